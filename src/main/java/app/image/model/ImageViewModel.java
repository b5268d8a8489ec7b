/*
 * Holds an image file path and derives from it a decoded bitmap and a shareable content URI.
 * setImagePath stores the path, and bitmap maps that path through BitmapDecoder, so it decodes
 * again for each new path while observed. shareImage reads the current path, turns it into a
 * FileProvider URI and publishes it, wrapped in a Resource, through shareUri.
 */
package app.image.model;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.ui.base.AndroidBaseViewModel;
import app.util.Resource;

import ir.selviren.conceal.app.ConcealApplication;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewModel extends AndroidBaseViewModel<ImageModel> {
    public final MutableLiveData<String> imagePath;

    /**
     * A null path throws through Kotlin's null check; setValue must be called on the main thread.
     */
    public final void setImagePath(String path) {
        if (path == null) {
            Intrinsics.checkNotNullParameter(path, "path");
            throw null;
        }

        imagePath.setValue(path);
    }

    public final void shareImage() {
        String path = imagePath.getValue();
        // With no path set yet, sharing does nothing.
        if (path != null) {
            Intrinsics.checkNotNullExpressionValue(path, "_imagePath.value ?: return");
            ConcealApplication application = getApplication();
            Context applicationContext = getApplication().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplication().applicationContext");
            // The authority is the package name plus ".provider"; it must match a FileProvider
            // declared for the app, or getUriForFile throws.
            String authority = applicationContext.getPackageName() + ".provider";
            Uri uri = FileProvider.getUriForFile(application, authority,
                    new File(path));
            if (uri != null) {
                shareUri.setValue(new Resource(uri));
            }

        }
    }

    public final LiveData<Bitmap> bitmap;
    public final MutableLiveData<Resource<Uri>> shareUri;

    public final LiveData<Bitmap> getBitmap() {
        return bitmap;
    }

    public final LiveData<Resource<Uri>> getShareUri() {
        return shareUri;
    }

    public ImageViewModel(Application application, ImageModel model) {
        super(application, model);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        if (model == null) {
            Intrinsics.checkNotNullParameter(model, "model");
            throw null;
        }
        this.imagePath = new MutableLiveData();
        // Transformations.map runs the decoder on the main thread whenever imagePath changes and
        // bitmap has an active observer.
        LiveData data = Transformations.map(imagePath, new BitmapDecoder());
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.map(this) { transform(it) }");
        this.bitmap = data;
        this.shareUri = new MutableLiveData();
    }
}
