package app.di;

import app.sample.list.SampleAdapter;

import k.o.b.c;
import k.o.c.h_2;
import k.o.c.i_2;

/**
 * Factory lambda for SampleAdapter. Both the scope and the parameters have to be non-null, and
 * neither is used afterwards.
 */
public final class RecordingViewModelDefinition extends i_2 implements c {
    public static final RecordingViewModelDefinition INSTANCE = new RecordingViewModelDefinition();

    public RecordingViewModelDefinition() {
        // 2 is the lambda's arity: scope and parameters.
        super(2);
    }

    @Override
    public SampleAdapter a(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            h_2.a("$receiver");
            throw null;
        } else if (it == null) {
            h_2.a("it");
            throw null;
        } else {
            return new SampleAdapter();
        }
    }
}
