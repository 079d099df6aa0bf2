// Stand-in for the phone maker's union SDK (init, exit, pay; not rebuilt here). Its billing answers
// unpaid; only a test may set answerPaid.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";

    public static boolean answerPaid = false;

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk " + appId + " debug=" + debug);
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }

    public static void pay(Activity activity, VivoPayInfo info, VivoPayCallback callback) {
        answer("pay", info, callback);
    }

    public static void payNow(Activity activity, VivoPayInfo info, VivoPayCallback callback, int payType) {
        answer("payNow type=" + payType, info, callback);
    }

    /**
     * Answers synchronously on the caller's thread with no payment screen, unlike the union SDK,
     * which reports the result only after its own payment flow.
     */
    private static void answer(String how, VivoPayInfo info, VivoPayCallback callback) {
        Log.i(TAG, how + " " + info.transNo + " " + info.productName + " " + info.productPrice);
        callback.onVivoPayResult(info.transNo, answerPaid, answerPaid ? "paid" : "unpaid");
    }
}
