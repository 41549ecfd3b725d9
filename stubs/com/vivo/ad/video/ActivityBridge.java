// Stand-in for the vivo ad SDK's video lifecycle bridge (com.vivo.ad.video.ActivityBridge).
package com.vivo.ad.video;

import android.util.Log;

public class ActivityBridge {
    public void onResume() {
        Log.i("VivoAd", "video resume");
    }

    public void onPause() {
        Log.i("VivoAd", "video pause");
    }
}
