package k.o.c;

/**
 * Stand-in for the Kotlin standard library's lambda base class under its shrunk name: a function
 * object that knows its arity.
 */
@SuppressWarnings("rawtypes")
public abstract class i_2 extends kotlin.jvm.internal.Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
