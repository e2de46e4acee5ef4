/*
 * Routes process lifecycle events to one mark_rvalue receiver without reflection: only an ON_START
 * event outside the onAny pass calls its onStart, and when a logger is supplied it must approve
 * the call first.
 */
package org.cocos2dx.cpp;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated adapter to avoid reflection implementation.
 */
public class mark_rvalue_LifecycleAdapter implements GeneratedAdapter {

    final mark_rvalue mReceiver;

    mark_rvalue_LifecycleAdapter(mark_rvalue receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no onAny handlers, so that pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
