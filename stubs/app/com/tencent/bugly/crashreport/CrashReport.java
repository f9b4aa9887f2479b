// Stand-in for Tencent Bugly's crash reporting, a service whose SDK reaches for its own servers:
// it only logs that it was set up.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    /**
     * Installs no crash handler, unlike Bugly, which does.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "initCrashReport appId=" + appId + " debug=" + isDebug);
    }
}
