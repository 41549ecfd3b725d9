// Stand-in for the vivo ad SDK's native ad (com.vivo.ad.nativead.NativeResponse): one placeholder ad,
// no images to fetch, a blank logo drawn here; exposure and clicks are logged.
package com.vivo.ad.nativead;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

public class NativeResponse {
    private final int adType;
    private final int appStatus;
    private final String title;
    private final String desc;

    public NativeResponse(int adType, int appStatus, String title, String desc) {
        this.adType = adType;
        this.appStatus = appStatus;
        this.title = title;
        this.desc = desc;
    }

    /** 1 web page, 2 app download. */
    public int getAdType() {
        return adType;
    }

    /** 0 not installed, 1 installed. */
    public int getAPPStatus() {
        return appStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return null;
    }

    public String getImgUrl() {
        return null;
    }

    public Bitmap getAdLogo() {
        return Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
    }

    public void onExposured(View view) {
        Log.i("VivoAd", "exposured " + title);
    }

    public void onClicked(View view, int x, int y) {
        Log.i("VivoAd", "clicked " + title + " at " + x + "," + y);
    }
}
