/*
 * Checks UnityPlayerActivity's own duties through the log lines that the player, analytics,
 * billing and ad classes write. These cover lifecycle forwarding, input injection and the ad click
 * point, the quit dialog, billing answers, payment gifts, the switch values, device info and
 * messages to Unity. Messages to Unity are read through unity(), one "object.method text" line
 * each.
 */
package com.ixdelin.Runningzombies.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.LCSDK.StartActive;
import com.alsatra.vivoad.NativeAdActivity;
import com.alsatra.vivoad.NativeBannerAdActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

public class ActivityTest extends GameTest {

	@Test
	public void lifecycleReachesPlayerAnalyticsAndVideoBridge() {
		game.BtnActAdNotify("1");
		idle();
		ShadowLog.clear();
		app.pause().resume();
		game.onConfigurationChanged(new Configuration());
		game.onWindowFocusChanged(true);
		app.pause().stop().destroy();
		assertEquals(Arrays.asList("pause", "resume", "configurationChanged 0", "windowFocusChanged true", "pause", "quit"),
				log(UnityPlayer.TAG, ""));
		assertEquals(Arrays.asList("Pause", "Resume", "Pause"), log("UMeng", "On"));
		assertEquals(Arrays.asList("pause", "resume", "pause"), log("VivoAd", "video "));
	}

	@Test
	public void inputGoesToUnityAndUpSetsTheAdClickPoint() {
		long now = SystemClock.uptimeMillis();
		game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 30, 40, 0));
		assertNotEquals(30, NativeAdActivity.mX);
		game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 120, 80, 0));
		assertEquals(120, NativeAdActivity.mX);
		assertEquals(80, NativeBannerAdActivity.mY);
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		game.onGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0));
		assertEquals(Arrays.asList("MotionEvent", "MotionEvent", "KeyEvent", "MotionEvent"), log(UnityPlayer.TAG, "injectEvent "));
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void quitAsksThenFinishesOnlyWhenConfirmed() {
		game.QuitGame();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(ask.isShowing());
		assertFalse(game.isFinishing());
		game.QuitGame();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(game.isFinishing());
	}

	@Test
	public void orderAnswersUnpaidWithPayCodeAndTrade() {
		game.Order(3);
		assertTrue(unity().get(0).matches("OnBillingFinish 3@T\\d+"));
		assertEquals("code=1 payCode=3", log("paylog", "onBillingFinish ").get(0).substring(0, 16));
	}

	@Test
	public void paymentDeliversTheTableGifts() {
		UnityPlayerActivity.GamePayment(2);
		UnityPlayerActivity.GamePayment(14);
		UnityPlayerActivity.GamePayment(0);
		UnityPlayerActivity.GamePayment(17);
		assertEquals(Arrays.asList("ActivityGift 20004:5390", "GamePayBackCall 2",
				"ActivityGift 20004:5888", "ActivityGift 20005:359", "GamePayBackCall 14"), unity());
	}

	@Test
	public void switchesTheGameReads() {
		assertEquals(Arrays.asList(1, 1, 0, 1, 1, 0, 0, 0, 1, 0),
				Arrays.asList(game.Buy(), game.ShowTip(), game.TouShu(), game.NewHand(), game.LimitTimeGift(),
						game.MoreGame(), game.DropA(), game.GameAct(), game.QuitGameCtr(), game.PaymentForCancel()));
		assertEquals(1.5f, game.PackageDelayTime(), 0f);
		assertTrue(game.AboutInfo().startsWith("游戏名称:"));
	}

	@Test
	public void complaintOpensTheQqChat() {
		assertEquals(0, game.TouShuQQUI());
		Intent chat = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, chat.getAction());
		assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=" + game.TouShuQQNumber(), chat.getDataString());
	}

	@Test
	public void versionImageFromAssetsAndMissingFile() {
		assertEquals(113, game.V_Image());
		assertEquals("读取错误，请检查文件名", UnityPlayerActivity.readAssetsTxt(game, "absent"));
	}

	@Test
	public void activityStartOpensPageAndGifts() {
		assertEquals(1, game.GameActStart());
		assertEquals(StartActive.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertEquals(Arrays.asList("ActivityGift 20004:1", "ActivityGift 20005:1"), unity());
	}

	@Test
	public void deviceInfoAndVersionCode() {
		assertEquals("113", game.VersionCode());
		game.PhoneBasicInformation();
		String[] info = unity().get(0).substring("PhoneBaseInformation ".length()).split(",");
		assertEquals(7, info.length);
		assertEquals(Arrays.asList("113", "ch-demo", android.os.Build.MODEL), Arrays.asList(info[3], info[4], info[5]));
	}

	@Test
	public void messagesToTheGame() {
		game.FirstGameStart();
		game.GamePause();
		game.GameContinue();
		UnityPlayerActivity.SlienceOn();
		UnityPlayerActivity.SlienceOff();
		UnityPlayerActivity.DropPackage();
		UnityPlayerActivity.GameActPayBackCall("5");
		assertEquals(Arrays.asList("SetBuyInfo_Start ", "GamePause ", "GameContinue ", "TurnOffMusic 1",
				"TurnOnMusic 1", "ShowPackageID 13", "GamePayBackCall 5"), unity());
	}

	@Test
	public void goodsTablePairsSettingsByPosition() {
		assertEquals("300饼干", myCom.OurMap.get("pay02").getGoodNames());
		assertEquals("6", myCom.OurMap.get("pay02").getOtherPrice());
		assertEquals("钻石礼包", myCom.productNameMap.get("3"));
		assertNull(myCom.getValue(game, "absent"));
	}
}
