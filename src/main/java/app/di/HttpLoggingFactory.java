/*
 * Creates a new OkHttp logging interceptor on every call that writes through HttpLogger.
 * OkHttpClientFactory adds it to the client after the converter interceptor.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the HTTP logging interceptor registered under LoggingQualifier; both the scope and the
 * parameters must be non-null.
 */
public final class HttpLoggingFactory extends Lambda implements Function2 {
    public static final HttpLoggingFactory INSTANCE = new HttpLoggingFactory();

    public HttpLoggingFactory() {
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
            // Every interceptor built here gets the shared HttpLogger.INSTANCE as its sink, so all
            // of them log through the same object.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(HttpLogger.INSTANCE);
            // Level.BODY is an enum constant and is never null, so the exception below is not
            // reached. At BODY the interceptor logs request and response lines, headers and
            // bodies.
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
            if (level != null) {
                interceptor.setLevel(level);
                return interceptor;
            }
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
