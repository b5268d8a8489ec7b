package n.a.a.b.a;

import android.app.Application;

/**
 * Stand-in for the DI container's Android Application definition under its shrunk name: it gives
 * the Application it was made with.
 */
public final class b implements k.o.b.c<Object, Object, Object> {
    public final Application application;

    public b(Application application) {
        this.application = application;
    }

    @Override
    public Object a(Object scope, Object parameters) {
        return application;
    }
}
