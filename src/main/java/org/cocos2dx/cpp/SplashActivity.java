/*
 * Launch screen that shows the splash layout, loads saved state into AdConfig, records this
 * launch, then opens Game and closes itself. From the "config" preferences it sets noAdsPurchased
 * when "no_ads" equals 10000 and copies "start_times" into startCount. It then stores the current
 * time and the incremented count. Two handlers created on the main thread do the hand-off: after
 * 200 ms one starts Game with a fade, and after 3500 ms the other finishes the splash, so the
 * splash stays under Game for about 3.3 seconds.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import classic.solitaire.mermaid.R;

import java.util.Calendar;

public class SplashActivity extends Activity {
    FinishHandler finishHandler;
    CheckJniHandler mHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When an existing instance is brought to the front, the activity finishes at once. Game
        // is not started again and the launch count is not increased.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        this.setContentView(R.layout.splash);

        // isGooglePlayServicesAvailable always returns true, so this dialog is never shown.
        if (!isGooglePlayServicesAvailable(this)) {
            new AlertDialog.Builder(this).setTitle("Alert")
                    .setMessage("You need to install Google Play service")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();

                        }
                    }).show();
            return;
        }

        SharedPreferences startTime = getSharedPreferences("config", 0);
        int no_ads = startTime.getInt("no_ads", 0);
        if (no_ads == 10000) {
            AdConfig.noAdsPurchased = true;
        }

        // Defaults to 0 when nothing is stored, so the first launch sees 0.
        int times = startTime.getInt("start_times", 0);
        AdConfig.startCount = times;
        Log.e("fff","startCount = "+AdConfig.startCount);

        Message message = new Message();
        message.what = 0;
        mHandler = new CheckJniHandler();
        mHandler.sendMessageDelayed(message, 200);

        Message message2 = new Message();
        message2.what = 0;
        finishHandler = new FinishHandler();
        finishHandler.sendMessageDelayed(message2, 3500);

        long now = Calendar.getInstance().getTimeInMillis();
        SharedPreferences.Editor spEdit = getSharedPreferences("config", 0).edit();
        spEdit.putLong("start_time", now);
        spEdit.commit();

        spEdit = getSharedPreferences("config", 0).edit();
        // Stores the count plus one while AdConfig keeps the old value for this run. For example,
        // a stored 3 becomes 4 on disk, but startCount stays 3.
        spEdit.putInt("start_times", AdConfig.startCount+1);
        spEdit.commit();
    }

    public static boolean isGooglePlayServicesAvailable(Context context) {
        return true;
    }

    /**
     * An empty override, so the back button is ignored while the splash is showing.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Finishes the splash when its delayed message arrives, removing it from the back stack behind
     * Game.
     */
    class FinishHandler extends Handler {
        public FinishHandler() {
            super();
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            finish();
        }
    };

    /**
     * Starts Game when its delayed message arrives and fades between the two screens.
     */
    class CheckJniHandler extends Handler {
        public CheckJniHandler() {
            super();
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Intent intent = new Intent(SplashActivity.this,Game.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animation_fade, R.anim.animation_fade);
        }
    };

}
