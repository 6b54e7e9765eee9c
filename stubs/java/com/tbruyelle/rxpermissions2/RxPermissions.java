// Plain stand-in for RxPermissions (com.tbruyelle.rxpermissions2), the system permission dialog: no
// dialog is shown; the user's answer is the permission state the platform holds for the app
// (checkSelfPermission), and a refusal is "ask again" when the platform says to show a rationale.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        this.mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One answer per permission, in the order asked. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.fromArray(permissions)
                .map(name -> isGranted(name)
                        ? new Permission(name, true, false)
                        : new Permission(name, false, mActivity.shouldShowRequestPermissionRationale(name)));
    }
}
