/*
 * Shows a vivo splash ad, then starts MainActivity and closes itself. Load failures and exceptions
 * thrown while building the ad go to MainActivity at once. A dismissal is routed through next(),
 * which uses canJump together with onPause and onResume to hold the jump until the activity is in
 * the foreground.
 */
package com.talbenia.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashADListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

/**
 * Description 开屏Activity
 */

public class SplashActivity extends Activity implements SplashADListener {

    private static final String TAG = "VIVOTAG";

    /**
     * Set by onResume and cleared by onPause. next() also sets it to mark a dismissal that arrived
     * while the activity was paused.
     */
    public boolean canJump = false;

    private static final int FETCH_TIME_OUT = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is resolved by name at runtime and yields 0 if "game_splash" is not a layout
        // in this package.
        setContentView(getResources().getIdentifier("game_splash", "layout", getPackageName()));
        //开屏广告加载
        fetchSplashAD(this, "YOUR_SPLASH_POSITION_ID", this);
    }


    /**
     * 开屏广告加载
     *
     * @param activity activity
     * @param posId 单元ID
     * @param listener 开屏广告监听
     */
    private void fetchSplashAD(Activity activity, String posId, SplashADListener listener) {
        try {
            SplashAdParams.Builder builder = new SplashAdParams.Builder();
            builder.setFetchTimeout(3000);
            //本地配置的标题和副标题
            builder.setTitle("跳一跳瓶子翻转");
            builder.setDesc("好玩的休闲娱乐游戏");
            // 使用自己的加载策略进行广告加载，并展示广告内容
            new VivoSplashAd(activity, posId, listener, builder.build());
        } catch (Exception e) {
            Log.e("----------", "error", e);
            e.printStackTrace();
            // An exception while creating the ad skips the ad entirely and opens MainActivity.
            toNextActivity();
        }
    }

    /**
     * 一键关闭或者超时，会回调
     */
    @Override
    public void onADDismissed() {
        Log.i(TAG, "开屏rn: ");
        // Routed through next() so that a dismissal while paused is deferred.
        next();
    }

    /**
     * 广告加载失败
     */
    @Override
    public void onNoAD(AdError error) {
        Log.i(TAG, "开屏reason: " + error);
        // Failure bypasses canJump and opens MainActivity immediately.
        toNextActivity();
    }

    /**
     * 广告进展展示，但是还没有展示完全
     */
    @Override
    public void onADPresent() {
    }

    /**
     * 广告被点击
     */
    @Override
    public void onADClicked() {
    }

    /**
     * 跳转到主页
     */
    private void next() {
        // Example: dismissed while resumed, canJump is true and the jump happens. Dismissed while
        // paused, it is false, so only the flag is set, and onResume later calls next() again to
        // jump.
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    /**
     * 跳转到MainActivity并关闭当前页面
     */
    private void toNextActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps the splash out of the back stack.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing here turns a dismissal during the pause into a deferred jump.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Since onPause clears the flag, it is true here only when next() recorded a dismissal
        // during the pause.
        if (canJump) {
            next();
        }
        // Set after the check, so the very first resume does not trigger a jump.
        canJump = true;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming these keys keeps Back from closing the splash early.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
