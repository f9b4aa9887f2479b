// Stand-in for the permission-center module's route group (see ARouter$$Root$$PermissionCenter).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sy.module_permission_center_hmy.PrivacySettingActivity;
import java.util.Map;

public class ARouter$$Group$$PermissionCenter implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY,
                PrivacySettingActivity.class, "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY", "PermissionCenter", null, -1, -2147483648));
    }
}
