/*
 * Toggles the settings button between visible and invisible each time a touch on the clock screen
 * is lifted, and reports every touch event as a click on the view given at construction.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.binding.ClockBinding;
import kr.jalvatro.clock.ClockFragment;

public final class TouchToggleListener implements View.OnTouchListener {
    public final ClockFragment fragment;
    public final View view;

    public TouchToggleListener(ClockFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            ClockBinding clockBinding = this.fragment.binding;
            clockBinding.btnSetting.setVisibility(clockBinding.btnSetting.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        }
        this.view.performClick();
        // Returning true consumes the whole gesture, so the later ACTION_UP keeps arriving here.
        return true;
    }
}
