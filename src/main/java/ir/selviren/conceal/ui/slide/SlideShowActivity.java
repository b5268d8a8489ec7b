/*
 * Shows one image, named by the "path" intent extra, through ImageViewModel, and shares it
 * whenever the view model emits a share uri. initViews pushes the path into the view model.
 * observeViewModel wraps shareImage in a LiveDataObserver on getShareUri. injectDependencies only
 * binds the view model, which viewModelOf creates lazily on the first getViewModel call.
 */
package ir.selviren.conceal.ui.slide;

import android.content.Intent;
import android.net.Uri;

import app.conceal.core.util.event.LiveDataObserver;
import app.databinding2.ImageItemBinding;
import app.image.model.ImageViewModel;
import app.ui.base.BaseActivity;

import ir.selviren.conceal.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a recording's image, from the path in the "path" extra, and shares it.
 */
public final class SlideShowActivity extends BaseActivity<ImageViewModel, ImageItemBinding> {
    public final Lazy viewModelLazy;
    public final int layoutId;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void injectDependencies() {
        bindViewModel();
    }

    @Override
    public void initViews() {
        // Without a path there is nothing to show.
        String path = getIntent().getStringExtra("path");
        if (path != null) {
            getViewModel().setImagePath(path);
        }
    }

    @Override
    public void observeViewModel() {
        // This activity is the lifecycle owner, so LiveData delivers uris only while the screen is
        // at least started. Each delivered uri opens a new chooser.
        getViewModel().getShareUri().observe(this, new LiveDataObserver(new Function1() {
            public Object invoke(Object p1) {
                SlideShowActivity.this.shareImage((Uri) p1);
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onSetupComplete() {
    }

    /**
     * Sends the image at the content uri through the system chooser, with read access granted.
     */
    public final void shareImage(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The receiving app holds no permission of its own for this content uri, so without this
        // flag it could not read the image.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title leaves the chooser with its default heading.
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public ImageViewModel getViewModel() {
        return (ImageViewModel) this.viewModelLazy.getValue();
    }

    public SlideShowActivity() {
        this.layoutId = R.layout.activity_slide;
        this.viewModelLazy = viewModelOf(ImageViewModel.class);
    }
}
