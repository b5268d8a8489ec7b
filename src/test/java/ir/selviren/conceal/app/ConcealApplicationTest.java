package ir.selviren.conceal.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Configuration;

import app.conceal.work.ConcealViewModel;
import app.conceal.work.RecordingAdapter;
import app.databinding2.RecordingViewBinding;
import app.di.ApplicationScope;
import app.net.api.ApiService;

import ir.selviren.conceal.TestMedia;
import ir.selviren.conceal.db.ConcealDb;
import ir.selviren.conceal.ui.home.MainActivity;

import java.util.Locale;

import k.o.c.p_2;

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

    private static n.a.c.m.a rootScope() {
        return ((n.a.c.b) n.a.c.d.a.a).a.b;
    }

    @Test
    public void startOpensTheHomeScreenWithItsBindingAndViewModel() {
        assertEquals("en", Locale.getDefault().getLanguage());
        n.a.c.m.a scope = rootScope();
        assertNotNull(scope.a(p_2.a(ConcealViewModel.class), null, null));
        assertNotNull(scope.a(p_2.a(RecordingAdapter.class), null, null));
        assertNotNull(scope.a(p_2.a(ApiService.class), null, null));
        ConcealDb db = (ConcealDb) scope.a(p_2.a(ConcealDb.class), null, null);
        assertSame(db, scope.a(p_2.a(ConcealDb.class), null, null));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.getBinding() instanceof RecordingViewBinding);
        assertSame(activity.getViewModel(), activity.getBinding().viewModel);
        // A recreated screen gets the same view model from its ViewModelStore
        ConcealViewModel viewModel = activity.getViewModel();
        controller.recreate();
        assertSame(viewModel, controller.get().getViewModel());
    }

    @Test
    public void secondStartIsRefusedAndUnknownDefinitionsAreNamed() {
        assertThrows(n.a.c.f.d.class, () -> RuntimeEnvironment.getApplication().onCreate());

        // The client is bound under its qualifier only; without it the lookup names what it missed
        n.a.c.m.a scope = rootScope();
        assertNotNull(scope.a(p_2.a(l.y.class), ApplicationScope.INSTANCE, null));
        n.a.c.f.e e = assertThrows(n.a.c.f.e.class, () -> scope.a(p_2.a(l.y.class), null, null));
        assertTrue(e.getMessage(), e.getMessage().contains("'l.y' without qualifier"));
    }

    @Test
    public void localeStaysEnglishOnAConfigurationChange() {
        Application app = RuntimeEnvironment.getApplication();
        Configuration persian = new Configuration(app.getResources().getConfiguration());
        persian.setLocale(new Locale("fa"));
        Locale.setDefault(new Locale("fa"));
        app.getResources().updateConfiguration(persian, app.getResources().getDisplayMetrics());

        app.onConfigurationChanged(persian);
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
