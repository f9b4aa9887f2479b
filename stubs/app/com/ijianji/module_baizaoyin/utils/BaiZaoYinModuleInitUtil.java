// Stand-in for the white-noise module's start-up; that module is not part of this project.
package com.ijianji.module_baizaoyin.utils;

import android.app.Application;
import android.util.Log;

public class BaiZaoYinModuleInitUtil {
    public static void init(Application application) {
        Log.i("BaiZaoYin", "init " + application.getPackageName());
    }
}
