// Stand-in for the AdMob SDK (no ad server here): the ad request builder.
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class e {
    private final Map<Class<?>, Bundle> extras = new HashMap<>();

    public e a(Class<?> adapterClass, Bundle extras) {
        this.extras.put(adapterClass, extras);
        return this;
    }

    /** Builds the request. */
    public d_2 a() {
        return new d_2(extras);
    }
}
