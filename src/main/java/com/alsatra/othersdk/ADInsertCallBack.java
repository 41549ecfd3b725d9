package com.alsatra.othersdk;

/**
 * How the ad glue reaches the game. ADControl codes: 0 no native ad, 1 clicked, 2 closed,
 * 3 shown, 11 video watched, 12 video closed early, 30 no video, 31 too frequent, 44 closed after
 * the video. onPress: 1 the timed insert opened, 2 it closed.
 */
public interface ADInsertCallBack {
	void ADControl(int code);

	void onPress(int code);
}
