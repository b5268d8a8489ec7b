package i.e.a;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Stand-in for the locale helper library under its shrunk name: c.a(app, language) sets the app's
 * locale and keeps it set (i.e.a.c calls a(context) again on each configuration change).
 */
public final class a {
    public static final Companion c = new Companion();

    public final Locale locale;

    private a(Locale locale) {
        this.locale = locale;
    }

    /** Sets the kept locale as the default and in the context's resources. */
    public void a(Context context) {
        Locale.setDefault(locale);
        update(context);
        Context appContext = context.getApplicationContext();
        if (appContext != null && appContext != context) {
            update(appContext);
        }
    }

    private void update(Context context) {
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static final class Companion {
        private Companion() {
        }

        /** Sets the app's locale to the language and keeps it set on configuration changes. */
        public a a(Application application, String language) {
            // The library prefers a locale it stored earlier; this stub always takes this
            // language.
            a lingver = new a(new Locale(language));
            lingver.a(application);
            application.registerComponentCallbacks(new i.e.a.c(application, lingver));
            return lingver;
        }
    }
}
