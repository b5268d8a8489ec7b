package ir.selviren.conceal.data

/**
 * The colour of one pixel, each channel 0..255.
 */
data class Rgb(val red: Int, val green: Int, val blue: Int)
