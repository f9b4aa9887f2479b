// Stand-in for the Huawei store's ad-attribution reporter (see UploadStandIn).
package com.zaltabex.libbasecoreui.upload.huawei;

import com.zaltabex.libbasecoreui.upload.UploadStandIn;

public class HuaweiUploadUtils extends UploadStandIn {
    private static final HuaweiUploadUtils INSTANCE = new HuaweiUploadUtils();

    private HuaweiUploadUtils() {
        super("HuaweiUpload");
    }

    public static HuaweiUploadUtils getInstance() {
        return INSTANCE;
    }
}
