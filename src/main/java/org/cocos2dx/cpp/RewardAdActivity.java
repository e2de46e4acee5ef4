/*
 * Adds load and show methods for express, full-screen video and reward ads to FacebookAdActivity,
 * and none of them does anything. loadTTRewardAd only calls the empty loadRewardVideoAd, and both
 * lifecycle overrides just call super.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

public class RewardAdActivity extends FacebookAdActivity {
    public String TAG = "fff";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    void LoadTTInAd() {

    }

    public void loadTTExpressAd() {
    }
    public void loadTTFullScreenVideoAd() {

    }

    public void showTTExpressAd() {
    }
    public void showFullScreenVideoAd() {

    }

    private void loadRewardVideoAd() {

    }
    public void loadTTRewardAd() {
        this.loadRewardVideoAd();
    }

    public void showTTRewardAd() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
