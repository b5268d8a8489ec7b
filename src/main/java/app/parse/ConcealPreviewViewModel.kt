package app.parse

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.conceal.work.RecordingInfoViewModel
import app.conceal.work.copyImageToFiles
import app.ui.base.AndroidBaseViewModel
import app.util.Resource
import app.util.revealSignedIntegers
import ir.selviren.conceal.R
import ir.selviren.conceal.data.MediaState
import ir.selviren.conceal.data.Waver
import ir.selviren.conceal.data.capsules.RevealPercentage
import ir.selviren.conceal.data.capsules.RevealPercentageKt
import ir.selviren.conceal.data.capsules.SaveWaveInfoCapsule
import ir.selviren.conceal.data.capsules.SaveWaveInfoCapsuleKt
import ir.selviren.conceal.data.enums.FileSavingState
import ir.selviren.conceal.data.enums.RevealState
import java.io.File
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of the parse screen: a concealed image is chosen, the audio hidden in it is revealed
 * (off the main thread), saved as a WAV in the app's files folder, and played and stopped.
 *
 * The views (PlayerBinding): the chosen image on the cover; a progress bar while the image is
 * read, one while revealing and one while saving; the reveal percentage as the subtitle and the
 * revealed sample count; the audio's label and media icon and a saved mark once the wave is saved;
 * play while a saved wave is stopped. Clicks: the subtitle and the chooser icon choose an image,
 * play plays, the stop button stops, play / pause toggles.
 */
