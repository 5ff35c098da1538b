/*
 * Reacts to a new colour-inversion value by reapplying the clock fragment's theme with the view
 * model's current preset and the new flag, passing null for both custom colours;
 * ColorInversionObserver forwards LiveData changes here.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kr.jalvatro.clock.ClockFragment;

public final class ColorInversionFunction extends Lambda implements Function1 {
    public final ClockFragment fragment;

    public ColorInversionFunction(ClockFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean value = (Boolean) o;
        System.out.println("viewModel.isColorInversion.observe:" + value);
        this.fragment.applyTheme(this.fragment.getViewModel().presetTheme.getValue(), value, null, null);
        return Unit.INSTANCE;
    }
}
