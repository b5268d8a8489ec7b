/*
 * Supplies a new ImageModel on each call after checking that scope and parameters are not null;
 * ImageViewModelDefinition resolves ImageModel from the scope.
 */
package app.di;

import app.image.model.ImageModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageModelFactory extends Lambda implements Function2 {
    public static final ImageModelFactory INSTANCE = new ImageModelFactory();

    public ImageModelFactory() {
        super(2);
    }

    @Override
    public ImageModel invoke(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            // No dependencies are read from the scope or the parameters; both are only
            // null-checked.
            return new ImageModel();
        }
    }
}
