package com.alsatra.vivoad;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class SystemHelper {
	/**
	 * Whether the app with this package name is installed. A blank or unknown name gives false.
	 */
	public static boolean appIsExist(Context context, String name) {
		if (name == null || name.trim().length() == 0) {
			return false;
		}
		try {
			context.getPackageManager().getPackageInfo(name, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Brings this app's task back to the front, the way the launcher does: the launch intent in a
	 * new task reorders the running task rather than starting another one.
	 */
	public static void setTopApp(Context context) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		if (intent != null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			context.startActivity(intent);
		}
	}
}
