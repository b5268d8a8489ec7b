/*
 * Starts the app. It first calls a.c.a with this Application and "en". It then builds a Koin
 * container and stores it in a global slot, which must be empty. Next it registers this instance
 * as a singleton for both Context and Application. Finally it loads seven modules and runs the
 * container's instance start step. Timing and count logs are written only when the logger reports
 * the INFO or DEBUG level as enabled.
 */
package ir.selviren.conceal.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.di.AdapterModule;
import app.di.ApiModule;
import app.di.DataSourceModule;
import app.di.DatabaseModule;
import app.di.ModelModule;
import app.di.NetworkModule;
import app.di.ViewModelModule;

import i.e.a.a;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import n.a.c.b;
import n.a.c.e.c;
import n.a.c.f.d;

public final class ConcealApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        a.c.a(this, "en");
        b application = b.c.a();
        // Only one container may exist per process, so the check runs before assignment. A second
        // start throws instead of replacing the first container.
        if (n.a.c.d.a.a != null) {
            throw new d("A Koin Application has already been started");
        }
        n.a.c.d.a.a = application;
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "$receiver");
            throw null;
        }
        if (b.c.b().a(n.a.c.h.b.INFO)) {
            b.c.b().c("[init] declare Android Context");
        }

        // Register the Android Context and Application as singletons.
        n.a.c.l.a contextRegistry = application.a.b.a_3;
        // Each bean is keyed only by its class with a null qualifier. The definition wraps this
        // instance, and the bean kind is set before the bean is handed to the registry.
        n.a.a.b.a.a contextDefinition = new n.a.a.b.a.a(this);
        c contextKind = c.Single;
        n.a.c.e.b contextBean = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(Context.class));
        contextBean.d = contextDefinition;
        contextBean.a(contextKind);
        contextRegistry.a(contextBean);
        n.a.c.l.a applicationRegistry = application.a.b.a_3;
        n.a.a.b.a.b applicationDefinition = new n.a.a.b.a.b(this);
        c applicationKind = c.Single;
        n.a.c.e.b applicationBean = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(Application.class));
        applicationBean.d = applicationDefinition;
        applicationBean.a(applicationKind);
        applicationRegistry.a(applicationBean);

        n.a.c.h.b level = n.a.c.h.b.DEBUG;
        if (level == null) {
            Intrinsics.checkNotNullParameter(level, "level");
            throw null;
        }
        // The logger is created with the DEBUG level before modules load, so the level checks
        // below see it.
        b.c.a(new n.a.a.c.b(level));

        n.a.c.i.a[] moduleArray = new n.a.c.i.a[7];
        moduleArray[0] = AdapterModule.module;
        moduleArray[1] = ViewModelModule.module;
        moduleArray[2] = ModelModule.module;
        moduleArray[3] = DatabaseModule.module;
        moduleArray[4] = DataSourceModule.module;
        moduleArray[5] = NetworkModule.module;
        moduleArray[6] = ApiModule.module;
        Iterable modules;
        if (moduleArray.length == 0) {
            modules = CollectionsKt.emptyList();
        } else {
            modules = ArraysKt.asList(moduleArray);
        }

        if (modules == null) {
            Intrinsics.checkNotNullParameter(modules, "modules");
            throw null;
        }
        if (b.b_3.a(n.a.c.h.b.INFO)) {
            long nanoTime = System.nanoTime();
            b.a(application, modules);
            // Dividing elapsed nanoseconds by 1E06 gives milliseconds, for example 2,500,000 ns
            // becomes 2.5 ms.
            double doubleValue = (System.nanoTime() - nanoTime) / 1E06;
            // The logged total is root registry definitions plus the sum of definitions in every
            // scope. For example, 10 root definitions plus scopes of 3 and 4 logs "registered 17
            // definitions".
            int size = application.a.b.a_3.a_3.size();
            Iterable values = application.a.a.a.values();
            Intrinsics.checkNotNullExpressionValue(values, "definitions.values");
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (n.a.c.m.c scopeDefinitions : (Iterable<n.a.c.m.c>) values) {
                arrayList.add(scopeDefinitions.a_3.size());
            }
            int i = 0;
            for (Iterator it = arrayList.iterator(); it.hasNext(); i += ((Number) it.next()).intValue()) {
            }
            StringBuilder sb = new StringBuilder();
            sb.append("registered ");
            sb.append(size + i);
            sb.append(" definitions");
            b.b_3.c(sb.toString());
            b.b_3.c("modules loaded in " + doubleValue + " ms");
        } else {
            // Loads the same modules without timing or logging.
            application.a(modules);
        }
        if (b.b_3.a(n.a.c.h.b.DEBUG)) {
            long nanoTime = System.nanoTime();
            // Runs only after all modules are loaded, so every definition an instance needs is
            // already registered.
            application.a.a();
            double doubleValue = (System.nanoTime() - nanoTime) / 1E06;
            b.b_3.a("instances started in " + doubleValue + " ms");
        } else {
            application.a.a();
        }
    }

    public final void onActivityChanged(Activity activity) {
    }
}
