package l;

import okhttp3.OkHttpClient;

/**
 * Stand-in for OkHttp's OkHttpClient under its shrunk name; it holds the served client, built
 * from the builder's interceptors in the order they were added.
 */
public final class y {
    public final OkHttpClient client;

    public y(b builder) {
        client = builder.builder.build();
    }

    /** Stand-in for OkHttpClient.Builder. */
    public static final class b {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** Adds an application interceptor. */
        public b a(v interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }
    }
}
