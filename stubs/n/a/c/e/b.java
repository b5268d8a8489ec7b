package n.a.c.e;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * Stand-in for the DI container's bean definition under its shrunk name: the type and qualifier
 * it is found by, its definition function d (called with the scope and the parameters), its kind
 * (a(kind) sets it) and its options.
 */
public final class b<T> {
    public final n.a.c.k.a qualifier;
    public final KClass<?> primaryType;
    public Function2 d;
    public c kind = c.Single;
    public d options = new d(false, false);

    public b(n.a.c.k.a qualifier, KClass<?> primaryType) {
        this.qualifier = qualifier;
        this.primaryType = primaryType;
    }

    public void a(c kind) {
        this.kind = kind;
    }

    /** The key the registry files the definition under: the type and the qualifier's class. */
    public String key() {
        return key(primaryType, qualifier);
    }

    /**
     * Keys by qualifier class; the library tells same-class qualifiers apart by value.
     */
    public static String key(KClass<?> type, n.a.c.k.a qualifier) {
        String typeName = kotlin.jvm.JvmClassMappingKt.getJavaClass(type).getName();
        return qualifier == null ? typeName : typeName + "::" + qualifier.getClass().getName();
    }

    @Override
    public String toString() {
        return "[" + kind + ": '" + kotlin.jvm.JvmClassMappingKt.getJavaClass(primaryType).getName() + "'"
                + (qualifier == null ? "" : ", qualifier: '" + qualifier.getClass().getName() + "'") + "]";
    }
}
