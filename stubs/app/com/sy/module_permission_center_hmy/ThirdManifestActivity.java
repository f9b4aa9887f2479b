// Stand-in for the permission-center module's third-party sharing list (see PrivacyListActivity).
package com.sy.module_permission_center_hmy;

import android.content.Context;
import android.content.Intent;

public class ThirdManifestActivity extends PrivacyListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ThirdManifestActivity.class));
    }

    @Override
    protected String[] titleAndList() {
        return new String[] {"第三方共享清单", "policyList"};
    }
}
