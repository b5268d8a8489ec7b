/*
 * Creates a ConcealPreviewViewModel the same way ConcealViewModelDefinition creates
 * ConcealViewModel, from the Application that v.a returns and an unqualified
 * RecordingInfoViewModel taken from the scope. ViewModelModule registers it with the Factory kind.
 */
package app.di;

import android.app.Application;

import app.parse.ConcealPreviewViewModel;
import app.conceal.work.RecordingInfoViewModel;

import h.b.k.v;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PreviewViewModelDefinition extends Lambda implements Function2 {
    public static final PreviewViewModelDefinition INSTANCE = new PreviewViewModelDefinition();

    public PreviewViewModelDefinition() {
        super(2);
    }

    @Override
    public ConcealPreviewViewModel invoke(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            Application application = v.a($receiver);
            // Each call performs its own lookup, so the RecordingInfoViewModel passed in is
            // whatever the scope's definition yields at that moment, shared or new as that
            // definition decides.
            RecordingInfoViewModel infoViewModel = (RecordingInfoViewModel) $receiver.a(Reflection.getOrCreateKotlinClass(RecordingInfoViewModel.class), null, null);
            return new ConcealPreviewViewModel(application, infoViewModel);
        }
    }
}
