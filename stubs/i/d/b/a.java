package i.d.b;

/**
 * Stand-in for Gson's ExclusionStrategy under its shrunk name: it is the served
 * com.google.gson.ExclusionStrategy.
 */
public interface a extends com.google.gson.ExclusionStrategy {
}
