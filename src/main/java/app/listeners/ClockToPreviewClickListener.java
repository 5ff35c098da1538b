package app.listeners;

import android.view.View;

import kr.jalvatro.clock.ClockFragment;
import kr.jalvatro.clock.R;

public final class ClockToPreviewClickListener implements View.OnClickListener {
    public final ClockFragment fragment;

    public ClockToPreviewClickListener(ClockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Uses the action id leading from the clock screen to the preview and settings screen.
        k3.a_2.h(this.fragment).h(R.id.action_clockFragment_to_previewAndSettingFragment);
    }
}
