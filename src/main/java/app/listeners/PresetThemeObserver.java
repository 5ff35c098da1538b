/*
 * Adapts a PresetThemeFunction to a LiveData Observer, forwarding each changed preset value to the
 * function's invoke.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class PresetThemeObserver implements Observer {
    public final Function1 function;

    public PresetThemeObserver(PresetThemeFunction function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
