package com.ixdelin.Runningzombies.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.ObvoNo.egame.R;
import com.alsatra.vivoad.OtherAd;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, as Android does: the Application from the manifest, then
 * UnityPlayerActivity, then 3.5 s on the main looper for PayClass.init. Prints what the app sent
 * to Unity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	public static ActivityController<UnityPlayerActivity> start() {
		ActivityController<UnityPlayerActivity> app = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
		return app;
	}

	/** What reached Unity so far, one "object.method text" line per message. */
	public static List<String> unity() {
		List<String> sent = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
			if (item.msg.startsWith("UICommunicator.")) {
				sent.add(item.msg.substring("UICommunicator.".length()));
			}
		}
		return sent;
	}

	/** Stops the timed banner and insert loops, which live as long as the process. */
	@After
	public void stop() {
		OtherAd.onDestroy();
	}

	@Test
	public void startSendsDeviceInfoAndUrlsThenStartsTheAds() {
		UnityPlayerActivity game = start().get();
		for (String line : unity()) {
			System.out.println("to Unity: " + line);
		}
		List<String> sent = unity();
		assertTrue(sent.get(0).startsWith("PhoneBaseInformation "));
		assertTrue(sent.get(0).contains(",113,ch-demo,"));
		assertTrue(sent.get(1).startsWith("CODEURL http://"));
		assertTrue(sent.get(2).startsWith("CHECKURL http://"));
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertNotNull(OtherAd.ADapp);
		View insert = game.findViewById(R.id.app_layout);
		assertNotNull(insert);
		assertEquals(View.GONE, insert.getVisibility());
		assertNotNull(game.findViewById(R.id.app_layoutb));
		assertEquals(3, myCom.OurMap.size());
	}
}
