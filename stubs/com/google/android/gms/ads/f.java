// Stand-in for the AdMob SDK (no ad server here): the ad size.
package com.google.android.gms.ads;

public class f {
    /** Smart banner. */
    public static final f g = new f();

    private f() {
    }
}
