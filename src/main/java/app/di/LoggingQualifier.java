package app.di;

/**
 * Qualifier used to distinguish different definitions.
 * */
public final class LoggingQualifier implements n.a.c.k.a {
    /**
     * Single shared instance, used as the qualifier when resolving named definitions.
     */
    public static final LoggingQualifier INSTANCE = new LoggingQualifier();
}
