// Stand-in for the permission-center module's route index, the class ARouter's annotation
// processor writes for that module and ARouter finds at start.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

public class ARouter$$Root$$PermissionCenter implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("PermissionCenter", ARouter$$Group$$PermissionCenter.class);
    }
}
