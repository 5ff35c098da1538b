/*
 * Switches the time format when the switch changes: flips use24HourFormat, rebuilds the time
 * format in the view model and saves the settings.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.viewmodel.ClockViewModel;
import kr.jalvatro.clock.SettingFragment;

public final class ToggleOptionListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingFragment fragment;

    public ToggleOptionListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked switch disables the AM/PM toggle and an unchecked one enables it again.
        this.fragment.binding.isAmpmVisible.setEnabled(!isChecked);
        ClockViewModel viewModel = this.fragment.getViewModel();
        viewModel.use24HourFormat = !viewModel.use24HourFormat;
        viewModel.updateTimeFormat();
        viewModel.updateDatabase();
    }
}
