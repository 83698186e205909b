// Stand-in for the Unity Ads SDK (no ad server here): show-ad content; showing logs and reports start and finish.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Unlike Unity Ads, shows no ad: it logs, then posts start and a COMPLETED finish on the main
 * looper.
 */
public class ShowAdPlacementContent extends PlacementContent {
    private final String placementId;

    public ShowAdPlacementContent(String placementId) {
        super(placementId);
        this.placementId = placementId;
    }

    @Override
    public String getType() {
        return "SHOW_AD";
    }

    public void show(Activity activity, ShowAdListenerAdapter listener) {
        Log.d("MYLOG", "unity ad shown");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdStarted(placementId);
            listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED);
        });
    }
}
