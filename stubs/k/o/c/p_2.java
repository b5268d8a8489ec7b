package k.o.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stand-in for the Kotlin standard library's reflection factory under its shrunk name: turns a
 * Java class into its KClass.
 */
public final class p_2 {
    private p_2() {
    }

    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
