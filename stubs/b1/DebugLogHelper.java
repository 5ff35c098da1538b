// Stand-in for the ads SDK's future logger: logs how a future ended, without waiting for it.
package b1;

import com.google.android.gms.internal.ads.ua0;

import java.util.concurrent.CompletableFuture;

public final class DebugLogHelper {
    public static void log(CompletableFuture<?> future, String label) {
        future.whenComplete((value, error) -> {
            if (error != null) {
                ua0.h(label + " failed.", error);
            } else {
                ua0.f(label + " done.");
            }
        });
    }
}
