// Stand-in for the Xiaomi store's ad-attribution reporter (see UploadStandIn).
package com.zaltabex.libbasecoreui.upload.xiaomi;

import com.zaltabex.libbasecoreui.upload.UploadStandIn;

public class XiaomiUploadUtils extends UploadStandIn {
    private static final XiaomiUploadUtils INSTANCE = new XiaomiUploadUtils();

    private XiaomiUploadUtils() {
        super("XiaomiUpload");
    }

    public static XiaomiUploadUtils getInstance() {
        return INSTANCE;
    }
}
