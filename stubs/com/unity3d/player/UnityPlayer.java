// Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer): not the engine.
// It is a plain view that takes the lifecycle and input calls, and logs each message sent to the game.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static final String TAG = "Unity";
    private final Bundle settings = new Bundle();

    public UnityPlayer(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public Bundle getSettings() {
        return settings;
    }

    /** One log line per message, e.g. "UICommunicator.ActivityGift 20004:1800". */
    public static void UnitySendMessage(String object, String method, String text) {
        Log.i(TAG, object + "." + method + " " + text);
    }

    public void quit() {
        Log.i(TAG, "quit");
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void configurationChanged(Configuration config) {
        Log.i(TAG, "configurationChanged " + config.orientation);
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.i(TAG, "windowFocusChanged " + hasFocus);
    }

    /** The engine takes every event it is given. */
    public boolean injectEvent(InputEvent event) {
        Log.i(TAG, "injectEvent " + event.getClass().getSimpleName());
        return true;
    }
}
