/*
 * Bridges the game to the vivo union SDK for exiting and for a fixed one-yuan tip payment. The
 * public static methods only post a message to mHandler, which dispatches to handlerExitGame or
 * handlerDoPay. Paying takes two steps: handlerDoPay posts signed order parameters to the order
 * URL through a lazily built Volley queue. mResponseListener then turns a respCode of 200 into a
 * VivoPayInfo and starts the SDK payment, and mVivoPayCallback reports the result to Unity.
 * Everything shares the static activity, so onCreate must have run before either entry point is
 * used.
 */
package com.talbenia.vivo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {
    private static final String TAG = "VIVOTAG";
    static Activity activity;
    private static final int MSG_EXIT_GAME = 1001;
    private static final int MSG_DO_PAY = 1002;
    static final int MSG_SHOW_INTER = 1003;
    private static final int MSG_SHOW_IHIDE_BANNER = 1004;
    private static final int MSG_SHOW_VIDEO = 1005;
    private static final int MSG_SHOW_NATIVE = 1006;
    private static final int MSG_SHOW_NATIVESPLASH = 1007;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate: MainActivity");
        // Every SDK call, Toast and the request queue below read this static field, so nothing
        // works until this assignment has run; a later activity instance replaces it.
        activity = this;

    }

    /**
     * Created when the class is initialized, so with no Looper argument it delivers on that
     * thread's looper; message codes other than exit and pay fall through and are ignored.
     */
    static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_EXIT_GAME:
                    handlerExitGame();
                    break;
                case MSG_DO_PAY:
                    handlerDoPay(1);
                    break;
            }
        }
    };


    static VivoPayInfo mVivoPayInfo;
    static RequestQueue mQueue;

    private static void handlerExitGame() {
        // Only confirming the SDK exit dialog calls QuitCallBack on the Unity object named
        // sdkManager; cancelling leaves the game running with no notice.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }
            @Override
            public void onExitConfirm() {
                UnityPlayer.UnitySendMessage("sdkManager", "QuitCallBack", "");
            }
        });
    }

    //支付方式(普通支付)
    static int mPayType = 1;

    private static void handlerDoPay(final int payType) {
        Log.d(TAG,"Start Pay !!!");
        // Amount, texts and version are fixed, so every call orders the same one-yuan tip;
        // orderTime is 14 digits, year through second, in the device's local time zone.
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderAmount", "1.00");
        params.put("orderDesc", "打赏一元");
        params.put("orderTitle", "打赏");
        params.put("orderTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        params.put("storeId", Constans.VIVO_CPID); // 开发者CPID
        params.put("appId", Constans.VIVO_PayAPPID);
        // A random UUID is 36 characters including four hyphens, so stripping them leaves a
        // 32-character hex order id that differs on each call.
        params.put("storeOrder", UUID.randomUUID().toString().replaceAll("-", ""));
        params.put("version", "1.0.0");
        // 调用签名接口对参数进行签名，签名后加入到参数列表里
        params.put("signature", VivoSignUtils.getVivoSign(params, Constans.VIVO_APPKEY));
        params.put("signMethod", "MD5");

        // Built on the first payment and reused after that, using the application context rather
        // than the activity.
        if (mQueue == null) {
            mQueue = Volley.newRequestQueue(activity.getApplicationContext());
            mQueue.start();
        }

        // Volley sends the map from getParams as the form body of this POST; on a network or HTTP
        // error only a toast appears, and Unity gets no callback.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constans.VIVO_ORDER_URL
                , mResponseListener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            Toast.makeText(activity,"获取参数错误",Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };
        mQueue.add(stringRequest);
    }

    private static Response.Listener<String> mResponseListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);
            } catch (JSONException e) {
            }
            // Only respCode 200 goes on. The amount, server signature and order number are taken
            // from the response, while title and description repeat the request's fixed text.
            if (JsonParser.getString(jsonObject, "respCode").equals("200")) {
                mVivoPayInfo = new VivoPayInfo(
                        "打赏",
                        "打赏一元",
                        JsonParser.getString(jsonObject, "orderAmount"),
                        JsonParser.getString(jsonObject, "vivoSignature"),
                        Constans.VIVO_PayAPPID,
                        JsonParser.getString(jsonObject, "vivoOrder"),
                        null);
                // mPayType is 1 in the shown code, so pay is used; 2 and 3 call payNow with a last
                // argument of 1 or 2, and any other value starts no payment.
                if (mPayType == 1) {
                    VivoUnionSDK.pay(activity, mVivoPayInfo, mVivoPayCallback);
                } else if (mPayType == 2) {
                    VivoUnionSDK.payNow(activity, mVivoPayInfo, mVivoPayCallback, 1);
                } else if (mPayType == 3) {
                    VivoUnionSDK.payNow(activity, mVivoPayInfo, mVivoPayCallback, 2);
                }

            } else {
                Log.d(TAG,JsonParser.getString(jsonObject, "respCode"));
                Toast.makeText(activity,"获取订单错误",Toast.LENGTH_LONG).show();
            }

        }
    };

    private static VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(String transNo, boolean success, String msg) {
            // Only success reaches Unity through PayCallBack; a failure is reported by a toast
            // alone.
            if (success) {
                Toast.makeText(activity,"支付成功",Toast.LENGTH_SHORT).show();
                UnityPlayer.UnitySendMessage("sdkManager", "PayCallBack", "");
            } else {
                Toast.makeText(activity,"支付失败",Toast.LENGTH_SHORT).show();
            }

        }
    };

    //开放接口

    /**
     * 通知退出游戏
     */
    public static void exitMyGame() {
        Log.e(TAG, "exitMyGame: s");
        // Message.obtain takes a pooled Message. Posting instead of calling moves the SDK exit
        // call onto the handler's thread, whichever thread calls this.
        Message msg = Message.obtain();
        msg.what = MSG_EXIT_GAME;
        mHandler.sendMessage(msg);
    }

    /**
     * 通知支付(打赏一元)
     */
    public static void doPay() {
        Log.e(TAG, "doPay: s");
        // Same hand-off as exitMyGame; each call builds a fresh order with a new storeOrder, so
        // repeated calls create separate orders.
        Message msg = Message.obtain();
        msg.what = MSG_DO_PAY;
        mHandler.sendMessage(msg);
    }




}
