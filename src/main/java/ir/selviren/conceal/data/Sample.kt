package ir.selviren.conceal.data

/**
 * A row of the sample list.
 */
data class Sample(val id: Int, val text: String)
