package l.l0;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Stand-in for OkHttp's HttpLoggingInterceptor under its shrunk name: an interceptor that hands
 * each call on to the served okhttp3.logging.HttpLoggingInterceptor, at the level in field c,
 * writing its lines to the given logger.
 */
public final class a implements l.v {
    private final HttpLoggingInterceptor interceptor;
    public volatile a_2 c = a_2.NONE;

    public a(b logger) {
        interceptor = new HttpLoggingInterceptor(logger::a);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        interceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(c.name()));
        return interceptor.intercept(chain);
    }

    /** Stand-in for HttpLoggingInterceptor.Level (the served level of the same name is used). */
    public enum a_2 {
        NONE,
        BODY
    }

    /** Stand-in for HttpLoggingInterceptor.Logger. */
    public interface b {
        void a(String message);
    }
}
