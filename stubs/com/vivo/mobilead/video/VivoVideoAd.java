// Stand-in for the vivo ad SDK's rewarded video loader (com.vivo.mobilead.video.VivoVideoAd): no
// network; a load answers on the main thread with a video, or with a failure.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;

public class VivoVideoAd {
    /** What the next loads serve: no video, or a video the player closes before its end. */
    public static boolean noAd = false;
    public static boolean closeEarly = false;

    private final VideoAdParams params;
    private final VideoAdListener listener;
    private final ActivityBridge bridge = new ActivityBridge();

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        final boolean none = noAd;
        final VideoAdResponse video = new VideoAdResponse(listener, closeEarly);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (none) {
                    listener.onAdFailed("no video for " + params.positionId);
                } else {
                    listener.onAdLoad(video);
                }
            }
        });
    }

    public ActivityBridge getActivityBridge() {
        return bridge;
    }
}
