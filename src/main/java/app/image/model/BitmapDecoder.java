/*
 * Function that treats its input as a file path and returns the Bitmap that BitmapFactory decodes
 * from it, or null if decoding fails.
 */
package app.image.model;

import android.graphics.BitmapFactory;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapDecoder<I, O> implements Function {
    @Override
    public final Object apply(Object o) {
        String path = (String) o;
        Intrinsics.checkNotNullExpressionValue(path, "it");
        return BitmapFactory.decodeFile(path);
    }
}
