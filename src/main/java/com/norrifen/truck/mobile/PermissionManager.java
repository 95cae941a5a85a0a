/*
 * Tracks the app's runtime permissions as an array of items. Each item holds a name, a display
 * label, a granted flag refreshed from the system, and a requested flag set through markRequested.
 * The set depends on SDK level (Android Q adds background location) and on AppFlags, which can
 * drop the location or storage entries. requestPermissions shows a go-to-settings dialog through
 * the callback's PermissionActivity when an item was already requested and is still denied.
 * Otherwise it asks the system for every item that is neither granted nor requested. One shared
 * instance is created lazily from the application context.
 */
package com.norrifen.truck.mobile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import core.base.lib.ui.dialog.ConfirmDialog;
import core.base.lib.util.app.AppContext;
import core.base.lib.util.app.AppFlags;

/*
    PermissionManager 采用简单实现来跟踪当前授权状态
 */

/**
 * 全局权限管理器
 *
 */
public class PermissionManager {
    /**
     * Filled once in the constructor, with one slot per permission left after AppFlags filtering.
     */
    private PermissionItem[] items;
    private final Context context;
    /**
     * requestPermissions casts this to PermissionActivity.RationaleCallback to reach the activity
     * that hosts the dialog.
     */
    private PermissionCallback callback;

