package p;

/**
 * Stand-in for Retrofit's built-in converters under their shrunk name: a marker in the converter
 * list. The served Retrofit always puts its own built-in converters first, so p.d0 skips it.
 */
public final class a {
}
