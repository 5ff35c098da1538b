/*
 * Selects a preset theme on click: stores the preset number in the view model, saves, rebuilds the
 * preset list, and shows the custom-colour controls only when the default preset is chosen.
 */
package app.listeners;

import android.view.View;

import app.viewmodel.ClockViewModel;
import kr.jalvatro.clock.SettingFragment;

public final class PresetThemeClickListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final int preset;

    public PresetThemeClickListener(SettingFragment fragment, int preset) {
        this.fragment = fragment;
        this.preset = preset;
    }

    @Override
    public final void onClick(View view) {
        ClockViewModel viewModel = this.fragment.getViewModel();
        viewModel.presetTheme.setValue(this.preset);
        System.out.println("changePresetTheme:" + viewModel.presetTheme.getValue());
        viewModel.updateDatabase();
        // Clearing first stops the list from doubling; presets 1 to 9 are re-added, then the
        // default entry last.
        this.fragment.binding.presetThemeList.removeAllViews();
        for (int i = 1; i < 10; i++) {
            this.fragment.addPresetView(i);
        }
        this.fragment.addPresetView(SettingFragment.DEFAULT_INDEX);
        this.fragment.binding.viewCustomColors.setVisibility(this.preset == SettingFragment.DEFAULT_INDEX ? View.VISIBLE : View.GONE);
    }
}
