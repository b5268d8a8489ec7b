package app.databinding2;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import h.b.k.v;
import h.k.e_2;

import ir.selviren.conceal.R;

import app.main.core.databinding.listener.ClickListener;
import app.image.model.ImageViewModel;

/**
 * Flag bits: 1 means the bitmap LiveData changed, 2 means the view model changed, 4 marks the
 * first pass.
 */
public class ImageItemBindingImpl extends ImageItemBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The sharing hint has an id but no binding expression, so it fills slot 4 without getting
        // any bound value.
        sViewsWithIds.put(R.id.sharing_hint, 4);
    }

    public final View.OnClickListener shareTextListener;
    public final View.OnClickListener shareButtonListener;
    public long dirtyFlags = -1;

    public ImageItemBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 5, sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor
    private ImageItemBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the container, 1 the thumbnail, 2 the share text, 3 the share button
        // and 4 the hint.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        thumbnailView.setTag(null);
        container.setTag(null);
        shareButton.setTag(null);
        shareText.setTag(null);
        root.setTag(h.k.j.a.dataBinding, this);
        // The share text uses source id 1 and the share button uses 2. Both lead to the same
        // action.
        shareTextListener = new ClickListener(this, 1);
        shareButtonListener = new ClickListener(this, 2);
        initialize();
    }

    @Override
    public void a() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageViewModel viewModel = this.viewModel;
        LiveData<Bitmap> liveData = null;
        Bitmap bitmap = null;
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                liveData = viewModel.getBitmap();
            }
            // Registered even when null, so an old bitmap LiveData is no longer observed after the
            // view model is cleared.
            a(0, liveData);
            if (liveData != null) {
                bitmap = liveData.a();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // Gets a null bitmap when there is no view model or no value yet.
            v.a(this.thumbnailView, bitmap);
        }
        if ((dirtyFlags & 4) != 0) {
            this.shareButton.setOnClickListener(this.shareButtonListener);
            this.shareText.setOnClickListener(this.shareTextListener);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                ImageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.shareImage();
                }
                break;
            }
            case 2: {
                ImageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.shareImage();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(ImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // 2 is the variable id of the view model
        a(2);
        super.d();
    }

    @Override
    public boolean a(int variableId, Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ImageViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData bitmapLiveData = (LiveData) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public final boolean onChangeViewModel(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting bit 4 wires the listeners, and because 4 falls inside mask 7 it also binds the
     * thumbnail on the first pass.
     */
    public void initialize() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        d();
    }
}
