package com.zaltabex.libbasecoreui.constants;

/** The codes of the app's EventBus events. */
public class EventBusConstants {
    /**
     * Subscribers tell events apart by code alone, so each value must stay distinct.
     */
    public static final int REGISTER_SUCCESS = 1001;
    public static final int LOGIN_SUCCESS = 1002;
    public static final int LOGIN_OUT = 1003;
    public static final int DELETE_USER = 1004;
    public static final int UPDATE_USER_INFO = 1005;
}
