package app.di;

import app.net.api.ApiService;

import k.o.b.c;
import k.o.c.h_2;
import k.o.c.i_2;
import k.o.c.p_2;

/**
 * Creates the ApiService from the instance registered under ServiceQualifierA, and it fails if
 * that qualified instance is missing.
 */
public final class ApiServiceDefinition extends i_2 implements c {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public ApiService a(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            h_2.a("$receiver");
            throw null;
        } else if (it == null) {
            h_2.a("it");
            throw null;
        } else {
            // The qualifier is required here, because an unqualified lookup would not match a
            // definition registered under ServiceQualifierA.
            p.d0 retrofit = (p.d0) $receiver.a(p_2.a(p.d0.class), ServiceQualifierA.INSTANCE, null);
            return (ApiService) retrofit.a(ApiService.class);
        }
    }
}
