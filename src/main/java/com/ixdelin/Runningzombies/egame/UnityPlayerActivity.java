/*
 * Hosts the Unity player as the app's activity and connects it to payment, analytics and ad SDKs.
 * onCreate builds the player view and starts purchase and analytics setup. It sends device details
 * and two server addresses to the Unity object UICommunicator, and it starts PayClass 3.5 seconds
 * later. Lifecycle callbacks pass pause, resume and destroy on to the player and the SDKs. Replies
 * to Unity always go through UnitySendMessage to UICommunicator. The ad callbacks share the event
 * field and the oneTime flag: a notify method records which button asked for an ad, and ADGameBack
 * reads it to pick a reward and then clears it.
 */
package com.ixdelin.Runningzombies.egame;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.Funny.PaymentCtl;
import com.Funny.UMeng_SDK;
import com.LCSDK.Ed_ShowActive;
import com.LCSDK.StartActive;
import com.LCSDK.TelephoneUtils;
import com.Unity.IAP.GamePurchase;
import com.Unity.IAP.IPurchase;
import com.alsatra.gusdk.AlsaTra;
import com.alsatra.othersdk.otherClass;
import com.unity3d.player.UnityPlayer;

import java.io.IOException;
import java.io.InputStream;

/**
 * onBillingFinish and OnInitFinish fulfil IPurchase, and onCreate registers this activity with
 * GamePurchase as both context and init argument.
 */
public class UnityPlayerActivity extends Activity implements IPurchase {
	protected UnityPlayer mUnityPlayer; // don't change the name of this variable;
									  // referenced from native code
	public static Activity activity;
	/**
	 * Both static handles are assigned in onCreate, and V_Image, GameActStart and the ad toasts
	 * read them. They are null before the first onCreate and afterwards point at the newest
	 * instance.
	 */
	public static Context context;
    /**
     * GameAct returns this value, and nothing in this class writes it, so it stays 0.
     */
    private static int isHuoDong_Web = 0;		//游戏外活动接口
    private static int isHuoDong_GameInside = 0;   //暂无
    
    /**
     * It is static, yet read and written through the instance methods getTou and setTou, so every
     * instance sees the same value.
     */
    public static int Tou = 1; //投诉按钮
    
    /**
     * Each Drop method returns its field through the getter, and only the matching setter changes
     * it.
     */
    private int DropA = 0;	//暂无用
    private int DropB = 0;
    private int DropC = 0;
    private int DropD = 0;
    private int DropE = 0;
    private int DropFree = 0;
    /**
     * Buy returns this value, and ShowTip returns Tip below the same way.
     */
    private int BuyButton = 1;	//0不关闭已购买按钮，1关闭
    private int TipHD = 0;	//0显示活动图标，1不显示活动图标
    private int Screen = 0;
    private int Tip = 1;    //显示弹窗，0不显示，1显示
    private int isLianTong=0;
    /**
     * PaymentForCancel returns this value.
     */
    private int SpecialNumber =0;
    /**
     * NewHand returns isShowXinShou, while xinshou below is only logged there.
     */
    private int isShowXinShou = 1;
    private int isShowChuji = 1; 
    private int xinshou = 1;
    /**
     * Limits ad button "9" to one reward. BtnActAdNotify plays the video only while this is true,
     * ADGameBack sets it false after a completed view, and HideADNotify("9") sets it true again.
     */
    private boolean oneTime = true;
    
    
    public int getSpecialNumber() {
		return SpecialNumber;
	}
	public void setSpecialNumber(int specialNumber) {
		SpecialNumber = specialNumber;
	}
	public int getIsLianTong() {
		return isLianTong;
	}
	public void setIsLianTong(int isLianTong) {
		this.isLianTong = isLianTong;
	}
	//获取厂商信息
    private String _getIMEI, _getIMSI, _getMac, _getVerson, _getChannelID, _getModel, _getSystem;

    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
 
       //将title部分隐藏
      requestWindowFeature(Window.FEATURE_NO_TITLE); 
        // The title feature is requested above before super.onCreate, because window features must
        // be requested before setContentView runs.
        super.onCreate(savedInstanceState);
        // The static handles are set before any SDK init, so static helpers called during that
        // init can use them.
        activity =this;
        context = this;
        getWindow().setFormat(PixelFormat.RGBX_8888);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
        		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mUnityPlayer = new UnityPlayer(this);
        // The player must exist before its settings can be read. hide_status_bar defaults to true,
        // so fullscreen applies unless the setting is false.
        if (mUnityPlayer.getSettings().getBoolean("hide_status_bar", true))
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
		Log.e("paylog", "UnityPlayerActivity onCreate");
		
