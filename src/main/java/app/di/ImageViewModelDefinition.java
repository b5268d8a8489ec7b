/*
 * Builds an ImageViewModel from the Application that v.a gives for the scope and an ImageModel
 * resolved without a qualifier. ViewModelModule registers it with the Factory kind.
 */
package app.di;

import android.app.Application;

import app.image.model.ImageModel;
import app.image.model.ImageViewModel;

import h.b.k.v;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ImageViewModelDefinition extends Lambda implements Function2 {
    public static final ImageViewModelDefinition INSTANCE = new ImageViewModelDefinition();

    public ImageViewModelDefinition() {
        super(2);
    }

    @Override
    public ImageViewModel invoke(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        // The casts come before the checks, and a null still casts; the checks then throw Kotlin's
        // null-parameter exception naming $receiver or it.
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            Application application = v.a($receiver);
            // Fails unless a definition for ImageModel is reachable from this scope.
            ImageModel imageModel = (ImageModel) $receiver.a(Reflection.getOrCreateKotlinClass(ImageModel.class), null, null);
            return new ImageViewModel(application, imageModel);
        }
    }
}
