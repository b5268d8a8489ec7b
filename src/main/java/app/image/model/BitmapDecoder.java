package app.image.model;

import h.b.k.v;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mapping function that turns a path string into the value produced by the decoding helper.
 */
public final class BitmapDecoder<I, O> implements h.c.a.c.a {
    @Override
    public final Object a(Object o) {
        String path = (String) o;
        // The path is passed to the check helper with the name "it" before decoding.
        Intrinsics.checkNotNullExpressionValue(path, "it");
        return v.d(path);
    }
}
