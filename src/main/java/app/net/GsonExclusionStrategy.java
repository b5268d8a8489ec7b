package app.net;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * The exclusion strategy given to the shared Gson; it excludes no field and no class.
 */
public final class GsonExclusionStrategy implements ExclusionStrategy {
    public static final GsonExclusionStrategy INSTANCE = new GsonExclusionStrategy();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private GsonExclusionStrategy() {
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        // Returning false keeps every field in serialization and parsing.
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
