package com.ixdelin.Runningzombies.egame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alsatra.othersdk.ADInsertCallBack;
import com.alsatra.othersdk.otherClass;
import com.alsatra.vivoad.OtherAd;

/**
 * Joins the activity to the goods table and the ad glue, and asks before quitting.
 */
public class PayClass {
	private static PayClass instance;
	private UnityPlayerActivity game;

	public static PayClass getInstance() {
		if (instance == null) {
			instance = new PayClass();
		}
		return instance;
	}

	/**
	 * Builds the goods table and starts the ads. Ad results go to the game's ADGameBack; the
	 * timed insert pauses the game while it is open (onPress 1) and resumes it when it closes
	 * (onPress 2).
	 */
	public void init(Activity activity, UnityPlayerActivity game) {
		this.game = game;
		myCom.putMap(activity);
		otherClass.getInstance().init(activity, new ADInsertCallBack() {
			@Override
			public void ADControl(int code) {
				if (PayClass.this.game != null) {
					PayClass.this.game.ADGameBack(code);
				}
			}

			@Override
			public void onPress(int code) {
				if (PayClass.this.game == null) {
					return;
				}
				if (code == 1) {
					PayClass.this.game.GamePause();
				} else if (code == 2) {
					PayClass.this.game.GameContinue();
				}
			}
		});
	}

	public void onPause() {
		OtherAd.onPause();
	}

	public void onResume() {
		OtherAd.onResume();
	}

	/**
	 * Asks whether to quit; confirming finishes the activity, cancelling keeps the game. It may be
	 * called from Unity's thread and before init.
	 */
	public void exit() {
		final Activity activity = UnityPlayerActivity.activity;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(activity)
						.setTitle("退出游戏")
						.setMessage("确定要退出游戏吗？")
						.setPositiveButton("退出", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								activity.finish();
							}
						})
						.setNegativeButton("取消", null)
						.show();
			}
		});
	}

	public void onDestroy() {
		game = null;
		OtherAd.onDestroy();
	}
}
