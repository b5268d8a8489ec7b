package n.a.a.b.a;

import android.app.Application;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the DI container's Android Application definition under its shrunk name: it gives
 * the Application it was made with.
 */
public final class b implements Function2<Object, Object, Object> {
    public final Application application;

    public b(Application application) {
        this.application = application;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return application;
    }
}
