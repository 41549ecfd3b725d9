// Stand-in for the vivo ad SDK's native ad loader (com.vivo.mobilead.nativead.VivoNativeAd): no
// network; a load serves one placeholder ad, or none, on the main thread as the SDK does.
package com.vivo.mobilead.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;

import java.util.Collections;

public class VivoNativeAd {
    /** What the next loads serve: ad type (1 web, 2 app download), APP status, or no ad. */
    public static int adType = 2;
    public static int appStatus = 0;
    public static boolean noAd = false;

    private final NativeAdParams params;
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        final boolean none = noAd;
        final NativeResponse ad = new NativeResponse(adType, appStatus,
                "广告 " + params.positionId, "placeholder ad for " + params.positionId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (none) {
                    listener.onNoAD(new AdError(40218, "no ad for " + params.positionId));
                } else {
                    listener.onADLoaded(Collections.singletonList(ad));
                }
            }
        });
    }
}
