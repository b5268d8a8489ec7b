/*
 * Handles a new bitmap while reading the last waver held in waverRef, launches info recording for
 * each value that is present, and sets the mediator to 1 only when both exist.
 */
package app.conceal.work

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import ir.selviren.conceal.data.Waver
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class CombinedObserver(
    private val result: MediatorLiveData<Int?>,
    private val bitmapRef: Ref.ObjectRef<Any?>,
    private val waverRef: Ref.ObjectRef<Any?>,
    firstSource: LiveData<*>,
    secondSource: LiveData<*>,
    private val viewModel: ConcealViewModel
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Store the value before reading both refs so the bitmap check sees this update.
        bitmapRef.element = t
        val waver = waverRef.element as Waver?
        val bitmap = bitmapRef.element as Bitmap?
        if (bitmap != null) {
            viewModel.viewModelScope.launch {
                // A missing path skips only the image info.
                val file = File(viewModel.inputImagePath.value ?: return@launch)
                viewModel.recordingInfo.makeImageInfoMap(
                    bitmap,
                    file, false
                )
            }
        }
        if (waver !== null) {
            viewModel.viewModelScope.launch {
                val file = viewModel._inputWave.value ?: return@launch
                viewModel.recordingInfo.makeAudioInfoMap(
                    waver,
                    file, false
                )
            }
        }
        // Both present gives 1, otherwise null; save runs right here and does not wait for the
        // info coroutines launched above.
        result.value = if (bitmap !== null && waver !== null) {
            if (viewModel.shouldSave)
                viewModel.save(
                    bitmap,
                    waver
                )
            1
        } else {
            null
        }
    }
}
