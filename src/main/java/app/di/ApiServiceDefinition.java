package app.di;

import app.net.api.ApiService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates the ApiService from the instance registered under RetrofitQualifier, and it fails if
 * that qualified instance is missing.
 */
public final class ApiServiceDefinition extends Lambda implements Function2 {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public ApiService invoke(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            // The qualifier is required here, because an unqualified lookup would not match a
            // definition registered under RetrofitQualifier.
            p.d0 retrofit = (p.d0) $receiver.a(Reflection.getOrCreateKotlinClass(p.d0.class), RetrofitQualifier.INSTANCE, null);
            return (ApiService) retrofit.a(ApiService.class);
        }
    }
}
