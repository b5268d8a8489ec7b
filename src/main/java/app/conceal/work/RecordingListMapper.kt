/*
 * Converts each Recording into a list item with fill, keeping order and size; an empty input gives
 * an empty list.
 */
package app.conceal.work

import androidx.arch.core.util.Function
import ir.selviren.conceal.data.Recording
import ir.selviren.conceal.data.RecordingKt.fill

class RecordingListMapper: Function<List<Recording>, List<ListItemRecording>> {
    override fun apply(input: List<Recording>): List<ListItemRecording> {
        return input.map {
            fill(it)
        }
    }
}
