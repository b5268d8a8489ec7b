/*
 * Declares the network bindings in one block. It binds the logging Interceptor under
 * LoggingQualifier, the JSON serializer with no qualifier, the converter Interceptor under
 * GsonConverterQualifier, the OkHttpClient under ApplicationScope and the Retrofit object under
 * RetrofitQualifier. The factories find each other through these keys: OkHttpClientFactory needs
 * both interceptors, GsonConverterFactory and RetrofitFactory need the serializer, and
 * RetrofitFactory needs the client.
 */
package app.di;

import kotlin.jvm.internal.Reflection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule {
    /**
     * The field initializer creates the block before the static block below runs, since they
     * execute in textual order, so that static block can add to module directly.
     */
    public static final n.a.c.i.a module = new n.a.c.i.a(false, false);

    static {
        LoggingQualifier loggingQualifier = LoggingQualifier.INSTANCE;
        HttpLoggingFactory definition = HttpLoggingFactory.INSTANCE;
        n.a.c.e.c kind = n.a.c.e.c.Factory;
        // The logging interceptor is bound under LoggingQualifier, which the client builder
        // resolves.
        n.a.c.e.b<Interceptor> bean = new n.a.c.e.b<>(loggingQualifier, Reflection.getOrCreateKotlinClass(Interceptor.class));
        bean.d = definition;
        module.a(bean, i.a.a.a.a.a(bean, kind, false, false, 1));
        GsonFactory definition2 = GsonFactory.INSTANCE;
        n.a.c.e.c kind2 = n.a.c.e.c.Factory;
        n.a.c.e.b<i.d.b.j_2> bean2 = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(i.d.b.j_2.class));
        bean2.d = definition2;
        module.a(bean2, i.a.a.a.a.a(bean2, kind2, false, false, 1));
        GsonConverterQualifier gsonConverterQualifier = GsonConverterQualifier.INSTANCE;
        GsonConverterFactory definition3 = GsonConverterFactory.INSTANCE;
        n.a.c.e.c kind3 = n.a.c.e.c.Factory;
        // Both Interceptor beans share the same class and differ only in qualifier, which is how
        // OkHttpClientFactory picks each one.
        n.a.c.e.b<Interceptor> bean3 = new n.a.c.e.b<>(gsonConverterQualifier, Reflection.getOrCreateKotlinClass(Interceptor.class));
        bean3.d = definition3;
        module.a(bean3, i.a.a.a.a.a(bean3, kind3, false, false, 1));
        ApplicationScope applicationScope = ApplicationScope.INSTANCE;
        OkHttpClientFactory definition4 = OkHttpClientFactory.INSTANCE;
        // The client and Retrofit beans take kind Single, set through a(kind) with a new
        // n.a.c.e.d(false, false). The three beans above use the i.a.a.a.a.a call instead.
        n.a.c.e.c kind4 = n.a.c.e.c.Single;
        n.a.c.e.b<OkHttpClient> bean4 = new n.a.c.e.b<>(applicationScope, Reflection.getOrCreateKotlinClass(OkHttpClient.class));
        bean4.d = definition4;
        bean4.a(kind4);
        module.a(bean4, new n.a.c.e.d(false, false));
        RetrofitQualifier retrofitQualifier = RetrofitQualifier.INSTANCE;
        RetrofitFactory definition5 = RetrofitFactory.INSTANCE;
        n.a.c.e.c kind5 = n.a.c.e.c.Single;
        // Retrofit is bound under RetrofitQualifier; lookups without that qualifier will not find
        // it.
        n.a.c.e.b<p.d0> bean5 = new n.a.c.e.b<>(retrofitQualifier, Reflection.getOrCreateKotlinClass(p.d0.class));
        bean5.d = definition5;
        bean5.a(kind5);
        module.a(bean5, new n.a.c.e.d(false, false));
    }
}
