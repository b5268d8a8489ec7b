package ir.selviren.conceal.data.capsules

import ir.selviren.conceal.data.Waver

/**
 * Progress of a reveal run (the parse screen).
 *
 * @property type the kind of progress (2 for reveal).
 * @property percent 0..100.
 * @property data the revealed samples, once read.
 * @property waver the revealed wave, once built.
 * @property read the number of samples read so far.
 * @property total the number of samples the image holds.
 * @property done true for the final value.
 */
class RevealPercentage(
    val type: Int,
    val percent: Float,
    val data: IntArray?,
    val waver: Waver?,
    val read: Int,
    val total: Int,
    val done: Boolean,
)
