package app.util

/**
 * A colour channel of an ARGB pixel, with the bit position of its byte.
 */
enum class ColorChannel(val shift: Int) {
    /**
     * Declaration order is the fill order: ordinal and values() follow R, G, B.
     */
    R(16),
    G(8),
    B(0)
}
