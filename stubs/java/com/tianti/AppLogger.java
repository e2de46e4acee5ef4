// Stand-in for the Tianti analytics SDK (not served here): each call is written to the Android log.
package com.tianti;

import android.util.Log;

public class AppLogger {
    public static void onSubStart(String level) {
        Log.i("AppLogger", "onSubStart " + level);
    }

    public static void onPassFail(boolean passed) {
        Log.i("AppLogger", "onPassFail " + passed);
    }

    public static void onSubEnd(String level) {
        Log.i("AppLogger", "onSubEnd " + level);
    }
}
