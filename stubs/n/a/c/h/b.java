package n.a.c.h;

/**
 * Stand-in for the DI container's log level under its shrunk name, from the most to the least
 * talkative; a logger at one level writes the messages of that level and the ones below it.
 */
public enum b {
    DEBUG,
    INFO,
    ERROR,
    NONE
}
