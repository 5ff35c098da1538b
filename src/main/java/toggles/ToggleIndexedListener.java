/*
 * Flips the view model's showSeconds, rebuilds its time format and then saves. The new value comes
 * from the field rather than isChecked, so the field and the switch agree only while each change
 * reaches this listener exactly once.
 */
package toggles;

import android.widget.CompoundButton;

import app.viewmodel.ClockViewModel;
import kr.jalvatro.clock.SettingFragment;

public final class ToggleIndexedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingFragment fragment;

    public ToggleIndexedListener(int index, SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ClockViewModel viewModel = this.fragment.getViewModel();
        // Inverts showSeconds like its sibling toggles; the format is rebuilt before the database
        // write.
        viewModel.showSeconds = !viewModel.showSeconds;
        viewModel.updateTimeFormat();
        viewModel.updateDatabase();
    }
}
