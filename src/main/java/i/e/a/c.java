/*
 * Forwards every configuration change to the held object's a method, passing the Context stored at
 * construction. Low-memory events do nothing.
 */
package i.e.a;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import kotlin.jvm.internal.Intrinsics;

public final class c implements ComponentCallbacks {

    public final Context e;

    public final a f;

    public c(final Context context, final a lingver) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (lingver == null) {
            Intrinsics.checkNotNullParameter(lingver, "lingver");
            throw null;
        }

        this.e = context;
        this.f = lingver;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        if (newConfig == null) {
            Intrinsics.checkNotNullParameter(newConfig, "newConfig");
            throw null;
        }

        // A null newConfig throws before this point, so f.a runs only for real configuration
        // events, each time with the same stored Context.
        f.a(this.e);
    }

    @Override
    public void onLowMemory() {
    }
}
