/*
 * Receives each log line from the HTTP logging interceptor and passes it to r.a.a.c.a with an
 * empty argument array.
 */
package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    public static final HttpLogger INSTANCE = new HttpLogger();

    @Override
    public final void log(String message) {
        Object[] anyArr = new Object[0];
        r.a.a.c.a(message, anyArr);
    }
}
