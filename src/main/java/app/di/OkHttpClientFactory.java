/*
 * Builds the OkHttpClient that NetworkModule binds as Single under ApplicationScope and that
 * RetrofitFactory resolves. Both interceptors come from the scope passed in, so the Interceptor
 * bindings under GsonConverterQualifier and LoggingQualifier have to resolve when the client is
 * built. A null scope or null parameters throw from the Kotlin parameter check.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds the HTTP client with two interceptors; the interceptor under GsonConverterQualifier is added
 * before the one under LoggingQualifier, and they run in that order.
 */
public final class OkHttpClientFactory extends Lambda implements Function2 {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    public OkHttpClientFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        n.a.c.m.a scope = (n.a.c.m.a) first;
        n.a.c.j.a parameters = (n.a.c.j.a) second;
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            GsonConverterQualifier gsonConverterQualifier = GsonConverterQualifier.INSTANCE;
            builder.addInterceptor((Interceptor) scope.a(Reflection.getOrCreateKotlinClass(Interceptor.class), gsonConverterQualifier, null));
            LoggingQualifier loggingQualifier = LoggingQualifier.INSTANCE;
            // The logging interceptor is added second, so it sees each request after the converter
            // interceptor has passed it on, and the responses it returns go back through that
            // interceptor.
            builder.addInterceptor((Interceptor) scope.a(Reflection.getOrCreateKotlinClass(Interceptor.class), loggingQualifier, null));
            OkHttpClient client = builder.build();
            // The message only appears if build() returned null.
            Intrinsics.checkNotNullExpressionValue(client, "OkHttpClient.Builder().a\u2026ptorQ))\n        }.build()");
            return client;
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
