// Stand-in for Google Analytics (no Google services here): the tracker, hits are logged under "MYLOG".
package com.google.android.gms.analytics;

import android.util.Log;
import java.util.Map;

public class Tracker {
    Tracker() {
    }

    public void send(Map<String, String> hit) {
        Log.d("MYLOG", "tracker hit " + hit);
    }
}
