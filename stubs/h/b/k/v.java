package h.b.k;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.database.Cursor;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;

/**
 * Stand-in for the holder of small static helpers under its shrunk name. DI helpers: the started
 * container of a component or lifecycle owner, a view model for an owner (kept in its
 * ViewModelStore), the Application of a scope, marking a definition as a view model. Platform
 * helpers: the cursor column index, the image path to show, a folder path ending in one separator.
 */
public final class v {
    private v() {
    }

    /** The started container (for a component such as an activity). */
    public static n.a.c.a a(ComponentCallbacks callbacks) {
        // The argument is ignored in this stub. Koin uses a component's own container when it is a
        // KoinComponent, else the global one.
        return started();
    }

    /** The started container (for a lifecycle owner). */
    public static n.a.c.a a(LifecycleOwner owner) {
        return started();
    }

    private static n.a.c.a started() {
        n.a.c.b application = n.a.c.d.a.a;
        if (application == null) {
            throw new IllegalStateException("The DI container has not been started");
        }
        return application.a;
    }

    /**
     * The view model that params asks for, kept in the owner's ViewModelStore: the container makes
     * it on the first lookup, later lookups for the same store (also from a recreated activity)
     * get the kept one.
     */
    public static ViewModel a(final n.a.c.a koin, final n.a.b.a.a params) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) koin.b.a(params.clazz, params.qualifier, params.parameters);
            }
        };
        ViewModelProvider provider = new ViewModelProvider(params.storeOwner(), factory);
        Class<ViewModel> javaClass = (Class<ViewModel>) (Class<?>) JvmClassMappingKt.getJavaClass(params.clazz);
        if (params.qualifier != null) {
            return provider.get(params.qualifier.getClass().getName() + ":" + javaClass.getName(), javaClass);
        }
        return provider.get(javaClass);
    }

    /** The Application registered in the scope. */
    public static Application a(n.a.c.m.a scope) {
        try {
            return (Application) scope.a(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        } catch (Exception e) {
            throw new n.a.a.a.a("Can't resolve the Application: it has to be registered in the container at start.");
        }
    }

    /** Marks the definition as a view model definition; view models are kept in their owner's store. */
    public static void a(n.a.c.e.b<?> bean) {
    }

    /** The index of the named column; throws when there is no such column. */
    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    /** The path when it names an existing file, else null. */
    public static String f(String path) {
        if (path == null || path.isEmpty() || !new File(path).exists()) {
            return null;
        }
        return path;
    }

    /** The folder path ending in exactly one separator. */
    public static String g(String path) {
        String folder = path;
        while (folder.endsWith(File.separator)) {
            folder = folder.substring(0, folder.length() - 1);
        }
        return folder + File.separator;
    }
}
