package k.o.b;

/**
 * Stand-in for the Kotlin standard library's function of no arguments under its shrunk name.
 */
public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
