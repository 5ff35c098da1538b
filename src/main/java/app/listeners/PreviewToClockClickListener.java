package app.listeners;

import android.view.View;

import kr.jalvatro.clock.PreviewAndSettingFragment;
import kr.jalvatro.clock.R;

public final class PreviewToClockClickListener implements View.OnClickListener {
    public final PreviewAndSettingFragment fragment;

    public PreviewToClockClickListener(PreviewAndSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Uses the action id leading from the preview and settings screen back to the clock
        // screen.
        k3.a_2.h(this.fragment).h(R.id.action_previewAndSettingFragment_to_clockFragment);
    }
}
