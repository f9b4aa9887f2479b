// Stand-in for the Oppo store's ad-attribution reporter (see UploadStandIn).
package com.zaltabex.libbasecoreui.upload.oppo;

import com.zaltabex.libbasecoreui.upload.UploadStandIn;

public class OppoUploadUtils extends UploadStandIn {
    private static final OppoUploadUtils INSTANCE = new OppoUploadUtils();

    private OppoUploadUtils() {
        super("OppoUpload");
    }

    public static OppoUploadUtils getInstance() {
        return INSTANCE;
    }
}
