package com.talbenia.vivo;

public class Constans {

    public static final String VIVO_APPKEY = "YOUR_VIVO_APP_KEY";
    public static final String VIVO_CPID = "YOUR_VIVO_CP_ID";
    public static final String VIVO_PayAPPID = "YOUR_VIVO_APP_ID";

    public static int BackgroundIndex = 1;

}
