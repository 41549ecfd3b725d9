package com.ixdelin.Runningzombies.egame;

import android.app.Application;

import com.alsatra.vivoad.OtherAd;

/**
 * The application named in the manifest. OtherAd keeps the Application before any activity
 * starts the ads.
 */
public class GameApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		OtherAd.init(this);
	}
}
