package app.di;

import app.net.GsonConverter;

/**
 * Wraps the unqualified JSON serializer from the scope in a GsonConverter, registered under
 * ServiceQualifierB.
 */
public final class GsonConverterFactory extends k.o.c.i_2 implements k.o.b.c {
    public static final GsonConverterFactory INSTANCE = new GsonConverterFactory();

    public GsonConverterFactory() {
        super(2);
    }

    @Override
    public Object a(Object first, Object second) {
        n.a.c.m.a scope = (n.a.c.m.a) first;
        n.a.c.j.a parameters = (n.a.c.j.a) second;
        if (scope == null) {
            k.o.c.h_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Resolution fails if no unqualified serializer is registered in the scope.
            i.d.b.j_2 gson = (i.d.b.j_2) scope.a(k.o.c.p_2.a(i.d.b.j_2.class), null, null);
            return new GsonConverter(gson);
        } else {
            k.o.c.h_2.a("it");
            throw null;
        }
    }
}
