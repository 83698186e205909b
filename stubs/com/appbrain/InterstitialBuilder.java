// Stand-in for the AppBrain SDK (no ad server here): the interstitial, used up by its show.
package com.appbrain;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialBuilder {
    private InterstitialListener listener;
    private boolean loaded;

    private InterstitialBuilder() {
    }

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setListener(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }

    /** Preloads: answers later on the main looper (error code 2 = no network). */
    public void preload(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online(context)) {
                loaded = true;
                if (listener != null) listener.onAdLoaded();
            } else if (listener != null) {
                listener.onAdFailedToLoad(2);
            }
        });
    }

    /** Shows when loaded (the ad is used up); later presented then dismissed. */
    public boolean show(Context context) {
        if (!loaded) return false;
        loaded = false;
        Log.d("MYLOG", "appbrain interstitial shown");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onPresented();
            listener.onDismissed(true);
        });
        return true;
    }

    private static boolean online(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
