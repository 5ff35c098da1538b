// Stand-in for an internal of the Google Mobile Ads SDK: whether ad debug logging is on (c),
// guarded by the lock b.
package com.google.android.gms.internal.ads;

public final class ta0 {
    public static final Object b = new Object();
    public static boolean c;
}
