/*
 * Shared payment settings: the signing key, CP and app IDs read by MainActivity and MyApplication,
 * and the URL that issues order numbers.
 */
package com.talbenia.vivo;

public class Constans {

    public static final String VIVO_APPKEY = "YOUR_VIVO_APP_KEY";
    public static final String VIVO_CPID = "YOUR_VIVO_CP_ID";
    public static final String VIVO_PayAPPID = "YOUR_VIVO_APP_ID";

    public static int BackgroundIndex = 1;

    // 获取订单号的地址
    public static String VIVO_ORDER_URL = "https://pay.vivo.com.cn/vivoPay/getVivoOrderNum";

}
