/*
 * Starts an InfoServiceStandIn once for the class and sets conceal.api.url to its URL. It then
 * builds MainActivity through its full setup, waits for the recordings LiveData to hold a value,
 * and forces pending bindings so the views carry that data. Next it walks the decor view, printing
 * visible texts or content descriptions, lays the root out at 1080x1920 and renders it into a PNG.
 * The container is cleared at the end of the test, and the server is stopped after the class.
 */
package ir.selviren.conceal;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import infoservice.InfoServiceStandIn;

import ir.selviren.conceal.ui.home.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (./build.sh start), not a test of the suite: starts the info-service
 * stand-in on 127.0.0.1, points the app at it, lets Robolectric start ConcealApplication and the
 * launcher activity as a user who grants the permissions, then prints the home screen's visible
 * texts and draws it, with Robolectric's native graphics, to target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHomeScreen {
    private static InfoServiceStandIn infoService;

    @BeforeClass
    public static void startInfoService() throws Exception {
        infoService = InfoServiceStandIn.start("127.0.0.1", 0);
        // Set before the activity is built, so the view models the app resolves use this server's
        // URL.
        System.setProperty("conceal.api.url", infoService.url());
        System.out.println("info service stand-in at " + infoService.url());
    }

    @AfterClass
    public static void stopInfoService() {
        infoService.stop();
    }

    @Test
    public void showHomeScreen() throws Exception {
        // The grants come before the activity is built, so any permission check during setup
        // already sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the recordings to load so that the printed texts and the drawing include the
        // list.
        TestMedia.idleUntil(() -> activity.getViewModel().getRecordings().getValue() != null, 20000);
        // Data binding applies changes on a later frame; executing them now puts the loaded values
        // into the views before they are read.
        activity.getBinding().executePendingBindings();
        View root = activity.getWindow().getDecorView();
        System.out.println("Home screen of " + activity.getTitle() + ":");
        printTexts(root);
        // Measured and laid out at the same 1080x1920 as the bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode on the class makes this draw real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file lands under the runner's working directory.
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("drawn to " + png.getAbsolutePath());
        // Clears the container so a later test in the same run can start the application again.
        TestMedia.stopContainer();
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Non-empty text is printed as is. Otherwise a content description, if present, is printed
        // in brackets, so views without text still show up.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
