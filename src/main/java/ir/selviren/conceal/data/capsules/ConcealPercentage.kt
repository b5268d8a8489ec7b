package ir.selviren.conceal.data.capsules

/**
 * Progress of a conceal run.
 *
 * @property type the kind of progress (1 for conceal).
 * @property percent 0..100.
 * @property data PNG bytes of the image: the unchanged image while working, the output when done.
 * @property size the number of samples: the count to hide at the start, the count read (hidden)
 *   at the end.
 * @property lastPosition the index of the next sample to hide.
 * @property done true for the final value.
 */
class ConcealPercentage(
    val type: Int,
    val percent: Float,
    val data: ByteArray?,
    val size: Int,
    val lastPosition: Int,
    val done: Boolean,
)
