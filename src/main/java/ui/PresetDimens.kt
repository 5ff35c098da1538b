/*
 * Reads the system density once. At a density of 2.0, size is 96 px and margin is 16 px.
 */
package ui

import android.content.res.Resources

// Size and right margin, in px, of a preset theme tile
object PresetDimens {
    private val density = Resources.getSystem().displayMetrics.density
    val size = (48 * density).toInt()
    val margin = (8 * density).toInt()
}
