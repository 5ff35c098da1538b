/*
 * Flips the colour-inversion flag held in the view model each time the switch changes, then saves
 * the view model's settings.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.viewmodel.ClockViewModel;
import kr.jalvatro.clock.SettingFragment;

public final class BooleanLiveDataToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingFragment fragment;

    public BooleanLiveDataToggleListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ClockViewModel viewModel = this.fragment.getViewModel();
        // The switch's checked state is not read; a null stored value is left unset, but
        // updateDatabase still runs.
        Boolean it = viewModel.isColorInversion.getValue();
        if (it != null) {
            viewModel.isColorInversion.setValue(!it);
        }
        viewModel.updateDatabase();
    }
}
