// Stand-in for the analytics SDK (com.Funny.UMeng_SDK): each call writes one log line.
package com.Funny;

import android.app.Activity;
import android.util.Log;

public class UMeng_SDK {
    public static final String TAG = "UMeng";

    public static void init(Activity activity) {
        Log.i(TAG, "init");
    }

    public static void OnResume(Activity activity) {
        Log.i(TAG, "OnResume");
    }

    public static void OnPause(Activity activity) {
        Log.i(TAG, "OnPause");
    }

    public static void onEvent(String event, String key, String value) {
        Log.i(TAG, "onEvent " + event + " " + key + " " + value);
    }
}
