// Stand-in for the AppBrain SDK (no ad server here): SDK initialisation.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class AppBrain {
    public static void init(Context context) {
        Log.d("MYLOG", "appbrain init");
    }
}
