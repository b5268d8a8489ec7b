package app.di;

import app.sample.list.SampleRepository;

import k.o.b.c;
import k.o.c.h_2;
import k.o.c.i_2;

/**
 * Factory lambda that returns a new SampleRepository on each invocation. It needs no dependencies,
 * but still rejects a null scope or null parameters.
 */
public final class RecordingRepositoryDefinition extends i_2 implements c {
    public static final RecordingRepositoryDefinition INSTANCE = new RecordingRepositoryDefinition();

    public RecordingRepositoryDefinition() {
        super(2);
    }

    @Override
    public SampleRepository a(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            h_2.a("$receiver");
            throw null;
        } else if (it == null) {
            h_2.a("it");
            throw null;
        } else {
            return new SampleRepository();
        }
    }
}
