// Stand-in for the Unity Ads SDK (no ad server here): initialisation makes the "video" placement ready.
package com.unity3d.services.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;
import java.util.HashMap;
import java.util.Map;

public class UnityMonetization {
    public enum PlacementContentState { READY, NOT_AVAILABLE }

    private static final Map<String, PlacementContent> contents = new HashMap<>();

    /** Later on the main looper, placement "video" becomes ready and the listener is told. */
    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
        // Ignores gameId and testMode, which Unity Ads uses to set up the game.
        new Handler(Looper.getMainLooper()).post(() -> {
            PlacementContent content = new ShowAdPlacementContent("video");
            contents.put("video", content);
            if (listener != null) listener.onPlacementContentReady("video", content);
        });
    }

    public static boolean isReady(String placementId) {
        PlacementContent content = contents.get(placementId);
        return content != null;
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return contents.get(placementId);
    }
}
