package com.lanteza.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.greecefcu.imobile.R;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.utils.DynatraceEventConstants;

/**
 * Asks for the runtime permissions the app's features need. What a feature does once it holds the
 * permission runs at once when it is already granted, otherwise when the user grants it; a refusal
 * is explained in a dialog.
 */
public class RuntimePermissionUtils {
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 3001;
    private static final int REQUEST_CAMERA = 3002;
    private static final int REQUEST_LOCATION = 3003;
    private static final int REQUEST_CALL_PHONE = 3004;
    private static final int REQUEST_READ_CONTACTS = 3005;
    private static final int REQUEST_NOTIFICATIONS = 3006;
    /** The request code of the contact picker, whose result MainActivity reads. */
    private static final int PICK_CONTACT = 2002;

    private final AlertDialogManager mAlertDialogManager;
    private final SparseArray<Runnable> mPendingActions = new SparseArray<>();

    public RuntimePermissionUtils(AlertDialogManager alertDialogManager) {
        mAlertDialogManager = alertDialogManager;
    }

    public void requestWriteExternalStoragePermission(Activity activity, Runnable onGranted) {
        request(activity, REQUEST_WRITE_EXTERNAL_STORAGE, onGranted, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void requestCameraPermission(Activity activity, Runnable onGranted) {
        request(activity, REQUEST_CAMERA, onGranted, Manifest.permission.CAMERA);
    }

    public void requestLocationPermission(Activity activity, Runnable onGranted) {
        request(activity, REQUEST_LOCATION, onGranted, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Calls the tel: address once the permission is held. */
    public void requestCallPhonePermission(Activity activity, String url) {
        request(activity, REQUEST_CALL_PHONE,
                () -> activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(url))),
                Manifest.permission.CALL_PHONE);
    }

    /** Opens the contact picker once the permission is held. */
    public void requestReadContactsPermission(Activity activity) {
        request(activity, REQUEST_READ_CONTACTS,
                () -> activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                        PICK_CONTACT),
                Manifest.permission.READ_CONTACTS);
    }

    public void requestNotificationPermission(Fragment fragment) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATIONS);
        }
    }

    public void handlePermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Runnable onGranted = mPendingActions.get(requestCode);
        if (onGranted == null) {
            return;
        }
        mPendingActions.remove(requestCode);
        if (allGranted(grantResults)) {
            onGranted.run();
        } else {
            mAlertDialogManager.createDialogWithOneBtn(activity, activity.getString(R.string.permission_denied_title),
                    activity.getString(R.string.permission_denied_message), DynatraceEventConstants.ALERT_UNDEFINED);
        }
    }

    private void request(Activity activity, int requestCode, Runnable onGranted, String... permissions) {
        int[] grants = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            grants[i] = ContextCompat.checkSelfPermission(activity, permissions[i]);
        }
        if (allGranted(grants)) {
            onGranted.run();
        } else {
            mPendingActions.put(requestCode, onGranted);
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    private static boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return grantResults.length > 0;
    }
}
