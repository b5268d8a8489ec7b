package ir.selviren.conceal;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.function.BooleanSupplier;

/**
 * Files and waits shared by the tests: a 16-bit mono PCM WAV, an opaque PNG, and a loop that
 * runs the main looper until background work has landed.
 */
public final class TestMedia {
    private TestMedia() {
    }

    /** Writes the samples as a 16-bit mono PCM WAV at the given rate. */
    public static File wav(File file, int sampleRate, int... samples) throws IOException {
        // A 44-byte header plus two bytes per sample, all little-endian as WAV requires.
        ByteBuffer b = ByteBuffer.allocate(44 + samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the data.
        b.put("RIFF".getBytes()).putInt(36 + samples.length * 2).put("WAVE".getBytes());
        // Format 1 is PCM with one channel. The byte rate is the sample rate x 2 and the block
        // align is 2, one 16-bit sample per frame; 8000 Hz gives 16000 bytes per second.
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(sampleRate).putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples.length * 2);
        for (int s : samples) {
            // Values outside the 16-bit range wrap on the cast.
            b.putShort((short) s);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file;
    }

    /** Writes an opaque width x height PNG with a colour gradient. */
    public static File png(File file, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The % 256 keeps each channel in range for images of any size.
                bitmap.setPixel(x, y, Color.rgb((x * 7) % 256, (y * 5) % 256, (x + y) % 256));
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper until the condition holds; fails after timeoutMs. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Idles before the first check, so work already posted to the main looper counts even
            // with a zero timeout.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            try {
                // idle() runs only main-looper tasks; the sleep gives background threads time
                // between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the next test start the application's DI container again. */
    public static void stopContainer() {
        n.a.c.d.a.a = null;
    }
}
