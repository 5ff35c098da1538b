/*
 * Shows each new date string in the clock screen's date view.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kr.jalvatro.clock.ClockFragment;

public final class DateTextFunction extends Lambda implements Function1 {
    public final ClockFragment fragment;

    public DateTextFunction(ClockFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String value = (String) o;
        TextView textView = this.fragment.binding.txtDate;
        // Visibility is recomputed from the view model's showDate flag on every new date value;
        // GONE, unlike INVISIBLE, frees the view's layout space.
        textView.setVisibility(this.fragment.getViewModel().showDate ? View.VISIBLE : View.GONE);
        this.fragment.binding.txtDate.setText(value);
        return Unit.INSTANCE;
    }
}
