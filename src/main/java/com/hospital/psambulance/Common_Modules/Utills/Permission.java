/*
 * Asks for the camera permission when it is not yet granted, using request code 2. When it is
 * already granted nothing happens. The answer arrives later in the activity's permission-result
 * callback.
 */
package com.hospital.psambulance.Common_Modules.Utills;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class Permission {

    public static void checkPermissionCamera(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 2);
        }
    }
}
