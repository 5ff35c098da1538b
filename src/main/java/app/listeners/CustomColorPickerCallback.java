/*
 * Receives the colour chosen in a ColorPickerDialog, stores it in the view model as a hex string,
 * saves the settings and tints the matching settings button. The isBackground flag fixed at
 * construction picks which colour is written.
 */
package app.listeners;

import app.dialog.ColorPickerDialog;
import app.viewmodel.ClockViewModel;
import kr.jalvatro.clock.SettingFragment;

public final class CustomColorPickerCallback implements ColorPickerDialog.Callback {
    public final boolean isBackground;
    public final SettingFragment fragment;

    public CustomColorPickerCallback(boolean isBackground, SettingFragment settingFragment) {
        this.isBackground = isBackground;
        this.fragment = settingFragment;
    }

    @Override
    public final void onColorSelected(int color) {
        // Masking with 0xFFFFFF drops the alpha byte, so opaque red 0xFFFF0000 becomes "#FF0000";
        // zero padding to six digits keeps the #RRGGBB form that Color.parseColor reads back in
        // PaletteButtonClickListener.
        String hex = String.format("#%06X", color & 0xFFFFFF);
        // A true flag writes backgroundColor and recolours btnCustomBackgroundColor; false writes
        // textColor and recolours btnCustomTextColor.
        if (this.isBackground) {
            ClockViewModel viewModel = this.fragment.getViewModel();
            viewModel.backgroundColor.setValue(hex);
            System.out.println("changeCustomBackgroundColor:" + viewModel.backgroundColor.getValue());
            viewModel.updateDatabase();
            this.fragment.binding.btnCustomBackgroundColor.setBackgroundColor(color);
            return;
        }
        ClockViewModel viewModel = this.fragment.getViewModel();
        viewModel.textColor.setValue(hex);
        System.out.println("changeCustomTextColor:" + viewModel.textColor.getValue());
        viewModel.updateDatabase();
        this.fragment.binding.btnCustomTextColor.setBackgroundColor(color);
    }

    @Override
    public final void onCancel() {
    }
}
