package l;

/**
 * Stand-in for OkHttp's Interceptor under its shrunk name: it is the served okhttp3.Interceptor,
 * so the project's interceptors are real ones.
 */
public interface v extends okhttp3.Interceptor {
}
