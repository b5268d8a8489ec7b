package i.d.b;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Gson under its shrunk name; it holds the served com.google.gson.Gson, built with a
 * GsonBuilder from what the caller passes. Each boolean turns on the GsonBuilder switch of its
 * name (false leaves Gson's default).
 */
public final class j_2 {
    public final Gson gson;

    /**
     * The factories and hierarchyFactories lists are ignored here; Gson keeps them for
     * newBuilder() and builds its adapters from allFactories.
     */
    public j_2(i.d.b.c0.o_2 excluder, FieldNamingPolicy namingPolicy, Map<?, ?> instanceCreators, boolean serializeNulls,
               boolean enableComplexMapKeySerialization, boolean generateNonExecutableJson,
               boolean disableHtmlEscaping, boolean setPrettyPrinting, boolean setLenient,
               boolean serializeSpecialFloatingPointValues, LongSerializationPolicy longPolicy, String datePattern,
               int dateStyle, int timeStyle, List<TypeAdapterFactory> factories, List<TypeAdapterFactory> hierarchyFactories,
               List<TypeAdapterFactory> allFactories) {
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingPolicy(namingPolicy)
                .setLongSerializationPolicy(longPolicy);
        for (ExclusionStrategy strategy : excluder.i) {
            builder.addSerializationExclusionStrategy(strategy);
        }
        for (ExclusionStrategy strategy : excluder.j) {
            builder.addDeserializationExclusionStrategy(strategy);
        }
        for (Map.Entry<?, ?> entry : instanceCreators.entrySet()) {
            // In Gson this argument is htmlSafe, where true keeps HTML escaping on; in this stub
            // true turns escaping off.
            builder.registerTypeAdapter((Type) entry.getKey(), entry.getValue());
        }
        if (serializeNulls) builder.serializeNulls();
        if (enableComplexMapKeySerialization) builder.enableComplexMapKeySerialization();
        if (generateNonExecutableJson) builder.generateNonExecutableJson();
        if (disableHtmlEscaping) builder.disableHtmlEscaping();
        if (setPrettyPrinting) builder.setPrettyPrinting();
        if (setLenient) builder.setLenient();
        if (serializeSpecialFloatingPointValues) builder.serializeSpecialFloatingPointValues();
        if (datePattern != null) {
            builder.setDateFormat(datePattern);
        } else {
            builder.setDateFormat(dateStyle, timeStyle);
        }
        // allFactories is in the order of precedence; the builder reverses what it is given
        for (int n = allFactories.size() - 1; n >= 0; n--) {
            builder.registerTypeAdapterFactory(allFactories.get(n));
        }
        gson = builder.create();
    }
}
