package i.d.b.c0;

import com.google.gson.ExclusionStrategy;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Gson's Excluder under its shrunk name: the exclusion strategies for serialization
 * (i) and deserialization (j), which j_2 hands to the served GsonBuilder.
 */
public final class o_2 implements Cloneable {
    /** The default excluder, with no strategies. */
    public static final o_2 k = new o_2();

    public List<ExclusionStrategy> i = Collections.emptyList();
    public List<ExclusionStrategy> j = Collections.emptyList();

    @Override
    public o_2 clone() {
        try {
            return (o_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
