/*
 * Writes the integers in origin into the bitmap's red, then green, then blue channel, each pass
 * starting where the previous one stopped, and reports progress through the LiveData scope. It
 * first emits a Success at 0 percent holding the unchanged image bytes. If a pass throws
 * IndexOutOfBoundsException, it emits an Error with data_exceeds and skips the remaining passes.
 * It then emits a Success at 100 percent with the current image bytes. PutAllSignedIntegersBlock
 * wraps this in a suspend function that the liveData builder can run.
 */
package app.util

import android.graphics.Bitmap
import androidx.lifecycle.LiveDataScope
import ir.selviren.conceal.R
import ir.selviren.conceal.data.LocalResult
import ir.selviren.conceal.data.capsules.ConcealPercentage
import kotlinx.coroutines.delay

private suspend operator fun LiveDataScope<LocalResult<ConcealPercentage>>.invoke(
    list: List<Any>,
    origin: IntArray,
    bitmap: Bitmap,
    size: Int,
) {
    var res: RgbChunk? = null
    // This is captured before any writing, so the first emission shows the untouched image, and
    // the same bytes are handed to every channel pass.
    val initialBitmap = list.getImageByteArray(bitmap)
    var percentage =
        ConcealPercentage(1, 0f, initialBitmap, size, 0, false)
    delay(50)
    emit(LocalResult.Success(percentage))

    try {
        res = list.putAllSignedIntegers(
            origin = origin,
            target = bitmap,
            size = size,
            offset = 0,
            channel = ColorChannel.R,
            onProgress = this,
            percentage = percentage,
            initialBitmap
        )

    } catch (e: IndexOutOfBoundsException) {
        emit(
            LocalResult.Error(
                R.string.data_exceeds,
                1,
                e
            )
        )
        // A null res makes both later ok checks false, so the green and blue passes are skipped
        // and the final totals fall back to 0.
        res = null
    }

    // only the first channel is given the size, later channels continue from the last position
    if (res?.ok == true) {

        try {
            res = list.putAllSignedIntegers(
                origin = origin,
                target = bitmap,
                size = 0,
                offset = res.lastPosition,
                channel = ColorChannel.G,
                onProgress = this,
                percentage = percentage,
                initialBitmap
            )
        } catch (e: IndexOutOfBoundsException) {
            emit(
                LocalResult.Error(
                    R.string.data_exceeds,
                    1,
                    e
                )
            )
            res = null
        }
    }

    // The blue pass runs only when the red and green passes both returned ok; a caught error
    // earlier leaves res null and skips it.
    if (res?.ok == true) {

        try {
            res = list.putAllSignedIntegers(
                origin = origin,
                target = bitmap,
                size = 0,
                offset = res.lastPosition,
                channel = ColorChannel.B,
                onProgress = this,
                percentage = percentage,
                initialBitmap
            )

        } catch (e: IndexOutOfBoundsException) {
            emit(
                LocalResult.Error(
                    R.string.data_exceeds,
                    1,
                    e
                )
            )
            res = null
        }

    }

    delay(50)

    // This is read after the passes end, so it holds whatever they wrote into the bitmap,
    // including after a failed pass.
    val output = list.getImageByteArray(bitmap)

    // This Success is emitted after an Error too, so observers receive a 100 percent result; with
    // res null, totalRead and lastPosition are 0.
    percentage = ConcealPercentage(
        1,
        100f,
        output,
        res?.totalRead ?: 0,
        res?.lastPosition ?: 0,
        true
    )

    emit(
        LocalResult.Success(percentage)
    )

}

/**
 * The liveData block that the home screen runs (`new PutAllSignedIntegersBlock(rgbList, refImage,
 * position, audioData, null)`): it hides [origin] in [bitmap] through the invoke above, with
 * [size] samples. The continuation, which the callers pass as null, is not used.
 */
class PutAllSignedIntegersBlock(
    private val list: List<ir.selviren.conceal.data.Rgb>,
    private val bitmap: Bitmap,
    private val size: Int,
    private val origin: IntArray,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (LiveDataScope<LocalResult<ConcealPercentage>>) -> Unit {
    /**
     * This delegates to the private extension with the fields in the order it takes them: list,
     * origin, bitmap, size.
     */
    override suspend fun invoke(scope: LiveDataScope<LocalResult<ConcealPercentage>>) {
        scope.invoke(list, origin, bitmap, size)
    }
}
