// Stand-in for the Vivo store's ad-attribution reporter (see UploadStandIn).
package com.zaltabex.libbasecoreui.upload.vivo;

import com.zaltabex.libbasecoreui.upload.UploadStandIn;

public class VivoUploadUtils extends UploadStandIn {
    private static final VivoUploadUtils INSTANCE = new VivoUploadUtils();

    private VivoUploadUtils() {
        super("VivoUpload");
    }

    public static VivoUploadUtils getInstance() {
        return INSTANCE;
    }
}
