/*
 * Finds class names under a package by asking the class loader for every root that holds the
 * package's path. It walks directory roots recursively and reads jar roots entry by entry. The
 * names are returned sorted, each in dotted form. The Context argument is not used.
 */
package com.zaltabex.shadows;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter scans the app's dex files for generated route classes; under Robolectric there is no dex,
 * so this returns the classes of {@code packageName} (and sub-packages) found on the JVM class path
 * (directories such as target/classes, and jars).
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // Example: "a.b.routes" becomes "a/b/routes", the form that resource lookups and jar entry
        // names use.
        String dir = packageName.replace('.', '/');
        // The TreeSet keeps one copy of a name found in several roots and returns the names
        // sorted.
        Set<String> names = new TreeSet<>();
        ClassLoader cl = ShadowARouterClassUtils.class.getClassLoader();
        // Each match is one root, either a directory on the class path or a jar, that contains
        // this path.
        Enumeration<URL> urls = cl.getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // URL paths are percent-encoded (a space appears as %20), so the path is decoded
                // before it is turned into a File.
                File root = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8.name()));
                collect(root, packageName, names);
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection c = (JarURLConnection) url.openConnection();
                // Without caching, getJarFile returns a JarFile of its own, so closing it here
                // does not close a JarFile shared with other users.
                c.setUseCaches(false);
                try (JarFile jar = c.getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(dir + "/") && n.endsWith(".class")) {
                            // The "dir/" prefix also takes sub-packages. Example:
                            // "a/b/routes/X$Y.class" becomes "a.b.routes.X$Y", so nested classes
                            // are included.
                            names.add(n.substring(0, n.length() - ".class".length()).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return names;
    }

    /**
     * pkg always holds the dotted name of dir, which grows by one segment on each descent. A null
     * from listFiles (not a directory, or a read error) adds nothing. The 6 is the length of
     * ".class".
     */
    private static void collect(File dir, String pkg, Set<String> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) collect(f, pkg + "." + f.getName(), out);
            else if (f.getName().endsWith(".class")) out.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
        }
    }
}
