/*
 * Reapplies the clock fragment's theme when a custom text colour arrives, pairing it with the view
 * model's current preset and inversion flag and passing null as the background colour.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kr.jalvatro.clock.ClockFragment;

public final class CustomTextColorFunction extends Lambda implements Function1 {
    public final ClockFragment fragment;

    public CustomTextColorFunction(ClockFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String value = (String) o;
        System.out.println("viewModel.customTextColor.observe:" + value);
        this.fragment.applyTheme(this.fragment.getViewModel().presetTheme.getValue(), this.fragment.getViewModel().isColorInversion.getValue(), null, value);
        return Unit.INSTANCE;
    }
}
