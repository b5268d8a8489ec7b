package ir.selviren.conceal.data

/**
 * The decimal digits of a number's text, one per character, and how many characters it had.
 */
data class SeparatedDigits(val length: Int, val digits: List<Int>)
