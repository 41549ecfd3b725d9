/*
 * Loads a native interstitial ad from the vivo ad SDK and shows it in an overlay that is added
 * over the host activity. init inflates the overlay, wires the close buttons and reads the ad
 * position IDs from the YC.txt asset. loadAD requests an ad for the next ID in turn, and
 * mNativeAdListener passes the first returned ad to showAD, which fills either the web-style or
 * the app-download layout. Every outcome is reported through the shared ADInsertCallBack and
 * UmengADStrackCallBack and recorded in OtherAd.InsertADClose, so UmengADinit and init must both
 * run before loadAD.
 */
package com.alsatra.vivoad;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.androidquery.AQuery;
import com.example.aother_vivo.R;
import com.alsatra.othersdk.ADInsertCallBack;
import com.alsatra.othersdk.UmengADStrackCallBack;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.util.VADLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

public class NativeAdActivity {
    private static final String TAG = "ysj";
	/**
	 * Holds the object that getInstance returns; it is created on the first call and reused
	 * afterwards.
	 */
	public static NativeAdActivity instance;
    private Activity mActivity;
    private ViewGroup mAppDownloadAdView, mWebSiteAdView;
    private VivoNativeAd mVivoNativeAd;
    private NativeResponse adItem;
    private AQuery mAQuery;
    /**
     * Static, so it is replaced by the callback from the most recent init call; load results,
     * shows, clicks and closes all report through it.
     */
    private static ADInsertCallBack ADInsertCb;

    /**
     * Passed to onClicked as the click coordinates; this class only reads them.
     */
    public static int mX, mY;
    public static NativeAdActivity getInstance(){
        if(instance==null){instance=new NativeAdActivity();}
        return instance;
    }

