package app.di;

/**
 * Builds the HTTP client with two interceptors; the interceptor under ServiceQualifierB is added
 * before the one under ServiceQualifierC, and they run in that order.
 */
public final class OkHttpClientFactory extends k.o.c.i_2 implements k.o.b.c {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    public OkHttpClientFactory() {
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
            l.y.b builder = new l.y.b();
            ServiceQualifierB serviceQualifierB = ServiceQualifierB.INSTANCE;
            builder.a((l.v) scope.a(k.o.c.p_2.a(l.v.class), serviceQualifierB, null));
            ServiceQualifierC serviceQualifierC = ServiceQualifierC.INSTANCE;
            builder.a((l.v) scope.a(k.o.c.p_2.a(l.v.class), serviceQualifierC, null));
            l.y client = new l.y(builder);
            // Null check on the built client; the message only names the expression for
            // diagnostics.
            k.o.c.h_2.a(client, "OkHttpClient.Builder().a\u2026ptorQ))\n        }.build()");
            return client;
        } else {
            k.o.c.h_2.a("it");
            throw null;
        }
    }
}
