/*
 * Toast helper whose show calls only write the message to the log under the tag TToast instead of
 * displaying it; getToast builds a cached static Toast and reset clears it.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class TToast {
    private static Toast toast;

    public static void show(Context context, String content) {
        show(context, content, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String content, int duration) {
        Log.e("TToast","toast msg: " + content);
    }


    /**
     * A null context returns the cached toast, which may itself be null.
     */
    private static Toast getToast(Context context) {
        if (context == null) {
            return toast;
        }
        toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        return toast;
    }

    public static void reset() {
        toast = null;
    }


}
