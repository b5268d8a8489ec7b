package n.a.c.k;

/**
 * Stand-in for the DI container's qualifier under its shrunk name: a marker that tells apart two
 * definitions of the same type. Definitions are keyed by the qualifier's class.
 */
public interface a {
}
