// Stand-in for the AdMob SDK (no ad server here): an ad request holding the network extras.
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class d_2 {
    private final Map<Class<?>, Bundle> extras;

    d_2(Map<Class<?>, Bundle> extras) {
        this.extras = new HashMap<>(extras);
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return extras.get(adapterClass);
    }
}
