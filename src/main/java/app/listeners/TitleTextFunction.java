/*
 * Writes each new time string into the clock fragment's time view; TitleTextObserver delivers the
 * LiveData values.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kr.jalvatro.clock.ClockFragment;

public final class TitleTextFunction extends Lambda implements Function1 {
    public final ClockFragment fragment;

    public TitleTextFunction(ClockFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String value = (String) o;
        // A null value is passed on as null text, which TextView shows as empty.
        this.fragment.binding.txtTime.setText(value);
        return Unit.INSTANCE;
    }
}
