/*
 * Base for the Robolectric tests: each test gets the app started by StartTest.start with the log
 * cleared. After each test, the timed ad loops are stopped and the static ad flags the tests
 * change are restored, because static fields outlive a test. The helpers read results back out of
 * ShadowLog by tag and message prefix. They also search the view tree for a text.
 */
package com.ixdelin.Runningzombies.egame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsatra.vivoad.OtherAd;
import com.gu.vivo.mobilead.GudaAd;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.video.VivoVideoAd;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Each test starts from the started app, 3.5 s in, with the logs cleared. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<UnityPlayerActivity> app;
	protected UnityPlayerActivity game;

	@Before
	public void startApp() {
		app = StartTest.start();
		game = app.get();
		// Clears the start-up lines (device info, URLs) so that unity(), adCodes() and events()
		// list only what the test itself caused.
		ShadowLog.clear();
	}

	@After
	public void stopApp() throws Exception {
		// Ends the banner and insert loop threads, which would otherwise keep running into the
		// next test.
		OtherAd.onDestroy();
		// Restores the flag values that the tests assume unless they set them.
		VivoNativeAd.adType = 2;
		VivoNativeAd.appStatus = 0;
		VivoNativeAd.noAd = false;
		VivoVideoAd.noAd = false;
		VivoVideoAd.closeEarly = false;
		GudaAd.bannerLoopTime = 30 * 1000;
	}

	protected static void idle() {
		// Runs every task already due on the main looper without moving the clock on, including
		// work posted by runOnUiThread or by the ad loops.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static List<String> unity() {
		return StartTest.unity();
	}

	/** The messages logged under tag that start with prefix, without it. */
	protected static List<String> log(String tag, String prefix) {
		List<String> found = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(prefix)) {
				found.add(item.msg.substring(prefix.length()));
			}
		}
		return found;
	}

	/** The codes that reached the game's ADGameBack. */
	protected static List<String> adCodes() {
		List<String> codes = new ArrayList<>();
		for (String line : log("adlog", "ADGameBack   ")) {
			// Each adlog line is expected to have a space after the code. A line like "11 ..."
			// gives "11", while a line without a space would throw.
			codes.add(line.substring(0, line.indexOf(' ')));
		}
		return codes;
	}

	/** Analytics events, as "event key value". */
	protected static List<String> events() {
		return log("UMeng", "onEvent ");
	}

	protected static TextView findText(View view, String text) {
		// A depth-first search that returns the first TextView whose text matches exactly, or null
		// when none does.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = findText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
