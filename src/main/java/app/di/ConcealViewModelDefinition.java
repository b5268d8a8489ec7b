package app.di;

import android.app.Application;

import app.conceal.work.ConcealViewModel;
import app.conceal.work.RecordingInfoViewModel;

import h.b.k.v;

import k.o.b.c;
import k.o.c.h_2;
import k.o.c.i_2;
import k.o.c.p_2;

/**
 * Builds a ConcealViewModel from the Application and a RecordingInfoViewModel that is resolved
 * from the scope. Null scope or null parameters are rejected.
 */
public final class ConcealViewModelDefinition extends i_2 implements c {
    public static final ConcealViewModelDefinition INSTANCE = new ConcealViewModelDefinition();

    public ConcealViewModelDefinition() {
        super(2);
    }

    @Override
    public ConcealViewModel a(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            h_2.a("$receiver");
            throw null;
        } else if (it == null) {
            h_2.a("it");
            throw null;
        } else {
            Application application = v.a($receiver);
            // The RecordingInfoViewModel is resolved without a qualifier, so this works only if an
            // unqualified definition is registered.
            RecordingInfoViewModel infoViewModel = (RecordingInfoViewModel) $receiver.a(p_2.a(RecordingInfoViewModel.class), null, null);
            return new ConcealViewModel(application, infoViewModel);
        }
    }
}
