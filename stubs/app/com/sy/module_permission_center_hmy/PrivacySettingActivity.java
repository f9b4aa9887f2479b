// Stand-in for the permission-center module's privacy setting screen (its route
// "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY"): it shows the app's privacy policy page.
package com.sy.module_permission_center_hmy;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;

public class PrivacySettingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(AppConfigInfo.PRIVACY_URL);
    }
}