class ConcealPreviewViewModel(
    application: Application,
    val recordingInfo: RecordingInfoViewModel,
) : AndroidBaseViewModel<RecordingInfoViewModel>(application, recordingInfo) {

    // The revealed wave's format is not held in the image: a plain one is used.
    private val sampleRate = 44100L
    private val validBits = 16
    private val channelCount = 1

    /**
     * One-shot events: the screen takes each content once through getContentIfNotHandled, so a
     * value LiveData hands again to a new observer doesn't fire twice.
     */
    val chooseImageEvent = MutableLiveData<Resource<Unit>>()
    val playEvent = MutableLiveData<Resource<String>>()
    val stopEvent = MutableLiveData<Resource<Unit>>()

    val coverBitmap = MutableLiveData<Bitmap?>(null)
    val loading = MutableLiveData(false)
    val revealPercentage = MutableLiveData(RevealPercentageKt.emptyRevealPercentage(this))
    val revealState = MutableLiveData(RevealState.IDLE)
    val fileSavingState = MutableLiveData(FileSavingState.IDLE)
    val parsedWavePath = MutableLiveData<String?>(null)
    val mediaState = MutableLiveData(MediaState.STOP)

    /**
     * True once the revealed wave is saved: the binding hands the negation to bindHidden, so the
     * audio's label and icon show while this is true.
     */
    val artistHidden: LiveData<Boolean> = parsedWavePath.map { it != null }
    val actionBackground: LiveData<Int> = mediaState.map {
        if (it == MediaState.PLAY) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
    }
    val visualizerImage: LiveData<Int> = revealState.map {
        if (it == RevealState.REVEALING) android.R.drawable.ic_popup_sync else android.R.drawable.ic_menu_gallery
    }
    val timeLoading: LiveData<Boolean> = revealState.map { it == RevealState.REVEALING }
    val subtitleText: LiveData<String> = revealPercentage.map {
        getApplication().getString(R.string.percentage_persian_placeholder, it.percent)
    }
    val count: LiveData<Int> = revealPercentage.map { it.read }
    val secondaryLoading: LiveData<Boolean> = fileSavingState.map { it == FileSavingState.SAVING }
    val secondActionVisible: LiveData<Boolean> = fileSavingState.map { it == FileSavingState.DONE }
    val playVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Runs on a change of either source, so play shows only when a wave is saved and playback
        // is stopped.
        val update = { _: Any? -> value = parsedWavePath.value != null && mediaState.value == MediaState.STOP }
        addSource(parsedWavePath, update)
        addSource(mediaState, update)
    }

    fun setMediaState(state: MediaState) {
        mediaState.value = state
    }

    /** Chooses another image; ignored while an image is being revealed or saved. */
    fun onSkipClick() {
        // A new image mid-reveal or mid-save would start a second reveal writing the same states
        // as the running one.
        if (revealState.value == RevealState.REVEALING || fileSavingState.value == FileSavingState.SAVING) {
            return
        }
        chooseImageEvent.value = Resource(Unit)
    }

    fun onPlayClick() {
        // Nothing is played before a wave is saved.
        val path = parsedWavePath.value ?: return
        playEvent.value = Resource(path)
    }

    fun onStopClick() {
        stopEvent.value = Resource(Unit)
    }

    fun onTogglePlayClick() {
        // Any state other than PLAY plays.
        if (mediaState.value == MediaState.PLAY) onStopClick() else onPlayClick()
    }

    /**
     * The chooser's result: copies the image at its uri into the files dir, sends the copy's facts
     * and reveals the audio in it. A result without a uri, or one that can't be read as an image,
     * changes nothing on the screen.
     */
    fun onImageChosen(data: Intent?) {
        // A cancelled chooser gives a null intent or no uri.
        val uri = data?.data ?: return
        loading.value = true
        viewModelScope.launch {
            val image = withContext(Dispatchers.IO) {
                // An IOException becomes null, so loading still goes back to false and nothing
                // else changes.
                try { getApplication().copyImageToFiles(uri) } catch (e: IOException) { null }
            }
            // Back on viewModelScope's main dispatcher, so setValue is allowed here.
            loading.value = false
            val bitmap = image?.second ?: return@launch
            coverBitmap.value = bitmap
            // A child coroutine, so sending the image's facts doesn't hold up the reveal.
            launch { recordingInfo.makeImageInfoMap(bitmap, image.first, true) }
            reveal(bitmap)
        }
    }

    // An image without hidden samples ends the reveal with the state back at IDLE.
    private suspend fun reveal(image: Bitmap) {
        revealState.value = RevealState.REVEALING
        // Resets the bar, so an earlier image's percentage isn't shown while this one starts.
        revealPercentage.value = RevealPercentageKt.emptyRevealPercentage(this)
        val samples = try {
            withContext(Dispatchers.Default) {
                // The callback runs on a Default thread, so progress goes through postValue; posts
                // faster than the main thread handles them are merged into the latest.
                revealSignedIntegers(image) { percent ->
                    revealPercentage.postValue(RevealPercentage(2, percent, null, null, 0, 0, false))
                }
            }
        } catch (e: IllegalArgumentException) {
            // No header, a damaged one, or a count past what the image holds: there is nothing to
            // save or play.
            revealState.value = RevealState.IDLE
            return
        }
        // One channel, so the frame count equals the sample count.
        val waver = Waver(sampleRate, validBits, channelCount, samples.size.toLong(), samples)
        revealPercentage.value = RevealPercentage(2, 100f, samples, waver, samples.size, samples.size, true)
        revealState.value = RevealState.DONE
        // Saving starts only after the reveal is marked DONE; a failed reveal returned above.
        save(waver)
    }

    private suspend fun save(waver: Waver) {
        fileSavingState.value = FileSavingState.SAVING
        val path = try {
            withContext(Dispatchers.IO) {
                // The file goes under the app's files dir; save returns its path.
                SaveWaveInfoCapsuleKt.save(SaveWaveInfoCapsule("parsed", Date(), waver), getApplication().filesDir.path)
            }
        } catch (e: Exception) {
            // Any failure leaves no path, so play stays hidden and the saved mark off.
            fileSavingState.value = FileSavingState.IDLE
            return
        }
        parsedWavePath.value = path
        fileSavingState.value = FileSavingState.DONE
        // Its own coroutine; the DONE state doesn't wait on sending the audio's facts.
        viewModelScope.launch { recordingInfo.makeAudioInfoMap(waver, File(path), true) }
    }
}
