/*
 * Returns a new SampleRepository each time it is invoked, after the Kotlin null-parameter check on
 * scope and parameters.
 */
package app.di;

import app.sample.list.SampleRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SampleRepositoryFactory extends Lambda implements Function2 {
    public static final SampleRepositoryFactory INSTANCE = new SampleRepositoryFactory();

    public SampleRepositoryFactory() {
        super(2);
    }

    @Override
    public SampleRepository invoke(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            // The repository is built with no arguments; ListViewModelDefinition resolves
            // SampleRepository from the scope to construct ListViewModel.
            return new SampleRepository();
        }
    }
}
