/*
 * Tests ParseActivity revealing audio from an image. The first test conceals samples into a PNG
 * the way the home screen does and picks it through a content uri. It then checks the revealed
 * WAV, the facts uploaded to the info service, and play and stop. The second test checks that a
 * cancelled chooser loads nothing and that a plain image reveals and saves nothing. One
 * InfoServiceStandIn serves both tests, and the conceal.api.url property points at it until the
 * class ends.
 */
package ir.selviren.conceal.ui.parse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.CoroutineLiveDataKt;

import app.databinding2.PlayerBinding;
import app.parse.ConcealPreviewViewModel;
import app.util.PutAllSignedIntegersBlock;
import app.util.wave.WavFile;

import infoservice.InfoServiceStandIn;

import ir.selviren.conceal.TestMedia;
import ir.selviren.conceal.data.LocalResult;
import ir.selviren.conceal.data.MediaState;
import ir.selviren.conceal.data.capsules.ConcealPercentage;
import ir.selviren.conceal.data.enums.FileSavingState;
import ir.selviren.conceal.data.enums.RevealState;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ParseActivityTest {
    /**
     * Shared by both tests; it keeps every upload it receives, so a test can read only the ones
     * sent after a given point.
     */
    private static InfoServiceStandIn infoService;
    /**
     * The property's value before this class set it, or null if it was unset; stopInfoService uses
     * it to restore the property as it was.
     */
    private static String apiUrl;

    // The info uploads go to the info service's stand-in on this machine.
    @BeforeClass
    public static void startInfoService() throws Exception {
        // Port 0 asks for any free port, so the address is taken from url() rather than fixed.
        infoService = InfoServiceStandIn.start("127.0.0.1", 0);
        apiUrl = System.setProperty("conceal.api.url", infoService.url());
    }

    @AfterClass
    public static void stopInfoService() {
        infoService.stop();
        if (apiUrl == null) {
            System.clearProperty("conceal.api.url");
        } else {
            System.setProperty("conceal.api.url", apiUrl);
        }
    }

    @After
    public void tearDown() {
        TestMedia.stopContainer();
    }

    @Test
    public void revealsSavesAndPlaysTheAudioConcealedByTheHomeFlow() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        ParseActivity activity = Robolectric.buildActivity(ParseActivity.class).setup().get();

        // Conceal as the home screen does: the block through the liveData builder on Default.
        int[] samples = {0, 1, -1, 12345, -32768, 32767, 700, -4242, 9, -10, 255, -256, 31000, -5, 77};
        // BitmapFactory gives an immutable bitmap, so a mutable ARGB_8888 copy is handed to the
        // conceal block.
        Bitmap image = BitmapFactory.decodeFile(TestMedia.png(new File(cache, "ref.png"), 40, 40).getPath())
                .copy(Bitmap.Config.ARGB_8888, true);
        // A one-element array lets the observer lambda store the final percentage, since the
        // lambda cannot assign a local variable.
        ConcealPercentage[] done = new ConcealPercentage[1];
        // The block runs on the Default dispatcher, and 5000 ms is how long the liveData waits
        // after losing its last observer before cancelling; observing with the activity as owner
        // starts it.
        CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE.plus(Dispatchers.getDefault()), 5000L,
                new PutAllSignedIntegersBlock(Collections.emptyList(), image, samples.length, samples, null))
                .observe(activity, result -> {
                    // Each emission is a LocalResult.Success carrying a ConcealPercentage;
                    // intermediate ones are ignored, and only the done one is kept, whose data is
                    // the concealed image's bytes.
                    ConcealPercentage p = (ConcealPercentage) ((LocalResult.Success) result).getData();
                    if (p.getDone()) {
                        done[0] = p;
                    }
                });
        TestMedia.idleUntil(() -> done[0] != null, 20000);
        File concealed = new File(cache, "concealed.png");
        // The bytes are written unchanged to concealed.png, which the content resolver serves
        // below.
        try (FileOutputStream out = new FileOutputStream(concealed)) {
            out.write(done[0].getData());
        }

        // Choose it on the parse screen through a content:// uri, as a chooser gives it.
        PlayerBinding binding = activity.getBinding();
        binding.imageVisualizer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // Uploads are counted before the pick so the checks below see only the ones the pick
        // causes.
        int sentBefore = infoService.received().size();
        Uri picked = Uri.parse("content://media.picker/images/picked.png");
        // The shadow content resolver returns this stream for the picked uri, so the activity
        // reads the concealed PNG without a real provider.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new FileInputStream(concealed));
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));

        ConcealPreviewViewModel viewModel = activity.getViewModel();
        // Waits until the WAV save is done and at least two new uploads have arrived, one of which
        // must be of kind image.
        TestMedia.idleUntil(() -> viewModel.getFileSavingState().getValue() == FileSavingState.DONE
                && infoService.received().size() >= sentBefore + 2, 20000);
        // The info service gets the facts of the image's copy in the files dir.
        Map<String, String> sent = infoService.received().stream().skip(sentBefore)
                .filter(entry -> entry.kind.equals("image")).findFirst().get().fields;
        // The uploaded name is a file in the app's files dir, and it must end with _picked.png,
        // the picked uri's last segment.
        File copy = new File(RuntimeEnvironment.getApplication().getFilesDir(), sent.get("name"));
        assertTrue(sent.get("name"), sent.get("name").endsWith("_picked.png"));
        assertEquals(String.valueOf(concealed.length()), sent.get("size"));
        // The uploaded date is the copy's last-modified time in milliseconds.
        assertEquals(String.valueOf(copy.lastModified()), sent.get("date"));
        assertEquals(RevealState.DONE, viewModel.getRevealState().getValue());
        String path = viewModel.getParsedWavePath().getValue();
        // The revealed WAV must hold the concealed samples exactly, including the 16-bit extremes
        // -32768 and 32767.
        assertArrayEquals(samples, WavFile.read(new File(path)).getData());

        // Play it, then stop it.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.textPlay.getVisibility());
        // A 1000 ms duration with no preparation delay lets the shadow player prepare and start
        // the revealed WAV at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        binding.textPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MediaState.PLAY, viewModel.getMediaState().getValue());
        assertTrue(activity.mediaPlayer.isPlaying());

        // fabPlay stops playback, and the activity then clears its player field to null.
        binding.fabPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MediaState.STOP, viewModel.getMediaState().getValue());
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void cancelledChooserLeavesTheScreenAndAPlainImageRevealsNothing() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        File plain = TestMedia.png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "plain.png"), 40, 40);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        ParseActivity activity = Robolectric.buildActivity(ParseActivity.class).setup().get();
        ConcealPreviewViewModel viewModel = activity.getViewModel();
        // The .wav files in the files dir are counted first so the plain image can be shown to add
        // none.
        int wavesBefore = waves(files);

        activity.getBinding().imageVisualizer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A cancelled result that still carries a valid file uri must leave loading off and read
        // no cover bitmap.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, new Intent().setData(Uri.fromFile(plain)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancelled: not loading", Boolean.FALSE, viewModel.getLoading().getValue());
        assertNull("cancelled: no image read", viewModel.getCoverBitmap().getValue());

        activity.getBinding().imageVisualizer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same plain PNG picked with RESULT_OK is read as the cover, but nothing is concealed
        // in it, so the reveal state ends in IDLE.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plain)));
        TestMedia.idleUntil(() -> viewModel.getCoverBitmap().getValue() != null
                && viewModel.getRevealState().getValue() == RevealState.IDLE, 20000);
        assertEquals(FileSavingState.IDLE, viewModel.getFileSavingState().getValue());
        assertNull("nothing saved", viewModel.getParsedWavePath().getValue());
        assertEquals("no new wave", wavesBefore, waves(files));
    }

    /**
     * listFiles returns null when the folder cannot be listed, and that counts as zero here.
     */
    private static int waves(File folder) {
        File[] list = folder.listFiles((dir, name) -> name.endsWith(".wav"));
        return list == null ? 0 : list.length;
    }
}
