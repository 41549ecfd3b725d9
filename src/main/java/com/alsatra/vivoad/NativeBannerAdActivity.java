/*
 * Loads a native banner ad from the vivo ad SDK and shows it in an overlay anchored to the bottom
 * of the host activity. init inflates the banner layout, wires its close buttons and reads
 * position IDs from YC.txt. loadAD requests the next ID in rotation, the listener hands the first
 * result to showAD, and showAD fills either the web layout or the app-download layout. CloseBanner
 * lets callers dismiss the banner through the same path as a user tap. Results go to the static
 * ADInsertCallBack and UmengADStrackCallBack, so UmengADinit and init must run before loadAD.
 */
package com.alsatra.vivoad;

import android.app.Activity;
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

public class NativeBannerAdActivity {
    protected AQuery mAQuery;
    private static final String TAG = "ysj";
    /**
     * Created lazily by getInstance and reused for every later call.
     */
    private static NativeBannerAdActivity instance;
    private Activity mActivity;
    private ViewGroup mAppDownloadAdView, mWebSiteAdView;
    private VivoNativeAd mVivoNativeAd;
    private NativeResponse adItem;
    /**
     * Static and overwritten by each init; every handler in this class reports through it.
     */
    private static ADInsertCallBack ADInsertCb;

    /**
     * Supplied to onClicked as click coordinates; nothing in this class assigns them.
     */
    public static int mX, mY;
    public static NativeBannerAdActivity getInstance(){
        if(instance==null){instance=new NativeBannerAdActivity();}
        return instance;
    }

