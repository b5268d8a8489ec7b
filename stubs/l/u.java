package l;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * Stand-in for OkHttp's HttpUrl under its shrunk name; it holds the served HttpUrl.
 */
public final class u {
    public final HttpUrl url;
    /** The path segments; the last is empty when the path ends with a slash. */
    public final List<String> f;

    private u(HttpUrl url) {
        this.url = url;
        this.f = url.pathSegments();
    }

    /** Parses a URL; throws IllegalArgumentException when it is not a well-formed http(s) URL. */
    public static u d(String url) {
        return new u(HttpUrl.get(url));
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
