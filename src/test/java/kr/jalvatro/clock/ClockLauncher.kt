/*
 * Prints the clock screen instead of asserting on it, pacing itself with idleUntil so that
 * main-looper work keeps running between prints.
 */
package kr.jalvatro.clock

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The README's start: launches the app as Android does and prints the clock screen twice, a second apart.
// Kept out of `mvn test` by its name; run it with -Dtest=ClockLauncher.
@RunWith(RobolectricTestRunner::class)
class ClockLauncher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(2) {
            val end = System.currentTimeMillis() + 1000
            // An idleUntil on a time condition runs the main looper for a full second, so the
            // clock has ticked between the two prints.
            idleUntil("a second") { System.currentTimeMillis() >= end }
            val date = activity.requireViewById<TextView>(R.id.txt_date)
            val time = activity.requireViewById<TextView>(R.id.txt_time)
            // The date's parent is taken as the clock root, whose background must be a
            // ColorDrawable or the cast fails.
            val root = date.parent as View
            fun shown(v: View) = if (v.visibility == View.VISIBLE) "visible" else "hidden"
            // Masking off the alpha byte prints six hex digits, for example 0xFF123456 as #123456.
            fun hex(c: Int) = String.format("#%06X", c and 0xFFFFFF)
            println("clock screen: date '${date.text}' (${shown(date)}), time '${time.text}' (${shown(time)}), " +
                "text ${hex(time.currentTextColor)} on ${hex((root.background as ColorDrawable).color)}, " +
                "settings button ${shown(activity.requireViewById(R.id.btn_setting))}")
        }
    }
}
