// Stand-in for the TalkingData game analytics SDK (not served here): each call is written to the Android log.
package com.tendcloud.tenddata;

import android.util.Log;

import java.util.Map;

public class TalkingDataGA {
    public static void onEvent(String eventId, Map<String, Object> params) {
        Log.i("TalkingDataGA", "onEvent " + eventId + " " + params);
    }
}
