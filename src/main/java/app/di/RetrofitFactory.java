/*
 * Assembles the Retrofit object that NetworkModule binds as Single under RetrofitQualifier. It
 * reads the base URL from the conceal.api.url system property and rejects one whose path does not
 * end in a slash. It resolves the client under ApplicationScope and the unqualified serializer. It
 * then builds the converter and call adapter lists with p.z.a and wraps both read-only.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import p.h0;

public final class RetrofitFactory extends Lambda implements Function2 {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    public RetrofitFactory() {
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
            p.z platform = p.z.a;
            List converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            // When the property is unset, the default in the second argument is used.
            String str = System.getProperty("conceal.api.url", "https://api.example/");
            h0.a(str, "baseUrl == null");
            // HttpUrl.get throws IllegalArgumentException for a string that is not a well-formed
            // http or https URL, before the slash check runs.
            HttpUrl baseUrl = HttpUrl.get(str);
            h0.a(baseUrl, "baseUrl == null");
            // A base path /v1/ yields segments ["v1", ""] and passes, /v1 yields ["v1"] and is
            // rejected, and a root path yields [""] and passes.
            List<String> segments = baseUrl.pathSegments();
            // The last path segment is empty only when the base URL ends with a slash
            if (!"".equals(segments.get(segments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            ApplicationScope applicationScope = ApplicationScope.INSTANCE;
            // The lookup passes ApplicationScope, the same key the client is bound under in
            // NetworkModule.
            OkHttpClient client = (OkHttpClient) scope.a(Reflection.getOrCreateKotlinClass(OkHttpClient.class), applicationScope, null);
            h0.a(client, "client == null");
            h0.a(client, "factory == null");
            i.d.b.j_2 gson = (i.d.b.j_2) scope.a(Reflection.getOrCreateKotlinClass(i.d.b.j_2.class), null, null);
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            retrofit2.converter.gson.GsonConverterFactory converterFactory =
                    retrofit2.converter.gson.GsonConverterFactory.create(gson.gson);
            h0.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            Executor executor = platform.a();
            // The call adapter list starts from the empty callAdapterFactories and then appends
            // whatever platform.a(executor) returns for the executor taken from platform.a().
            List adapterFactories = new ArrayList<>(callAdapterFactories);
            adapterFactories.addAll(platform.a(executor));
            // One Gson converter gives size 1 + 1 = 2 and capacity platform.c() + 2. That capacity
            // holds p.a first, then the Gson converter, then the entries of platform.b(), in that
            // order.
            int size = converterFactories.size() + 1;
            int capacity = platform.c() + size;
            List allConverterFactories = new ArrayList<>(capacity);
            allConverterFactories.add(new p.a());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.b());
            // Both lists are wrapped read-only before they go into p.d0, so the object built here
            // cannot change them.
            List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
            List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
            p.d0 retrofit = new p.d0(client, baseUrl, unmodifiableConverters, unmodifiableAdapters, executor, false);
            Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026()))\n            .build()");
            return retrofit;
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
