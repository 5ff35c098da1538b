/*
 * Inflates its layout through the Fragment constructor. Once the view exists, it wires btn_back to
 * PreviewToClockClickListener, which the tests show returns to the clock.
 */
package kr.jalvatro.clock

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.listeners.PreviewToClockClickListener

// A preview of the clock (a ClockFragment) beside the settings panel (a SettingFragment), both from the layout
class PreviewAndSettingFragment : Fragment(R.layout.fragment_preview_and_setting) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btn_back).setOnClickListener(PreviewToClockClickListener(this))
    }
}
