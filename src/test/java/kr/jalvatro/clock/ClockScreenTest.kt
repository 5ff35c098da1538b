/*
 * Each test starts a fresh MainActivity through startApp. It then observes the clock only through
 * its views, the navigation controller and the live threads. Ticking is proven by waiting in real
 * time for the text to change.
 */
package kr.jalvatro.clock

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ClockScreenTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = startApp().get()
    }

    /**
     * The current destination's id tells which screen the nav host shows, and !! fails the test if
     * there is none.
     */
    private fun destination() = Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id

    @Test
    fun clockShowsTodayAndTicks() {
        val time = activity.view<TextView>(R.id.txt_time)
        // Waits for three two-digit groups, such as 09:05:07, the format expected under the
        // default settings.
        idleUntil("a time") { time.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }
        // The date is formatted in the default locale, so the weekday abbreviation must match the
        // app's in that locale.
        val today = SimpleDateFormat("yyyy.MM.dd (EEE)", Locale.getDefault()).format(Date())
        assertEquals(today, activity.view<TextView>(R.id.txt_date).text.toString())
        val first = time.text.toString()
        idleUntil("the next second") { time.text.toString() != first }
    }

    @Test
    fun tapHidesThenShowsSettingsButton() {
        val button = activity.view<View>(R.id.btn_setting)
        // Taps the button's parent, since touching the screen area is what toggles the button's
        // visibility.
        tap(button.parent as View)
        assertEquals(View.INVISIBLE, button.visibility)
        tap(button.parent as View)
        assertEquals(View.VISIBLE, button.visibility)
    }

    @Test
    fun settingsButtonOpensPreviewAndBackReturns() {
        activity.openSettings()
        assertEquals(R.id.previewAndSettingFragment, destination())
        activity.click(R.id.btn_back)
        assertEquals(R.id.clockFragment, destination())
        // The panel must be gone once back on the clock, and opening the settings again must still
        // work.
        assertNull(activity.findViewById(R.id.setting_panel))
        activity.openSettings()
    }

    @Test
    fun previewClockTicksAndIgnoresTaps() {
        activity.openSettings()
        val time = activity.view<TextView>(R.id.txt_time)
        val first = time.text.toString()
        idleUntil("the preview's next second") { time.text.toString() != first }
        val button = activity.view<View>(R.id.btn_setting)
        tap(button.parent as View)
        assertEquals(View.VISIBLE, button.visibility)
        // In the preview, the tap must leave the button visible, and the button has no click
        // listener.
        assertFalse(button.hasOnClickListeners())
    }

    @Test
    fun leavingTheAppStopsTheClockTimer() {
        // The @Before start already made one timer, so this snapshot keeps only threads from the
        // next start. java.util.Timer names its threads Timer-N.
        val before = Thread.getAllStackTraces().keys
        val controller = startApp()
        val timers = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") && it !in before }
        assertEquals(1, timers.size)
        controller.pause().stop().destroy()
        // Destroying the activity must let the timer thread end. join waits up to 2 s.
        timers.single().join(2000)
        assertFalse(timers.single().isAlive)
    }
}
