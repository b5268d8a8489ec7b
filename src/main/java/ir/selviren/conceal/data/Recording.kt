package ir.selviren.conceal.data

/**
 * A row of the `Recording` table: the chosen image and wave, the concealed output image, the
 * revealed wave and the time of saving (epoch millis). [shownImagePath] and [persianDate] are not
 * stored; `RecordingKt.fill` sets them for the list. Equality is by value over all fields, as the
 * list's diff compares rows.
 */
data class Recording @JvmOverloads constructor(
    val id: Long,
    val inputImagePath: String?,
    val outputImagePath: String?,
    val inputWavePath: String?,
    val parsedWavePath: String?,
    val date: Long,
    var shownImagePath: String? = null,
    var persianDate: String? = null,
)
