package k;

/**
 * Stand-in for the Kotlin standard library's lazy value under its shrunk name.
 */
public interface c<T> extends kotlin.Lazy<T> {
}
