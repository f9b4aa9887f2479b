// Stand-in for the Honor store's ad-attribution reporter (see UploadStandIn).
package com.zaltabex.libbasecoreui.upload.honor;

import com.zaltabex.libbasecoreui.upload.UploadStandIn;

public class HonorUploadUtils extends UploadStandIn {
    private static final HonorUploadUtils INSTANCE = new HonorUploadUtils();

    private HonorUploadUtils() {
        super("HonorUpload");
    }

    public static HonorUploadUtils getInstance() {
        return INSTANCE;
    }
}
