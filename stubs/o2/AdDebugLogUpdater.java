// Stand-in for the ads SDK's debug-log updater: with no ad server to ask, updateEnablement marks
// ad debug logging on (ta0.c, under ta0.b) and completes its future with that value.
package o2;

import android.content.Context;

import com.google.android.gms.internal.ads.h52;
import com.google.android.gms.internal.ads.ta0;

public final class AdDebugLogUpdater {
    public AdDebugLogUpdater(Context context) {
    }

    public h52<Boolean> updateEnablement() {
        synchronized (ta0.b) {
            ta0.c = true;
        }
        h52<Boolean> future = new h52<>();
        future.complete(true);
        return future;
    }
}
