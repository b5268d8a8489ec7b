/*
 * Checks two results of RecordingKt.fill: the Persian date it derives from a Recording's
 * millisecond timestamp in the default time zone, and the image path it picks to show. Fill takes
 * the input image when that file exists and falls back to the output image when it does not.
 */
package ir.selviren.conceal.data;

import static org.junit.Assert.assertEquals;

import ir.selviren.conceal.TestMedia;

import java.io.File;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordingKtTest {
    /**
     * Captured before any test changes the default zone so tearDown can put it back; otherwise the
     * Tehran zone would carry into later tests in the same JVM.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        TestMedia.stopContainer();
    }

    @Test
    public void fillGivesThePersianDateAndTheImageToShow() throws Exception {
        // The Persian date is formatted in the default zone, so the zone is fixed here to make the
        // expected string hold on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File input = TestMedia.png(new File(cache, "in.png"), 4, 4);
        File output = TestMedia.png(new File(cache, "out.png"), 4, 4);
        // 2023-12-31T21:00:00Z is 00:30 on 1 January 2024 in Tehran (+03:30): 11 Dey 1402
        long date = 1704056400000L;

        Recording both = RecordingKt.fill(new Recording(1, input.getPath(), output.getPath(), "a.wav", null, date));
        assertEquals("1402/10/11  00:30:00", both.getPersianDate());
        assertEquals(input.getPath(), both.getShownImagePath());

        // Only a path is built and no file is written, so the input image is absent and fill must
        // fall back to the output image.
        String gone = new File(cache, "gone.png").getPath();
        Recording outputOnly = RecordingKt.fill(new Recording(2, gone, output.getPath(), "a.wav", null, date));
        assertEquals(output.getPath(), outputOnly.getShownImagePath());
    }
}
