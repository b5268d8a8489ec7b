/*
 * Builds the JSON serializer that NetworkModule binds without a qualifier and that
 * GsonConverterFactory and RetrofitFactory resolve. It starts from the excluder held in
 * i.d.b.c0.o_2.k and adds GsonExclusionStrategy to a copy of it. The constructor then gets
 * identity field naming, the default long policy and empty factory lists. A new serializer is
 * built on each call.
 */
package app.di;

import app.net.GsonExclusionStrategy;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GsonFactory extends Lambda implements Function2 {
    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        n.a.c.m.a scope = (n.a.c.m.a) first;
        n.a.c.j.a parameters = (n.a.c.j.a) second;
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            i.d.b.c0.o_2 excluder = i.d.b.c0.o_2.k;
            LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
            FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
            HashMap instanceCreators = new HashMap<>();
            List<TypeAdapterFactory> factories = new ArrayList<>();
            List hierarchyFactories = new ArrayList<>();
            ExclusionStrategy[] strategies = new ExclusionStrategy[1];
            strategies[0] = GsonExclusionStrategy.INSTANCE;
            // Each strategy is added to both the serialization and deserialization lists of a copied excluder
            for (ExclusionStrategy strategy : strategies) {
                // The copy gets new lists for i and j before the strategy is added, so the
                // excluder read from k keeps its original lists and only the copy carries the
                // strategy.
                i.d.b.c0.o_2 copy = excluder.clone();
                copy.i = new ArrayList<>(excluder.i);
                copy.i.add(strategy);
                copy.j = new ArrayList<>(excluder.j);
                copy.j.add(strategy);
                excluder = copy;
            }
            // With both registration lists empty, capacity is 0 + 0 + 3 = 3 and allFactories stays
            // empty. If factories were [A, B] and hierarchyFactories were [H], the result would be
            // [B, A, H].
            int size = factories.size();
            List<TypeAdapterFactory> allFactories = new ArrayList<>(hierarchyFactories.size() + size + 3);
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedHierarchy);
            allFactories.addAll(reversedHierarchy);
            // The source lists factories and hierarchyFactories are passed alongside allFactories,
            // which is derived from them above, so a registration has to go into a source list
            // before the combined list is built.
            return new i.d.b.j_2(excluder, namingPolicy, instanceCreators, false, false, false, false, false, false, false, longPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
