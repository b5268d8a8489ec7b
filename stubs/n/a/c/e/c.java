package n.a.c.e;

/**
 * Stand-in for the DI container's definition kind under its shrunk name: a Single instance is
 * made once and kept, a Factory makes a new instance on each lookup.
 */
public enum c {
    Single,
    Factory
}
