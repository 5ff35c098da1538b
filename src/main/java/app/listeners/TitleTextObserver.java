/*
 * Lets a TitleTextFunction act as a LiveData Observer, forwarding every changed value to its
 * invoke unchanged.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class TitleTextObserver implements Observer {
    public final Function1 function;

    public TitleTextObserver(TitleTextFunction function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
