package com.zaltabex.shadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import java.lang.ref.WeakReference;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * ARouter keeps its "initialised" flags, its Context and its route/provider tables in statics, and
 * Robolectric reuses the sandbox class loader (so those statics) across tests and test classes while
 * creating a new Application for every test. Without this, ARouter.init(newApp) is a no-op after the
 * first test and navigation() starts activities through the previous test's Application (invisible to
 * shadowOf(currentApp)). This re-runs the real init whenever it is called with a different Application.
 */
@Implements(className = "com.alibaba.android.arouter.launcher.ARouter", isInAndroidSdk = false)
public class ShadowARouter {
    /**
     * The reference is weak so a finished test's Application is not kept alive. Identity, not
     * equals, decides whether to reset.
     */
    private static WeakReference<Application> initialisedWith = new WeakReference<>(null);

    @Implementation
    protected static void init(Application application) {
        if (initialisedWith.get() != application) {
            // This is the sandbox class loader, the one the app's ARouter classes are loaded in.
            ClassLoader cl = ShadowARouter.class.getClassLoader();
            // Both hasInit flags go false and Warehouse is cleared, so the real init below loads
            // the routes afresh for the new Application.
            ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(cl, "com.alibaba.android.arouter.launcher.ARouter"), "hasInit", false);
            ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(cl, "com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
            ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(cl, "com.alibaba.android.arouter.core.Warehouse"), "clear");
            initialisedWith = new WeakReference<>(application);
        }
        // This runs on every call. With the same Application nothing was reset, and the real init
        // handles it as usual.
        reflector(ARouterReflector.class).init(application);   // the real ARouter.init
    }

    @ForType(className = "com.alibaba.android.arouter.launcher.ARouter", direct = true)
    interface ARouterReflector {
        @Static void init(Application application);
    }
}
