/*
 * Runs the runtime permission request on a bare screen that the back key cannot leave. On every
 * resume it asks PermissionManager to request permissions after a 10 ms delay, and finishes when
 * the manager reports success. It also finishes from the system result callback once all are
 * granted. It registers a RationaleCallback with the manager on create and clears it on destroy.
 */
package com.norrifen.truck.mobile;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import core.base.lib.ui.dialog.ConfirmDialog;
import core.base.lib.util.app.AppContext;

public class PermissionActivity extends AppCompatActivity {
    ConfirmDialog dialog = null;

    private LinearLayout rootLayout;

    private PermissionManager permissionHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_main);
        rootLayout = findViewById(R.id.root_layout);
        permissionHelper = PermissionManager.getInstance();
        permissionHelper.setCallback(new RationaleCallback(this));
    }

    /**
     * The callback PermissionManager casts back to reach this activity for the rationale dialog.
     */
    static class RationaleCallback implements PermissionManager.PermissionCallback {
        /**
         * Gives the callback access to the activity; onDestroy calls setCallback(null), so the
         * manager does not keep the finished activity.
         */
        final PermissionActivity activity;

        RationaleCallback(PermissionActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping the background and the callback releases references before the activity goes
        // away.
        rootLayout.setBackground(null);
        permissionHelper.setCallback(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed, so the user cannot skip the permission step with it.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Turns off the exit animation when this screen leaves.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int i = 0;
        // Marks only the first denied permission; the screen finishes only when everything is
        // granted, and otherwise the next resume requests again.
        for (int result : grantResults) {
            if (PackageManager.PERMISSION_DENIED == result) {
                permissionHelper.markRequested(permissions[i]);
                break;
            }
            ++i;
        }
        if (permissionHelper.isAllGranted()) {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted with a short delay on the shared main handler instead of run directly in
        // onResume; a true result means nothing more is needed and the screen closes.
        AppContext.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (permissionHelper.requestPermissions(PermissionActivity.this)) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            }
        }, 10);

    }


}
