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
        System.out.println((Object) ("viewModel.isColorInversion.observe:" + value));
        // Only the second argument comes from this change; mask 12 makes the third and fourth
        // parameters take their defaults.
        ClockFragment.applyThemeDefaults$default(this.fragment, this.fragment.getViewModel().fontSize.getValue(), value, (String) null, 12);
        return Unit.INSTANCE;
    }
}
