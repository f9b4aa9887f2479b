package com.zaltabex.libbasecoreui.constants;

/** The texts the agreements are built from, filled by the application at start. */
public class PrivacyConstantsUtils {
    /**
     * Empty until the application fills them. SubscribeDialog shows vipDesc as it stands.
     */
    public static String appName = "";
    public static String companyName = "";
    public static String vipContent = "";
    public static String vipDesc = "";
    public static String applicationId = "";
    public static String channelId = "";

    public enum ProtocolType {
        BUY_PROTOCOL,
        SUBSCRIBE_PROTOCOL
    }
}
