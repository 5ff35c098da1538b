/*
 * Lists the selectable fonts in spinner order. Tests select one by ordinal and expect the
 * constant's name to be stored.
 */
package app.font

// The fonts the clock offers; fontName is the res/font resource name, and DEFAULT is the system font
enum class FontResource(@JvmField val fontName: String) {
    DEFAULT(""),
    DEJAVU_SERIF("dejavu_serif"),
    DEJAVU_SANS_MONO("dejavu_sans_mono")
}
