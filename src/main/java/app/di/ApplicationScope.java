/*
 * Shared key under which NetworkModule binds the HTTP client and RetrofitFactory resolves it.
 */
package app.di;

public final class ApplicationScope implements n.a.c.k.a {
    public static final ApplicationScope INSTANCE = new ApplicationScope();
}
