// Stand-in for the AdMob SDK (no ad server here): the adapter class keying request extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
