// Stand-in for Google Mobile Ads (not served here): RewardItem.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
