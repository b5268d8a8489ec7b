/*
 * Supplies a fixed list of three samples and makes single samples whose ids come from a seeded
 * random generator.
 */
package app.sample.list;

import app.ui.base.BaseModel;

import ir.selviren.conceal.data.Sample;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.RandomKt;

public final class SampleRepository extends BaseModel {
    public final List<Sample> getSamples() {
        Sample[] samples = new Sample[]{
                new Sample(1, "one"),
                new Sample(2, "two"),
                new Sample(3, "three")
        };
        return samples.length > 0 ? ArraysKt.asList(samples) : CollectionsKt.emptyList();
    }

    public final Sample createSample(int seed) {
        // The id falls in 0 to 99 and is the same for the same seed.
        return new Sample(RandomKt.Random(seed).nextInt(100), "Random ##");

    }
}
