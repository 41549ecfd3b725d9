package com.alsatra.othersdk;

import android.app.Activity;

import com.Funny.UMeng_SDK;
import com.alsatra.vivoad.NativeAdActivity;
import com.alsatra.vivoad.NativeBannerAdActivity;
import com.alsatra.vivoad.OtherAd;

/**
 * Entry to the ad glue. Unity calls the ad methods from its own thread, so they run on the UI
 * thread.
 */
public class otherClass {
	private static otherClass instance;
	private Activity mActivity;

	public static otherClass getInstance() {
		if (instance == null) {
			instance = new otherClass();
		}
		return instance;
	}

	/**
	 * Starts the timed banner and insert, the native insert and the native banner, each reporting
	 * to callback and, through one tracker, to analytics.
	 */
	public void init(Activity activity, ADInsertCallBack callback) {
		mActivity = activity;
		UmengADStrackCallBack tracker = new UmengADStrackCallBack() {
			@Override
			public void ADEvent(String event, String key, String value) {
				UMeng_SDK.onEvent(event, key, value);
			}
		};
		OtherAd.UmengCont(tracker);
		OtherAd.init(activity, activity, callback);
		NativeAdActivity.getInstance().UmengADinit(tracker);
		NativeAdActivity.getInstance().init(activity, callback);
		NativeBannerAdActivity.getInstance().UmengADinit(tracker);
		NativeBannerAdActivity.getInstance().init(activity, callback);
	}

	/** Loads the native insert. */
	public void showChaAd(int type) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				NativeAdActivity.getInstance().loadAD();
			}
		});
	}

	/** true loads the native banner, false closes it. */
	public void NewGAMEControl(final boolean show) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (show) {
					NativeBannerAdActivity.getInstance().loadAD();
				} else {
					NativeBannerAdActivity.getInstance().CloseBanner();
				}
			}
		});
	}

	/** Loads and plays a rewarded video. */
	public void VideoAD(boolean reward) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				OtherAd.getVideoAD();
			}
		});
	}

	/** The last touch, where the native ads report their clicks. */
	public void getTouchpoint(int x, int y) {
		NativeAdActivity.mX = x;
		NativeAdActivity.mY = y;
		NativeBannerAdActivity.mX = x;
		NativeBannerAdActivity.mY = y;
	}
}
