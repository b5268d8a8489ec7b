/*
 * Runs PutAllSignedIntegersBlock inside a liveData builder on the default dispatcher and collects
 * every LocalResult it emits until a Success marked done. The round-trip test decodes the final
 * PNG bytes and reveals the same samples with revealSignedIntegers. The overflow test feeds more
 * samples than a 10x10 image holds and expects a data_exceeds error that wraps an
 * IndexOutOfBoundsException. Each reference image is a 10x10 gradient PNG copied into a mutable
 * ARGB_8888 bitmap.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import ir.selviren.conceal.R;
import ir.selviren.conceal.TestMedia;
import ir.selviren.conceal.data.LocalResult;
import ir.selviren.conceal.data.capsules.ConcealPercentage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PutAllSignedIntegersBlockTest {

    @After
    public void tearDown() {
        TestMedia.stopContainer();
    }

    private static Bitmap image(String name) throws Exception {
        File file = TestMedia.png(new File(RuntimeEnvironment.getApplication().getCacheDir(), name), 10, 10);
        return BitmapFactory.decodeFile(file.getPath());
    }

    /** Runs the block as MainActivity does and gives every value it emits, up to the final one. */
    private static List<LocalResult> conceal(Bitmap refImage, int[] samples) {
        // Each call gets a fresh Job, so cancelling one run cannot touch another. 5000 ms is how
        // long the builder keeps running after its last observer leaves.
        CoroutineContext context = JobKt.Job(null).plus(Dispatchers.getDefault());
        LiveData block = CoroutineLiveDataKt.liveData(context, 5000L, new PutAllSignedIntegersBlock(
                Collections.emptyList(), refImage, samples.length, samples, null));
        List<LocalResult> seen = new ArrayList<>();
        // observeForever makes the LiveData active at once, which starts the block without any
        // lifecycle owner.
        block.observeForever(value -> seen.add((LocalResult) value));
        // The wait ends on a Success whose done flag is true. The overflow test relies on this
        // same wait, so a done Success must follow the error there too.
        TestMedia.idleUntil(() -> !seen.isEmpty() && seen.get(seen.size() - 1) instanceof LocalResult.Success
                && ((ConcealPercentage) ((LocalResult.Success) seen.get(seen.size() - 1)).getData()).getDone(), 20000);
        return seen;
    }

    /** 16-bit samples, six digits each: a 10x10 image holds 13 in R (after the header), 16 in G and B. */
    private static int[] samples(int count) {
        int[] samples = new int[count];
        for (int i = 0; i < count; i++) {
            // Spreads values over the signed 16-bit range. For example, i=1 gives 1637 - 32768 =
            // -31131, and i=39 gives 63843 - 32768 = 31075.
            samples[i] = (i * 1637) % 65536 - 32768;
        }
        return samples;
    }

    @Test
    public void samplesConcealedInRGAndBRevealEqualFromThePng() throws Exception {
        int[] samples = samples(40);
        // copy with true gives the block a mutable ARGB_8888 bitmap rather than the decoded one.
        List<LocalResult> seen = conceal(image("ref.png").copy(Bitmap.Config.ARGB_8888, true), samples);

        ConcealPercentage last = (ConcealPercentage) ((LocalResult.Success) seen.get(seen.size() - 1)).getData();
        assertEquals(100f, last.getPercent(), 0f);
        // All 40 samples fit, since 40 is under the 13 + 16 + 16 = 45 a 10x10 image holds, so the
        // last position equals the sample count.
        assertEquals(40, last.getLastPosition());
        Bitmap output = BitmapFactory.decodeByteArray(last.getData(), 0, last.getData().length);
        // Decoding from the PNG bytes, not from an in-memory bitmap, shows that the hidden values
        // survive compression.
        assertArrayEquals(samples, SignedIntegersKt.revealSignedIntegers(output, percent -> Unit.INSTANCE));

        // A plain gradient PNG carries no concealed header, so revealSignedIntegers must refuse it
        // with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> SignedIntegersKt.revealSignedIntegers(image("plain.png"), percent -> Unit.INSTANCE));
    }

    @Test
    public void samplesBeyondTheImageEndInDataExceeds() throws Exception {
        // 46 samples is one more than the 45 a 10x10 image holds.
        List<LocalResult> seen = conceal(image("small.png").copy(Bitmap.Config.ARGB_8888, true), samples(46));
        LocalResult.Error error = null;
        // The last Error seen is kept. If none is emitted, error stays null and the test fails on
        // the next line.
        for (LocalResult result : seen) {
            if (result instanceof LocalResult.Error) {
                error = (LocalResult.Error) result;
            }
        }
        assertEquals(R.string.data_exceeds, error.getMessage());
        assertTrue(error.getThrowable() instanceof IndexOutOfBoundsException);
    }
}
