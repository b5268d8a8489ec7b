/*
 * Returns a new SampleAdapter on each call once scope and parameters pass the null check;
 * AdapterModule registers it first of its two Factory-kind definitions.
 */
package app.di;

import app.sample.list.SampleAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SampleAdapterDefinition extends Lambda implements Function2 {
    public static final SampleAdapterDefinition INSTANCE = new SampleAdapterDefinition();

    public SampleAdapterDefinition() {
        super(2);
    }

    @Override
    public SampleAdapter invoke(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            // No lookup is made, so the result carries no injected dependencies.
            return new SampleAdapter();
        }
    }
}
