package app.di;

import app.sample.list.ListViewModel;
import app.sample.list.SampleRepository;

import k.o.b.c;
import k.o.c.h_2;
import k.o.c.i_2;
import k.o.c.p_2;

/**
 * Builds a ListViewModel with a SampleRepository that is resolved from the same scope. Resolution
 * throws if no repository definition is registered.
 */
public final class RecorderViewModelDefinition extends i_2 implements c {
    public static final RecorderViewModelDefinition INSTANCE = new RecorderViewModelDefinition();

    public RecorderViewModelDefinition() {
        super(2);
    }

    @Override
    public ListViewModel a(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            h_2.a("$receiver");
            throw null;
        } else if (it == null) {
            h_2.a("it");
            throw null;
        } else {
            // The repository is resolved without a qualifier and without parameters, so the
            // unqualified definition is the one that has to exist.
            SampleRepository repository = (SampleRepository) $receiver.a(p_2.a(SampleRepository.class), null, null);
            return new ListViewModel(repository);
        }
    }
}
