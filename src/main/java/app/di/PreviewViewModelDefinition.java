package app.di;

import android.app.Application;

import app.parse.ConcealPreviewViewModel;
import app.conceal.work.RecordingInfoViewModel;

import h.b.k.v;

import k.o.b.c;
import k.o.c.h_2;
import k.o.c.i_2;
import k.o.c.p_2;

/**
 * Builds a ConcealPreviewViewModel from the Application and the RecordingInfoViewModel resolved
 * from the scope. Null scope or null parameters are rejected.
 */
public final class PreviewViewModelDefinition extends i_2 implements c {
    public static final PreviewViewModelDefinition INSTANCE = new PreviewViewModelDefinition();

    public PreviewViewModelDefinition() {
        super(2);
    }

    @Override
    public ConcealPreviewViewModel a(Object scope, Object parameters) {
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
            // The RecordingInfoViewModel is resolved unqualified, in the same way as for
            // ConcealViewModel.
            RecordingInfoViewModel infoViewModel = (RecordingInfoViewModel) $receiver.a(p_2.a(RecordingInfoViewModel.class), null, null);
            return new ConcealPreviewViewModel(application, infoViewModel);
        }
    }
}
