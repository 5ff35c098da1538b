// Stand-in for an internal of the Google Mobile Ads SDK: its future type, a plain CompletableFuture.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class h52<V> extends CompletableFuture<V> {
}
