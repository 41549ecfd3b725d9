// Stand-in for the GudaAd ad SDK (com.gu.vivo.mobilead.GudaAd): no network. A banner or insert is
// one plain placeholder view that answers OPEN when shown and CLICK when tapped. Work goes to the
// main thread, since the callers' loops run on their own threads. bannerLoopTime is the banner's
// refresh time.
package com.gu.vivo.mobilead;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class GudaAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static View banner;
    private static View insert;
    public static long bannerLoopTime = 30 * 1000;

    public static void init(Application app) {
    }

    public static void showBanner(final Activity activity, final ViewGroup container,
                                  final GudaAdCallback callback, String tag) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                remove(banner);
                banner = placeholder(activity, "广告 banner", Color.rgb(0x30, 0x3F, 0x9F), callback);
                container.addView(banner, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                callback.result(GudaAdResult.OPEN);
            }
        });
    }

    public static void closeBanner() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                remove(banner);
                banner = null;
            }
        });
    }

    public static long getBannerLoopTime() {
        return bannerLoopTime;
    }

    public static void showInsert(final Activity activity, final GudaAdCallback callback, String tag) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                remove(insert);
                insert = placeholder(activity, "广告 insert", Color.rgb(0x6A, 0x1B, 0x9A), callback);
                activity.addContentView(insert, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                callback.result(GudaAdResult.OPEN);
            }
        });
    }

    public static void closeInsert() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                remove(insert);
                insert = null;
            }
        });
    }

    public static long getInsertRefreshTime() {
        return 60 * 1000;
    }

    private static View placeholder(Activity activity, String word, int colour, final GudaAdCallback callback) {
        TextView view = new TextView(activity);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setPadding(24, 16, 24, 16);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.result(GudaAdResult.CLICK);
            }
        });
        return view;
    }

    private static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
