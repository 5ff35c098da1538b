// Stand-in for an internal of the Google Mobile Ads SDK: the flag that turns on ad debug logging
// updates (off unless a caller sets it). No ad work is done here.
package com.google.android.gms.internal.ads;

public final class us {
    public static final us a = new us();

    public volatile boolean enabled;

    public Object d() {
        return enabled;
    }
}
