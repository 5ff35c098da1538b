package app.listeners;

import android.view.View;

import kr.jalvatro.clock.SettingFragment;

public final class ProxyButtonClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public ProxyButtonClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click to the font spinner, which opens its list.
        this.fragment.binding.spinnerFontSelect.performClick();
    }
}
