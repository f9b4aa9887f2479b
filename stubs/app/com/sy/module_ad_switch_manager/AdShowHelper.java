// Stand-in for the ad SDK module's ads, which can't be had here: a plain "广告" placeholder takes
// an ad's place, only for a user who is not VIP while the ad switch is on.
package com.sy.module_ad_switch_manager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdShowHelper {
    public static void showInsertAd(boolean isVip, boolean adSwitch, Activity activity, String tag, Object listener) {
        if (isVip || !adSwitch) return;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder(activity, tag));
        dialog.show();
    }

    public static void showBannerAd(boolean isVip, boolean adSwitch, Activity activity, FrameLayout container, String tag) {
        if (isVip || !adSwitch) return;
        container.removeAllViews();
        container.addView(placeholder(activity, tag));
    }

    private static TextView placeholder(Activity activity, String tag) {
        TextView view = new TextView(activity);
        view.setText("广告");
        view.setTag(tag);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinHeight(150);
        view.setMinWidth(300);
        return view;
    }
}
