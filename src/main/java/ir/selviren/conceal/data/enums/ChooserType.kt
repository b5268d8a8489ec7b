package ir.selviren.conceal.data.enums

/**
 * What a media chooser picks.
 */
enum class ChooserType {
    /**
     * Passed to chooseMediaWithPermissionCheck. This screen only asks for Image.
     */
    Image,
    Audio
}
