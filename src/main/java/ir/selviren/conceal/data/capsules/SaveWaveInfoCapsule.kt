package ir.selviren.conceal.data.capsules

import ir.selviren.conceal.data.Waver
import java.util.Date

/**
 * A wave to save: the file name's start, the time put after it, and the wave.
 */
data class SaveWaveInfoCapsule(val name: String, val time: Date?, val data: Waver)
