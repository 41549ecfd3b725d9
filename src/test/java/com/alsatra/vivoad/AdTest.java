/*
 * Drives the ad glue through the game's notice calls (DisplayADNotify, HideADNotify,
 * BtnActAdNotify) and direct listener or close calls, then checks the views, the codes that reach
 * ADGameBack, the analytics events and the messages to Unity. Each test starts from the running
 * app set up by GameTest. The flags set here on VivoNativeAd and VivoVideoAd are static, and
 * GameTest restores them after each test. idle() runs the work queued on the main looper before
 * anything is checked.
 */
package com.alsatra.vivoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ObvoNo.egame.R;
import com.gu.vivo.mobilead.GudaAd;
import com.ixdelin.Runningzombies.egame.GameTest;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.video.VivoVideoAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AdTest extends GameTest {

	private int visibility(int id) {
		return game.findViewById(id).getVisibility();
	}

	/**
	 * Gives the drawable resource id that Robolectric recorded when the view's background was
	 * inflated, so a test can tell bg_install_btn from bg_detail_btn.
	 */
	private int background(int id) {
		return shadowOf(game.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void adNoticesShowInsertAndToggleBanner() {
		game.DisplayADNotify("4");
		idle();
		assertEquals(View.VISIBLE, visibility(R.id.app_layout));
		game.HideADNotify("8");
		idle();
		assertEquals(View.VISIBLE, visibility(R.id.app_layoutb));
		game.DisplayADNotify("8");
		idle();
		assertEquals(View.GONE, visibility(R.id.app_layoutb));
	}

	@Test
	public void watchedVideoGivesTheReward() {
		game.BtnActAdNotify("1");
		idle();
		assertEquals(Arrays.asList("ActivityGift 20004:100", "ActivityGift 20005:5"), unity());
		assertEquals("观看完毕，奖励100饼干和5钻石~", ShadowToast.getTextOfLatestToast());
		game.ADGameBack(11);
		assertEquals(2, unity().size());
	}

	@Test
	public void videoRewardsByEventAndOutcome() {
		game.BtnActAdNotify("7");
		idle();
		game.BtnActAdNotify("9");
		idle();
		game.BtnActAdNotify("9");
		idle();
		assertEquals("已获奖励下次再来~", ShadowToast.getTextOfLatestToast());
		game.HideADNotify("9");
		game.BtnActAdNotify("9");
		idle();
		assertEquals(Arrays.asList("BtnActAdFinish 7", "ActivityGift 20005:5", "ActivityGift 20005:5"), unity());
		// Four notices log three video loads, because the refused 9 loads none. The unit id
		// differs between the first and second load and is back to the first on the third.
		List<String> ids = log("ysj", "getVideoAD - ");
		assertEquals(3, ids.size());
		assertNotEquals(ids.get(0), ids.get(1));
		assertEquals(ids.get(0), ids.get(2));

		// With closeEarly set, the video is expected to answer 12. With noAd set, it answers 30.
		// Neither pays, so Unity still has three lines at the end.
		VivoVideoAd.closeEarly = true;
		game.BtnActAdNotify("1");
		idle();
		assertEquals("没查看广告内容没奖励哦~", ShadowToast.getTextOfLatestToast());
		VivoVideoAd.noAd = true;
		game.BtnActAdNotify("1");
		idle();
		assertEquals("无广告，无奖励", ShadowToast.getTextOfLatestToast());
		// Each of the three watched videos reports 11 and then 44.
		assertEquals(Arrays.asList("11", "44", "11", "44", "11", "44", "12", "30"), adCodes());
		assertEquals(3, unity().size());
	}

	@Test
	public void nativeInsertShowsAndCloses() {
		game.DisplayADNotify("3");
		idle();
		assertEquals(View.VISIBLE, visibility(R.id.app_layout));
		assertEquals(View.GONE, visibility(R.id.website_ad_layout));
		assertTrue(((TextView) game.findViewById(R.id.app_title_view)).getText().toString().startsWith("广告 demo-native-"));
		assertEquals(R.drawable.bg_install_btn, background(R.id.install_btn));
		assertFalse(OtherAd.InsertADClose);
		game.findViewById(R.id.app_ad_close).performClick();
		assertEquals(View.GONE, visibility(R.id.app_layout));
		assertTrue(OtherAd.InsertADClose);
		assertEquals(Arrays.asList("3", "2"), adCodes());
		assertEquals(Arrays.asList("insertAdShow YS 200", "insertAdPop YSstate 001", "insertAdClose YSstate 003"), events());
	}

	@Test
	public void nativeInsertByTypeStatusAndNoAd() {
		VivoNativeAd.appStatus = 1;
		game.DisplayADNotify("3");
		idle();
		assertEquals(R.drawable.bg_detail_btn, background(R.id.install_btn));
		game.findViewById(R.id.app_bg).performClick();
		VivoNativeAd.adType = 1;
		game.DisplayADNotify("3");
		idle();
		assertEquals(View.VISIBLE, visibility(R.id.website_ad_layout));
		assertEquals(View.GONE, visibility(R.id.app_layout));
		game.findViewById(R.id.website_ad_layout).performClick();
		assertEquals(View.GONE, visibility(R.id.website_ad_layout));
		VivoNativeAd.noAd = true;
		game.DisplayADNotify("3");
		idle();
		game.DisplayADNotify("3");
		NativeAdActivity.getInstance().mNativeAdListener.onADLoaded(Collections.emptyList());
		assertEquals(Arrays.asList("3", "1", "3", "1", "0", "0"), adCodes());
		// The insert's unit id rotates over three values and comes back to the first on the fourth
		// load.
		List<String> ids = log("ysj", "原生插屏ID - ");
		assertEquals(4, ids.size());
		assertEquals(ids.get(0), ids.get(3));
		assertEquals(3, ids.stream().distinct().count());
	}

	@Test
	public void nativeBannerShowsItsLogoAndCloses() {
		game.HideADNotify("8");
		idle();
		assertEquals(View.VISIBLE, visibility(R.id.app_layoutb));
		assertEquals(R.drawable.bg_install_btn, background(R.id.install_btnb));
		assertNotNull(((ImageView) game.findViewById(R.id.app_ad_logob)).getDrawable());
		assertNull(((ImageView) game.findViewById(R.id.app_ad_logo)).getDrawable());
		NativeBannerAdActivity.getInstance().CloseBanner();
		idle();
		assertEquals(View.GONE, visibility(R.id.app_layoutb));
		assertEquals(Arrays.asList("3", "2"), adCodes());
		assertEquals(Arrays.asList("BannerAdShow YS 220", "BannerAdPop YSstate 101", "BannerClose YSstate 103"), events());
	}

	@Test
	public void nativeBannerByTypeRotationAndClose() {
		VivoNativeAd.adType = 1;
		VivoNativeAd.appStatus = 2;
		game.HideADNotify("8");
		idle();
		assertEquals(View.VISIBLE, visibility(R.id.website_ad_layoutb));
		game.DisplayADNotify("8");
		idle();
		assertEquals(View.GONE, visibility(R.id.website_ad_layoutb));
		VivoNativeAd.adType = 2;
		game.HideADNotify("8");
		idle();
		assertEquals(R.drawable.bg_detail_btn, background(R.id.install_btnb));
		game.findViewById(R.id.install_btnb).performClick();
		assertEquals(View.GONE, visibility(R.id.app_layoutb));
		VivoNativeAd.noAd = true;
		game.HideADNotify("8");
		game.HideADNotify("8");
		idle();
		assertEquals(Arrays.asList("3", "2", "3", "1", "0", "0"), adCodes());
		List<String> ids = log("ysj", "原生BannerID - ");
		// The banner id goes through three values, and the fourth load reuses the first.
		assertEquals(Arrays.asList(ids.get(0), ids.get(1), ids.get(2), ids.get(0)), ids);
	}

	@Test
	public void timedBannerAndInsertPauseGameAndClickReturnsToFront() throws Exception {
		View screen = game.getWindow().getDecorView();
		GudaAd.bannerLoopTime = 6000;
		Thread.sleep(8000);
		idle();
		assertNotNull(findText(screen, "广告 banner"));
		Thread.sleep(6000);
		idle();
		findText(screen, "广告 insert").performClick();
		idle();
		assertNull(findText(screen, "广告 insert"));
		assertEquals(Arrays.asList("GamePause ", "GameContinue "), unity());
		assertEquals(Arrays.asList("bannerAdShow  100", "bannerAdPop state 001", "insertAdShow  200",
				"insertAdPop state 001", "insertAdClick state 002"), events());
		// About 5 s after the click, the app is expected to start its own package with
		// FLAG_ACTIVITY_REORDER_TO_FRONT, the same intent SystemHelper.setTopApp builds.
		Thread.sleep(5000);
		idle();
		Intent front = shadowOf(game).getNextStartedActivity();
		assertTrue((front.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
		assertEquals(game.getPackageName(), front.getComponent().getPackageName());
		assertNotNull("the banner refreshed at 16 s stays", findText(screen, "广告 banner"));
	}

	@Test
	public void timedAdLoopsEndWithTheActivity() throws Exception {
		app.pause().stop().destroy();
		OtherAd.bannerThread.join(1000);
		OtherAd.insertThread.join(1000);
		assertFalse(OtherAd.bannerThread.isAlive());
		assertFalse(OtherAd.insertThread.isAlive());
	}
}
