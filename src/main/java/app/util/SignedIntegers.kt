package app.util

import android.graphics.Bitmap
import androidx.lifecycle.LiveDataScope
import ir.selviren.conceal.data.LocalResult
import ir.selviren.conceal.data.SeparatedDigitsKt
import ir.selviren.conceal.data.capsules.ConcealPercentage
import java.io.ByteArrayOutputStream
import kotlin.math.abs

/*
 * The hiding scheme, read both ways.
 *
 * Each of a pixel's R, G and B values holds one decimal digit as its last decimal digit (123 holds
 * 3; a value that would pass 255 takes 10 less: 250 with 7 gives 247). Alpha and the other two
 * channels stay. Digits run through the R values of all pixels, row by row, then the G values,
 * then the B values.
 *
 * The R channel starts with an 18-digit header: the marker 730514, the digit width w minus 1, the
 * sample count in 10 digits, and a check digit (the sum of the 17 digits before it, mod 10).
 * Each sample then takes w + 1 digits: its sign (0 for >= 0, 1 for < 0) and its magnitude padded
 * to w digits, where w is the digit count of the largest magnitude (3 for 8-bit, 5 for 16-bit,
 * 10 for 32-bit samples). A sample never spans two channels: digits left over at a channel's end
 * stay unused. So a W x H image (N = W * H) holds
 * (N - 18) / (w + 1) + 2 * (N / (w + 1)) samples (integer division).
 */
private const val MARKER = "730514"
private const val HEADER_LENGTH = 18
private const val COUNT_DIGITS = 10

// The digit count of the largest magnitude, 1 to 10
private fun digitWidth(origin: IntArray): Int {
    // Long, since abs of Int.MIN_VALUE is still negative as an Int; as a Long it is 2147483648, 10
    // digits. An empty array gives width 1.
    var max = 0L
    for (sample in origin) {
        val magnitude = abs(sample.toLong())
        if (magnitude > max) max = magnitude
    }
    return max.toString().length
}

// Whole samples that fit in one channel's digits from start on
private fun samplesInChannel(pixelCount: Int, start: Int, width: Int): Int =
    if (pixelCount > start) (pixelCount - start) / (width + 1) else 0

private fun digitsOf(text: String): List<Int> = SeparatedDigitsKt.toSeparatedDigits(text).digits

private fun putDigit(pixel: Int, shift: Int, digit: Int): Int {
    // The byte moves by at most 9 and keeps the digit; the mask below keeps alpha and the other
    // channels.
    val value = (pixel shr shift) and 0xFF
    var result = value - value % 10 + digit
    if (result > 255) result -= 10
    return (pixel and (0xFF shl shift).inv()) or (result shl shift)
}

private fun getDigit(pixel: Int, shift: Int): Int = ((pixel shr shift) and 0xFF) % 10

private fun headerDigits(count: Int, width: Int): List<Int> {
    // width - 1 is 0 to 9, one digit, and an Int count has at most 10 digits, so the header is
    // always 18. Example: width 5, count 1234 gives 73051440000001234 with check digit 34 % 10 =
    // 4.
    val digits = digitsOf(MARKER + (width - 1) + count.toString().padStart(COUNT_DIGITS, '0'))
    return digits + digits.sum() % 10
}

/**
 * Writes the samples of [origin] from [offset] on into [channel] of [target] (a mutable ARGB_8888
 * bitmap, changed in place), as many as the channel holds. A first pass ([size] > 0, the R
 * channel) writes the header first, with origin.size as the count. Emits progress through
 * [onProgress] at each whole percent of all samples (below 100), carrying [initialBitmap].
 * Throws IndexOutOfBoundsException, before writing anything, when the samples left don't fit in
 * this channel and the ones after it. The receiver is not read.
 */
