package i.d.b;

/**
 * Stand-in for Gson's FieldNamingPolicy under its shrunk name; j_2 uses the served policy of the
 * same name.
 */
public enum c {
    IDENTITY
}
