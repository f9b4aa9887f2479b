// Stand-in for the ad SDK module's switch manager, which can't be had here: it only logs.
package com.sy.module_ad_switch_manager;

import android.app.Activity;
import android.util.Log;

public class AdSwitchManger {
    public static void preloadAds(Activity activity) {
        Log.i("AdSwitchManger", "preloadAds");
    }

    public static void showSplashEye(Activity activity) {
        Log.i("AdSwitchManger", "showSplashEye");
    }
}
