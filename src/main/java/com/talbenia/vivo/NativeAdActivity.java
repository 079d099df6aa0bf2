/*
 * Loads one vivo native ad when created and fills a fixed layout with its icon, title, description
 * and image. loadAD starts the request, and the SDK answers through one of two callbacks.
 * onADLoaded keeps the first response in adItem and calls showAD. onNoAD posts MSG_SHOW_INTER to
 * MainActivity's static handler and closes this screen. showAD reports the exposure and wires
 * views so that their clicks are forwarded to adItem.onClicked, while the close view simply
 * finishes the activity.
 */
package com.talbenia.vivo;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.androidquery.AQuery;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;

import java.util.List;

/**
 * Description 原生广告Activity
 */
public class NativeAdActivity extends Activity implements NativeAdListener {

    private static final String TAG = "VIVOTAG";

    private Context mContext;

    /**
     * Replaced by a new instance on every loadAD call.
     */
    private VivoNativeAd mVivoNativeAd;
    /**
     * 应用下载广告信息流
     */
    private ViewGroup mAppDownloadAdView;
    /**
     * 应落地页跳转广告信息流
     */
    private ViewGroup mWebSiteAdView;


    /**
     * 应落地页跳转广告返回的ADItem
     */
    private NativeResponse adItem;

    /**
     * AQuery 是对 Android 原生的 API UI（AbsListView, RelativeLayout, Spinner 等）的封装的大杂烩类库，目的是减少代码量，提高生产率，支持下载缓存市面上大多数网络图片
     */
    protected AQuery mAQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_ad);
        mContext = this;
        // Both containers are found by name at runtime through getResourceId, not through R.
        mAppDownloadAdView = findViewById(getResourceId("app_layout", "id"));
        mWebSiteAdView = findViewById(getResourceId("website_ad_layout", "id"));

        mAQuery = new AQuery(this);
        // The load runs before the close listener is set, because its result only arrives later
        // through onADLoaded or onNoAD.
        loadAD();
        /**
         * 点击view中的close后，就会关闭当前的Activity
         */
        mAQuery.id(getResourceId("close", "id")).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeAdActivity.this.finish();
            }
        });
    }

    /**
     * 开始加载广告
     */
    public void loadAD() {
        // The activity is both the context and the NativeAdListener that receives the result.
        mVivoNativeAd = new VivoNativeAd(this, "YOUR_NATIVE_POSITION_ID", this);
        mVivoNativeAd.loadAd();
    }

    /**
     * 显示原生广告
     */
    private void showAD() {
        if (adItem != null) {
            // Types 1 and 2 fill the same four views. They differ in which view gets a click
            // listener, and type 2 also sets the install button background.
            if (adItem.getAdType() == 1) {
                // AQuery's image(url, false, true) loads the picture with file caching but no
                // memory caching.
                mAQuery.id(R.id.app_icon_view).image(adItem.getIconUrl(), false, true);
                mAQuery.id(R.id.app_title_view).text(adItem.getTitle());
                mAQuery.id(R.id.app_desc_view).text(adItem.getDesc());
                mAQuery.id(R.id.app_bg).image(adItem.getImgUrl(), false, true);
                //调用这个方法，原生广告才能被正确曝光，计入报表
                adItem.onExposured(mAppDownloadAdView);
                // For type 1, clicks on the website_ad_layout container are forwarded to the ad;
                // the listener reads adItem when the click happens.
                mAQuery.id(R.id.website_ad_layout).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //一定要执行onclick
                        adItem.onClicked(v);
                    }
                });
            } else if (adItem.getAdType() == 2) {
                mAQuery.id(R.id.app_icon_view).image(adItem.getIconUrl(), false, true);
                mAQuery.id(R.id.app_title_view).text(adItem.getTitle());
                mAQuery.id(R.id.app_desc_view).text(adItem.getDesc());
                mAQuery.id(R.id.app_bg).image(adItem.getImgUrl(), false, true);

                Button installBtn = findViewById(R.id.install_btn);
                Drawable installBtnRes = getResources().getDrawable(R.drawable.bg_detail_btn);
                // Example: status 0 selects the install background and status 1 the detail
                // background. Any other value keeps the detail background loaded above.
                switch (adItem.getAPPStatus()) {
                    case 0:
                        installBtnRes = getResources().getDrawable(R.drawable.bg_install_btn);
                        break;
                    case 1:
                        installBtnRes = getResources().getDrawable(R.drawable.bg_detail_btn);
                        break;
                }
                installBtn.setBackgroundDrawable(installBtnRes);
                //调用这个方法，原生广告才能被正确曝光，计入报表
                adItem.onExposured(mAppDownloadAdView);
                // For type 2, clicks on the install button are forwarded to the ad.
                mAQuery.id(R.id.install_btn).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //一定要执行onclick
                        adItem.onClicked(v);
                    }
                });
            }
            // Wired for every ad type. For a type other than 1 or 2 this is the only step taken:
            // no views are filled and no exposure is reported.
            mAQuery.id(getResourceId("bg", "id")).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //一定要执行onclick
                    adItem.onClicked(v);
                }
            });

        }
    }

    /**
     * 原生广告——加载成功
     */
    @Override
    public void onADLoaded(List<NativeResponse> nativeResponses) {
        //返回的广告资源在nativeResponses中
        if (nativeResponses != null && nativeResponses.size() > 0) {
            // Only the first response is used; any further ones are ignored.
            adItem = nativeResponses.get(0);
            //显示原生广告
            showAD();
        } else {
            // For a null or empty list nothing is shown and the activity stays open, unlike in
            // onNoAD.
            Log.i(TAG, "NOADReturn");
        }
    }

    /**
     * 原生广告——加载失败
     */
    @Override
    public void onNoAD(AdError adError) {
        Log.i(TAG, "原生——onNoAD:" + adError);
        // Message.obtain takes a Message from the shared pool instead of allocating one.
        Message msg = Message.obtain();
        msg.what = MainActivity.MSG_SHOW_INTER;
        // The message is posted through MainActivity's static handler before this activity
        // finishes.
        MainActivity.mHandler.sendMessage(msg);
        finish();
    }

    private int getResourceId(String name, String type) {
        // getIdentifier returns 0 when no resource with this name and type exists in the package.
        return getResources().getIdentifier(name, type, getPackageName());
    }

}