    /**
     * Must be called before loadAD or CloseBanner, because both rely on mActivity, and loadAD also
     * needs positionYC and the listener needs the views.
     */
    public void init(Activity activity,ADInsertCallBack adInsertCallBack) {
        mActivity=activity;
        ADInsertCb=adInsertCallBack;
        getPosition();
        LayoutInflater inflater=LayoutInflater.from(mActivity);
        FrameLayout frameLayout=(FrameLayout) inflater.inflate(R.layout.guvivo_ad_banner, null);
        LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Anchoring to BOTTOM places the banner at the foot of the content area, unlike the
        // centred interstitial.
        layoutParams.gravity= Gravity.BOTTOM;
        mActivity.addContentView(frameLayout, layoutParams);
        mAppDownloadAdView = (ViewGroup) mActivity.findViewById(R.id.app_layoutb);
        mWebSiteAdView = (ViewGroup) mActivity.findViewById(R.id.website_ad_layoutb);

        Button btn1=(Button) mActivity.findViewById(R.id.app_ad_closeb);
        Button btn2=(Button) mActivity.findViewById(R.id.website_ad_closeb);

        // Hides the app-download layout and reports ADControl(2) and a BannerClose event.
        // CloseBanner triggers this handler programmatically for type 2 ads.
        btn1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mAppDownloadAdView.setVisibility(View.GONE);
                ADInsertCb.ADControl(2);
                UCallback.ADEvent("BannerClose", "YSstate", "103");
            }
        });
        // The same close path for the web layout, triggered by CloseBanner for type 1 ads.
        btn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebSiteAdView.setVisibility(View.GONE);
                ADInsertCb.ADControl(2);
                UCallback.ADEvent("BannerClose", "YSstate", "103");
            }
        });
        mAQuery = new AQuery(mActivity);
    }

    /**
     * This counter belongs to this class, separate from the interstitial's counter, although both
     * read YC.txt. After the last ID it wraps to index 0, so "a,b" yields a, b, a, b.
     */
    private static int positionIndexYC = 0;
    /**
     * Unlike the interstitial loader, this has no enable flag and does not touch
     * OtherAd.InsertADClose. It always requests an ad and logs BannerAdShow.
     */
    public void loadAD() {
        if(positionIndexYC==positionYC.length){
            positionIndexYC=0;
        }
        Log.d(TAG,"原生BannerID - "+positionYC[positionIndexYC]);
        // positionID:广告位ID
        NativeAdParams.Builder builder = new NativeAdParams.Builder(positionYC[positionIndexYC]);
        mVivoNativeAd = new VivoNativeAd(mActivity, builder.build(), mNativeAdListener);
        mVivoNativeAd.loadAd();
        UCallback.ADEvent("BannerAdShow", "YS", "220");
        positionIndexYC++;
    }

    NativeAdListener mNativeAdListener = new NativeAdListener() {
        @Override
        public void onADLoaded(List<NativeResponse> nativeResponses) {
            if(nativeResponses!=null&&nativeResponses.size()>0){
                // Only the first response is shown. A null or empty list reports ADControl(0) and
                // BannerAdError, the same as onNoAD.
                adItem = nativeResponses.get(0);
                showAD();
            }else{
                ADInsertCb.ADControl(0);
                UCallback.ADEvent("BannerAdError", "YSstate", "104");
                Log.i(TAG, "NOADReturn");
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.i(TAG,"onNoAD:"+adError);
            ADInsertCb.ADControl(0);
            UCallback.ADEvent("BannerAdError", "YSstate", "104");
        }
    };


    private void showAD() {
        // The pop event is reported before adItem is checked for null.
        ADInsertCb.ADControl(3);
        UCallback.ADEvent("BannerAdPop", "YSstate", "101");
        if (adItem != null) {
            VADLog.d("NativeADActivity", "showAD:" + adItem.getAdType() + " " + adItem.getDesc());

            // 1: 网页广告, 2: 应用下载广告
            if (adItem.getAdType() == 1) {
                mWebSiteAdView.setVisibility(View.VISIBLE);
                mAppDownloadAdView.setVisibility(View.GONE);
                mAQuery.id(R.id.img_posterb).image(adItem.getImgUrl(), false, true);
                // The exposure is reported after the web layout is shown and its poster is
                // requested. The ad logo is bound after the click listener is set.
                adItem.onExposured(mWebSiteAdView);
                mAQuery.id(R.id.website_ad_layoutb).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adItem.onClicked(v,mX,mY);
                        mWebSiteAdView.setVisibility(View.GONE);
                        ADInsertCb.ADControl(1);
                        UCallback.ADEvent("BannerAdClick", "YSstate", "102");
                    }
                });
                mAQuery.id(R.id.website_ad_logob).image(adItem.getAdLogo());
            } else if (adItem.getAdType() == 2) {
                mAppDownloadAdView.setVisibility(View.VISIBLE);
                mWebSiteAdView.setVisibility(View.GONE);

                // The icon, title and description are set and then forced visible in one AQuery
                // chain each, because getView returns the bound view.
                mAQuery.id(R.id.app_icon_viewb).image(adItem.getIconUrl(), false, true).getView().setVisibility(View.VISIBLE);
                mAQuery.id(R.id.app_title_viewb).text(adItem.getTitle()).getView().setVisibility(View.VISIBLE);
                mAQuery.id(R.id.app_desc_viewb).text(adItem.getDesc()).getView().setVisibility(View.VISIBLE);

                // The background view is hidden here, yet it still gets a click handler below.
                mAQuery.id(R.id.app_bgb).getView().setVisibility(View.GONE);
                adItem.onExposured(mAppDownloadAdView);
                Button  installBtn2=(Button) mActivity.findViewById(R.id.install_btnb);
                // Picks the install-button background from the app status: 0 shows the install
                // drawable, and 1 or any other value shows the detail drawable.
                switch(adItem.getAPPStatus()){
                    case 0:
                        installBtn2.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_install_btn));  // 为 0 时 显示安装按钮
                        break;
                    case 1:
                        installBtn2.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_detail_btn));  //为1时 显示查看详情按钮
                        break;
                    default:
                        installBtn2.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.bg_detail_btn));
                        break;
                }

                mAQuery.id(R.id.app_ad_logob).image(adItem.getAdLogo());
                mAppDownloadAdView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    	adItem.onClicked(v,mX,mY);
                    }
                });
                mAQuery.id(R.id.app_bgb).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adItem.onClicked(v,mX,mY);
                    	mAppDownloadAdView.setVisibility(View.GONE);
                        ADInsertCb.ADControl(1);
                        UCallback.ADEvent("BannerAdClick", "YSstate", "102");
                    }
                });
                // The install button and the layout share the click behaviour: forward the click
                // to the SDK, hide the banner, report ADControl(1) and log BannerAdClick.
                mAQuery.id(R.id.install_btnb).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adItem.onClicked(v,mX,mY);
                    	mAppDownloadAdView.setVisibility(View.GONE);
                        ADInsertCb.ADControl(1);
                        UCallback.ADEvent("BannerAdClick", "YSstate", "102");
                    }
                });
                mAQuery.id(R.id.app_layoutb).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adItem.onClicked(v,mX,mY);
                    	mAppDownloadAdView.setVisibility(View.GONE);
                        ADInsertCb.ADControl(1);
                        UCallback.ADEvent("BannerAdClick", "YSstate", "102");
                    }
                });
            }
        }
    }

    /**
     * Dismisses the current banner by simulating a tap on the matching close button, so the hiding
     * and reporting stay in one place. It does nothing if no ad has been loaded or if the type is
     * neither 1 nor 2.
     */
    public void CloseBanner(){
        final Button btn1 = (Button)mActivity.findViewById(R.id.app_ad_closeb);
        final Button btn2 = (Button)mActivity.findViewById(R.id.website_ad_closeb);
        if(adItem!=null){
            if (adItem.getAdType() == 1) {
                // performClick runs on the UI thread, so this method can be called from any
                // thread. The buttons themselves are looked up on the calling thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btn2.performClick();
                    }
                });
            } else if (adItem.getAdType() == 2) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btn1.performClick();
                    }
                });
            }
        }
    }

    private static UmengADStrackCallBack UCallback;
    public void UmengADinit(UmengADStrackCallBack U){
        UCallback = U;
    }

    /**
     * Filled by getPosition during init. loadAD indexes into it, so the array must hold at least
     * one entry.
     */
    private static  String[] positionYC;

    /**
     * Splits the first line of YC.txt on commas; for example "a,b" becomes the two IDs a and b.
     */
    void getPosition(){
        // 打开assets的入口
        positionYC=getAssets("YC.txt").split(",");
    }

    // 通过assets获取相AD位ID
    private String getAssets(String fileName) {
        // Only the first line is read, because the loop returns immediately. If the file is empty
        // or unreadable, the method returns null after printing any exception.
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
