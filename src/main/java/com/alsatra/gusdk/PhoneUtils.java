package com.alsatra.gusdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Backend settings, shipped as the application's meta-data in the manifest.
 */
public class PhoneUtils {
	/**
	 * The setting for key as text, or null when it is absent. aapt stores a number-like value as
	 * a number, so every value is turned into its text here.
	 */
	public static String getStrValue(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null && info.metaData.get(key) != null) {
				return String.valueOf(info.metaData.get(key));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
}
