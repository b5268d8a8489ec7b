/*
 * Drives RecordingInfoViewModel's image and audio info calls against an InfoServiceStandIn on
 * 127.0.0.1. It checks both the ApiResult returned and the fields the service received. The base
 * URL goes in through the conceal.api.url system property before the view model is resolved.
 * tearDown stops the server, clears the property and clears the container, so each test resolves a
 * fresh view model against its own URL. Suspend calls are made from Java with a hand-written
 * Continuation and waited on by running the main looper.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.conceal.work.RecordingInfoViewModel;
import app.net.ApiResult;
import app.util.wave.WavFile;

import infoservice.InfoServiceStandIn;

import ir.selviren.conceal.R;
import ir.selviren.conceal.TestMedia;
import ir.selviren.conceal.data.Waver;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoRepositoryImplTest {
    /**
     * Set only by tests whose server is still running at the end. The service-down test stops its
     * own server, so this stays null there.
     */
    private InfoServiceStandIn standIn;

    @After
    public void tearDown() {
        if (standIn != null) {
            standIn.stop();
        }
        // Cleared so a later test cannot pick up this test's URL and port.
        System.clearProperty("conceal.api.url");
        TestMedia.stopContainer();
    }

    /** The view model, resolved after the base URL is set (the container then builds Retrofit). */
    private static RecordingInfoViewModel recordingInfo(String url) {
        System.setProperty("conceal.api.url", url);
        n.a.c.m.a scope = ((n.a.c.b) n.a.c.d.a.a).a.b;
        return (RecordingInfoViewModel) scope.a(Reflection.getOrCreateKotlinClass(RecordingInfoViewModel.class), null, null);
    }

    /** Makes the suspend call with a continuation and waits for its result. */
    private static ApiResult<?> await(Function<Continuation<Object>, Object> call) {
        AtomicReference<Object> result = new AtomicReference<>();
        // A suspend function either returns its value directly or returns COROUTINE_SUSPENDED and
        // calls resumeWith later. Both paths end with the value in result.
        Object returned = call.apply(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                // resumeWith gets the raw result, which for a failure is a Kotlin Result failure
                // object, not an ApiResult. The instanceof assertion then fails and prints that
                // object.
                result.set(value);
            }
        });
        // A direct return is stored here, because resumeWith is not called in that case.
        if (returned != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result.set(returned);
        }
        TestMedia.idleUntil(() -> result.get() != null, 20000);
        assertTrue(String.valueOf(result.get()), result.get() instanceof ApiResult);
        return (ApiResult<?>) result.get();
    }

    private static File cacheFile(String name) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    }

    @Test
    public void imageAndAudioFactsReachTheService() throws Exception {
        // Port 0 is passed and every URL below comes from url(), so the test never fixes a port.
        standIn = InfoServiceStandIn.start("127.0.0.1", 0);
        RecordingInfoViewModel info = recordingInfo(standIn.url());
        File image = TestMedia.png(cacheFile("pic.png"), 40, 30);
        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
        // Five 16-bit mono samples at 8000 Hz, so the service should see frame_count 5,
        // channel_count 1, valid_bits 16 and sample_rate 8000.
        File audio = TestMedia.wav(cacheFile("tone.wav"), 8000, 1, -2, 3, -4, 5);

        Waver waver = WavFile.read(audio);

        // The image call passes false and the audio call passes true. The audio flag reaches the
        // service as is_parsed "true".
        ApiResult<?> imageResult = await(c -> info.makeImageInfoMap(bitmap, image, false, c));
        ApiResult<?> audioResult = await(c -> info.makeAudioInfoMap(waver, audio, true, c));

        // Each Success carries the map from the reply: the first request gets id "1" and the
        // second gets "2".
        assertEquals("1", ((Map<?, ?>) ((ApiResult.Success<?>) imageResult).getData()).get("id"));
        assertEquals("2", ((Map<?, ?>) ((ApiResult.Success<?>) audioResult).getData()).get("id"));
        Map<String, String> sent = standIn.received().get(0).fields;
        assertEquals("image", standIn.received().get(0).kind);
        assertEquals("pic.png", sent.get("name"));
        assertEquals("png", sent.get("ext"));
        // size is the file's byte length as a decimal string. width and height are the 40x30 the
        // PNG was written with.
        assertEquals(String.valueOf(image.length()), sent.get("size"));
        assertEquals("40", sent.get("width"));
        assertEquals("30", sent.get("height"));
        sent = standIn.received().get(1).fields;
        assertEquals("audio", standIn.received().get(1).kind);
        assertEquals("tone.wav", sent.get("name"));
        assertEquals(String.valueOf(audio.length()), sent.get("size"));
        assertEquals("true", sent.get("is_parsed"));
        assertEquals("8000", sent.get("sample_rate"));
        assertEquals("16", sent.get("valid_bits"));
        assertEquals("1", sent.get("channel_count"));
        assertEquals("5", sent.get("frame_count"));
    }

    @Test
    public void serviceDownEndsInNetworkError() throws Exception {
        // Starting and then stopping the server yields a URL with nothing listening on it.
        InfoServiceStandIn stopped = InfoServiceStandIn.start("127.0.0.1", 0);
        stopped.stop();
        RecordingInfoViewModel info = recordingInfo(stopped.url());
        File image = TestMedia.png(cacheFile("pic.png"), 4, 4);
        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());

        // A request that gets no HTTP status maps to network_error with code -1.
        assertEquals(new ApiResult.Error(R.string.network_error, -1),
                await(c -> info.makeImageInfoMap(bitmap, image, false, c)));
    }

    @Test
    public void errorStatusEndsInItsCode() throws Exception {
        standIn = InfoServiceStandIn.start("127.0.0.1", 0);
        // Appending "old/" sends the request to a path the server answers with 404. That status
        // comes back as the error code beside network_error.
        RecordingInfoViewModel info = recordingInfo(standIn.url() + "old/");
        // A single sample is enough, since only the status handling is checked here.
        File audio = TestMedia.wav(cacheFile("tone.wav"), 8000, 1, 2);
        Waver waver = WavFile.read(audio);

        assertEquals(new ApiResult.Error(R.string.network_error, 404),
                await(c -> info.makeAudioInfoMap(waver, audio, false, c)));
    }
}
