package i.d.b;

/**
 * Stand-in for Gson's TypeAdapterFactory under its shrunk name: it is the served
 * com.google.gson.TypeAdapterFactory.
 */
public interface a0 extends com.google.gson.TypeAdapterFactory {
}
