// Stand-in for the TalkingData SDK (not served here): each call is written to the Android log.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TalkingDataSDK {
    public static void onEvent(Context context, String eventId, double eventValue, Map<String, Object> params) {
        Log.i("TalkingData", "onEvent " + eventId + " " + eventValue + " " + params);
    }

    public static void onPay(String profileId, String orderId, int amount, String currencyType, String paymentType,
                             String itemId, int itemCount) {
        Log.i("TalkingData", "onPay " + profileId + " " + orderId + " " + amount + " " + currencyType + " "
                + paymentType + " " + itemId + " " + itemCount);
    }
}
