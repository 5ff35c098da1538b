/*
 * Flips the view model's showAmPm flag whenever the AM/PM switch changes, then asks it to rebuild
 * the time format and saves the settings.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.viewmodel.ClockViewModel;
import kr.jalvatro.clock.SettingFragment;

public final class ToggleAmPmListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingFragment fragment;

    public ToggleAmPmListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ClockViewModel viewModel = this.fragment.getViewModel();
        viewModel.showAmPm = !viewModel.showAmPm;
        // The checked state is not read; each change inverts the stored flag.
        viewModel.updateTimeFormat();
        viewModel.updateDatabase();
    }
}
