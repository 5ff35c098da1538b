/*
 * Opens a ColorPickerDialog seeded from the view model's backgroundColor string and hands the
 * result to a CustomColorPickerCallback. Color.parseColor needs a form such as "#123456" and
 * throws IllegalArgumentException on anything else.
 */
package handlers;

import android.graphics.Color;
import android.view.View;

import app.dialog.ColorPickerDialog;
import app.listeners.CustomColorPickerCallback;
import kr.jalvatro.clock.SettingFragment;

public final class ColorButtonClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public ColorButtonClickListener(int index, SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String value = this.fragment.getViewModel().backgroundColor.getValue();
        // Opens the picker on the custom background colour; a null one starts from black.
        new ColorPickerDialog(this.fragment.requireActivity(), Color.parseColor(value == null ? "#000000" : value), new CustomColorPickerCallback(true, this.fragment)).dialog.show();
    }
}
