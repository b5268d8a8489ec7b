package ir.selviren.conceal.data

/**
 * A PCM wave: its format and its samples. [data] holds frameCount * channelCount samples, the
 * channels of a frame side by side; 8-bit samples are held signed (-128..127), wider ones as the
 * signed value of their bytes. Equality is by value, samples included.
 */
class Waver(
    val sampleRate: Long,
    val validBits: Int,
    val channelCount: Int,
    val frameCount: Long,
    val data: IntArray,
) {
    override fun equals(other: Any?): Boolean =
        other is Waver &&
            sampleRate == other.sampleRate &&
            validBits == other.validBits &&
            channelCount == other.channelCount &&
            frameCount == other.frameCount &&
            data.contentEquals(other.data)

    override fun hashCode(): Int {
        var result = sampleRate.hashCode()
        result = 31 * result + validBits
        result = 31 * result + channelCount
        result = 31 * result + frameCount.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String =
        "Waver(sampleRate=$sampleRate, validBits=$validBits, channelCount=$channelCount, " +
            "frameCount=$frameCount, data=${data.size} samples)"
}
