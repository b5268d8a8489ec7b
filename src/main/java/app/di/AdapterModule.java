/*
 * Builds a module with two Factory-kind definitions, SampleAdapterDefinition keyed by
 * SampleAdapter and RecordingListDefinition keyed by RecordingAdapter. The module is published
 * through the static module field when the class initializes.
 */
package app.di;

import app.sample.list.SampleAdapter;
import app.conceal.work.RecordingAdapter;

import kotlin.jvm.internal.Reflection;

public final class AdapterModule {
    public static final n.a.c.i.a module;

    static {
        n.a.c.i.a koinModule = new n.a.c.i.a(false, false);
        SampleAdapterDefinition definition = SampleAdapterDefinition.INSTANCE;
        n.a.c.e.c kind = n.a.c.e.c.Factory;

        n.a.c.e.b definition1 = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(SampleAdapter.class));
        // The lambda and the kind are set on each definition before module.a registers it with its
        // options.
        definition1.d = definition;
        n.a.c.e.d options = new n.a.c.e.d(false, false);
        definition1.a(kind);
        koinModule.a(definition1, options);
        RecordingListDefinition definition11 = RecordingListDefinition.INSTANCE;
        n.a.c.e.c definitionKind = n.a.c.e.c.Factory;

        n.a.c.e.b factory = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(RecordingAdapter.class));
        factory.d = definition11;
        n.a.c.e.d options2 = new n.a.c.e.d(false, false);
        factory.a(definitionKind);
        koinModule.a(factory, options2);
        module = koinModule;
    }
}
