package app.util.wave;

import ir.selviren.conceal.data.Waver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A PCM wave file (RIFF/WAVE, little endian). The writing side is driven by
 * SaveWaveInfoCapsuleKt.save, which fills the fields, writes the header and then calls writeFrames
 * and close. The reading side turns a wave into a Waver: 8-bit samples (stored unsigned) are
 * held signed, -128..127; wider samples are held as the signed value of their bytes. Writing does
 * the reverse, so a Waver written and read again comes back equal.
 */
public class WavFile {
    public enum State {
        READING,
        WRITING,
        CLOSED
    }

    private static final int BUFFER_SIZE = 4096;
    // "RIFF", "WAVE", "fmt " and "data" as little-endian ints
    private static final int RIFF_CHUNK_ID = 0x46464952;
    private static final int RIFF_TYPE_ID = 0x45564157;
    private static final int FMT_CHUNK_ID = 0x20746D66;
    private static final int DATA_CHUNK_ID = 0x61746164;
    private static final int FORMAT_PCM = 1;
    private static final int FORMAT_EXTENSIBLE = 0xFFFE;

    public int channelCount;
    public long frameCount;
    public long sampleRate;
    public int bytesPerSample;
    public int blockAlign;
    public int validBits;
    public OutputStream outputStream;
    /**
     * Set by the writer when the data length is odd; close then adds the pad byte.
     */
    public boolean hasPadding;
    public final byte[] buffer = new byte[BUFFER_SIZE];
    public int bufferOffset;
    public int bufferLength;
    // Frames read, or when writing, frames written
    public long totalFramesRead;
    public State state;
    // The samples read by read()
    private int[] samples;

    public WavFile() {
    }

    /**
     * Puts the low numBytes bytes of value into buffer from pos on, lowest byte first.
     */
    public static void putLittleEndian(long value, byte[] buffer, int pos, int numBytes) {
        for (int i = 0; i < numBytes; i++) {
            // Example: 0x1234 in 2 bytes gives 34 12; a negative value gives its two's-complement
            // bytes, -1 in 2 bytes is FF FF.
            buffer[pos + i] = (byte) (value & 0xFF);
            value >>= 8;
        }
    }

    private static long getLittleEndian(byte[] buffer, int pos, int numBytes) {
        long value = 0;
        // Unsigned: FF FF gives 65535, not -1; readData sign-extends on its own.
        for (int i = numBytes - 1; i >= 0; i--) {
            value = (value << 8) | (buffer[pos + i] & 0xFF);
        }
        return value;
    }

    /**
     * Writes up to maxFrames frames of samples, starting at frame frameOffset (sample
     * frameOffset * channelCount), and never more than the header's frameCount in all. Returns
     * the frames written, 0 once all are written or the samples run out.
     */
    public int writeFrames(int[] samples, int frameOffset, int maxFrames) throws IOException, WavFileException {
        if (state != State.WRITING) {
            throw new WavFileException("Cannot write to WavFile instance", 3001);
        }
        int written = 0;
        // frameOffset counts frames: with 2 channels, frame 3 starts at sample 6.
        int sampleIndex = frameOffset * channelCount;
        // Stops at maxFrames, at the header's frameCount or at the last whole frame in samples,
        // whichever comes first.
        while (written < maxFrames && totalFramesRead < frameCount
                && sampleIndex + channelCount <= samples.length) {
            for (int c = 0; c < channelCount; c++) {
                writeSample(samples[sampleIndex++]);
            }
            written++;
            totalFramesRead++;
        }
        return written;
    }

    private void writeSample(int sample) throws IOException {
        // Flushes before a sample would run past the 4096-byte buffer, so no sample is split
        // across writes.
        if (bufferOffset + bytesPerSample > buffer.length) {
            outputStream.write(buffer, 0, bufferOffset);
            bufferOffset = 0;
        }
        // 8-bit wave samples are unsigned: -128..127 is stored as 0..255. Wider ones are stored as
        // two's complement.
        long value = bytesPerSample == 1 ? sample + 128 : sample;
        putLittleEndian(value, buffer, bufferOffset, bytesPerSample);
        bufferOffset += bytesPerSample;
    }

