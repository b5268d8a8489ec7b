package n.a.a.b.a;

import android.content.Context;

/**
 * Stand-in for the DI container's Android Context definition under its shrunk name: it gives the
 * Context it was made with.
 */
public final class a implements k.o.b.c<Object, Object, Object> {
    public final Context context;

    public a(Context context) {
        this.context = context;
    }

    @Override
    public Object a(Object scope, Object parameters) {
        return context;
    }
}
