package ir.selviren.conceal.data.capsules

import android.graphics.Bitmap
import ir.selviren.conceal.data.Rgb
import kotlin.coroutines.CoroutineContext

/**
 * What the home screen hands to the conceal block (`PutAllSignedIntegersBlock`).
 *
 * @property rgbList one [Rgb] per pixel of the reference image, row by row (the block takes it as
 *   its list receiver; the hiding itself reads and writes [refImage]).
 * @property position the number of samples to hide, i.e. `audioDataAsRgbList.size`; a value > 0
 *   makes the first (R) pass write the header.
 * @property audioDataAsRgbList the samples to hide (the chosen wave's `Waver.data`).
 * @property refImage a mutable ARGB_8888 copy of the reference image; the samples are written
 *   into it in place.
 * @property job the view model's job (wrapped), the context the block runs in.
 */
class ConcealInputData(
    val rgbList: List<Rgb>,
    val position: Int,
    val audioDataAsRgbList: IntArray,
    val refImage: Bitmap,
    val job: CoroutineContext,
)