    /**
     * Ends writing: frames the header promised but that were never written are written as
     * silence, the buffer is flushed, the pad byte added when the data length is odd, and the
     * stream closed.
     */
    public void close() throws IOException {
        if (outputStream != null) {
            if (state == State.WRITING) {
                // Pads with silence up to frameCount (0, stored as 128 at 8 bits), so the data
                // matches the header written before it.
                for (; totalFramesRead < frameCount; totalFramesRead++) {
                    for (int c = 0; c < channelCount; c++) {
                        writeSample(0);
                    }
                }
                if (bufferOffset > 0) {
                    outputStream.write(buffer, 0, bufferOffset);
                    bufferOffset = 0;
                }
                // RIFF chunks must have even length; the pad byte follows the data.
                if (hasPadding) {
                    outputStream.write(0);
                }
            }
            // Closed in any state; a second close finds outputStream null and only sets the state.
            outputStream.close();
            outputStream = null;
        }
        state = State.CLOSED;
    }

    /**
     * Reads a PCM wave file (integer samples of 2 to 32 bits, any number of channels) into a
     * Waver. Anything that is not such a wave throws WavFileException.
     */
    public static Waver read(File file) throws IOException, WavFileException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            return read(in);
        }
    }

    private static Waver read(InputStream in) throws IOException, WavFileException {
        byte[] header = new byte[12];
        // 12 bytes: the RIFF id, the file size (not used) and the WAVE type.
        if (readFully(in, header, 12) < 12) {
            throw new WavFileException("Not a wave file: too short", 2001);
        }
        if ((int) getLittleEndian(header, 0, 4) != RIFF_CHUNK_ID) {
            throw new WavFileException("Not a wave file: no RIFF chunk", 2001);
        }
        if ((int) getLittleEndian(header, 8, 4) != RIFF_TYPE_ID) {
            throw new WavFileException("Not a wave file: RIFF type is not WAVE", 2002);
        }
        WavFile wavFile = new WavFile();
        wavFile.state = State.READING;
        boolean foundFormat = false;
        byte[] chunkHeader = new byte[8];
        while (true) {
            if (readFully(in, chunkHeader, 8) < 8) {
                throw new WavFileException("No data chunk found", 2006);
            }
            int chunkId = (int) getLittleEndian(chunkHeader, 0, 4);
            // An unsigned 32-bit size, up to 4294967295, so a long.
            long chunkSize = getLittleEndian(chunkHeader, 4, 4);
            if (chunkId == FMT_CHUNK_ID) {
                // 16 bytes cover every field read below; the 1024 cap bounds the allocation.
                if (chunkSize < 16 || chunkSize > 1024) {
                    throw new WavFileException("Bad format chunk size " + chunkSize, 2003);
                }
                byte[] format = new byte[(int) chunkSize];
                if (readFully(in, format, format.length) < format.length) {
                    throw new WavFileException("Format chunk cut short", 2003);
                }
                skipPadding(in, chunkSize);
                int formatCode = (int) getLittleEndian(format, 0, 2);
                // At least 26 bytes, so bytes 24 and 25 exist.
                if (formatCode == FORMAT_EXTENSIBLE && chunkSize >= 26) {
                    // The sub-format's first two bytes hold the real format code
                    formatCode = (int) getLittleEndian(format, 24, 2);
                }
                if (formatCode != FORMAT_PCM) {
                    throw new WavFileException("Compression code " + formatCode + " not supported", 2004);
                }
                // Offsets in the format chunk: channels 2, rate 4, block align 12, bits 14.
                wavFile.channelCount = (int) getLittleEndian(format, 2, 2);
                wavFile.sampleRate = getLittleEndian(format, 4, 4);
                wavFile.blockAlign = (int) getLittleEndian(format, 12, 2);
                wavFile.validBits = (int) getLittleEndian(format, 14, 2);
                if (wavFile.channelCount == 0) {
                    throw new WavFileException("Number of channels is 0", 2005);
                }
                if (wavFile.validBits < 2 || wavFile.validBits > 32) {
                    throw new WavFileException("Valid bits " + wavFile.validBits + " not supported, 2 to 32", 2005);
                }
                // Rounds up: 12 bits take 2 bytes, 24 take 3.
                wavFile.bytesPerSample = (wavFile.validBits + 7) / 8;
                // Refuses padded layouts, so readData can step bytesPerSample per sample; it also
                // keeps blockAlign at least 1 for the division there.
                if (wavFile.bytesPerSample * wavFile.channelCount != wavFile.blockAlign) {
                    throw new WavFileException("Block align " + wavFile.blockAlign + " does not match "
                            + wavFile.channelCount + " channels of " + wavFile.validBits + " bits", 2007);
                }
                foundFormat = true;
            } else if (chunkId == DATA_CHUNK_ID) {
                if (!foundFormat) {
                    // The data is decoded with the format's fields, so they must come first.
                    throw new WavFileException("Data chunk before format chunk", 2003);
                }
                wavFile.readData(in, chunkSize);
                // Returns at the first data chunk; anything after it is not read.
                return new Waver(wavFile.sampleRate, wavFile.validBits, wavFile.channelCount,
                        wavFile.frameCount, wavFile.samples);
            } else if (!skipFully(in, chunkSize + chunkSize % 2)) {
                throw new WavFileException("No data chunk found", 2006);
            }
        }
    }

    // Reads the data chunk; a chunk that ends early (a cut or still-growing file) gives the whole
    // frames that are there.
    private void readData(InputStream in, long dataSize) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        long left = dataSize;
        while (left > 0) {
            // Reads at most 4096 bytes at a time and never past the chunk's given size.
            bufferLength = in.read(buffer, 0, (int) Math.min(buffer.length, left));
            // The stream ended before the given size: the bytes that arrived are kept.
            if (bufferLength < 0) {
                break;
            }
            bytes.write(buffer, 0, bufferLength);
            left -= bufferLength;
        }
        byte[] data = bytes.toByteArray();
        // A trailing partial frame is dropped: 10 bytes at block align 4 give 2 frames.
        frameCount = data.length / blockAlign;
        samples = new int[(int) (frameCount * channelCount)];
        // For 2 bytes the shift is 16: 0xFFFF becomes -1 and 0x7FFF stays 32767. For 4 bytes it is
        // 0, as the int is already signed.
        int shift = 32 - bytesPerSample * 8;
        bufferOffset = 0;
        for (int i = 0; i < samples.length; i++) {
            int value = (int) getLittleEndian(data, bufferOffset, bytesPerSample);
            bufferOffset += bytesPerSample;
            if (bytesPerSample == 1) {
                // 8-bit data is unsigned, so 128, the silent value, becomes 0.
                samples[i] = value - 128;
            } else {
                // Sign-extends the sample's top bit
                samples[i] = (value << shift) >> shift;
            }
        }
        totalFramesRead = frameCount;
        state = State.CLOSED;
    }

    private static int readFully(InputStream in, byte[] target, int count) throws IOException {
        int read = 0;
        while (read < count) {
            // read may return fewer bytes than asked, so this loops until count bytes or the end
            // of the stream.
            int n = in.read(target, read, count - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        return read;
    }

    // False when the stream ends first
    private static boolean skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            // skip may return 0 before the end; one read() tells the end of the stream from a
            // stall.
            long n = in.skip(count);
            if (n <= 0) {
                if (in.read() < 0) {
                    return false;
                }
                n = 1;
            }
            count -= n;
        }
        return true;
    }

    // Chunks of odd size are followed by one pad byte
    private static void skipPadding(InputStream in, long chunkSize) throws IOException {
        if (chunkSize % 2 == 1) {
            // The pad byte's value is not checked; at the end of the stream read() returns -1 and
            // nothing changes.
            in.read();
        }
    }
}
