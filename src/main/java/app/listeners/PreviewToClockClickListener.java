/*
 * Returns from the preview and settings screen to the clock screen when the attached view is
 * clicked, by navigating along the matching action through the fragment's nav controller.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import kr.jalvatro.clock.PreviewAndSettingFragment;
import kr.jalvatro.clock.R;

public final class PreviewToClockClickListener implements View.OnClickListener {
    public final PreviewAndSettingFragment fragment;

    public PreviewToClockClickListener(PreviewAndSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_previewAndSettingFragment_to_clockFragment);
    }
}
