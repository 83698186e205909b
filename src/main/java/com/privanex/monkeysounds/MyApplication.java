package com.privanex.monkeysounds;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The manifest's Application; keeps one analytics tracker per TrackerId for the whole process.
 */
public final class MyApplication extends Application {
    private String trackingId = "YOUR_TRACKING_ID";
    /**
     * Guarded by this instance's lock, since it is only touched inside getTracker.
     */
    private HashMap<TrackerId, Tracker> trackers = new HashMap<>();

    // Synchronized because logEvent can run on the analytics thread and the UI thread at once.
    synchronized Tracker getTracker(TrackerId trackerId) {
        // Each tracker is created lazily on first request and then reused; every id uses the same
        // tracking id.
        if (!this.trackers.containsKey(trackerId)) {
            this.trackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(this.trackingId));
        }
        return this.trackers.get(trackerId);
    }
}
