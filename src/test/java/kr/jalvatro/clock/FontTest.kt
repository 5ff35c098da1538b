/*
 * Picks fonts through the settings spinner and checks the stored row and both clock text views.
 * pick waits until the row holds the font's constant name, and typefaces are then compared by
 * equality.
 */
package kr.jalvatro.clock

import android.graphics.Typeface
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.font.FontResource
import app.viewmodel.ClockViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FontTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = startApp().get()
        activity.openSettings()
    }

    private fun pick(font: FontResource) {
        // The spinner positions follow FontResource's order, so the ordinal selects the entry. For
        // example, DEJAVU_SANS_MONO is 2.
        activity.view<Spinner>(R.id.spinner_font_select).setSelection(font.ordinal)
        // The row stores the constant's name, such as DEJAVU_SERIF, not fontName.
        idleUntil("$font saved") { activity.stored()!!.fontName == font.name }
    }

    private fun assertClockFont(typeface: Typeface) {
        assertEquals(typeface, activity.view<TextView>(R.id.txt_time).typeface)
        assertEquals(typeface, activity.view<TextView>(R.id.txt_date).typeface)
    }

    @Test
    fun pickedFontShowsOnClockAndIsSaved() {
        pick(FontResource.DEJAVU_SANS_MONO)
        val mono = ResourcesCompat.getFont(activity, R.font.dejavu_sans_mono)!!
        // If the font resource resolved to the default typeface, the check below would prove
        // nothing.
        assertNotEquals(Typeface.DEFAULT, mono)
        assertClockFont(mono)
    }

    @Test
    fun defaultAndUnknownNamesGiveSystemFont() {
        pick(FontResource.DEJAVU_SERIF)
        // Picking serif first makes the switch to DEFAULT an actual change.
        pick(FontResource.DEFAULT)
        assertClockFont(Typeface.DEFAULT)
        pick(FontResource.DEJAVU_SERIF)
        // ViewModelProvider returns the instance already in the activity's ViewModelStore. Setting
        // an unknown name there bypasses the spinner and the database.
        ViewModelProvider(activity)[ClockViewModel::class.java].fontName.value = "NO_SUCH_FONT"
        assertClockFont(Typeface.DEFAULT)
    }

    @Test
    fun fontLabelOpensList() {
        activity.click(R.id.font_hint)
        // Clicking the hint label must open the spinner's dropdown, which Robolectric records as
        // the latest popup window.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.isShowing)
    }
}
