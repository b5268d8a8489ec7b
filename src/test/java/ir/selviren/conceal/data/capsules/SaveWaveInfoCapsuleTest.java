/*
 * Tests saving a SaveWaveInfoCapsule as a WAV file. Save writes the capsule's Waver into the given
 * folder under a name built from the capsule's name and date. Save returns the path, and reading
 * that file back with WavFile.read gives the same format and samples. Two invalid formats must
 * throw a WavFileException with a set code, and neither may leave any file behind.
 */
package ir.selviren.conceal.data.capsules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.util.wave.WavFile;
import app.util.wave.WavFileException;

import ir.selviren.conceal.TestMedia;
import ir.selviren.conceal.data.Waver;

import java.io.File;
import java.util.Date;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaveWaveInfoCapsuleTest {

    @After
    public void tearDown() {
        TestMedia.stopContainer();
    }

    /**
     * Creates the named folder under the app cache if it is missing; each test uses its own
     * folder, so the empty-folder check in the second test is not upset by the first test's
     * output.
     */
    private static File folder(String name) {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        folder.mkdirs();
        return folder;
    }

    @Test
    public void savedWaveReadsBackEqualAcrossFrameBlocksWithItsPadByte() throws Exception {
        // 3 channels of 8 bits, 1025 frames: two writeFrames blocks (the second from frame 1024)
        // and 3075 data bytes, so one pad byte follows.
        int[] samples = new int[3 * 1025];
        // A fixed seed gives the same samples on every run, and nextInt(256) - 128 spans -128 to
        // 127, the signed range of an 8-bit sample.
        Random random = new Random(7);
        for (int i = 0; i < samples.length; i++) {
            samples[i] = random.nextInt(256) - 128;
        }
        Waver waver = new Waver(11025L, 8, 3, 1025L, samples);
        String path = SaveWaveInfoCapsuleKt.save(
                new SaveWaveInfoCapsule("wave", new Date(1700000000000L), waver), folder("out").getPath());

        File file = new File(path);
        // The file name is the capsule name, an underscore and the date's milliseconds, with a
        // .wav extension.
        assertEquals(new File(folder("out"), "wave_1700000000000.wav"), file);
        // 44 header bytes, plus 3 channels × 1025 frames × 1 byte = 3075 data bytes, plus one pad
        // byte because 3075 is odd.
        assertEquals(44 + 3075 + 1, file.length());
        Waver read = WavFile.read(file);
        assertEquals(11025L, read.getSampleRate());
        assertEquals(8, read.getValidBits());
        assertEquals(3, read.getChannelCount());
        assertEquals(1025L, read.getFrameCount());
        assertArrayEquals(samples, read.getData());
    }

    @Test
    public void invalidWaveIsRefusedBeforeAnyFileIsMade() {
        File folder = folder("bad");
        Waver noChannels = new Waver(8000L, 16, 0, 2L, new int[0]);
        Waver oneBit = new Waver(8000L, 1, 1, 2L, new int[] {0, 1});
        // Expected codes, paired by index with the wavers below: 1001 for zero channels and 1003
        // for one valid bit.
        int[] codes = {1001, 1003};
        Waver[] wavers = {noChannels, oneBit};
        for (int i = 0; i < wavers.length; i++) {
            SaveWaveInfoCapsule capsule = new SaveWaveInfoCapsule("bad", null, wavers[i]);
            // The capsule carries a null date; the assertions still require a WavFileException
            // with the matching code, not some other failure.
            Exception e = assertThrows(Exception.class, () -> SaveWaveInfoCapsuleKt.save(capsule, folder.getPath()));
            assertTrue(e instanceof WavFileException);
            assertEquals(codes[i], ((WavFileException) e).code);
        }
        // The folder must still be empty, so each refusal comes before any output file is created.
        assertEquals(0, folder.list().length);
    }
}
