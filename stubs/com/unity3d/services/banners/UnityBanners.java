// Stand-in for the Unity Ads SDK (no ad server here): banners, a plain coloured view when the network is up.
package com.unity3d.services.banners;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.unity3d.services.banners.view.BannerPosition;

public class UnityBanners {
    private static IUnityBannerListener listener;

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    /**
     * This stub ignores the position; Unity Ads places the banner by it.
     */
    public static void setBannerPosition(BannerPosition position) {
    }

    /** Answers later on the main looper through the listener set by then. */
    public static void loadBanner(Activity activity, String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                View view = new View(activity);
                view.setBackgroundColor(Color.DKGRAY);
                listener.onUnityBannerLoaded(placementId, view);
            } else {
                listener.onUnityBannerError("no network");
            }
        });
    }
}
