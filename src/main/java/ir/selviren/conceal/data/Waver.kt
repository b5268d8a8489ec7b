package ir.selviren.conceal.data

/**
 * A PCM wave: its format and its samples. [data] holds frameCount * channelCount samples, the
 * channels of a frame side by side; 8-bit samples are held signed (-128..127), wider ones as the
 * signed value of their bytes.
 */
class Waver(
    val sampleRate: Long,
    val validBits: Int,
    val channelCount: Int,
    val frameCount: Long,
    val data: IntArray,
)
