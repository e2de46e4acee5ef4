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

    public void loadTTExpressRuler() {
    }
    public void loadTTFullOleEncapsulationAd() {

    }

    public void showTTExpressEducation() {
    }
    public void showFullScreenVideoAd() {

    }

    private void loadRewardVideoAd() {

    }
    public void CommonTTRewardAd() {
        this.loadRewardVideoAd();
    }

    public void MachineTTRewardAd() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
