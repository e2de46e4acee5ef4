/*
 * Process-wide startup that builds a mark_rvalue from the application.
 */
package org.cocos2dx.cpp;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new mark_rvalue(this);
    }
}
