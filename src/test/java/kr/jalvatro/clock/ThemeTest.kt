/*
 * Checks colour themes: tiles choose a preset, the inversion switch swaps background and text, and
 * the custom buttons open pickers. Results are read back from the clock's background, its texts
 * and its icon filter. They are also read from the MaterialButtons' shape tints and, after
 * polling, from the stored row.
 */
package kr.jalvatro.clock

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = startApp().get()
        activity.openSettings()
    }

    /**
     * Presets 1 to 9 are children 0 to 8, and preset 0 is child 9. For example, tile(3) is child
     * 2.
     */
    private fun tile(preset: Int) = activity.view<LinearLayout>(R.id.preset_theme_list).getChildAt(if (preset == 0) 9 else preset - 1)

    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    // background, date, time and settings icon of the clock
    private fun assertClock(background: Int, text: Int) {
        val time = activity.view<TextView>(R.id.txt_time)
        // Color.parseColor("#123456") gives the opaque 0xFF123456, which the ColorDrawable must
        // match exactly.
        assertEquals(background, ((time.parent as View).background as ColorDrawable).color)
        assertEquals(text, time.currentTextColor)
        assertEquals(text, activity.view<TextView>(R.id.txt_date).currentTextColor)
        // The settings icon must carry a SRC_ATOP filter in the text colour.
        assertEquals(PorterDuffColorFilter(text, PorterDuff.Mode.SRC_ATOP), activity.view<ImageView>(R.id.btn_setting).colorFilter)
    }

    // the tints of a MaterialButton's shapes, where its setBackgroundColor puts the colour
    private fun tints(drawable: Drawable?): List<Int> = when (drawable) {
        is MaterialShapeDrawable -> listOfNotNull(drawable.tintList?.defaultColor)
        is LayerDrawable -> (0 until drawable.numberOfLayers).flatMap { tints(drawable.getDrawable(it)) }
        is DrawableWrapper -> tints(drawable.drawable)
        else -> emptyList()
    }

    @Test
    fun presetAndInversionRecolourClock() {
        assertClock(color(R.color.theme1_background), color(R.color.theme1_textColor))
        tile(3).performClick()
        assertClock(color(R.color.theme3_background), color(R.color.theme3_textColor))
        // Inversion swaps the two colours, so theme 3's text colour becomes the background.
        activity.click(R.id.is_color_inversion)
        assertClock(color(R.color.theme3_textColor), color(R.color.theme3_background))
    }

    @Test
    fun tileTapMarksItAndShowsCustomButtonsOnlyForZero() {
        // A tile counts as marked when its LayerDrawable has three layers. The list visits presets
        // 1 to 9 and then 0, so it names the marked presets.
        fun marked() = (1..9).plus(0).filter { (tile(it).background as LayerDrawable).numberOfLayers == 3 }
        val custom = activity.view<View>(R.id.view_custom_colors)
        assertEquals(listOf(1), marked())
        // The custom colour buttons stay GONE for every preset but 0.
        assertEquals(View.GONE, custom.visibility)
        tile(0).performClick()
        assertEquals(listOf(0), marked())
        assertEquals(View.VISIBLE, custom.visibility)
        tile(5).performClick()
        assertEquals(listOf(5), marked())
        assertEquals(View.GONE, custom.visibility)
        // Saving is asynchronous, so the row is polled.
        idleUntil("preset 5 saved") { activity.stored()!!.fontSize == 5 }
    }

    @Test
    fun colourButtonsEditTheirOwnColour() {
        tile(0).performClick()
        val background = activity.view<MaterialButton>(R.id.btn_custom_background_color)
        val text = activity.view<MaterialButton>(R.id.btn_custom_text_color)
        // The background picker opens on black, the #000000 held by default. Picking 0x123456
        // recolours the background while the text stays white.
        assertEquals(Color.BLACK, activity.pickColor(background.id, 0x123456))
        assertClock(Color.parseColor("#123456"), Color.WHITE)
        // The button itself shows the picked colour among its shape tints.
        assertTrue(Color.parseColor("#123456") in tints(background.background))

        // Cancelling returns the colour the picker opened on, white, and leaves both clock colours
        // unchanged.
        assertEquals(Color.WHITE, activity.pickColor(text.id, 0xABCDEF, ok = false))
        assertClock(Color.parseColor("#123456"), Color.WHITE)
        // Reopening still starts from white, so the cancel stored nothing.
        assertEquals(Color.WHITE, activity.pickColor(text.id, 0xABCDEF))
        assertClock(Color.parseColor("#123456"), Color.parseColor("#ABCDEF"))
        assertTrue(Color.parseColor("#ABCDEF") in tints(text.background))
        // Both picks reach the row as upper-case #RRGGBB strings.
        idleUntil("both colours saved") { activity.stored()!!.let { it.backgroundColor == "#123456" && it.textColor == "#ABCDEF" } }
    }
}
