// Stand-in for Google Analytics (no Google services here): activity starts and stops are logged under "MYLOG".
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final Context application;

    private GoogleAnalytics(Context application) {
        this.application = application;
    }

    /** One instance per application. */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.application != application) instance = new GoogleAnalytics(application);
        return instance;
    }

    public void reportActivityStart(Activity activity) {
        Log.d("MYLOG", "analytics start " + activity.getClass().getSimpleName());
    }

    public void reportActivityStop(Activity activity) {
        Log.d("MYLOG", "analytics stop " + activity.getClass().getSimpleName());
    }

    /**
     * Ignores the tracking id, unlike Google Analytics, whose tracker sends its hits under that
     * id.
     */
    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }
}
