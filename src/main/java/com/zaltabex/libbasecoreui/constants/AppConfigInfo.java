/*
 * Holds app-wide settings as public static fields that the app fills in at start; nothing in this
 * class sets them beyond their defaults of empty strings, false and zero. baseUrl picks the
 * backend base address by APP_DEBUG, and Api calls it on each request.
 */
package com.zaltabex.libbasecoreui.constants;

/** The app's settings, filled by the application at start. */
public class AppConfigInfo {
    public static final String PAY_CHANNEL_ZFB = "alipay";
    public static final String PAY_CHANNEL_WECHAT = "wechat";

    public static String APPLICATION_ID = "";
    public static String APP_COMPANY = "";
    public static boolean APP_DEBUG;
    public static String APP_NAME = "";
    public static String CHANNEL = "";
    public static int VERSION_CODE;
    public static String ALI_LOGIN_KEY = "";
    public static String WECHAT_APP_ID = "";
    public static String WECHAT_APP_SECRET = "";
    public static String BASE_DEBUG_URL = "";
    public static String BASE_RELEASE_URL = "";
    public static String HTTP_HOST = "";
    public static boolean isShowBuyAgreement;
    public static boolean isShowSubscribeAgreement;
    public static String SUBSCRIBE_AGREEMENT_URL = "";
    public static String PRIVACY_URL = "";
    public static String BUGLY_APPID = "";
    public static boolean offline;

    /** The backend's base address for this build. */
    public static String baseUrl() {
        // APP_DEBUG and both URLs are read on every call, so a change to any of them takes effect
        // on the next request.
        return APP_DEBUG ? BASE_DEBUG_URL : BASE_RELEASE_URL;
    }
}
