// Stand-in for a loaded vivo rewarded video (com.vivo.ad.video.VideoAdResponse): nothing is drawn;
// playing reports start, then the end that VivoVideoAd.closeEarly chooses, on the main thread.
package com.vivo.ad.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class VideoAdResponse {
    private final VideoAdListener listener;
    private final boolean closeEarly;

    public VideoAdResponse(VideoAdListener listener, boolean closeEarly) {
        this.listener = listener;
        this.closeEarly = closeEarly;
    }

    public void playVideoAD(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoStart();
                if (closeEarly) {
                    listener.onVideoClose(5);
                } else {
                    listener.onVideoCompletion();
                    listener.onVideoCloseAfterComplete();
                }
            }
        });
    }
}
