package k.o.c;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the Kotlin standard library's null and equality checks under their shrunk name;
 * each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class h_2 {
    private h_2() {
    }

    /** Throws for a parameter that is null although it was declared non-null. */
    public static void a(String paramName) {
        Intrinsics.checkNotNullParameter(null, paramName);
    }

    /** Throws when the value of a platform expression is null. */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Null-safe equality. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