    /**
     * Order matters: the constructor skips entries by index, with 0 for location, 2 for storage
     * and, on Q, 3 for background location.
     */
    static final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    static final String[] ANDROID_Q_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };

    /**
     * Labels line up with the permission arrays by index. requestPermissions compares labels
     * against index 0 and ANDROID_Q_LABELS[3] to choose the dialog text.
     */
    static final String[] BASIC_LABELS = new String[]{
            "定位",
            "手机状态",
            "存储",
    };

    static final String[] ANDROID_Q_LABELS = new String[]{
            "定位",
            "手机状态",
            "存储",
            "后台定位",
    };

    static PermissionManager instance = null;

    /**
     * The first call builds the instance from the application context, so it keeps no activity
     * reference.
     */
    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager(AppContext.getApplication().getApplicationContext());
        }

        return instance;
    }

    /**
     * Has no methods; requestPermissions casts whatever is set here to
     * PermissionActivity.RationaleCallback.
     */
    public interface PermissionCallback {
    }

    public class PermissionItem {
        String name;
        boolean granted;
        String label;
        boolean requested;
    }

    public PermissionManager(Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        String[] inPermissions;
        String[] inLabels;
        this.context = context;

        if (sdkVersion >= Build.VERSION_CODES.Q) {
            inPermissions = ANDROID_Q_PERMISSIONS;
            inLabels = ANDROID_Q_LABELS;
        } else {
            inPermissions = BASIC_PERMISSIONS;
            inLabels = BASIC_LABELS;
        }

        // Example: on Q with location disabled and storage enabled, 4 - 1 - 1 = 2 items remain
        // (phone state, storage). Below Q with both disabled, 3 - 1 - 1 = 1 item remains (phone
        // state).
        int length = inPermissions.length;

        if (AppFlags.storageEnabled == false) {
            length--;
        }

        if (AppFlags.locationEnabled == false) {
            length--;
            if (sdkVersion >= Build.VERSION_CODES.Q) {
                length--;
            }
        }

        items = new PermissionItem[length];
        int itemscount = 0;
        // The skip rules must agree with the decrements above, or the array would be under- or
        // over-filled.
        for (int i = 0; i < inPermissions.length; i++) {
            if (!(AppFlags.locationEnabled) &&
                    ((sdkVersion >= Build.VERSION_CODES.Q && (i == 0 || i == 3))
                            || (sdkVersion < Build.VERSION_CODES.Q && i == 0))) {
                continue;
            }

            if (!(AppFlags.storageEnabled) &&
                    (i == 2)) {
                continue;
            }

            items[itemscount] = new PermissionItem();
            items[itemscount].granted = false;
            items[itemscount].requested = false;
            items[itemscount].name = inPermissions[i];
            items[itemscount].label = inLabels[i];
            itemscount++;
        }

        refreshGrantedState();
    }

    private void refreshGrantedState() {
        for (PermissionItem item : items) {
            if (lacksPermission(item.name)) {
                item.granted = false;
            } else {
                item.granted = true;
            }
        }
    }

    /**
     * Re-reads system state first, so a permission revoked in settings is noticed. An empty items
     * array returns true.
     */
    public boolean isAllGranted() {
        refreshGrantedState();

        for (PermissionItem item : items) {
            if (!item.granted) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when the system check reports PERMISSION_DENIED.
     */
    public boolean lacksPermission(String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true when there is nothing to ask for (below M, or everything granted). Returns
     * false when a dialog or system request was started, or when nothing unrequested remains.
     */
    public boolean requestPermissions(Activity activity) {
        //requestPermissions 弹出权限设置对话框并设置权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isAllGranted()) {
                return true;
            }

            /*
                1.判断哪些权限尚未被授权,如果有则弹出请求
                2.如果满足权限授权已被禁止,显示自己的告知对话框
            */
            for (PermissionItem item : items) {
                // An item that was requested but is still not granted sends the user to settings
                // instead of prompting again. Only the first such item gets a dialog, and false is
                // returned even when no callback is set.
                if (!item.granted && item.requested) {
                    if (callback != null) {
                        String label = item.label;
                        PermissionActivity.RationaleCallback rationale = (PermissionActivity.RationaleCallback) callback;
                        PermissionActivity permissionActivity = rationale.activity;
                        permissionActivity.dialog = new ConfirmDialog(permissionActivity);
                        // Location has the same label on both SDK branches, so comparing with
                        // BASIC_LABELS[0] matches it at any level.
                        if (label.equals(BASIC_LABELS[0])) {
                            rationale.activity.dialog.setTitle("打开定位，获取更精准路线");
                            rationale.activity.dialog.setMessage("1.点击设置，进入货车通应用信息页\n2.选中“定位”\n3.点击“始终允许”");
                            rationale.activity.dialog.setNegativeText("不开定位");
                            rationale.activity.dialog.setPositiveText("去设置");
                        } else if (label.equals(ANDROID_Q_LABELS[3])) {
                            rationale.activity.dialog.setTitle("获取" + label
                                    + "权限失败,将导致后台或者息屏无法定位，请将定位权限设置为“始终允许”");
                            rationale.activity.dialog.setMessage("");
                            rationale.activity.dialog.setNegativeText("取消");
                            rationale.activity.dialog.setPositiveText("去设置");
                        } else {
                            rationale.activity.dialog.setTitle("获取" + label
                                    + "权限失败,将导致部分功能无法正常使用，请去设置页面手动授权");
                            rationale.activity.dialog.setMessage("");
                            rationale.activity.dialog.setNegativeText("取消");
                            rationale.activity.dialog.setPositiveText("去设置");
                        }
                        rationale.activity.dialog.setNegativeListener(new ExitDialogListener(rationale));
                        rationale.activity.dialog.setPositiveListener(new AppSettingsDialogListener(rationale));
                        rationale.activity.dialog.create().show();
                    }
                    return false;
                }
            }

            // First counts the items so the array has exact size, then fills it in the same order.
            int requested = 0;
            for (PermissionItem item : items) {
                if (!item.granted && !item.requested) {
                    requested++;
                }
            }

            if (requested == 0) {
                return false;
            }

            String[] permissions = new String[requested];

            int i = 0;
            for (PermissionItem item : items) {
                if (!item.granted && !item.requested) {
                    permissions[i++] = item.name;
                }
            }
            // Request code 0. This does not set requested; markRequested must be called
            // afterwards, or the next call prompts the system again instead of showing the dialog.
            ActivityCompat.requestPermissions(activity,
                    permissions,
                    0);

            return false;
        }
        return true;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    /**
     * Matches by name; a name that is not in items changes nothing.
     */
    public void markRequested(String requestedPermission) {
        for (PermissionItem item : items) {
            if (requestedPermission.equals(item.name)) {
                item.requested = true;
            }
        }
    }
}
