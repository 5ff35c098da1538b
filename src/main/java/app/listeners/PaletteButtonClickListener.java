/*
 * Opens a colour picker on the current text colour when the palette button is clicked; a
 * CustomColorPickerCallback with its flag false stores the pick as the text colour.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import app.dialog.ColorPickerDialog;
import kr.jalvatro.clock.SettingFragment;

public final class PaletteButtonClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public PaletteButtonClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String value = this.fragment.getViewModel().textColor.getValue();
        // A missing text colour starts the picker at black.
        new ColorPickerDialog(this.fragment.requireActivity(), Color.parseColor(value == null ? "#000000" : value), new CustomColorPickerCallback(false, this.fragment)).dialog.show();
    }
}
