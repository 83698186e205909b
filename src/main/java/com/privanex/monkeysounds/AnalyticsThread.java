package com.privanex.monkeysounds;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sets up Firebase Analytics off the UI thread and logs the app start.
 */
final class AnalyticsThread extends Thread {
    private MainActivity activity;
    AnalyticsThread(MainActivity activity) {
        super();
        this.activity = activity;
    }
    public void run() {
        // The instance is stored on the activity before the start event is logged; both steps run
        // on this thread, in this order.
        this.activity.firebaseAnalytics = FirebaseAnalytics.getInstance(this.activity);
        this.activity.logEvent("App Start", this.activity.getString(R.string.app_name));
    }
}
