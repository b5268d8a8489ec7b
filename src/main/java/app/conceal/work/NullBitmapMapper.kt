/*
 * Maps a bitmap to true exactly when it is null.
 */
package app.conceal.work

import android.graphics.Bitmap
import androidx.arch.core.util.Function

class NullBitmapMapper : Function<Bitmap?, Boolean?> {
    override fun apply(input: Bitmap?): Boolean = input == null
}
