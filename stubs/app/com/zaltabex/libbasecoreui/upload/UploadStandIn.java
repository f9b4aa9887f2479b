// Stand-in for the app stores' ad-attribution services, which can't be had here: each store's
// reporter only logs, under its own tag, what it is told.
package com.zaltabex.libbasecoreui.upload;

import android.content.Context;
import android.util.Log;

public class UploadStandIn {
    private final String tag;

    protected UploadStandIn(String tag) {
        this.tag = tag;
    }

    public void openAction(Context context) {
        Log.i(tag, "open");
    }

    public void registerAction(Context context) {
        Log.i(tag, "register");
    }

    public void payAction(Context context, double money) {
        Log.i(tag, "pay " + money);
    }
}
