/*
 * Flips the view model's showDate flag whenever the switch changes and saves the settings; the
 * date view picks up the new flag when DateTextFunction next runs.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.viewmodel.ClockViewModel;
import kr.jalvatro.clock.SettingFragment;

public final class ToggleFlagListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingFragment fragment;

    public ToggleFlagListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ClockViewModel viewModel = this.fragment.getViewModel();
        viewModel.showDate = !viewModel.showDate;
        viewModel.updateDatabase();
    }
}
