package n.a.a.b.a;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the DI container's Android Context definition under its shrunk name: it gives the
 * Context it was made with.
 */
public final class a implements Function2<Object, Object, Object> {
    public final Context context;

    public a(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return context;
    }
}
