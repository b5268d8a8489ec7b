package n.a.c.m;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;

/**
 * Stand-in for the DI container's scope under its shrunk name: its definitions a_3 and the Single
 * instances made from them; a(type, qualifier, parameters) gives the instance for a type and
 * qualifier (a Single's kept one, a Factory's new one) or throws n.a.c.f.e when there is no such
 * definition.
 */
public final class a {
    public final n.a.c.l.a a_3 = new n.a.c.l.a();
    private final Map<n.a.c.e.b<?>, Object> singles = new HashMap<>();

    public Object a(KClass<?> type, n.a.c.k.a qualifier, Function0 parameters) {
        n.a.c.e.b<?> bean = a_3.find(type, qualifier);
        if (bean == null) {
            throw new n.a.c.f.e("No definition found for type '"
                    + kotlin.jvm.JvmClassMappingKt.getJavaClass(type).getName() + "'"
                    + (qualifier == null ? " without qualifier" : " with qualifier '" + qualifier.getClass().getName() + "'")
                    + ". Check the loaded modules.");
        }
        return instance(bean, parameters);
    }

    /** The instance of a definition of this scope: Singles are made once and kept. */
    public Object instance(n.a.c.e.b<?> bean, Function0 parameters) {
        if (bean.kind != n.a.c.e.c.Single) {
            return create(bean, parameters);
        }
        synchronized (singles) {
            if (!singles.containsKey(bean)) {
                singles.put(bean, create(bean, parameters));
            }
            return singles.get(bean);
        }
    }

    private Object create(n.a.c.e.b<?> bean, Function0 parameters) {
        Object given = parameters == null ? null : parameters.invoke();
        n.a.c.j.a values = given == null ? new n.a.c.j.a() : (n.a.c.j.a) given;
        return bean.d.invoke(this, values);
    }
}
