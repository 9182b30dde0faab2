/*
 * Stand-in for the media picker library's PermissionUtils (com.quexin.pickmedialib.permission),
 * which no registry serves: runs the action when every permission is held, else asks for the
 * missing ones (the user repeats the action once they are granted). From Android 11 the shared
 * storage permissions are not needed to write one's own pictures, so they count as held.
 */
package com.quexin.pickmedialib.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * @param label what the permissions are for, as the caller names it
     */
    public static void requestPermissions(Activity activity, String label, Runnable onGranted,
                                          String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            boolean storage = Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission);
            if (!(storage && Build.VERSION.SDK_INT >= 30)
                    && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onGranted.run();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        }
    }
}
