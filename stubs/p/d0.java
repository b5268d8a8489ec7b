package p;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stand-in for Retrofit under its shrunk name; it holds the served retrofit2.Retrofit, built on
 * the given client and base URL with the given converter and call adapter factories (those that
 * are served Retrofit factories; the served Retrofit adds its built-in and platform ones itself).
 */
public final class d0 {
    public final Retrofit retrofit;

    public d0(OkHttpClient client, HttpUrl baseUrl, List<?> converterFactories, List<?> callAdapterFactories,
              Executor callbackExecutor, boolean validateEagerly) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(baseUrl);
        for (Object factory : converterFactories) {
            if (factory instanceof Converter.Factory) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        for (Object factory : callAdapterFactories) {
            if (factory instanceof CallAdapter.Factory) {
                builder.addCallAdapterFactory((CallAdapter.Factory) factory);
            }
        }
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        retrofit = builder.validateEagerly(validateEagerly).build();
    }

    /** Creates the service: the served Retrofit's implementation of the interface. */
    public <T> T a(Class<T> service) {
        return retrofit.create(service);
    }
}
