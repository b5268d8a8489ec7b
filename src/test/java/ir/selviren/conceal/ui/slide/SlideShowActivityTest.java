/*
 * Checks that the slideshow screen, started with a path extra naming a saved PNG, shows that image
 * and shares it as a content URI. The test writes a 40x40 PNG into the app's files folder and runs
 * the activity through setup. It drains the main looper and flushes the bindings before comparing
 * bitmaps. Tapping share must start a chooser that wraps an ACTION_SEND whose stream URI uses the
 * app's provider authority.
 */
package ir.selviren.conceal.ui.slide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import ir.selviren.conceal.TestMedia;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlideShowActivityTest {

    @After
    public void tearDown() {
        TestMedia.stopContainer();
    }

    @Test
    public void showsTheSavedImageAndSharesItThroughTheProvider() throws Exception {
        File image = TestMedia.png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "out.png"), 40, 40);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SlideShowActivity.class)
                .putExtra("path", image.getPath());
        SlideShowActivity activity = Robolectric.buildActivity(SlideShowActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBinding().executePendingBindings();

        Bitmap shown = ((BitmapDrawable) activity.getBinding().thumbnailView.getDrawable()).getBitmap();
        // Bitmap.sameAs compares size, pixel config and every pixel, so a scaled or re-encoded
        // image fails the check.
        assertTrue(shown.sameAs(BitmapFactory.decodeFile(image.getPath())));

        activity.getBinding().shareButton.performClick();
        // The click may post its work to the main looper, so the looper is drained before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("ir.selviren.conceal.provider", uri.getAuthority());
    }
}
