// Stand-in for AndEngine: error logging under "MYLOG".
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void e(Throwable pThrowable) {
		Log.e("MYLOG", String.valueOf(pThrowable), pThrowable);
	}
}
