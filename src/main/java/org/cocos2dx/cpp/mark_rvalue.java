/*
 * Loads and shows a landscape app-open ad for the whole process. The constructor registers for
 * activity callbacks, which track the current activity, and for process lifecycle events. Each
 * process ON_START publishes this object to CJni.hi_BakeDial and tries to show an ad. A show needs
 * no ad on screen, a cached ad loaded less than four hours ago, and CJni.hi_PointerAdNone at zero;
 * otherwise it calls fetchMacao, which requests an ad only when no fresh one is cached. A load
 * that finishes soon after a start retries the show, and dismissal clears the ad and loads the
 * next one.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import classic.solitaire.mermaid.CJni;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class mark_rvalue  implements LifecycleObserver,Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG ="fff";
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication application;
    private AppOpenAd appOpenAd = null;
    /**
     * Last activity started or resumed; set to null when any activity is destroyed, and used as
     * the host for show.
     */
    private Activity currentActivity;
    private long loadTime = 0;
    /**
     * Time of the latest process start, read by wasStartedWithin.
     */
    private long startTime = 0;

    private static final String AD_UNIT_ID = AdConfig.appOpenAdId;
    /**
     * Static: true from the ad's shown callback until its dismissal.
     */
    private static boolean isShowing = false;

    public mark_rvalue(MyApplication myapp) {
        this.application=myapp;
        myapp.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        CJni.hi_BakeDial = this;
        // The show attempt runs before startTime is updated, so any load it starts is timed
        // against the new start.
        showMagicFunctorAvailable();
        Date date = new Date();
        startTime = date.getTime();

        Log.e(LOG_TAG, "onStart");
    }

    private boolean wasStartedWithin(float num) {
        Date date = new Date();
        long dateDifference = date.getTime() - startTime;
        Log.e(LOG_TAG, "#############dateDifference = " + dateDifference);
        // Float threshold: num 2.1 gives 2100 ms, so a difference of 1500 returns true and 2500
        // returns false.
        return dateDifference < (1000 * num);
    }

    public void fetchMacao() {
        if (IcecreamAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        Date date = new Date();
                        loadTime = date.getTime();
                        Log.e(LOG_TAG, "#############fetchMacao ad loaded");
                        // A load that finishes within 2.1 s of a start retries the show; if that
                        // show is refused, its fetchMacao call returns at once because the new ad
                        // is now fresh.
                        if(wasStartedWithin(2.1f)){
                            showMagicFunctorAvailable();
                            CJni.hi_PointerAdNone = 1;
                            Log.e(LOG_TAG, "#####1 hi_PointerAdNone =" + CJni.hi_PointerAdNone);
                        }
                        // Set on every successful load; a show sets it back to 0.
                        CJni.hi_StartCandleSend = 1;
                        Log.e(LOG_TAG, "#####1 hi_StartCandleSend =" + CJni.hi_StartCandleSend);
                    }
                };
        AdRequest request = buildAdRequest();
        AppOpenAd.load(
                application, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE, loadCallback);
    }

    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    private boolean isLoadedWithin(long num) {
        Date date = new Date();
        long dateDifference = date.getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        // num 4 gives 14,400,000 ms; while loadTime is still 0 the difference is the whole epoch
        // time, so the result is false.
        return dateDifference < (numMilliSecondsPerHour * num);
    }

    public boolean IcecreamAdAvailable() {
        Log.e(LOG_TAG, "IcecreamAdAvailable appOpenAd= " + appOpenAd);
        Log.e(LOG_TAG, "IcecreamAdAvailable isLoadedWithin(4)= " + isLoadedWithin(4));
        return appOpenAd != null && isLoadedWithin(4);
    }

    @Override
    public void onActivityStarted(Activity activity) {

        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        currentActivity = null;

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {


    }

    public void showMagicFunctorAvailable() {

        Log.e(LOG_TAG, "showMagicFunctorAvailable");

        Log.e(LOG_TAG, "isShowing = " + isShowing);

        // Any one of the three conditions blocks the show; the fetch then loads only if the cached
        // ad is missing or older than four hours.
        if (isShowing || !IcecreamAdAvailable() || CJni.hi_PointerAdNone != 0) {
            Log.e(LOG_TAG,"Can not show ad.");

            fetchMacao();
            return;
        }

        Log.e(LOG_TAG,"#####Will show ad.");

        CJni.hi_StartCandleSend = 0;
        // Setting hi_PointerAdNone to 1 blocks later shows until something sets it back to 0.
        CJni.hi_PointerAdNone = 1;
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // When open app ad dismiss, clean up appOpenAd and load next ad.
                        appOpenAd = null;
                        isShowing = false;
                        // With appOpenAd null the availability check fails, so fetchMacao requests
                        // a new ad.
                        fetchMacao();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                        isShowing = true;

                    }
                };
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(currentActivity);

        Log.e(LOG_TAG, "##################currentActivity " + currentActivity);

    }
}
