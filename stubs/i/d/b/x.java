package i.d.b;

/**
 * Stand-in for Gson's LongSerializationPolicy under its shrunk name; j_2 uses the served policy
 * of the same name.
 */
public enum x {
    DEFAULT
}
