/*
 * View model that stores a recording and sends file metadata for images and audio.
 * processRecording hands the recording to the recording DAO reached through the remote data
 * source. The two map builders collect the file's name, extension, byte size, last-modified time
 * and a parsed flag, add format-specific values, and pass the map to the info repository with
 * every value as a string. All three take a Continuation and return the coroutine result object,
 * so they must be called from a coroutine.
 */
package app.conceal.work;

import android.graphics.Bitmap;

import app.ui.base.BaseModel;
import app.cache.dao.RecordingDaoImpl;
import app.cache.dao.RecordingInsertTask;
import app.net.ApiResult;
import app.repository.InfoRepository;
import app.repository.InfoRepositoryImpl;
import app.repository.RemoteDataSource;
import app.repository.RemoteDataSourceImpl;

import ir.selviren.conceal.data.Recording;
import ir.selviren.conceal.data.Waver;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;

public final class RecordingInfoViewModel extends BaseModel {
    public final RemoteDataSource recordingRepository;
    public final InfoRepository infoRepository;

    public RecordingInfoViewModel(RemoteDataSource recordingRepository, InfoRepository infoRepository) {
        this.recordingRepository = recordingRepository;
        this.infoRepository = infoRepository;
    }

    public final Object processRecording(Recording recording, Continuation<? super Unit> continuation) {
        // The constructor accepts interfaces, but this casts them to the concrete implementations,
        // so any other implementation passed in fails here with a ClassCastException.
        RecordingDaoImpl dao = (RecordingDaoImpl) ((RemoteDataSourceImpl) recordingRepository).recordingDao;
        // Inserts the recording inside a database transaction
        return h.q.a.a(dao.__db, true, new RecordingInsertTask(dao, recording), continuation);
    }

    public final Object makeImageInfoMap(Bitmap bitmap, File file, boolean isParsed,
                                         Continuation<? super ApiResult<? extends Object>> continuation) {
        String name = file.getName();
        // File extension
        String ext = FilesKt.getExtension(file);
        // File.length returns 0 for a missing file and lastModified returns 0 as well, so a
        // missing file produces size "0" and date "0" rather than an error. A 2048-byte file gives
        // size "2048".
        String size = String.valueOf(file.length());
        // Milliseconds since the epoch, stored as its decimal string.
        long date = file.lastModified();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // LinkedHashMap keeps keys in put order, so the repository receives them in the order
        // written below.
        Map<String, String> imageInfoMap = new LinkedHashMap<>();
        imageInfoMap.put("name", name);
        imageInfoMap.put("ext", ext);
        imageInfoMap.put("size", size);
        imageInfoMap.put("date", String.valueOf(date));
        // The boolean becomes the text "true" or "false".
        imageInfoMap.put("is_parsed", String.valueOf(isParsed));
        imageInfoMap.put("width", String.valueOf(width));
        imageInfoMap.put("height", String.valueOf(height));
        return ((InfoRepositoryImpl) infoRepository).putImageInfo(imageInfoMap, continuation);
    }

    public final Object makeAudioInfoMap(Waver waver, File file, boolean isParsed,
                                         Continuation<? super ApiResult<? extends Object>> continuation) {
        String name = file.getName();
        // File extension
        String ext = FilesKt.getExtension(file);
        String size = String.valueOf(file.length());
        long date = file.lastModified();
        // Sample rate and frame count are longs, while valid bits and channel count are ints. Each
        // is converted to decimal text below.
        long sampleRate = waver.getSampleRate();
        int validBits = waver.getValidBits();
        int channelCount = waver.getChannelCount();
        long frameCount = waver.getFrameCount();
        // The first five keys are the same as in the image map, followed by four audio keys.
        Map<String, String> audioInfoMap = new LinkedHashMap<>();
        audioInfoMap.put("name", name);
        audioInfoMap.put("ext", ext);
        audioInfoMap.put("size", size);
        audioInfoMap.put("date", String.valueOf(date));
        audioInfoMap.put("is_parsed", String.valueOf(isParsed));
        audioInfoMap.put("sample_rate", String.valueOf(sampleRate));
        audioInfoMap.put("valid_bits", String.valueOf(validBits));
        audioInfoMap.put("channel_count", String.valueOf(channelCount));
        audioInfoMap.put("frame_count", String.valueOf(frameCount));
        return ((InfoRepositoryImpl) infoRepository).putAudioInfo(audioInfoMap, continuation);
    }
}
