/*
 * Builds a ListViewModel around a SampleRepository resolved from the scope without a qualifier,
 * after null-checking both arguments. ViewModelModule registers it first of its four definitions,
 * with the Factory kind.
 */
package app.di;

import app.sample.list.ListViewModel;
import app.sample.list.SampleRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ListViewModelDefinition extends Lambda implements Function2 {
    public static final ListViewModelDefinition INSTANCE = new ListViewModelDefinition();

    public ListViewModelDefinition() {
        super(2);
    }

    @Override
    public ListViewModel invoke(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            // The parameters object is checked but not used; only the scope feeds the constructor.
            SampleRepository repository = (SampleRepository) $receiver.a(Reflection.getOrCreateKotlinClass(SampleRepository.class), null, null);
            return new ListViewModel(repository);
        }
    }
}
