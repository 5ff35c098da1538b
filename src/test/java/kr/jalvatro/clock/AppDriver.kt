/*
 * Helpers for the Robolectric UI tests. They advance the main looper by hand, poll in real time
 * while Room work runs on other threads, and read the stored row from a worker thread. startApp
 * comes first, and the view helpers assume a MainActivity whose clock or settings views are on
 * screen.
 */
package kr.jalvatro.clock

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import s6.Setting
import kotlin.concurrent.thread

// Drives the app as a person would: start it, let the main thread run, tap, open the settings, pick colours.

fun idleUntil(what: String, condition: () -> Boolean) {
    // Polls for up to 5 s of wall-clock time, idling the main looper on each pass so that posted
    // work runs.
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // check throws IllegalStateException once the deadline passes, which fails the test and
        // names what it was waiting for.
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

// The settings row as stored (Room refuses the main thread)
fun Activity.stored(): Setting? {
    var setting: Setting? = null
    // thread starts at once and join waits for it, so the row read on the worker is visible here
    // afterwards.
    thread { setting = (application as ClockApplication).database.settingDao().findById(1) }.join()
    return setting
}

// Starts the launcher activity and waits until the view model has loaded the settings row
fun startApp(): ActivityController<MainActivity> {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    idleUntil("the settings row") { controller.get().stored() != null }
    // A short real-time pause and one more idle let work that follows the row's write reach and
    // run on the main thread before a test acts.
    Thread.sleep(100)
    shadowOf(Looper.getMainLooper()).idle()
    return controller
}

fun <T : View> Activity.view(id: Int): T = requireViewById(id)

fun Activity.openSettings() {
    view<View>(R.id.btn_setting).performClick()
    // Navigation completes on the main looper, so this polls until setting_panel exists.
    idleUntil("the settings panel") { findViewById<View>(R.id.setting_panel) != null }
}

fun Activity.click(id: Int) {
    view<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun tap(view: View) {
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // Dispatches real touch events so that touch listeners see a tap, which performClick would
        // skip.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
    }
}

/**
 * Walks the views depth-first in child order, so the sliders come back as red, green, blue, the
 * order in which ColorPickerDialog adds them.
 */
private fun seekBars(view: View): List<SeekBar> = when (view) {
    is SeekBar -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { seekBars(view.getChildAt(it)) }
    else -> emptyList()
}

// Opens a colour button's picker, sets its sliders to rgb and presses OK or Cancel; returns the colour it opened on
fun Activity.pickColor(buttonId: Int, rgb: Int, ok: Boolean = true): Int {
    click(buttonId)
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    val sliders = seekBars(dialog.window!!.decorView)
    // The colour is read before anything changes. For example, sliders at 255, 255 and 255 give
    // Color.WHITE.
    val openedOn = Color.rgb(sliders[0].progress, sliders[1].progress, sliders[2].progress)
    // Setting progress fires each slider's change listener, so the dialog's colour follows.
    listOf(Color.red(rgb), Color.green(rgb), Color.blue(rgb)).forEachIndexed { i, c -> sliders[i].progress = c }
    dialog.getButton(if (ok) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return openedOn
}
