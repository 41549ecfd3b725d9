// Stand-in for the vivo ad SDK's rewarded video listener (com.vivo.ad.video.VideoAdListener).
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad(VideoAdResponse response);

    void onAdFailed(String reason);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoError(String reason);

    void onFrequency();

    void onNetError(String reason);

    void onRequestLimit();
}
