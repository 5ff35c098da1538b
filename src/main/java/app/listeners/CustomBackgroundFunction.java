/*
 * Reapplies the clock fragment's theme when a custom background colour arrives, reading the
 * current preset and inversion flag from the view model and passing the new string as the
 * background with a null text colour.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kr.jalvatro.clock.ClockFragment;

public final class CustomBackgroundFunction extends Lambda implements Function1 {
    public final ClockFragment fragment;

    public CustomBackgroundFunction(ClockFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String value = (String) o;
        System.out.println("viewModel.customBackgroundColor.observe:" + value);
        this.fragment.applyTheme(this.fragment.getViewModel().presetTheme.getValue(), this.fragment.getViewModel().isColorInversion.getValue(), value, null);
        return Unit.INSTANCE;
    }
}
