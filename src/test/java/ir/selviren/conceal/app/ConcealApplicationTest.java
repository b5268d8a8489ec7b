/*
 * Checks the application as Robolectric starts it. MainActivity comes up with a
 * RecordingViewBinding whose viewModel is the activity's own, and it keeps that view model across
 * recreation. A second onCreate of the application throws n.a.c.f.d. A configuration change to
 * Persian leaves the default locale and the resources in English. tearDown clears the container so
 * that each test's fresh application can start it again.
 */
package ir.selviren.conceal.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Configuration;

import app.conceal.work.ConcealViewModel;
import app.databinding2.RecordingViewBinding;

import ir.selviren.conceal.TestMedia;
import ir.selviren.conceal.ui.home.MainActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConcealApplicationTest {

    @After
    public void tearDown() {
        TestMedia.stopContainer();
    }

    @Test
    public void startOpensTheHomeScreenWithItsBindingAndViewModel() {
        // Confirms the run starts in English, the language the locale test expects the app to
        // restore.
        assertEquals("en", Locale.getDefault().getLanguage());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.getBinding() instanceof RecordingViewBinding);
        assertSame(activity.getViewModel(), activity.getBinding().viewModel);
        // A recreated screen gets the same view model from its ViewModelStore
        ConcealViewModel viewModel = activity.getViewModel();
        // recreate destroys and creates the activity but keeps its ViewModelStore, so the new
        // instance must return the same object.
        controller.recreate();
        assertSame(viewModel, controller.get().getViewModel());
    }

    @Test
    public void secondStartIsRefused() {
        // onCreate has already run for this test's application, so calling it a second time must
        // throw n.a.c.f.d.
        assertThrows(n.a.c.f.d.class, () -> RuntimeEnvironment.getApplication().onCreate());
    }

    @Test
    public void localeStaysEnglishOnAConfigurationChange() {
        Application app = RuntimeEnvironment.getApplication();
        Configuration persian = new Configuration(app.getResources().getConfiguration());
        persian.setLocale(new Locale("fa"));
        // Both the default Locale and the resources are switched to Persian, so
        // onConfigurationChanged has to reset each of them.
        Locale.setDefault(new Locale("fa"));
        app.getResources().updateConfiguration(persian, app.getResources().getDisplayMetrics());

        // Called directly, as the system would call it after the change; both checks then expect
        // English again.
        app.onConfigurationChanged(persian);
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
