/*
 * Drives MainActivity under Robolectric through its home flow, checking the views and the
 * ConcealViewModel state at each step. The flow grants permissions, answers the image and audio
 * choosers with cache files, and waits for the view model to read them. It then conceals the wave
 * into the image and lists, plays, opens and deletes the saved Recording. Helpers build the
 * activity with chosen permissions, skip past permission requests to the next chooser, and force a
 * layout so the list's first row binding can be read. Background work is awaited by polling
 * view-model state with TestMedia.idleUntil.
 */
package ir.selviren.conceal.ui.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.conceal.work.ConcealViewModel;
import app.databinding2.RecordingItemBindingImpl;
import app.databinding2.RecordingViewBinding;
import app.ui.base.BindingAdapter;
import app.util.SignedIntegersKt;
import app.util.wave.WavFile;

import com.cleveroad.audiovisualization.GLAudioVisualizationView;

import ir.selviren.conceal.R;
import ir.selviren.conceal.TestMedia;
import ir.selviren.conceal.data.Recording;
import ir.selviren.conceal.data.Waver;
import ir.selviren.conceal.ui.slide.SlideShowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Twelve signed samples used as the chosen WAV's data; 999 is both the largest value and the
     * largest magnitude, which the amplitude check expects.
     */
    private static final int[] SAMPLES = {0, 120, -340, 999, -5, 42, 700, -810, 3, 64, -1, 250};

    /**
     * System properties are global to the JVM, so this one is set once before the class runs and
     * removed in clearUploads to keep it out of other test classes.
     */
    @BeforeClass
    public static void refuseUploads() {
        // Info uploads fail quietly on a closed local port.
        System.setProperty("conceal.api.url", "http://127.0.0.1:9/");
    }

    @AfterClass
    public static void clearUploads() {
        System.clearProperty("conceal.api.url");
    }

    @After
    public void tearDown() {
        TestMedia.stopContainer();
    }

    private static File cache(String name) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    }

    /**
     * Grants only the listed permissions, so a test can leave one out to reach the permission
     * request path; setup brings the activity to resumed, and idling the main looper runs the work
     * it posted.
     */
    private static ActivityController<MainActivity> start(String... permissions) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private static MainActivity startGranted() {
        return start(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO).get();
    }

    // Clicks the view, answers the chooser it starts with the file, and returns the chooser's request code.
    private static int choose(MainActivity activity, View view, File file) {
        // The looper is idled after the click so any work the click posted has run before the
        // started activities are read.
        view.performClick();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.IntentForResult chooser = nextChooser(activity);
        assertNotNull("a chooser starts", chooser);
        // The result carries a file uri, as if the user had picked that file in the chooser.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Callers compare this code to tell which chooser the click started.
        return chooser.requestCode;
    }

    /**
     * Chooses the image, waits for its bitmap, then chooses the audio and waits for the subtitle,
     * so both inputs are loaded before the caller acts; each wait gives up after 20 seconds.
     */
    private static RecordingViewBinding chooseBoth(MainActivity activity, File image, int... samples) throws Exception {
        RecordingViewBinding binding = (RecordingViewBinding) activity.getBinding();
        ConcealViewModel vm = activity.getViewModel();
        // The image button's chooser must carry request code 1000, and the secondary action's
        // chooser code 2000.
        assertEquals(1000, choose(activity, binding.imagePlay, image));
        TestMedia.idleUntil(() -> vm.getBitmapInput().getValue() != null, 20000);
        assertEquals(2000, choose(activity, binding.getSecondaryAction(), TestMedia.wav(cache("in.wav"), 8000, samples)));
        // A non-null subtitle is taken as the sign that the chosen WAV has been read.
        TestMedia.idleUntil(() -> vm.getSubtitle().getValue() != null, 20000);
        // Pushes pending data-binding changes into the views now rather than on the next frame.
        binding.executePendingBindings();
        return binding;
    }

    /**
     * The ImageView must hold a BitmapDrawable; any other drawable fails the cast.
     */
    private static Bitmap shownBitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    // Lays the list out and returns its first row's binding.
    private static RecordingItemBindingImpl row(RecyclerView list) {
        // An exact measure and layout pass at 480 by 800 is forced so the adapter's rows are bound
        // into view holders before one is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // Returns null when no holder sits at position 0, which the delete check relies on.
        return holder == null ? null : (RecordingItemBindingImpl) ((BindingAdapter<?>.BindingViewHolder) holder).binding;
    }

    // The next chooser started for a result, past the permission requests.
    private static ShadowActivity.IntentForResult nextChooser(Activity activity) {
        ShadowActivity.IntentForResult next;
        // Permission requests are started for a result too, so entries are skipped until an
        // ACTION_CHOOSER intent turns up or the queue runs out and next is null.
        do {
            next = shadowOf(activity).getNextStartedActivityForResult();
        } while (next != null && !Intent.ACTION_CHOOSER.equals(next.intent.getAction()));
        return next;
    }

    @Test
    public void chosenImageShowsAndChosenWaveIsReadWithItsAmplitude() throws Exception {
        MainActivity activity = startGranted();
        // Bindings are run first so the placeholder drawable is set before it is checked.
        activity.getBinding().executePendingBindings();
        assertNotNull("the placeholder shows before an image is chosen",
                ((RecordingViewBinding) activity.getBinding()).imagePlay.getDrawable());
        // The 40 by 30 size is checked below to show that the chosen file is displayed rather than
        // the placeholder.
        RecordingViewBinding binding = chooseBoth(activity, TestMedia.png(cache("ref.png"), 40, 30), SAMPLES);

        Bitmap shown = shownBitmap(binding.imagePlay);
        assertEquals("the chosen image shows", 40, shown.getWidth());
        assertEquals("the chosen image shows", 30, shown.getHeight());

        // The view model keeps its Waver private.
        Field field = ConcealViewModel.class.getDeclaredField("inputWaver");
        // Reading the private field needs setAccessible; the LiveData's current value is the Waver
        // read from the chosen WAV.
        field.setAccessible(true);
        Waver waver = (Waver) ((LiveData<?>) field.get(activity.getViewModel())).getValue();
        assertArrayEquals("the WAV is read into the Waver", SAMPLES, waver.getData());
        assertEquals("the WAV's rate", 8000L, waver.getSampleRate());

        // One amplitude is expected: 999, the largest of SAMPLES.
        assertEquals("the amplitude reaches the VisualizerView", List.of(999),
                binding.visualizerView.getAmplitudes());
    }

    @Test
    public void concealShowsProgressAndOutputThenTheSavedRecordingIsListedPlayedOpenedAndDeleted() throws Exception {
        // The controller is kept so the test can pause, stop and destroy the activity at the end.
        ActivityController<MainActivity> controller = start(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        MainActivity activity = controller.get();
        ConcealViewModel vm = activity.getViewModel();
        RecordingViewBinding binding = chooseBoth(activity, TestMedia.png(cache("ref.png"), 40, 40), SAMPLES);

        // imageLike starts the conceal; the wait runs bindings on each poll so the list and
        // progress views catch up, and it ends when the saved recording is the adapter's only
        // item.
        binding.imageLike.performClick();
        RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
        TestMedia.idleUntil(() -> {
            binding.executePendingBindings();
            return adapter.getItemCount() == 1;
        }, 20000);
        assertEquals("progress shows as a percentage", "100.0%", binding.textArtist.getText().toString());
        assertEquals("the progress bar", 100, binding.progressBar.getProgress());
        assertEquals("the output image shows", 40, shownBitmap(binding.imagePrevious).getWidth());
        assertEquals("the output image shows", View.VISIBLE, binding.imagePrevious.getVisibility());

        // The first and only recording the view model holds after the conceal.
        Recording saved = vm.getRecordings().getValue().get(0);
        // Decoding the saved output image and revealing its signed integers must give back SAMPLES
        // exactly; the progress callback ignores its percentage and returns Unit.
        assertArrayEquals("the output image holds the audio", SAMPLES,
                SignedIntegersKt.revealSignedIntegers(BitmapFactory.decodeFile(saved.getOutputImagePath()), percent -> Unit.INSTANCE));
        assertArrayEquals("the wave is written", SAMPLES, WavFile.read(new File(saved.getParsedWavePath())).getData());
        RecordingItemBindingImpl item = row(binding.recyclerView);
        View rowView = item.getRoot();
        assertEquals("the row shows the id", "1", item.idText.getText().toString());
        assertEquals("the row shows the image path", saved.getInputImagePath(), item.pathText.getText().toString());
        String date = item.dateText.getText().toString();
        // The date is matched by shape only because it depends on when the test runs: a four-digit
        // year starting with 14, then the time after two spaces.
        assertTrue("the row shows the Persian date: " + date, date.matches("14\\d\\d/\\d\\d/\\d\\d  \\d\\d:\\d\\d:\\d\\d"));

        // play, stop, play until done
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.getParsedWavePath()), new ShadowMediaPlayer.MediaInfo(200, 0));
        rowView.findViewById(R.id.play).performClick();
        // The activity's player field is read directly; it holds the player the play click
        // created.
        MediaPlayer player = activity.mediaPlayer;
        assertEquals("the player plays", ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals("media state PLAY", Boolean.FALSE, vm.getPaused().getValue());
        rowView.findViewById(R.id.stop).performClick();
        assertEquals("stop releases the player", ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals("media state STOP", Boolean.TRUE, vm.getPaused().getValue());
        rowView.findViewById(R.id.play).performClick();
        assertEquals(Boolean.FALSE, vm.getPaused().getValue());
        // Moving the clock 300 ms passes the 200 ms duration, so the completion callback runs and
        // sets paused back to true.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("completion sets STOP", Boolean.TRUE, vm.getPaused().getValue());
        // Playback is started once more and this player is kept, so the final destroy can be
        // checked to end it.
        rowView.findViewById(R.id.play).performClick();
        MediaPlayer playing = activity.mediaPlayer;

        rowView.performClick();
        shadowOf(getMainLooper()).idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // Started intents with no component are skipped until the explicit one the row click
        // started is found.
        while (open != null && open.getComponent() == null) {
            open = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the row starts an activity", open);
        assertEquals("the row opens the slide show", SlideShowActivity.class.getName(), open.getComponent().getClassName());
        // The row's input image path travels under the extra key path.
        assertEquals("with the row's image", saved.getInputImagePath(), open.getStringExtra("path"));

        // The wait runs bindings on each poll and ends once the adapter holds no items.
        rowView.findViewById(R.id.delete).performClick();
        TestMedia.idleUntil(() -> {
            binding.executePendingBindings();
            return adapter.getItemCount() == 0;
        }, 20000);
        assertTrue("the recording is deleted", vm.getRecordings().getValue().isEmpty());
        // No holder remains at position 0, so row returns null.
        assertNull("the list drops the deleted row", row(binding.recyclerView));

        // Tearing the activity down while the last player is still playing must end that player.
        controller.pause().stop().destroy();
        assertEquals("leaving the screen releases the player", ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }

    @Test
    public void audioTooBigForTheImageShowsDataExceedsAndSavesNothing() throws Exception {
        MainActivity activity = startGranted();
        ConcealViewModel vm = activity.getViewModel();
        // Eighty samples are more than a 10 by 10 image takes here, as the data_exceeds message
        // below shows.
        int[] samples = new int[80];
        Arrays.fill(samples, 321);
        RecordingViewBinding binding = chooseBoth(activity, TestMedia.png(cache("small.png"), 10, 10), samples);

        binding.imageLike.performClick();
        // The percentage reports done even when the conceal refuses the data, so the wait can end
        // on it.
        TestMedia.idleUntil(() -> vm.getPercentage().getValue().getDone(), 20000);
        // The Snackbar's text view is found by the Material library's id.
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull("a Snackbar shows", message);
        assertEquals("the data_exceeds message", activity.getString(R.string.data_exceeds), message.getText().toString());
        // The save flag and the saving state both stay false, and no recording is added.
        assertFalse("nothing is saved", vm.getShouldSave());
        assertEquals("nothing is saved", Boolean.FALSE, vm.getSaving().getValue());
        assertTrue("no recording", vm.getRecordings().getValue().isEmpty());
    }

    @Test
    public void visualizerFollowsTheActivityAndPermissionsGateTheChooser() {
        // Read storage is not granted: each activity may have one permission request open.
        ActivityController<MainActivity> controller = start(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = controller.get();
        // The visualizer's handler, running and released fields are read directly to follow its
        // lifecycle.
        GLAudioVisualizationView gl = activity.findViewById(R.id.visualizer_view);
        assertNotNull("the GL visualizer is linked", gl.handler);
        assertTrue("resumed with the activity", gl.running);

        String[] read = {Manifest.permission.READ_EXTERNAL_STORAGE};
        activity.getBinding().imagePlay.performClick();
        shadowOf(getMainLooper()).idle();
        // Without read storage, the image click asks for it with request code 0 instead of
        // starting the chooser.
        assertEquals("the chooser asks for read storage", 0, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Results are delivered by hand: a denial must drop the pending chooser, and a later grant
        // for the same code must not bring it back.
        activity.onRequestPermissionsResult(0, read, new int[] {PackageManager.PERMISSION_DENIED});
        assertNull("denied drops the pending chooser", nextChooser(activity));
        activity.onRequestPermissionsResult(0, read, new int[] {PackageManager.PERMISSION_GRANTED});
        assertNull("a dropped chooser is not replayed", nextChooser(activity));

        // A second activity sets up its own pending chooser; granting read storage then starts it
        // with the image code 1000.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        other.getBinding().imagePlay.performClick();
        shadowOf(getMainLooper()).idle();
        other.onRequestPermissionsResult(0, read, new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult chooser = nextChooser(other);
        assertNotNull("granted runs the pending chooser", chooser);
        assertEquals(1000, chooser.requestCode);

        // The GL view pauses and resumes with the activity and is released when the activity is
        // destroyed.
        controller.pause();
        assertFalse("paused with the activity", gl.running);
        controller.resume();
        assertTrue("resumed with the activity", gl.running);
        controller.pause().stop().destroy();
        assertTrue("released with the activity", gl.released);
    }

    @Test
    public void cancelledChooserReadsNothingAndConcealAsksForWhatIsMissing() throws Exception {
        MainActivity activity = startGranted();
        ConcealViewModel vm = activity.getViewModel();
        RecordingViewBinding binding = (RecordingViewBinding) activity.getBinding();

        binding.imagePlay.performClick();
        shadowOf(getMainLooper()).idle();
        // The cancelled result still carries a real file uri, so the checks show that the data is
        // ignored on cancel.
        shadowOf(activity).receiveResult(nextChooser(activity).intent, Activity.RESULT_CANCELED,
                new Intent().setData(Uri.fromFile(TestMedia.png(cache("ref.png"), 40, 40))));
        shadowOf(getMainLooper()).idle();
        assertEquals("cancelled: loading stays off", Boolean.FALSE, vm.getLoading().getValue());
        assertNull("cancelled: no image read", vm.getBitmapInput().getValue());

        // With no image chosen, concealing shows select_image_title and starts nothing.
        binding.imageLike.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.select_image_title), snackbarText(activity));
        assertEquals("no conceal starts", Boolean.FALSE, vm.getStarted().getValue());

        // The image written in the cancelled step is reused, this time with RESULT_OK; with an
        // image but no audio, concealing shows select_audio_title.
        choose(activity, binding.imagePlay, cache("ref.png"));
        TestMedia.idleUntil(() -> vm.getBitmapInput().getValue() != null, 20000);
        binding.imageLike.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.select_audio_title), snackbarText(activity));
        assertEquals("no conceal starts", Boolean.FALSE, vm.getStarted().getValue());
    }

    /**
     * Fails the test when no Snackbar is showing; otherwise returns its text.
     */
    private static String snackbarText(Activity activity) {
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull("a Snackbar shows", message);
        return message.getText().toString();
    }
}
