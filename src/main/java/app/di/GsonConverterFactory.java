/*
 * Produces the object that NetworkModule binds as an Interceptor under GsonConverterQualifier,
 * which OkHttpClientFactory adds to the client first.
 */
package app.di;

import app.net.GsonConverter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Wraps the unqualified JSON serializer from the scope in a GsonConverter, registered under
 * GsonConverterQualifier.
 */
public final class GsonConverterFactory extends Lambda implements Function2 {
    public static final GsonConverterFactory INSTANCE = new GsonConverterFactory();

    public GsonConverterFactory() {
        super(2);
    }

    /**
     * A null scope or null parameters fail the Kotlin parameter null check before any lookup;
     * otherwise each call returns a new GsonConverter.
     */
    @Override
    public Object invoke(Object first, Object second) {
        n.a.c.m.a scope = (n.a.c.m.a) first;
        n.a.c.j.a parameters = (n.a.c.j.a) second;
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // The lookup passes no qualifier, so it gets the serializer that GsonFactory supplies
            // in NetworkModule.
            i.d.b.j_2 gson = (i.d.b.j_2) scope.a(Reflection.getOrCreateKotlinClass(i.d.b.j_2.class), null, null);
            return new GsonConverter(gson);
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
