package org.cocos2dx.cpp;

import android.content.pm.ProviderInfo;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's stand-in for MyApplication: it does Android's part that Robolectric leaves out.
 * Each test is a new process, so the process lifecycle owner starts over, and the manifest's
 * lifecycle provider is started before the application's onCreate, as Android does.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mRegistry", new LifecycleRegistry(owner));
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        ProviderInfo info = new ProviderInfo();
        info.authority = getPackageName() + ".lifecycle-process";
        new ProcessLifecycleOwnerInitializer().attachInfo(this, info);
        super.onCreate();
    }
}
