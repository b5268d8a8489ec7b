package app.conceal.work

/**
 * The list's item type is the recording itself, as `RecordingKt.fill` gives it.
 */
typealias ListItemRecording = ir.selviren.conceal.data.Recording
