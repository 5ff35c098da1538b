// Stand-in for an internal of the Google Mobile Ads SDK: its logger, writing to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ua0 {
    private static final String TAG = "Ads";

    public static void f(String message) {
        Log.i(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
