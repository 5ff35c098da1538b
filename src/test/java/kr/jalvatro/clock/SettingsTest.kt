/*
 * Drives the settings switches, preset tiles, colour pickers and font spinner, then compares the
 * stored row with a Setting literal. The second test then starts a new activity and checks that
 * the clock and each settings control show what was stored.
 */
package kr.jalvatro.clock

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import app.font.FontResource
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import s6.Setting
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Formats in English, so "a" yields AM or PM whatever the default locale is.
     */
    private fun now(pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH).format(Date())

    @Test
    fun switchesShowOnClockAndAreSaved() {
        val activity = startApp().get()
        activity.openSettings()
        val time = activity.view<TextView>(R.id.txt_time)
        val amPm = activity.view<SwitchMaterial>(R.id.is_ampm_visible)
        // Under the default 24-hour format the AM/PM switch is disabled, and it becomes enabled
        // only once 24-hour is turned off.
        assertFalse(amPm.isEnabled)
        activity.click(R.id.is_24_format)
        assertTrue(amPm.isEnabled)
        activity.click(R.id.is_ampm_visible)
        activity.click(R.id.is_second_visible)
        // The marker comes first, then a 12-hour time without seconds, e.g. PM 03:07 at 15:07.
        idleUntil("a 12-hour time with AM/PM and no seconds") { time.text == now("a hh:mm") }
        activity.click(R.id.is_date_visible)
        idleUntil("the date hidden") { activity.view<View>(R.id.txt_date).visibility == View.GONE }
        activity.click(R.id.is_color_inversion)
        idleUntil("the saved row") {
            // fontName is overwritten on both sides, so only the other columns are compared. The
            // literal reads: date, seconds and 24-hour off; AM/PM on; preset 1; inversion on; text
            // #FFFFFF; background #000000.
            activity.stored()!!.copy(fontName = "") == Setting(1, false, false, false, true, 1, true, "", "#FFFFFF", "#000000")
        }
        activity.click(R.id.is_24_format)
        assertFalse(amPm.isEnabled)
        // Turning 24-hour back on disables AM/PM again and shows HH:mm, with seconds still off.
        idleUntil("a 24-hour time") { time.text == now("HH:mm") }
    }

    @Test
    fun settingsComeBackOnNextStart() {
        val first = startApp()
        first.get().openSettings()
        // Each click flips a default: seconds, date and 24-hour go off, while AM/PM and inversion
        // go on.
        for (id in listOf(R.id.is_second_visible, R.id.is_date_visible, R.id.is_24_format, R.id.is_ampm_visible, R.id.is_color_inversion)) {
            first.get().click(id)
        }
        // Child 9 is the tile for preset 0, as ThemeTest's tile mapping shows, which is why the
        // saved row holds 0 in fontSize.
        first.get().view<LinearLayout>(R.id.preset_theme_list).getChildAt(9).performClick()
        first.get().pickColor(R.id.btn_custom_background_color, 0x123456)
        first.get().pickColor(R.id.btn_custom_text_color, 0xABCDEF)
        first.get().view<Spinner>(R.id.spinner_font_select).setSelection(FontResource.DEJAVU_SERIF.ordinal)
        // Custom colours are stored as upper-case #RRGGBB strings, and the font as its constant
        // name.
        val saved = Setting(1, false, false, false, true, 0, true, "DEJAVU_SERIF", "#ABCDEF", "#123456")
        idleUntil("the saved row") { first.get().stored() == saved }
        // Room's database belongs to the same ClockApplication, so the next startApp reads the row
        // this activity saved.
        first.pause().stop().destroy()

        val activity = startApp().get()
        // inverted custom colours: the background shows the text colour
        idleUntil("the stored theme") {
            (activity.view<View>(R.id.txt_time).parent as View).background.let { it is ColorDrawable && it.color == Color.parseColor("#ABCDEF") }
        }
        activity.openSettings()
        for (id in listOf(R.id.is_second_visible, R.id.is_date_visible, R.id.is_24_format)) {
            assertFalse(activity.view<SwitchMaterial>(id).isChecked)
        }
        assertTrue(activity.view<SwitchMaterial>(R.id.is_ampm_visible).isChecked)
        assertTrue(activity.view<SwitchMaterial>(R.id.is_color_inversion).isChecked)
        // selectedItem equals the enum constant, so the spinner's items are FontResource values.
        assertEquals(FontResource.DEJAVU_SERIF, activity.view<Spinner>(R.id.spinner_font_select).selectedItem)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.view_custom_colors).visibility)
        val customTile = activity.view<LinearLayout>(R.id.preset_theme_list).getChildAt(9)
        // A three-layer background marks the selected tile, here preset 0 restored from the row.
        assertEquals(3, (customTile.background as LayerDrawable).numberOfLayers)
    }
}
