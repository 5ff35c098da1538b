// Stand-in for an internal of the Google measurement SDK: r.a_6().d() gives its current settings,
// which no server fills here.
package com.google.android.gms.internal.measurement;

import java.util.Properties;

public final class ea {
    public static final ea r = new ea();

    private final Properties settings = new Properties();

    public ea a_6() {
        return this;
    }

    public Object d() {
        return settings;
    }
}
