/*
 * Sends the user from the clock screen to the preview and settings screen when the attached view
 * is clicked, by following a navigation action through the fragment's nav controller.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import kr.jalvatro.clock.ClockFragment;
import kr.jalvatro.clock.R;

public final class ClockToPreviewClickListener implements View.OnClickListener {
    public final ClockFragment fragment;

    public ClockToPreviewClickListener(ClockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_clockFragment_to_previewAndSettingFragment);
    }
}