suspend fun List<Any>.putAllSignedIntegers(
    origin: IntArray,
    target: Bitmap,
    size: Int,
    offset: Int,
    channel: ColorChannel,
    onProgress: LiveDataScope<LocalResult<ConcealPercentage>>,
    percentage: ConcealPercentage,
    initialBitmap: ByteArray,
): RgbChunk {
    val imageWidth = target.width
    val imageHeight = target.height
    val pixelCount = imageWidth * imageHeight
    val width = digitWidth(origin)
    // Only the first pass (size > 0) writes the header, so the R channel's samples begin at slot
    // 18.
    val start = if (size > 0) HEADER_LENGTH else 0
    val fitsHere = samplesInChannel(pixelCount, start, width)
    // R has 2 channels after it, G 1, B 0.
    val channelsAfter = ColorChannel.values().size - 1 - channel.ordinal
    // As Long so the product can't overflow an Int.
    val fitsAfter = samplesInChannel(pixelCount, 0, width).toLong() * channelsAfter
    val remaining = origin.size - offset
    // Checked before any pixel changes, so input that doesn't fit leaves target as it was.
    if (pixelCount < start || remaining > fitsHere + fitsAfter) {
        throw IndexOutOfBoundsException(
            "$remaining samples don't fit in the ${channel.name} to B channels of a " +
                "${imageWidth}x$imageHeight image"
        )
    }

    val pixels = IntArray(pixelCount)
    // Works on a copy of the pixels and writes them back once at the end.
    target.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight)
    var slot = 0
    if (size > 0) {
        for (digit in headerDigits(origin.size, width)) {
            pixels[slot] = putDigit(pixels[slot], channel.shift, digit)
            slot++
        }
    }
    // Samples past this channel's room are left for the next pass, from end on.
    val end = offset + minOf(remaining, fitsHere)
    // Starts at the percent already reached, so a later pass doesn't emit it again; maxOf keeps an
    // empty origin from dividing by zero.
    var shownPercent = (offset * 100L / maxOf(origin.size, 1)).toInt()
    for (position in offset until end) {
        val sample = origin[position]
        pixels[slot] = putDigit(pixels[slot], channel.shift, if (sample < 0) 1 else 0)
        slot++
        for (digit in digitsOf(abs(sample.toLong()).toString().padStart(width, '0'))) {
            pixels[slot] = putDigit(pixels[slot], channel.shift, digit)
            slot++
        }
        // The last sample's 100 is never emitted here.
        val percent = ((position + 1) * 100L / origin.size).toInt()
        if (percent > shownPercent && percent < 100) {
            shownPercent = percent
            onProgress.emit(
                LocalResult.Success(
                    ConcealPercentage(
                        percentage.type,
                        percent.toFloat(),
                        initialBitmap,
                        percentage.size,
                        position + 1,
                        false
                    )
                )
            )
        }
    }
    target.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight)
    // ok is true on every return; a pass that can't fit throws instead. totalRead equals end, as
    // the passes before wrote every earlier sample.
    return RgbChunk(true, end, end)
}

/**
 * The bitmap as PNG bytes. The receiver is not read.
 */
fun List<Any>.getImageByteArray(bitmap: Bitmap): ByteArray {
    val stream = ByteArrayOutputStream()
    // PNG is lossless, so the last decimal digits survive; the quality argument has no effect for
    // PNG.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    return stream.toByteArray()
}

/**
 * Reads back the samples that putAllSignedIntegers wrote into [image] (decoded from the lossless
 * PNG it was saved as), calling [onProgress] with each whole percent. Throws
 * IllegalArgumentException when the image holds no valid header.
 */
fun revealSignedIntegers(image: Bitmap, onProgress: (Float) -> Unit): IntArray {
    val imageWidth = image.width
    val imageHeight = image.height
    val pixelCount = imageWidth * imageHeight
    // Fewer pixels than the 18 header digits can hold no header.
    require(pixelCount >= HEADER_LENGTH) { "The image is too small to hold concealed samples" }
    val pixels = IntArray(pixelCount)
    image.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight)

    val header = List(HEADER_LENGTH) { getDigit(pixels[it], ColorChannel.R.shift) }
    // An image whose R values don't start with the marker's digits is refused.
    require(header.subList(0, MARKER.length) == digitsOf(MARKER)) { "The image holds no concealed samples" }
    require(header.subList(0, HEADER_LENGTH - 1).sum() % 10 == header[HEADER_LENGTH - 1]) {
        "The image's header is damaged"
    }
    // The digit after the marker holds width - 1, so widths run 1 to 10.
    val width = header[MARKER.length] + 1
    var count = 0L
    // Ten digits fit a Long; the capacity check below refuses counts past what the image holds.
    for (digit in header.subList(MARKER.length + 1, HEADER_LENGTH - 1)) {
        count = count * 10 + digit
    }
    // The same layout as writing: R after the header, then all of G and B. Example: 10x10 image,
    // width 5: 13 + 2 * 16 = 45.
    val capacity = samplesInChannel(pixelCount, HEADER_LENGTH, width) +
        2L * samplesInChannel(pixelCount, 0, width)
    require(count <= capacity) { "The image's header names $count samples, more than it holds" }

    val samples = IntArray(count.toInt())
    var position = 0
    var shownPercent = 0
    for (channel in ColorChannel.values()) {
        // R resumes after the header; G and B start at pixel 0.
        var slot = if (channel == ColorChannel.R) HEADER_LENGTH else 0
        // Stops at the header's count, even when the channel has room for more.
        val end = minOf(samples.size.toLong(), position.toLong() + samplesInChannel(pixelCount, slot, width)).toInt()
        while (position < end) {
            val negative = getDigit(pixels[slot++], channel.shift) == 1
            var magnitude = 0L
            repeat(width) {
                magnitude = magnitude * 10 + getDigit(pixels[slot++], channel.shift)
            }
            // Negated as a Long first, so -2147483648 is still exact when turned to an Int.
            samples[position++] = (if (negative) -magnitude else magnitude).toInt()
            // With count 0 no sample is read, so this never divides by zero.
            val percent = (position * 100L / samples.size).toInt()
            if (percent > shownPercent) {
                shownPercent = percent
                onProgress(percent.toFloat())
            }
        }
    }
    return samples
}
