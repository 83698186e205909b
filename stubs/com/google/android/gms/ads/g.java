// Stand-in for the AdMob SDK (no ad server here): the banner view, loaded when the network is up.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class g extends View {
    private AdListener listener;

    public g(Context context) {
        super(context);
    }

    /** Ad unit id. */
    public void a(String unitId) {
    }

    /** Ad size. */
    public void a(f size) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads: answers later on the main looper through the listener set by then. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (online(getContext())) listener.a();
            else listener.onAdFailedToLoad(2);
        });
    }

    private static boolean online(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
