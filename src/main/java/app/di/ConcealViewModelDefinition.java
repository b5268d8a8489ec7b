/*
 * Creates a ConcealViewModel from the Application that v.a returns for the scope and from a
 * RecordingInfoViewModel resolved without a qualifier. ViewModelModule registers it with the
 * Factory kind.
 */
package app.di;

import android.app.Application;

import app.conceal.work.ConcealViewModel;
import app.conceal.work.RecordingInfoViewModel;

import h.b.k.v;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConcealViewModelDefinition extends Lambda implements Function2 {
    public static final ConcealViewModelDefinition INSTANCE = new ConcealViewModelDefinition();

    public ConcealViewModelDefinition() {
        super(2);
    }

    @Override
    public ConcealViewModel invoke(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        // A null scope or parameters object fails through Kotlin's null-parameter check, which
        // throws before the throw null line is reached.
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            Application application = v.a($receiver);
            // This lookup succeeds only if some module defines RecordingInfoViewModel for the
            // scope.
            RecordingInfoViewModel infoViewModel = (RecordingInfoViewModel) $receiver.a(Reflection.getOrCreateKotlinClass(RecordingInfoViewModel.class), null, null);
            return new ConcealViewModel(application, infoViewModel);
        }
    }
}
