/*
 * Reapplies the clock fragment's theme when the preset number changes, pairing it with the view
 * model's current inversion flag and passing null for both custom colours; PresetThemeObserver
 * feeds it LiveData changes.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kr.jalvatro.clock.ClockFragment;

public final class PresetThemeFunction extends Lambda implements Function1 {
    public final ClockFragment fragment;

    public PresetThemeFunction(ClockFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Integer value = (Integer) o;
        System.out.println("viewModel.presetTheme.observe:" + value);
        this.fragment.applyTheme(value, this.fragment.getViewModel().isColorInversion.getValue(), null, null);
        return Unit.INSTANCE;
    }
}
