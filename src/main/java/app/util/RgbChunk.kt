package app.util

/**
 * The outcome of one `putAllSignedIntegers` pass.
 *
 * @property ok the pass wrote what it could.
 * @property lastPosition the index of the first sample not yet written, where the next channel
 *   continues.
 * @property totalRead the number of samples written so far, over all passes.
 */
data class RgbChunk(val ok: Boolean, val lastPosition: Int, val totalRead: Int)
