package com.privanex.monkeysounds;

import android.app.Application;

import java.util.HashMap;

/**
 * The manifest's Application; keeps one analytics tracker per TrackerId for the whole process.
 */
public final class MyApplication extends Application {
    private String trackingId = "YOUR_TRACKING_ID";
    private HashMap<TrackerId, com.google.android.gms.analytics.l> trackers = new HashMap<>();

    // Synchronized because logEvent can run on the analytics thread and the UI thread at once.
    synchronized com.google.android.gms.analytics.l getTracker(TrackerId trackerId) {
        if (!this.trackers.containsKey(trackerId)) {
            this.trackers.put(trackerId, com.google.android.gms.analytics.c.a(this).a(this.trackingId));
        }
        return this.trackers.get(trackerId);
    }
}