		//初始化支付
		GamePurchase.Instance().RegisterContext(this);
	    // The context is registered before Init, and this activity is passed as the argument to
	    // both.
	    GamePurchase.Instance().Init(this);
		PaymentCtl.initFunction(this, this);
		// Device details are sent first, then the two addresses from ChageADUrl.
		PhoneBasicInformation();
		ChageADUrl();
		UMeng_SDK.init(this);
	            
        // 延迟初始化支付SDK
        new Handler().postDelayed(new Runnable() {  
		@Override  
				public void run() {
		   // This runs 3500 ms after onCreate on the Handler of the creating thread. onPause,
		   // onResume, onKeyDown and onDestroy also call PayClass, and they can run before this
		   // init.
		   PayClass.getInstance().init(UnityPlayerActivity.this,
				   UnityPlayerActivity.this);
		   }
		   }, 3500);
	}
    
    @Override protected void onDestroy ()
    {
    	// Purchase shutdown and the player quit come before PayClass cleanup and super.onDestroy.
    	GamePurchase.Instance().onDestroy();
        mUnityPlayer.quit();
        PayClass.getInstance().onDestroy();
        super.onDestroy();
    }
    
    @Override protected void onPause()
    {
        super.onPause();
		Log.d("@#@", "onPause For Unity");
		UMeng_SDK.OnPause(this); //停留页面
        mUnityPlayer.pause();
        GamePurchase.Instance().onPause();
        PayClass.getInstance().onPause();
    }

    @Override protected void onResume ()
    {
        super.onResume();
		Log.d("@#@", "onResume For Unity");
		UMeng_SDK.OnResume(this); //停留页面
        mUnityPlayer.resume();
        GamePurchase.Instance().onResume();
        AlsaTra.isHome(true);
        PayClass.getInstance().onResume();
        
    }
    
    /**
     * Maps purchase IDs 1 to 16 to grants. Each case sends one or two ActivityGift messages and
     * then a GamePayBackCall with the same ID as text. For example, ID 14 sends 20004:5888, then
     * 20005:359, then "14". Any other ID sends nothing, not even the callback.
     */
    public static void GamePayment(int ID){
    	switch (ID) {
		case 1:
			GameActGift(20004, 1800);
			GameActPayBackCall("1");
			break;
		case 2:
			GameActGift(20004, 5390);
			GameActPayBackCall("2");
			break;
		case 3:
			GameActGift(20004, 11999);
			GameActPayBackCall("3");
			break;
		case 4:
			GameActGift(20004, 17999);
			GameActPayBackCall("4");
			break;
		case 5:
			GameActGift(20004, 24888);
			GameActPayBackCall("5");
			break;
		case 6:
			GameActGift(20005, 50);
			GameActPayBackCall("6");
			break;
		case 7:
			GameActGift(20005, 108);
			GameActPayBackCall("7");
			break;
		case 8:
			GameActGift(20005, 169);
			GameActPayBackCall("8");
			break;
		case 9:
			GameActGift(20005, 239);
			GameActPayBackCall("9");
			break;
		case 10:
			GameActGift(20005, 368);
			GameActPayBackCall("10");
			break;
		case 11:
			GameActGift(2101, 1);
			GameActPayBackCall("11");
			break;
		case 12:
			GameActGift(3101, 1);
			GameActPayBackCall("12");
			break;
		case 13:
			GameActGift(4101, 1);
			GameActPayBackCall("13");
			break;
		case 14:
			GameActGift(20004, 5888);
			GameActGift(20005, 359);
			GameActPayBackCall("14");
			break;
		case 15:
			GameActGift(20004, 119);
			GameActGift(20005, 20);
			GameActPayBackCall("15");
			break;
		case 16:
			GameActGift(20004, 88);
			GameActGift(20005, 10);
			GameActPayBackCall("16");
			break;
		default:
			break;
		}
    }
  //Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public void onConfigurationChanged(Configuration newConfig) { super.onConfigurationChanged(newConfig); mUnityPlayer.configurationChanged(newConfig); }
    @Override public void onWindowFocusChanged(boolean hasFocus) { super.onWindowFocusChanged(hasFocus); mUnityPlayer.windowFocusChanged(hasFocus); }
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only ACTION_MULTIPLE events go straight to the player. Other key events take the normal
        // path, which reaches onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        else
            return super.dispatchKeyEvent(event);
    }
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override public boolean onKeyUp(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Back calls PayClass exit, and the event is still passed to the player, so both react to
    	// it.
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		PayClass.getInstance().exit();
    		}
    	return mUnityPlayer.injectEvent(event);
    }
    
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override public boolean onTouchEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }

	public void Order(int orderType)
	{
		Log.e("paylog","Order orderType="+orderType);
		// The order type goes to GamePurchase unchanged, and nothing is returned here.
		GamePurchase.Instance().order(orderType);
	}

	/**
	 * The init result code is ignored.
	 */
	@Override
	public void OnInitFinish(int code)
	{
	}
	
	public void QuitGame()
	{
		PayClass.getInstance().exit();
	}

	@Override
	public void onBillingFinish(int code, String payCode, String tradeId)
	{
		 Log.e("paylog","onBillingFinish code="+code+" payCode="+payCode+" tradeId="+tradeId);
		 // code is only logged. The message carries payCode and tradeId joined by @, for example
		 // "A1@T9".
		 UnityPlayer.UnitySendMessage("UICommunicator", "OnBillingFinish", payCode+"@"+tradeId);
	}
	//关闭或开启"已购买"按钮
    //0:不关闭购买按钮
	//1:关闭购买按钮
	public int Buy()
	{
		return getBuyButton();
	}
	//是否显示小黄条
	public int ShowTip()
	{
		return getTip();
	}
	//设置是否显示投诉按钮"0":有按钮，不显示"1":无按钮, 显示
	public int TouShu()
	{
		return 0;
	}
	
	public String TouShuPhoneNumber()
	{
		return "4000000000";
	}
	
	public String TouShuQQNumber()
	{
		return "100000001";
	}
	
	public String TouShuQQEmail()
	{
		return "100000001@mail.example";
	}
	
	public int TouShuQQUI()
	{
		try{
		// Builds a chat deep link from TouShuQQNumber. Any failure is swallowed, such as
		// ActivityNotFoundException when no app handles the scheme, and 0 is returned either way.
		Intent intent =new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + TouShuQQNumber()));
		startActivity(intent);
		}catch(Throwable t){}
		return 0;
	}
	//开启或关闭“新手礼包”
	//开启：1
	//关闭：0
	public int NewHand()
	{
		Log.d("@#@", "新手礼包"+ isShowXinShou+" / "+xinshou);
		return isShowXinShou;
	}
	//开启或关闭限时礼包, "1"是出现, “0”是关闭
	public int LimitTimeGift()
	{
		Log.d("@#@", "限时礼包"+ isShowChuji);
		return isShowChuji;
	}
	//是否显示“更多游戏”的按钮 0显示，1不显示
	public int MoreGame()
	{
		return 0;
	}
	//MoreGameStart
	public int MoreGameStart()
	{
		Log.e("paylog","MoreGameStart");
		return 1;
	}
	
	public int ChannelVersion()
	{
		return 0;
	}
	
	public int V_Image()
	{
	    // parseInt does not trim, so a trailing newline in version.txt throws
	    // NumberFormatException. So does the error text that readAssetsTxt returns when reading
	    // fails.
	    return Integer.parseInt(readAssetsTxt(activity, "version"));
	}
	
	/**
	 * Sizes the buffer from available() and fills it with a single read, then decodes it as UTF-8.
	 * On IOException it returns a fixed message instead of throwing.
	 */
	public static String readAssetsTxt(Context context, String nameString)
	{
	  try {
	    InputStream is = context.getAssets().open(nameString + ".txt");
	    int size = is.available();

	    byte[] buffer = new byte[size];
	    is.read(buffer);
	    is.close();
	    return new String(buffer, "utf-8");
	  }
	  catch (IOException e) {
	    e.printStackTrace();
	  }
	  return "读取错误，请检查文件名";
	} 
	//关于信息
	public String AboutInfo()
	{
		return "游戏名称:探探猫之奇幻跑酷\n";
	}
	public String StateMent()
	{
		return "";
	}
	//产出道具
	public int DropA()
	{
		return getDropA();
	}
	public int DropB()
	{
		return getDropB();
	}
	public int DropC()
	{
		return getDropC();
	}
	public int DropD()
	{
		return getDropD();
	}
	public int DropE()
	{
		return getDropE();
	}
	public int DropFree()
	{
		return getDropFree();
	}
	//返回前是否有弹窗
	//：0 off 1 on
	public int DropExit(){		
		return 0;
	}
	//活动接口
	//0:开启
	//1:关闭
	public int GameAct()
	{
		return isHuoDong_Web;
	}
	
	/**
	 * Starts StartActive, grants one each of 20004 and 20005, and returns 1.
	 */
	public int GameActStart(){
		Log.e("paylog","GameActStart");
    	StartActive.start(activity);
    	GameActGift(20004,1);
    	GameActGift(20005,1);
		return 1;
	}
	public static void GameActGift(int ID,int count){
		Log.e("paylog","GameActGift ID="+ID+" count="+count);
		// The payload is ID:count, so GameActGift(20005, 5) sends "20005:5".
		UnityPlayer.UnitySendMessage("UICommunicator", "ActivityGift", ID+":"+count);
	}
	public static void GameActPayBackCall(String ID){
		UnityPlayer.UnitySendMessage("UICommunicator", "GamePayBackCall", ID);
	}
	//游戏内活动接口
	//0:开启
	//1:关闭
	public int GameInSideAct(){
		return isHuoDong_GameInside;
	}
	//MM打包提示延迟时间，单位S
	public float PackageDelayTime()
	{
		return 1.5f;
	}
	public int PackageType()
	{
		return 0;
	}
	public int ShowTipHD(){
		return getTipHD();
	}
	public int ScreenControl(){
		return getScreen();
	}
	//1:quit 0:not quit
	public int QuitGameCtr(){
		return 1;
	}
	/**
	 * Sends seven values joined by commas, in the order IMEI, IMSI, MAC, version code, channel ID,
	 * model and OS release. If any step throws, nothing is sent, later fields keep their previous
	 * values (null on the first call), and the log lines still run.
	 */
	public void PhoneBasicInformation(){
		try {
			_getIMEI = String.valueOf(TelephoneUtils.getIMEI(this));
			_getIMSI = String.valueOf(TelephoneUtils.getIMSI(this));
			_getMac = String.valueOf(Ed_ShowActive.getMacAddress(this));
			_getVerson = VersionCode();
			_getChannelID = String.valueOf(TelephoneUtils.getChannelID(this,"channelId"));
			_getModel = String.valueOf(android.os.Build.MODEL);
			_getSystem = String.valueOf(android.os.Build.VERSION.RELEASE);
			UnityPlayer.UnitySendMessage("UICommunicator", "PhoneBaseInformation", _getIMEI + "," + _getIMSI + "," + _getMac + "," + _getVerson + "," + _getChannelID + "," + _getModel + "," + _getSystem);
			}catch (Throwable t) {

			}
		Log.e("paylog", "PhoneBasicInformation");
		Log.e("paylog", " IMEI="+_getIMEI+" IMSI="+_getIMSI+" Mac="+_getMac+" Verson="+_getVerson+" ChannID="+_getChannelID+" Model"+android.os.Build.MODEL+" Verson"+android.os.Build.VERSION.RELEASE);
	}
	public String VersionCode(){
		PackageInfo pinfo = null;
		try {
			pinfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// If the lookup threw NameNotFoundException, pinfo is still null here and this line throws
		// NullPointerException. PhoneBasicInformation's Throwable handler catches it.
		return String.valueOf(pinfo.versionCode);
	}
	//累计第一次开始游戏，调用该接口告诉游戏
	public void FirstGameStart(){
		try{
			UnityPlayer.UnitySendMessage("UICommunicator", "SetBuyInfo_Start", "");
		}catch(Throwable t){}
	}
	//是否开启Splash  0开启  1关闭
	public int Splash_Control(){
		return 0;
	}
	
	public static void DropPackage(){
		// Always sends "13" as the ShowPackageID payload.
		UnityPlayer.UnitySendMessage("UICommunicator",  "ShowPackageID",String.valueOf(13));
	}
	
	public int PaymentForCancel(){
		return getSpecialNumber();
	}
	
	public int getDropA() {
		return DropA;
	}
	public void setDropA(int dropA) {
		DropA = dropA;
	}
	public int getDropB() {
		return DropB;
	}
	public void setDropB(int dropB) {
		DropB = dropB;
	}
	public int getDropC() {
		return DropC;
	}
	public void setDropC(int dropC) {
		DropC = dropC;
	}
	public int getDropD() {
		return DropD;
	}
	public void setDropD(int dropD) {
		DropD = dropD;
	}
	public int getDropE() {
		return DropE;
	}
	public void setDropE(int dropE) {
		DropE = dropE;
	}
	public int getDropFree() {
		return DropFree;
	}
	public void setDropFree(int dropFree) {
		DropFree = dropFree;
	}
	public int getBuyButton() {
		return BuyButton;
	}
	public void setBuyButton(int buyButton) {
		BuyButton = buyButton;
	}
	public int getTipHD() {
		return TipHD;
	}
	public void setTipHD(int tipHD) {
		TipHD = tipHD;
	}
	public int getScreen() {
		return Screen;
	}
	public void setScreen(int screen) {
		Screen = screen;
	}
	public int getTip() {
		return Tip;
	}
	public void setTip(int tip) {
		Tip = tip;
	}
	public int getTou() {
		return Tou;
	}
	public void setTou(int tou) {
		Tou = tou;
	}
	public int getXinshou() {
		return xinshou;
	}
	public void setXinshou(int xinshou) {
		this.xinshou = xinshou;
	}
	public int getIsShowXinShou() {
		return isShowXinShou;
	}
	public void setIsShowXinShou(int isShowXinShou) {
		this.isShowXinShou = isShowXinShou;
	}
	public int getIsShowChuji() {
		return isShowChuji;
	}
	public void setIsShowChuji(int isShowChuji) {
		this.isShowChuji = isShowChuji;
	}
	
	public static void SlienceOn(){
		UnityPlayer.UnitySendMessage("UICommunicator", "TurnOffMusic", "1");
	}
	public static void SlienceOff(){
		UnityPlayer.UnitySendMessage("UICommunicator", "TurnOnMusic", "1");
	}
	//开放微信公众号控制,1关闭，0开放 
	public int OfficialAccount_Control(){
		return 0;
	}
	
	public int ShowAndroidTip(){		//更多游戏弹窗
		return 0;
	}
	//弹出闪屏界面美图按钮
	public void GamePause(){
		try{
			UnityPlayer.UnitySendMessage("UICommunicator", "GamePause", "");
		}catch(Throwable t){}
	}
	//关闭闪屏界面美图按钮
	public void GameContinue(){
		try{
			UnityPlayer.UnitySendMessage("UICommunicator", "GameContinue", "");
		}catch(Throwable t){}
	}
	
	public void ChageADUrl(){
		try{
			// Sends the code address and the check address as CODEURL and CHECKURL, and swallows
			// any failure.
			UnityPlayer.UnitySendMessage("UICommunicator", "CODEURL", "http://203.0.113.10:8555/gongzhonghao/erweima.php");
			UnityPlayer.UnitySendMessage("UICommunicator", "CHECKURL", "http://203.0.113.10:8555/gongzhonghao/check.php");
		}catch(Throwable t){}
	}
	
	public int ExtraGiftCtl(){
		return 0;
	}
	
	public int ExtraGiftPay(){
		return 0;
	}
	
	public int BoardC_Function(){
		return 1;
	}
	
	public int BoardB_Function(){
		return 1;
	}
	
	public int BoardA_Function(){
		return 1;
	}
	
	public int XiaoMiAdBtnCtl(){
		return 1;
	}
	
	/**
	 * Set by DisplayADNotify and BtnActAdNotify, read by ADGameBack, then cleared to "".
	 * ADGameBack needs it non-null, because a switch on a null String throws NullPointerException;
	 * it starts empty, since the native banner's codes can arrive before any notice sets it.
	 */
	public String event = "";
	/**
	 * Stores str as the pending event even for codes it takes no action on, so ADGameBack uses the
	 * latest code from this method or BtnActAdNotify. "3" and "4" call showChaAd(0). "8" calls
	 * NewGAMEControl(false), which HideADNotify("8") reverses with true.
	 */
	public void DisplayADNotify(String str) {
	Log.e("adlog", "DisplayADNotify  " + str);
	event = str;
	switch (str) {
	case "3":
	case "4":
		otherClass.getInstance().showChaAd(0);
		break;
	case "8":
		otherClass.getInstance().NewGAMEControl(false);
		break;
	default:
		break;
	}
	}

	/**
	 * Leaves event unchanged. "9" makes the one-time reward available again.
	 */
	public void HideADNotify(String str) {
		Log.e("adlog", "HideADNotify  " + str);
		switch (str) {
		case "9":
			oneTime = true;
			break;
		case "8":
			otherClass.getInstance().NewGAMEControl(true);
			break;
		default:
			break;
		}
	}

	/**
	 * For "9", a video starts only while the reward is unclaimed. Otherwise only a toast shows,
	 * and event stays "9" until the next ADGameBack. "7" and "1" always start a video.
	 */
	public void BtnActAdNotify(String str) {
		Log.e("adlog", "BtnActAdNotify   " + str);
		event = str;
		switch (str) {
		case "9":
			if (oneTime) {
				otherClass.getInstance().VideoAD(true);
			}else{
				Toast.makeText(context, "已获奖励下次再来~", Toast.LENGTH_LONG).show();
			}
			break;		
		case "7":
		case "1":
			otherClass.getInstance().VideoAD(true);
			break;
		case "err":
		default:
			break;
		}
	}

	public void ADGameBack(int C) {
		// C == 11 看完
		// C == 12 没有
		// C == 30 没广告
		Log.e("adlog", "ADGameBack   " + C + " / " + event);

		// C selects the outcome. For 11, "9" grants 20005:5 and clears oneTime, "1" grants
		// 20004:100 and 20005:5, and "7" sends BtnActAdFinish with "7". For 12 and 30, only a
		// toast shows, and any other C does nothing. event is reset afterwards, so a second
		// callback for the same ad sees "" and does nothing.
		switch (event) {
		case "9":
			if (C == 11) {
				GameActGift(20005, 5);
				Toast.makeText(context, "~恭喜获得5钻石~", Toast.LENGTH_LONG).show();
				oneTime = false;
			} else if (C == 12) {
				Toast.makeText(context, "没查看广告内容没奖励哦~", Toast.LENGTH_LONG)
						.show();
			} else if (C == 30) {
				Toast.makeText(context, "无广告，无奖励", Toast.LENGTH_LONG).show();
			}
			break;
		case "7":
			if (C == 11) {
				// 通知游戏继续
				UnityPlayer.UnitySendMessage("UICommunicator",
						"BtnActAdFinish", 7 + "");
			} else if (C == 12) {
				Toast.makeText(context, "没查看广告内容没奖励哦~", Toast.LENGTH_LONG)
						.show();
			} else if (C == 30) {
				Toast.makeText(context, "无广告，无奖励", Toast.LENGTH_LONG).show();
			}
			break;
		case "1":
			if (C == 11) {
				GameActGift(20004, 100);
				GameActGift(20005, 5);
				Toast.makeText(context, "观看完毕，奖励100饼干和5钻石~", Toast.LENGTH_LONG).show();
			} else if (C == 12) {
				Toast.makeText(context, "没查看广告内容没奖励哦~", Toast.LENGTH_LONG)
						.show();
			} else if (C == 30) {
				Toast.makeText(context, "无广告，无奖励", Toast.LENGTH_LONG).show();
			}
			break;
		case "err":
		default:
			break;
		}
		event = "";
	}
	 @Override
     public boolean dispatchTouchEvent(MotionEvent ev) {
			Log.d("@#@"," 点击 ");
         // On each finger lift, the raw screen coordinates go to otherClass. The event is then
         // dispatched normally, so onTouchEvent and the player still receive it.
         if(ev.getAction() == MotionEvent.ACTION_UP){
                 int mX = (int) ev.getRawX();
                 int mY = (int) ev.getRawY();
                 otherClass.getInstance().getTouchpoint(mX,mY); 
         }
         return super.dispatchTouchEvent(ev);
	 }

}
