/*
 * Writes a capsule's Waver audio to a new WAV file and returns the file's path. The path joins the
 * result of v.g(path), the capsule name, an underscore, the capsule time in milliseconds and
 * ".wav". The format values come from the Waver and are checked before the file is opened. Then
 * three header blocks are staged in the shared buffer and written in turn. Frames follow in
 * batches of up to 1024 until writeFrames returns zero, and the file is closed.
 */
package ir.selviren.conceal.data.capsules;

import app.util.wave.WavFile;
import app.util.wave.WavFileException;

import h.b.k.v;

import ir.selviren.conceal.data.Waver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public final class SaveWaveInfoCapsuleKt {
    public static final String save(SaveWaveInfoCapsule capsule, String path) {
        WavFile wavFile = new WavFile();
        try {
            Date time = capsule.getTime();
            // A null time is concatenated as the text "null", so name "rec" with time 1500 gives
            // "rec_1500.wav", and with no time it gives "rec_null.wav".
            String filePath = v.g(path) + capsule.getName() + '_' + (time != null ? Long.valueOf(time.getTime()) : null) + ".wav";
            File file = new File(filePath);
            Waver waver = capsule.getData();
            int numChannels = waver.getChannelCount();
            long numFrames = waver.getFrameCount();
            int validBits = waver.getValidBits();
            long sampleRate = waver.getSampleRate();
            wavFile.channelCount = numChannels;
            wavFile.frameCount = numFrames;
            wavFile.sampleRate = sampleRate;
            // Bits are rounded up to whole bytes: 12 bits gives 19 / 8 = 2, and 24 gives 3. Stereo
            // 16-bit audio then has a blockAlign of 2 * 2 = 4.
            wavFile.bytesPerSample = (validBits + 7) / 8;
            wavFile.blockAlign = wavFile.bytesPerSample * numChannels;
            wavFile.validBits = validBits;
            // All four checks run before the FileOutputStream exists, so invalid format values
            // leave no file behind. Codes 1001 to 1004 tell the checks apart.
            if (numChannels < 1 || numChannels > 65535) {
                throw new WavFileException("Illegal number of channels, valid range 1 to 65536", 1001);
            } else if (numFrames < 0) {
                throw new WavFileException("Number of frames must be positive", 1002);
            } else if (validBits < 2 || validBits > 65535) {
                throw new WavFileException("Illegal number of valid bits, valid range 2 to 65536", 1003);
            } else if (sampleRate < 0) {
                throw new WavFileException("Sample rate must be positive", 1004);
            } else {
                wavFile.outputStream = new FileOutputStream(file);
                // Here byteRate is blockAlign times numFrames, for example 4 * 1000 = 4000. The 36
                // added to it equals the 4 bytes at offset 8 plus the 24-byte and 8-byte blocks
                // written after the first block.
                long byteRate = wavFile.blockAlign * numFrames;
                long numBytes = 36 + byteRate;
                // An odd size counts one extra byte and sets hasPadding. For example, mono 8-bit
                // audio with 3 frames gives byteRate 3, so numBytes becomes 40.
                if (byteRate % 2 == 1) {
                    numBytes++;
                    wavFile.hasPadding = true;
                } else {
                    wavFile.hasPadding = false;
                }
                // Each block is built at the start of the same buffer. It must be written before
                // the next putLittleEndian calls overwrite those bytes.
                WavFile.putLittleEndian(1179011410, wavFile.buffer, 0, 4);
                WavFile.putLittleEndian(numBytes, wavFile.buffer, 4, 4);
                WavFile.putLittleEndian(1163280727, wavFile.buffer, 8, 4);
                wavFile.outputStream.write(wavFile.buffer, 0, 12);
                // sByteRate is blockAlign times sampleRate, for example 4 * 44100 = 176400, stored
                // at offset 16 of the second block.
                long sByteRate = wavFile.blockAlign * sampleRate;
                WavFile.putLittleEndian(544501094, wavFile.buffer, 0, 4);
                WavFile.putLittleEndian(16, wavFile.buffer, 4, 4);
                WavFile.putLittleEndian(1, wavFile.buffer, 8, 2);
                WavFile.putLittleEndian(numChannels, wavFile.buffer, 10, 2);
                WavFile.putLittleEndian(sampleRate, wavFile.buffer, 12, 4);
                WavFile.putLittleEndian(sByteRate, wavFile.buffer, 16, 4);
                WavFile.putLittleEndian((long) wavFile.blockAlign, wavFile.buffer, 20, 2);
                WavFile.putLittleEndian((long) validBits, wavFile.buffer, 22, 2);
                wavFile.outputStream.write(wavFile.buffer, 0, 24);
                WavFile.putLittleEndian(1635017060, wavFile.buffer, 0, 4);
                WavFile.putLittleEndian(byteRate, wavFile.buffer, 4, 4);
                wavFile.outputStream.write(wavFile.buffer, 0, 8);
                wavFile.bufferOffset = 0;
                wavFile.bufferLength = 0;
                wavFile.totalFramesRead = 0;
                wavFile.state = WavFile.State.WRITING;
                int remainingFrames = 0;
                int framePointer = 0;
                // Each pass asks writeFrames for up to 1024 frames starting at framePointer and
                // advances by the count it reports. A return of 0 ends the loop. Exceptions
                // rethrown here still reach the outer catch, which closes the stream.
                do {
                    try {
                        int framesRead = wavFile.writeFrames(waver.getData(), framePointer, 1024);
                        framePointer += framesRead;
                        remainingFrames = framesRead;
                    } catch (WavFileException e) {
                        throw rethrow(e);
                    } catch (IOException e2) {
                        throw rethrow(e2);
                    }
                } while (remainingFrames != 0);
                try {
                    wavFile.close();
                } catch (IOException e3) {
                    throw rethrow(e3);
                }
                return filePath;
            }
        } catch (Throwable thrown) {
            // A failed write closes the opened file. Checked exceptions pass through unchanged,
            // with no wrapper.
            if (wavFile.outputStream != null) {
                // A failure while closing is swallowed, so the exception that is rethrown is
                // always the original one.
                try {
                    wavFile.outputStream.close();
                } catch (IOException ignored) {
                }
            }
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on the caller
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so no throws clause is needed
        // there. The cast is erased, so the original object is what gets thrown. The
        // RuntimeException return type lets callers write "throw rethrow(e)" so the compiler sees
        // the statement end.
        throw (T) thrown;
    }
}
