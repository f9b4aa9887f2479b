// Stand-in for the permission-center module's list of what is collected and why (see
// PrivacyListActivity).
package com.sy.module_permission_center_hmy.collectlist;

import android.content.Context;
import android.content.Intent;
import com.sy.module_permission_center_hmy.PrivacyListActivity;

public class PersonInfoCollectionListActivity extends PrivacyListActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonInfoCollectionListActivity.class));
    }

    @Override
    protected String[] titleAndList() {
        return new String[] {"个人信息收集清单", "permissionDescription"};
    }
}
