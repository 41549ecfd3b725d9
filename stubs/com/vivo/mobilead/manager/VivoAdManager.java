// Stand-in for the vivo ad SDK's entry point (com.vivo.mobilead.manager.VivoAdManager): keeps the media id.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private String mediaId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app, String mediaId) {
        this.mediaId = mediaId;
        Log.i("VivoAd", "init " + mediaId);
    }
}
