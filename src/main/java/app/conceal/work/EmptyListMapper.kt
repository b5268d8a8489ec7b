/*
 * Maps a recording list to true when it is empty or null.
 */
package app.conceal.work

import androidx.arch.core.util.Function

class EmptyListMapper : Function<List<ListItemRecording>?, Boolean?> {
    override fun apply(input: List<ListItemRecording>?): Boolean? = input?.isEmpty() ?: true
}
