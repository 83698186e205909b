// Stand-in for Google Analytics (no Google services here): activity starts and stops are logged under "MYLOG".
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class c {
    private static c instance;
    private final Context application;

    private c(Context application) {
        this.application = application;
    }

    /** One instance per application. */
    public static synchronized c a(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.application != application) instance = new c(application);
        return instance;
    }

    /** Activity start. */
    public void a(Activity activity) {
        Log.d("MYLOG", "analytics start " + activity.getClass().getSimpleName());
    }

    /** Activity stop. */
    public void c(Activity activity) {
        Log.d("MYLOG", "analytics stop " + activity.getClass().getSimpleName());
    }

    /** New tracker. */
    public l a(String trackingId) {
        return new l();
    }
}