    /**
     * Must run before loadAD. It fills positionYC, and it sets the views and the AQuery helper
     * that showAD uses.
     */
    public void init(Activity activity,ADInsertCallBack adInsertCallBack) {
        mActivity=activity;
        ADInsertCb=adInsertCallBack;
        getPosition();
        LayoutInflater inflater=LayoutInflater.from(mActivity);
        FrameLayout frameLayout=(FrameLayout) inflater.inflate(R.layout.activity_native_ad, null);
        LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity= Gravity.CENTER;
        // The overlay is centred on top of the activity's existing content, which lets the
        // findViewById calls below resolve ids from the inflated layout.
        mActivity.addContentView(frameLayout, layoutParams);
        mAppDownloadAdView = (ViewGroup) mActivity.findViewById(R.id.app_layout);
        mWebSiteAdView = (ViewGroup) mActivity.findViewById(R.id.website_ad_layout);
        Button btn1=(Button) mActivity.findViewById(R.id.app_ad_close);
        Button btn2=(Button) mActivity.findViewById(R.id.website_ad_close);

        // Each close button hides only its own layout, then reports ADControl(2), logs
        // insertAdClose and marks the interstitial as closed.
        btn1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mAppDownloadAdView.setVisibility(View.GONE);
                ADInsertCb.ADControl(2);
                UCallback.ADEvent("insertAdClose", "YSstate", "003");
                OtherAd.InsertADClose=true;
            }
        });

        btn2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mWebSiteAdView.setVisibility(View.GONE);
                ADInsertCb.ADControl(2);
                UCallback.ADEvent("insertAdClose", "YSstate", "003");
                OtherAd.InsertADClose=true;
            }
        });

        mAQuery = new AQuery(mActivity);
    }
 
    /**
     * Shared by all calls, so successive loads cycle through the IDs. With YC.txt reading "a,b,c",
     * the calls use a, b, c, and then a again.
     */
    private static int positionIndexYC = 0;
    public void loadAD() {
        // Wraps around once every ID has been used. The index is checked here, before it is read,
        // because it is incremented after each request.
        if(positionIndexYC==positionYC.length){
            positionIndexYC=0;
        }
    	//选择id加载原生广告
        if (setByBADN) {
            Log.d(TAG,"原生插屏ID - "+positionYC[positionIndexYC]);
            // positionID:广告位ID
            NativeAdParams.Builder builder = new NativeAdParams.Builder(positionYC[positionIndexYC]);
            // A new VivoNativeAd is built for every request. Its result arrives later through
            // mNativeAdListener rather than as a return value.
            mVivoNativeAd = new VivoNativeAd(mActivity, builder.build(), mNativeAdListener);
            mVivoNativeAd.loadAd();
            UCallback.ADEvent("insertAdShow", "YS", "200");
            // Marks an interstitial as pending; the listener or the click handlers set the flag
            // back to true.
            OtherAd.InsertADClose=false;
            positionIndexYC++;
        }
    }

    NativeAdListener mNativeAdListener = new NativeAdListener() {
        @Override
        public void onADLoaded(List<NativeResponse> nativeResponses) {
        	if(nativeResponses!=null&&nativeResponses.size()>0){
                // Only the first response is shown, and any others are ignored.
                adItem = nativeResponses.get(0);
                showAD();
        	}else{
                // An empty or null response is handled like onNoAD: ADControl(0), an insertAdError
                // event and the closed flag.
                ADInsertCb.ADControl(0);
                UCallback.ADEvent("insertAdError", "YSstate", "004");
                OtherAd.InsertADClose=true;
                Log.i(TAG, "NOADReturn");
        	}
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.i(TAG,"onNoAD:"+adError);
            ADInsertCb.ADControl(0);
            UCallback.ADEvent("insertAdError", "YSstate", "004");
            OtherAd.InsertADClose=true;
        }
    };


    private void showAD() {
    	// ADControl(3) and insertAdPop are reported before adItem is checked, so they fire even if
    	// nothing ends up visible.
    	ADInsertCb.ADControl(3);
        UCallback.ADEvent("insertAdPop", "YSstate", "001");
        if (adItem != null) {
            VADLog.d("NativeADActivity", "showAD:" + adItem.getAdType() + " " + adItem.getDesc());

            // 1: 网页广告, 2: 应用下载广告
            if (adItem.getAdType() == 1) {
                mWebSiteAdView.setVisibility(View.VISIBLE);
                mAppDownloadAdView.setVisibility(View.GONE);
                mAQuery.id(R.id.website_ad_logo).image(adItem.getAdLogo());
                mAQuery.id(R.id.img_poster).image(adItem.getImgUrl(), false, true);
                // The exposure is reported only after the web layout is made visible and its
                // images are requested.
                adItem.onExposured(mWebSiteAdView);
            	// Clicking anywhere in the web layout forwards the click to the SDK, hides the
            	// layout and reports ADControl(1).
            	mAQuery.id(R.id.website_ad_layout).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adItem.onClicked(v,mX,mY);
                    	mWebSiteAdView.setVisibility(View.GONE);
                        ADInsertCb.ADControl(1);
                        UCallback.ADEvent("insertAdClick", "YSstate", "002");
                        OtherAd.InsertADClose=true;
                    }
                });

            } else if (adItem.getAdType() == 2) {

                mAppDownloadAdView.setVisibility(View.VISIBLE);
                mWebSiteAdView.setVisibility(View.GONE);

                mAQuery.id(R.id.app_icon_view).image(adItem.getIconUrl(), false, true);
                mAQuery.id(R.id.app_title_view).text(adItem.getTitle());
                mAQuery.id(R.id.app_desc_view).text(adItem.getDesc());
                mAQuery.id(R.id.app_ad_logo).image(adItem.getAdLogo());
                
        		Button  installBt=(Button) mActivity.findViewById(R.id.install_btn);
        		
        		// The detail background is the starting value, so only status 0 switches to the
        		// install background. Status 1 and any other value keep the detail look.
        		Drawable installBtnRes=mActivity.getResources().getDrawable(R.drawable.bg_detail_btn);
        		switch(adItem.getAPPStatus()){
        		case 0:
        			  installBtnRes=mActivity.getResources().getDrawable(R.drawable.bg_install_btn);  // 为 0 时 显示安装按钮
        			break;
        		case 1:
        			  installBtnRes=mActivity.getResources().getDrawable(R.drawable.bg_detail_btn);  //为1时 显示查看详情按钮
        		default:
        			break;
        		}
        		 installBt.setBackgroundDrawable(installBtnRes);
                adItem.onExposured(mAppDownloadAdView);
        		
                // The background, the install button and the whole app layout each get the same
                // handler, so a tap on any of them counts as an ad click.
                mAQuery.id(R.id.app_bg).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adItem.onClicked(v,mX,mY);
                    	mAppDownloadAdView.setVisibility(View.GONE);
                        ADInsertCb.ADControl(1);
                        UCallback.ADEvent("insertAdClick", "YSstate", "002");
                        OtherAd.InsertADClose=true;
                    }
                });

                mAQuery.id(R.id.install_btn).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adItem.onClicked(v,mX,mY);
                    	mAppDownloadAdView.setVisibility(View.GONE);
                        ADInsertCb.ADControl(1);
                        UCallback.ADEvent("insertAdClick", "YSstate", "002");
                        OtherAd.InsertADClose=true;
                    }
                });

                mAQuery.id(R.id.app_layout).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adItem.onClicked(v,mX,mY);
                    	mAppDownloadAdView.setVisibility(View.GONE);
                        ADInsertCb.ADControl(1);
                        UCallback.ADEvent("insertAdClick", "YSstate", "002");
                        OtherAd.InsertADClose=true;
                    }
                });
            }

        }

    }

    /**
     * When this is false, loadAD does nothing at all: no request, no event, and no change to the
     * index.
     */
    static boolean setByBADN=true;
    private static UmengADStrackCallBack UCallback;

    public void UmengADinit(UmengADStrackCallBack U){
        UCallback = U;
    }

    private static  String[] positionYC;

    /**
     * Called from init; positionYC holds the comma-separated values from the first line of YC.txt.
     */
    void getPosition(){
        // 打开assets的入口
        positionYC=getAssets("YC.txt").split(",");
    }

    // 通过assets获取相AD位ID
    private String getAssets(String fileName) {
        // Returns only the first line, because the loop returns on its first pass. It returns null
        // when the file is empty or cannot be opened or read, and the exception is printed.
        try (InputStreamReader inputReader = new InputStreamReader(
                    mActivity.getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";

            while ((line = bufReader.readLine()) != null) {
                return line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

 
}
