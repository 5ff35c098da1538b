/*
 * Adapts a ColorInversionFunction to a LiveData Observer, passing each changed value straight to
 * the function's invoke.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class ColorInversionObserver implements Observer {
    public final Function1 function;

    public ColorInversionObserver(ColorInversionFunction function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
