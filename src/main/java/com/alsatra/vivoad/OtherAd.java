/*
 * Drives a rotating ad layer for a game activity: banner and interstitial ads through the GudaAd
 * SDK, and rewarded video through the vivo video SDK. Setup runs in two stages. init(Application)
 * must come first, because it stores the Application that the activity-level init hands to
 * VivoAdManager. The activity-level init then builds the banner container, reads the video
 * position ids and starts two timer threads that keep re-showing banners and interstitials. All
 * state is static and shared across threads, and VideoOn, set while a rewarded video is loaded or
 * playing, makes both loops skip new ads. Results go to the Umeng callback as string codes and to
 * the host ADInsertCallBack as numbers.
 */
package com.alsatra.vivoad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.gu.vivo.mobilead.GudaAd;
import com.gu.vivo.mobilead.GudaAdCallback;
import com.gu.vivo.mobilead.GudaAdResult;
import com.alsatra.othersdk.ADInsertCallBack;
import com.alsatra.gusdk.PhoneUtils;
import com.alsatra.othersdk.UmengADStrackCallBack;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class OtherAd {
    /**
     * Assigned by init(Application) and passed to VivoAdManager in the activity-level init, so it
     * must be set before that call.
     */
    public static Application ADapp;
    private static Activity mActivity;
    /**
     * Holds the last loaded video response; showVideo plays it only when it is non-null.
     */
    private static VideoAdResponse mVideoADResponse = null;
    /**
     * Bridge of the current video ad; the host's onResume and onPause are forwarded to it so
     * playback follows the activity lifecycle.
     */
    private static ActivityBridge mActivityBridge;
    private static VivoVideoAd mVideoAD;
    /**
     * Width in pixels of the banner container: a quarter of the screen width in landscape, half in
     * portrait, and unchanged (0 at first) for any other orientation.
     */
    private static int widthPixels = 0;
    private static ADInsertCallBack adInCallBack;
    private static Context mContext;
    private static ViewGroup mContainer;
    /**
     * Video position ids, read from the first line of the v.txt asset and split on commas;
     * getVideoAD walks through them in turn.
     */
    private static String[] positionV;
    /**
     * Index of the next position id, reset to 0 before use once it reaches the array length.
     */
    private static int positonIndexVideo = 0;
    /**
     * Started in init and interrupted by onDestroy, which wakes the sleeping loop and ends it
     * through the catch block.
     */
    static Thread bannerThread;
    static Thread insertThread;

    public static boolean InsertADClose = true;
    private static UmengADStrackCallBack UCallback;

    /**
     * Order matters: the container must exist before the banner thread uses it, and the positions
     * must be read before getVideoAD runs. UmengCont should also have run by then, because both
     * loops report to UCallback from their first show.
     */
    public static void init(Activity activity, Context context, ADInsertCallBack ADC) {
        mActivity = activity;
        mContext = context;
        adInCallBack = ADC;
        Container();
        getPositionVideo();
        String guangappid = PhoneUtils.getStrValue(mContext, "guangappid");
        VivoAdManager.getInstance().init(ADapp, guangappid);
        threadBanner();
        threadInsert();
        String pakeActicityName = PhoneUtils.getStrValue(mContext, "pakeActicityName");
        SystemHelper.appIsExist(mContext, pakeActicityName);
    }

    public static void init(Application app) {
        ADapp = app;
        GudaAd.init(app);
    }

    public static void UmengCont(UmengADStrackCallBack UCB) {
        UCallback = UCB;
    }

    /**
     * Example: a portrait screen 1080 px wide gives a 540 px container, and a landscape one 2340
     * px wide gives 585 px.
     */
    private static void Container() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        Configuration mConfiguration = mActivity.getResources().getConfiguration();
        int ori = mConfiguration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            widthPixels = outMetrics.widthPixels / 4;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            widthPixels = outMetrics.widthPixels / 2;
        }
        // The container is added only once per activity, so a repeated init keeps the first
        // container and its width; onDestroy clears it so the next activity gets a new one.
        if (mContainer == null) {
            mContainer = new FrameLayout(mContext);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthPixels, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Centres the container horizontally at the top of the activity's content area.
            params.gravity = (Gravity.CENTER | Gravity.TOP);
            mActivity.addContentView(mContainer, params);
        }
    }

    private static void threadBanner() {
        bannerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first banner appears 7 s after init, before the loop starts its own
                    // timing.
                    Thread.sleep(7 * 1000);
                    GudaAd.showBanner(mActivity, mContainer, oppoBannerCallback, "");
                    UCallback.ADEvent("bannerAdShow", "", "100");
                    // Each cycle waits 3 s plus the SDK's loop time, then closes the banner and
                    // shows a new one, both on the UI thread so that the close comes first. The
                    // loop ends only when the thread is interrupted (onDestroy).
                    while (true) {
                        Thread.sleep(3 * 1000);
                        Log.i("ysj", "getBannerLoopTime=" + GudaAd.getBannerLoopTime());
                        Thread.sleep(GudaAd.getBannerLoopTime());
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GudaAd.closeBanner();
                                if (!VideoOn) {
                                    GudaAd.showBanner(mActivity, mContainer, oppoBannerCallback, "");
                                    UCallback.ADEvent("bannerAdShow", "", "100");
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        bannerThread.start();
    }

    private static void threadInsert() {
        Log.e("ysj", "InsertADclose - " + InsertADClose + "  /BInsertADcLose - " + setChaToShow);
        insertThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first interstitial comes 13 s after init, six seconds after the first
                    // banner. Each later cycle waits 3 s plus the SDK refresh time, so a 30000 ms
                    // refresh gives a new interstitial every 33 s. Unlike the banner loop, it
                    // calls showInsert from this background thread and does not close the previous
                    // one first.
                    Thread.sleep(13 * 1000);
                    GudaAd.showInsert(mActivity, oppoInsertCallback, "");
                    UCallback.ADEvent("insertAdShow", "", "200");
                    while (true) {
                        Thread.sleep(3 * 1000);
                        Log.i("ysj", "getInsertAdertRefreshTime=" + GudaAd.getInsertRefreshTime());
                        Thread.sleep(GudaAd.getInsertRefreshTime());
                        // VideoOn is volatile, so this thread sees the changes made by the video
                        // callbacks.
                        if (!VideoOn) {
                            GudaAd.showInsert(mActivity, oppoInsertCallback, "");
                            UCallback.ADEvent("insertAdShow", "", "200");
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        insertThread.start();
    }

    /**
     * Only on API levels above 23 does it wait 4 s on a new thread and then call
     * SystemHelper.setTopApp; both ad callbacks call it after a click.
     */
    private static void BackGame() {
        if (Build.VERSION.SDK_INT > 23) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(4 * 1000);
                        SystemHelper.setTopApp(mContext);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Posts the close to the UI thread so callers on any thread can use it; an exception thrown
     * while posting is printed and swallowed.
     */
    private static void CloseAD(final boolean isBanner) {
        try {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isBanner) {
                        GudaAd.closeBanner();
                    } else {
                        GudaAd.closeInsert();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps banner results to Umeng codes: OPEN 001, CLICK 002, CLOSE 003, ERROR 004, while SHIELD
     * reports nothing. A click also closes the banner and starts BackGame.
     */
    private static GudaAdCallback oppoBannerCallback = new GudaAdCallback() {
        @Override
        public void result(GudaAdResult gudaAdResult) {
            Log.i("ysj", "banner:" + gudaAdResult);
            if (gudaAdResult == GudaAdResult.CLICK) {
                BackGame();
                CloseAD(true);
                UCallback.ADEvent("bannerAdClick", "state", "002");
            } else if (gudaAdResult == GudaAdResult.CLOSE) {
                CloseAD(true);
                UCallback.ADEvent("bannerAdClose", "state", "003");
            } else if (gudaAdResult == GudaAdResult.OPEN) {
                UCallback.ADEvent("bannerAdPop", "state", "001");
            } else if (gudaAdResult == GudaAdResult.ERROR) {
                UCallback.ADEvent("bannerAdError", "state", "004");
            } else if (gudaAdResult == GudaAdResult.SHIELD) {
            }
        }
    };

    /**
     * False while an interstitial is open, and true again after a click, close or error. In this
     * class it is only read by the log line in threadInsert.
     */
    private static boolean setChaToShow = true;
    /**
     * Besides the Umeng codes, it tells the host onPress(1) when an interstitial opens and
     * onPress(2) when it ends by click or close; an error reaches neither host method.
     */
    private static GudaAdCallback oppoInsertCallback = new GudaAdCallback() {
        @Override
        public void result(GudaAdResult gudaAdResult) {
            Log.i("ysj", "insert:" + gudaAdResult);
            if (gudaAdResult == GudaAdResult.CLICK) {
                setChaToShow = true;
                BackGame();
                CloseAD(false);
                adInCallBack.onPress(2);
                UCallback.ADEvent("insertAdClick", "state", "002");
            } else if (gudaAdResult == GudaAdResult.CLOSE) {
                setChaToShow = true;
                adInCallBack.onPress(2);
                CloseAD(false);
                UCallback.ADEvent("insertAdClose", "state", "003");
            } else if (gudaAdResult == GudaAdResult.OPEN) {
                setChaToShow = false;
                adInCallBack.onPress(1);
                UCallback.ADEvent("insertAdPop", "state", "001");
            } else if (gudaAdResult == GudaAdResult.ERROR) {
                setChaToShow = true;
                UCallback.ADEvent("insertAdError", "state", "004");
            } else if (gudaAdResult == GudaAdResult.SHIELD) {
            }
        }
    };

    static void getPositionVideo() {
        // Example: an asset whose first line is "a,b,c" yields the ids a, b and c.
        positionV = getAssets("v.txt").split(",");
    }

    // Returns the first line of the asset, or null if it is empty or unreadable
    private static String getAssets(String fileName) {
        try (InputStreamReader inputReader = new InputStreamReader(mActivity.getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = bufReader.readLine();
            if (line != null) {
                return line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void showVideo() {
        if (mVideoADResponse != null) {

            // The bridge of the current ad is stored before playback so that later lifecycle calls
            // reach it. With no loaded response, a short toast is shown instead.
            setActivityBridge(mVideoAD.getActivityBridge());
            mVideoADResponse.playVideoAD(mActivity);

        } else {
            Toast.makeText(mContext, "本地没有广告", Toast.LENGTH_SHORT).show();
        }
    }

    private static void setActivityBridge(ActivityBridge activityBridge) {
        mActivityBridge = activityBridge;
    }

    /**
     * True from a successful video load until completion, user close, playback error, frequency
     * limit, network error or request limit. While it is true, neither timer loop shows new ads.
     */
    private static volatile boolean VideoOn = false;

    /**
     * Round robin: with three ids, calls use indexes 0, 1 and 2, and the fourth call resets to 0.
     * Each call creates a new VivoVideoAd and only starts loading; playback begins in onAdLoad.
     */
    public static void getVideoAD() {

        if (positonIndexVideo == positionV.length) {
            positonIndexVideo = 0;
        }
        Log.d("ysj", "getVideoAD - " + positionV[positonIndexVideo]);

        VideoAdParams.Builder builder = new VideoAdParams.Builder(positionV[positonIndexVideo]);
        positonIndexVideo++;
        mVideoAD = new VivoVideoAd(mActivity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad(VideoAdResponse videoAdResponse) {
                Log.d("ysj", "广告请求成功");
                VideoOn = true;
                mVideoADResponse = videoAdResponse;
                showVideo();
            }

            @Override
            public void onAdFailed(String s) {
                Log.d("ysj", "广告请求失败：" + s);
                // Host codes: 30 for a failed load or a playback error, 11 for a completed reward,
                // 12 for an early close, 44 for a close after completion and 31 for too-frequent
                // requests. A network error or request limit only clears VideoOn.
                adInCallBack.ADControl(30);
            }

            @Override
            public void onVideoStart() {
                Log.d("ysj", " ");
            }

            @Override
            public void onVideoCompletion() {
                Log.d("ysj", "视频播放完成，奖励发放成功");
                adInCallBack.ADControl(11);
                VideoOn = false;
            }

            @Override
            public void onVideoClose(int i) {
                Log.d("ysj", "视频播放被用户中断");
                adInCallBack.ADControl(12);
                VideoOn = false;
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.d("ysj", "视频播放完成，回到游戏界面");
                adInCallBack.ADControl(44);

            }

            @Override
            public void onVideoError(String s) {
                Log.d("ysj", "视频播放错误：" + s);
                adInCallBack.ADControl(30);
                VideoOn = false;
            }

            @Override
            public void onFrequency() {
                Log.d("ysj", "广告请求过于频繁");
                adInCallBack.ADControl(31);
                VideoOn = false;
            }

            @Override
            public void onNetError(String s) {
                Log.d("ysj", "网络错误：" + s);
                VideoOn = false;
            }

            @Override
            public void onRequestLimit() {
                Log.d("ysj", "限制视频请求");
                VideoOn = false;
            }
        });
        mVideoAD.loadAd();
    }

    // region 保持暂停与播放的状态
    public static void onResume() {
        // Does nothing until a video has been shown, since the bridge is set only in showVideo.
        if (mActivityBridge != null) {
            mActivityBridge.onResume();
        }
    }

    public static void onPause() {
        if (mActivityBridge != null) {
            mActivityBridge.onPause();
        }
    }

    /** Ends the banner and insert loops, and lets the next activity's init make its own container. */
    public static void onDestroy() {
        // Both threads are created together in init, so a non-null banner thread means the insert
        // thread exists too.
        if (bannerThread != null) {
            bannerThread.interrupt();
            insertThread.interrupt();
        }
        mContainer = null;
    }
    //endregion
}
