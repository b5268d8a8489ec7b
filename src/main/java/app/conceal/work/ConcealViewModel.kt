package app.conceal.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.cache.dao.RecordingDaoImpl
import app.cache.dao.RecordingDeleteTask
import app.repository.RemoteDataSourceImpl
import app.ui.base.AndroidBaseViewModel
import app.util.Resource
import app.util.wave.WavFile
import androidx.lifecycle.MutableLiveData
import ir.selviren.conceal.R
import ir.selviren.conceal.data.LocalResult
import ir.selviren.conceal.data.MediaState
import ir.selviren.conceal.data.Recording
import ir.selviren.conceal.data.Rgb
import ir.selviren.conceal.data.Waver
import ir.selviren.conceal.data.capsules.ConcealInputData
import ir.selviren.conceal.data.capsules.ConcealPercentage
import ir.selviren.conceal.data.capsules.ConcealPercentageKt
import ir.selviren.conceal.data.capsules.SaveWaveInfoCapsule
import ir.selviren.conceal.data.capsules.SaveWaveInfoCapsuleKt
import ir.selviren.conceal.data.RecordingKt
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The home screen: choose a reference image and a WAV, conceal the one in the other, save the
 * result as a recording, and list, play, stop, delete and open the saved recordings.
 */
class ConcealViewModel(
    application: Application,
    val recordingInfo: RecordingInfoViewModel
) : AndroidBaseViewModel<RecordingInfoViewModel>(application, recordingInfo) {

    // One-shot events for MainActivity
    val startRecordingEvent = MutableLiveData<Resource<Unit>>()
    val chooseImageEvent = MutableLiveData<Resource<Unit>>()
    val chooseAudioEvent = MutableLiveData<Resource<Unit>>()
    val concealInputEvent = MutableLiveData<Resource<ConcealInputData>>()
    val messageEvent = MutableLiveData<Resource<Int>>()
    val amplitudeEvent = MutableLiveData<Resource<Int>>()
    val dataExceedsEvent = MutableLiveData<Resource<Unit>>()
    val stopPlaybackEvent = MutableLiveData<Resource<Unit>>()
    val openParseEvent = MutableLiveData<Resource<Unit>>()
    val openSlideShowEvent = MutableLiveData<Resource<String>>()

    // The chosen inputs: the image's copy in the files dir and its bitmap, the wave's copy and its
    // samples
    val inputImagePath = MutableLiveData<String>()
    /**
     * Starts as null so that visible is computed at once and the hint shows before any choice.
     */
    val bitmapInput = MutableLiveData<Bitmap>(null)
    val _inputWave = MutableLiveData<File>()
    private val inputWaver = MutableLiveData<Waver>()

    // The image the info upload and the save work on: the chosen image, then the concealed one
    private val workBitmap = MutableLiveData<Bitmap>()

    // True once a conceal has finished without error and its result is not saved yet
    var shouldSave = false
    /**
     * Set by any error during a run and reset when a run starts; an output that arrives after an
     * error is shown but never saved.
     */
    private var concealFailed = false

    // The saved recordings, filled for the list
    val recordings = MediatorLiveData<List<Recording>>()
    /**
     * The dao source now feeding recordings, kept so a refresh can remove it before adding the
     * next one.
     */
    private var recordingSource: LiveData<List<ListItemRecording>>? = null

    // The conceal progress and its output
    val percentage = MutableLiveData<ConcealPercentage>(ConcealPercentageKt.empty(this))
    /**
     * A fractional percent is cut toward zero, e.g. 99.7 shows as 99.
     */
    val progress: LiveData<Int> = Transformations.map(percentage) { it.percent.toInt() }
    val outputBitmap = MutableLiveData<Bitmap>()
    val started = MutableLiveData<Boolean>(false)
    // The conceal is running
    val muted = MutableLiveData<Boolean>()
    val saving = MutableLiveData<Boolean>(false)
    val loading = MutableLiveData<Boolean>(false)
    // Nothing plays
    val paused = MutableLiveData<Boolean>(true)

    // The empty-list views show when the loaded list is empty
    val recordingFlag: LiveData<Boolean?> = Transformations.map(recordings, EmptyListMapper())
    val labelText: LiveData<String> = Transformations.map(recordings) { it.size.toString() }
    // The hint to choose an image shows while none is chosen
    val visible: LiveData<Boolean?> = Transformations.map(bitmapInput, NullBitmapMapper())
    /**
     * Shows the copy's name, prefix included, e.g. "image_<millis>_photo.jpg".
     */
    val title: LiveData<String> = Transformations.map(inputImagePath) { File(it).name }
    val subtitle: LiveData<String> = Transformations.map(_inputWave) { it.name }
    // The amplitude view shows once a wave is chosen
    val editable: LiveData<Boolean> = Transformations.map(inputWaver) { it != null }
    val color: LiveData<Int> = MutableLiveData<Int>(ContextCompat.getColor(application, R.color.maroon))

    // Drawables and the cover's margin are left to the layout
    val counter: LiveData<Int> = MutableLiveData<Int>()
    val duration: LiveData<Int> = MutableLiveData<Int>()
    val index: LiveData<Int> = MutableLiveData<Int>()
    val labelCount: LiveData<Int> = MutableLiveData<Int>()
    val level: LiveData<Float> = MutableLiveData<Float>()

    // The output image view shows once the conceal has an image or has ended
    val selected = MediatorLiveData<Boolean>().also { result ->
        val percentageRef = Ref.ObjectRef<Any?>()
        val flagRef = Ref.ObjectRef<Any?>()
        result.addSource(percentage, PercentageObserver(result, percentageRef, flagRef, percentage, muted))
        result.addSource(muted, PercentageFlagObserver(result, flagRef, percentageRef, percentage, muted))
    }

    // 1 while both an image and a wave are there; it sends their info and saves a finished result
    private val combined = MediatorLiveData<Int?>().also { result ->
        val bitmapRef = Ref.ObjectRef<Any?>()
        val waverRef = Ref.ObjectRef<Any?>()
        result.addSource(workBitmap, CombinedObserver(result, bitmapRef, waverRef, workBitmap, inputWaver, this))
        result.addSource(inputWaver, ReversedObserver(result, waverRef, bitmapRef, workBitmap, inputWaver, this))
    }
    /**
     * Does nothing itself: a MediatorLiveData observes its sources only while it has an active
     * observer, so this keeps combined working with no screen attached.
     */
    private val combinedObserver = Observer<Int?> { }
    // The conceal is ready: both inputs are chosen
    val enabled: LiveData<Boolean> = Transformations.map(combined) { it != null }

    /**
     * Both casts throw if the repository or its dao is another implementation.
     */
    private val recordingDao: RecordingDaoImpl
        get() = (recordingInfo.recordingRepository as RemoteDataSourceImpl).recordingDao as RecordingDaoImpl

    init {
        // observeForever ignores lifecycles, so onCleared has to remove this observer or combined
        // stays observed.
        combined.observeForever(combinedObserver)
        // The home screen lists the saved recordings at start
        startRecordingEvent.value = Resource(Unit)
    }

    override fun onCleared() {
        combined.removeObserver(combinedObserver)
        super.onCleared()
    }

    fun refreshRecordings() {
        // Removing the previous source first keeps repeated refreshes from stacking dao queries
        // that all write to recordings.
        recordingSource?.let { recordings.removeSource(it) }
        val source = Transformations.map(recordingDao.getAllRecordings(), RecordingListMapper())
        recordingSource = source
        recordings.addSource(source) { recordings.value = it }
    }

    fun viewRecording(recording: Recording) {
        // Nothing opens when the filled recording has no image to show.
        val path = RecordingKt.fill(recording).shownImagePath ?: return
        openSlideShowEvent.value = Resource(path)
    }

    fun deleteRecording(recording: Recording) {
        // The dao is resolved before the work moves to IO.
        val dao = recordingDao
        viewModelScope.launch(Dispatchers.IO) {
            RecordingDeleteTask(dao, recording).call()
        }
    }

    fun setMediaState(state: MediaState) {
        // Every state other than STOP counts as playing.
        paused.value = state == MediaState.STOP
    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    fun onImageChosen(data: Intent?) {
        val uri = data?.data
        // A cancelled picker brings no uri; loading is cleared and nothing else changes.
        if (uri == null) {
            loading.value = false
            return
        }
        viewModelScope.launch {
            // Any failure to copy or decode becomes null and shows the same message as a file that
            // is no image.
            val image = withContext(Dispatchers.IO) {
                try {
                    getApplication().copyImageToFiles(uri)
                } catch (e: Exception) {
                    null
                }
            }
            loading.value = false
            if (image == null) {
                messageEvent.value = Resource(R.string.select_image_title)
                return@launch
            }
            inputImagePath.value = image.first.path
            bitmapInput.value = image.second
            // workBitmap also takes the new image, replacing an earlier concealed output, so the
            // info upload and the save work on this image.
            workBitmap.value = image.second
        }
    }

    fun onAudioChosen(data: Intent?) {
        val uri = data?.data
        if (uri == null) {
            loading.value = false
            return
        }
        viewModelScope.launch {
            val wave = withContext(Dispatchers.IO) {
                try {
                    val file = getApplication().copyToFiles(uri, "audio")
                    // A file that WavFile cannot read throws here and ends as the select-audio
                    // message.
                    Pair(file, WavFile.read(file))
                } catch (e: Exception) {
                    null
                }
            }
            loading.value = false
            if (wave == null) {
                messageEvent.value = Resource(R.string.select_audio_title)
                return@launch
            }
            _inputWave.value = wave.first
            inputWaver.value = wave.second
            // The peak of each block of samples goes to the amplitude view
            val samples = wave.second.data
            // With blocks of 1024, 2500 samples give three peaks, over 1024, 1024 and 452 samples.
            for (start in samples.indices step AMPLITUDE_BLOCK) {
                var peak = 0
                for (i in start until minOf(start + AMPLITUDE_BLOCK, samples.size)) {
                    peak = maxOf(peak, abs(samples[i]))
                }
                // setValue hands each peak at once to active observers; with none active, only the
                // last peak is kept.
                amplitudeEvent.value = Resource(peak)
            }
        }
    }

    fun onLocalResult(result: LocalResult<ConcealPercentage>) {
        when (result) {
            is LocalResult.Success -> {
                val value = result.data
                // Every success updates the progress, the final one included.
                percentage.value = value
                if (value.done) {
                    muted.value = false
                    val bytes = value.data
                    // A final result with no bytes, or with bytes that do not decode, shows no
                    // output and saves nothing.
                    val output = if (bytes != null) BitmapFactory.decodeByteArray(bytes, 0, bytes.size) else null
                    outputBitmap.value = output
                    if (output != null && !concealFailed) {
                        // shouldSave is set before workBitmap, which combined observes, so
                        // combined's observers already see it true.
                        shouldSave = true
                        workBitmap.value = output
                    }
                }
            }
            is LocalResult.Error -> {
                concealFailed = true
                // A data_exceeds error gets its own event instead of a plain message.
                if (result.message == R.string.data_exceeds) {
                    dataExceedsEvent.value = Resource(Unit)
                } else {
                    messageEvent.value = Resource(result.message)
                }
            }
        }
    }

    /**
     * Writes the output image and the wave to the files dir and inserts their recording.
     */
    fun save(bitmap: Bitmap, waver: Waver) {
        // Cleared first, so the result counts as handled even when the write below fails.
        shouldSave = false
        saving.value = true
        // Both paths are read before the coroutine starts, so a choice made during the save does
        // not change this recording.
        val imagePath = inputImagePath.value
        val wavePath = _inputWave.value?.path
        viewModelScope.launch {
            // A failed write inserts no recording, as on the parse screen.
            try {
                withContext(Dispatchers.IO) {
                    val folder = getApplication().filesDir
                    val output = File(folder, "output_" + System.currentTimeMillis() + ".png")
                    // PNG is lossless and keeps every pixel value exactly; the quality argument
                    // has no effect on PNG.
                    FileOutputStream(output).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    val savedWavePath = SaveWaveInfoCapsuleKt.save(SaveWaveInfoCapsule("concealed", Date(), waver), folder.path)
                    recordingInfo.processRecording(
                        Recording(0, imagePath, output.path, wavePath, savedWavePath, System.currentTimeMillis())
                    )
                }
            } catch (e: Exception) {
            }
            // Cleared after success and after failure alike.
            saving.value = false
        }
    }

    fun onImageClick() {
        chooseImageEvent.value = Resource(Unit)
    }

    fun onSecondaryActionClick() {
        chooseAudioEvent.value = Resource(Unit)
    }

    fun onLikeClick() {
        val bitmap = bitmapInput.value
        val waver = inputWaver.value
        // The image is checked first, so with neither chosen only the image message shows.
        if (bitmap == null) {
            messageEvent.value = Resource(R.string.select_image_title)
            return
        }
        if (waver == null) {
            messageEvent.value = Resource(R.string.select_audio_title)
            return
        }
        // The conceal gets its own mutable ARGB_8888 copy, and bitmapInput stays unchanged.
        val refImage = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        // One int per pixel, row by row, with the width as stride; a 100×50 image gives 5000
        // entries.
        val pixels = IntArray(refImage.width * refImage.height)
        refImage.getPixels(pixels, 0, refImage.width, 0, 0, refImage.width, refImage.height)
        // Alpha is dropped; only red, green and blue are passed on.
        val rgbList = pixels.map { Rgb(Color.red(it), Color.green(it), Color.blue(it)) }
        // A child of the view model's job, so clearing the view model cancels the conceal, while
        // cancelling this job alone leaves the scope running.
        val job = Job(viewModelScope.coroutineContext[Job])
        // Reset before the run starts so an error from the previous run does not block saving this
        // one.
        concealFailed = false
        started.value = true
        muted.value = true
        concealInputEvent.value = Resource(ConcealInputData(rgbList, waver.data.size, waver.data, refImage, job))
    }

    fun onCoverClick() {
        openParseEvent.value = Resource(Unit)
    }

    fun onTitleClick() {
        startRecordingEvent.value = Resource(Unit)
    }

    fun onStopClick() {
        stopPlaybackEvent.value = Resource(Unit)
    }

    private companion object {
        /**
         * Samples per amplitude peak.
         */
        const val AMPLITUDE_BLOCK = 1024
    }
}

// Copies what the uri points at into the files dir (the home and parse screens' chosen files)
fun Context.copyToFiles(uri: Uri, prefix: String): File {
    // The name is "<prefix>_<millis>_<last segment>", or ends in the prefix again when the uri has
    // no last segment.
    val file = File(filesDir, prefix + "_" + System.currentTimeMillis() + "_" + (uri.lastPathSegment?.substringAfterLast('/') ?: prefix))
    // A null stream becomes an exception, so callers handle one failure path.
    val input = contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
    input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
    return file
}

// Copies the image at the uri into the files dir and decodes the copy; null when it is no image
fun Context.copyImageToFiles(uri: Uri): Pair<File, Bitmap>? {
    val file = copyToFiles(uri, "image")
    // Null when the copy does not decode as an image.
    return BitmapFactory.decodeFile(file.path)?.let { Pair(file, it) }
}
