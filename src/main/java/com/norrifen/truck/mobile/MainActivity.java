/*
 * Hosts the map and navigation screen and runs the startup sequence. onCreate starts a foreground
 * service and lays a touch-swallowing splash over the layout. Each onResume then sends the user to
 * the first-run consent screen, then once to the permission screen, and only after that calls
 * init. init checks for an app update, and updateCallback starts navigation with initNavi unless a
 * forced update is required. When navigation reports success through naviInitListener, the splash
 * is removed and leftover GPS track files are offered. The static initialized flag makes init run
 * once per process; onDestroy clears it and ends the process.
 */
package com.norrifen.truck.mobile;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.truck.service.ForgroundService;
import com.norrifen.ui.app.AppState;
import com.norrifen.umeng.UmengManager;
import com.norrifen.uiapi.ZhNaviUIFactory;
import com.norrifen.uiapi.ZhNaviUIInterface;
import com.norrifen.uiapi.listener.ZhNaviUIInitListener;
import com.norrifen.util.RomUtil;
import com.norrifen.util.Utils;
import com.norrifen.util.message.MessageUtil;
import com.norrifen.util.updateapk.CheckUpdateModel;
import com.norrifen.util.updateapk.CommonDialogUtils;
import com.norrifen.util.updateapk.UpdateApkManager;
import com.norrifen.util.updateapk.ZHNaviApiUtils;

import core.base.lib.config.AppSettings;
import core.base.lib.util.app.AppContext;
import core.base.lib.util.app.StatusBarHelper;

import java.io.File;
import java.io.FilenameFilter;

public class MainActivity extends FragmentActivity  {
    private View splashView;
    /**
     * Static, so it is shared by every instance in the process; init sets it, and onDestroy resets
     * it so a later launch runs init again.
     */
    private static boolean initialized = false;
    /**
     * Starts true so the permission screen can be launched once; onResume clears it on both later
     * paths, so later resumes never launch it again.
     */
    private boolean permissionRequested = true;
    private PermissionManager permissionHelper;
    MyTrackNotifyView trackNotifyView = null;
    public static final int initialValue;
    /**
     * Lifecycle, key and init calls below all go to this one instance from the factory.
     */
    private ZhNaviUIInterface naviUI = ZhNaviUIFactory.getInstance();
    /**
     * Passed to naviUI.init by initNavi; only initSuccess moves the startup forward, while failure
     * and start are only logged.
     */
    private ZhNaviUIInitListener naviInitListener = new ZhNaviUIInitListener() {
        @Override
        public void initFailed(int err, String message) {
            Log.i("freeze","MainActivity initFailed "+err);
        }

        @Override
        public void initStart() {
            Log.i("freeze","MainActivity initStart ");
        }

        @Override
        public void initSuccess() {

            // The splash is removed first, so the track prompt added next to nav_fl is not hidden
            // under it.
            hideSplash(MainActivity.this);
            showTrackRecords(MainActivity.this);
            Log.i("freeze","MainActivity initSuccess ");
        }
    };

    /**
     * Receives the result of checkAppVersion in init; its onFail and non-forced onSuccess branches
     * are the only places that call initNavi.
     */
    private NetResultCallback updateCallback = new NetResultCallback() {
        @Override
        public void onFail(boolean backCode, int code, String msg) {

            // A failed check does not block the app: navigation starts anyway and any pending
            // update or install messages are dropped.
            initNavi(MainActivity.this);
            MessageUtil.getInstance().removeSystemUpdateMessage();
            MessageUtil.getInstance().removeSystemInstallMessage();
        }

        @Override
        public void onSuccess(Object result) {
            CheckUpdateModel updateModel = (CheckUpdateModel) result;
            // On the forced path navigation is not started from here, so the splash stays over the
            // map.
            if (updateModel.isForceUpdate()) {
                // When this returns true, it has already found and handled a local update file, so
                // the generic force-update dialog is skipped.
                if(UpdateApkManager.getInstance().checkLocalFileShowDialog(getStoragePath(), "FenmeRex",updateModel))
                {
                    return;
                }
                CommonDialogUtils.showForceUpdateDialog();
            } else {
                // An optional update lets navigation start at once and only records an update
                // message.
                initNavi(MainActivity.this);
                MessageUtil.getInstance().addSystemUpdateMessage();
            }

        }
    };

    /**
     * Pins fontScale to 1.0 so the system font size setting does not resize text; for example, a
     * user scale of 1.3 is rewritten to 1.0 before the resources are returned.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();

        if(resources != null && resources.getConfiguration().fontScale != 1.0f){
            Configuration newConfig = resources.getConfiguration();
            newConfig.fontScale = 1.0f;
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Static and takes the activity explicitly so the listener callbacks can call it; safe to
     * repeat, since splashView is nulled after the first removal.
     */
    static void hideSplash(MainActivity context) {
        if (context.splashView != null) {
            ViewGroup navFl = context.findViewById(R.id.nav_fl);
            // Clearing the background drops the splash drawable before the view is detached.
            context.splashView.setBackgroundResource(0);
            navFl.removeView(context.splashView);
            context.splashView = null;
        }

        // Portrait state switches orientation to follow the sensor once the splash is gone.
        if (AppState.isPortrait()) {
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    /**
     * Offers leftover track files from "<storage>/FenmeRex/navidata/gpstracking" whose names end
     * in .info or .nmea. Nothing is shown when that folder is absent or holds no match.
     */
    static void showTrackRecords(MainActivity context) {
        String dir = context.getStoragePath() + "/FenmeRex/navidata";
        File pathFile = new File(dir + File.separator + "gpstracking");
        if (!pathFile.exists()) {
            return;
        }
        ViewGroup navFl = context.findViewById(R.id.nav_fl);
        // The matching names are stored in shared AppState as well as handed to the view, so other
        // code can read the same list.
        AppState.trackFileNames = pathFile.list(new MainActivity.TrackFileFilter());
        if (AppState.trackFileNames.length > 0) {
            // Built on the current top activity, which onCreate sets to this activity.
            context.trackNotifyView = new MyTrackNotifyView(AppContext.getTopActivity());
            context.trackNotifyView.setData(AppState.trackFileNames);
            context.trackNotifyView.setOkListener(new GpsLogClickListener(context, navFl));
            context.trackNotifyView.setCancelListener(new RemoveViewClickListener(context, navFl));
            navFl.addView(context.trackNotifyView);
        }
    }

    /**
     * The storage path and the "FenmeRex" folder name must match those used by showTrackRecords
     * and by the local update-file check.
     */
    static void initNavi(MainActivity activity) {
        // Must run after onCreate, since getStoragePath needs permissionHelper and the container
        // view must be in the inflated layout.
        activity.naviUI.init(activity,
                R.id.navi_container,
                activity.getString(R.string.start_address), activity.getString(R.string.car_photo),
                "","",
                activity.getStoragePath(),
                "FenmeRex",
                activity.naviInitListener,
                null);
    }

    /**
     * Runs at most once per process because of the static flag; onResume and
     * onRequestPermissionsResult may both call it.
     */
    private void init() {
        Log.i("freeze","MainActivity isInited "+initialized);
        if (initialized) return;
        else initialized = true;
        UmengManager.getInstance();
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
        AppState.pendingSync = false;
        //只有同意隐私声明之后才请求检查app版本更新
        String version = Utils.getAppVersion(MainActivity.this);
        // The result arrives asynchronously in updateCallback, which decides whether navigation
        // starts.
        ZHNaviApiUtils.getInstance().checkAppVersion(this, "com.fenmerex.truck.mobile",
                "T304_FDHCTSJDH",version,updateCallback);
        Log.i("freeze","MainActivity checkAppVersion called ");

    }

    /**
     * Needs permissionHelper, so it is valid only after onCreate; the result decides where
     * showTrackRecords and the navigation library look for data.
     */
    final String getStoragePath() {
        // Without write permission the app-specific folders are used, which need no storage
        // permission.
        if (permissionHelper.lacksPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Context ctxt = AppContext.getAppContext();
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    || !Environment.isExternalStorageRemovable()) {
                // Chosen when external storage is mounted or is built in (not removable);
                // otherwise internal files are used.
                File extFile = ctxt.getExternalFilesDir(null);
                return extFile.getPath();
            } else {
                return ctxt.getFilesDir().getPath();
            }
        } else {
            // With write permission, the shared external storage root is used when it is mounted,
            // and internal storage otherwise.
            File appDir = null;
            if (Environment.getExternalStorageState().equals(
                    android.os.Environment.MEDIA_MOUNTED)) {
                appDir = Environment.getExternalStorageDirectory();
            } else {
                appDir = AppContext.getAppContext().getFilesDir();
            }
            return appDir.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the theme applies when the window is created.
        setTheme(R.style.AppTheme);

        Intent serviceIntent = new Intent(AppContext.getAppContext(), ForgroundService.class);
        // From Android O on, a background-started service must be started as a foreground service,
        // and the platform expects it to promote itself shortly after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppContext.getAppContext().startForegroundService(serviceIntent);
        } else {
            AppContext.getAppContext().startService(serviceIntent);
        }

        // On Lollipop and later, the layout draws under the status bar and the bar is made
        // transparent; on KitKat, a translucent status flag plus StatusBarHelper is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(winParams);
            }
            StatusBarHelper statusBarHelper = new StatusBarHelper(this);
            statusBarHelper.setTranslucent(true);
            statusBarHelper.setStatusBarColor(Color.TRANSPARENT);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_main_activity);
        // Added after setContentView so it sits above the navigation layout in nav_fl at full
        // size.
        splashView = new View(this);
        // the splash covers the map until navigation is ready and swallows touches
        splashView.setOnTouchListener((v, event) -> true);
        splashView.setBackgroundResource(R.drawable.splash);
        ViewGroup navFl = findViewById(R.id.nav_fl);
        navFl.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Registered so showTrackRecords and StartWarningActivity can reach this activity through
        // AppContext.
        AppContext.setTopActivity(MainActivity.this);
        // Must be set here, before the first onResume reads it.
        permissionHelper = PermissionManager.getInstance();
        Log.i("freeze","MainActivity oncreate");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The lifecycle callbacks forward to naviUI; onResume forwards only after startup has
        // passed the consent and permission checks.
        naviUI.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cleanup on destroy: a fixed notification id is cancelled and the service is stopped,
        // then the flag is reset before the process exits.
        NotificationManager notificationManager = (NotificationManager) AppContext.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(123);
        Intent serviceIntent = new Intent(AppContext.getAppContext(), ForgroundService.class);
        AppContext.getAppContext().stopService(serviceIntent);
        initialized = false;
        System.exit(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Navigation gets the first chance at every key; only unhandled keys reach the back
        // handling.
        if (naviUI.onKeyDown(keyCode,event)) {
            return true;
        }
        // Back closes the activity and ends the whole process instead of leaving it in the
        // background.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.finish();
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        naviUI.onPause();
        UmengManager.getInstance();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // i tracks the position in permissions that matches each grant result; only the first
        // denied permission is passed to markRequested.
        int i = 0;
        for (int result : grantResults) {
            if (PackageManager.PERMISSION_DENIED == result) {
                permissionHelper.markRequested(permissions[i]);
                break;
            }
            ++i;
        }
        // Permissions granted from here start init directly, without waiting for the next
        // onResume.
        if (permissionHelper.isAllGranted()) {
            init();
        }
    }

    @Override
    protected void onResume() {
        Log.i("freeze","MainActivity onResume");
        super.onResume();
        // Defaults to true, so a fresh install shows the consent screen; StartWarningActivity
        // writes false when the user agrees.
        boolean isFistStart = getSharedPreferences("first_start_9_3_2", Context.MODE_PRIVATE).getBoolean("isFistStart", true);
        Log.i("freeze","MainActivity isFistStart "+isFistStart);
        if(isFistStart){
            Intent intent = new Intent();
            intent.setClass(this, StartWarningActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (permissionRequested && !permissionHelper.isAllGranted()) {
            Log.i("freeze","MainActivity getpermission ");
            permissionRequested = false;
            Intent intent = new Intent();
            intent.setClass(this, PermissionActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else {
            permissionRequested = false;
            init();
            naviUI.onResume();
            UmengManager.getInstance();
            MobclickAgent.onResume(this);
            // From Android N on, the background dialog is shown once while the preference is true,
            // then the preference is cleared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (AppSettings.backgroundPref.getValue()) {
                    RomUtil.showBackgroundDialog(false, 0);
                    AppSettings.backgroundPref.setValue(false);
                }
            }
        }

    }
    @Override
    protected void onStop() {
        super.onStop();
        naviUI.onStop();
    }

    private static class TrackFileFilter implements FilenameFilter {
        @Override
        public boolean accept(File dir, String name) {
            // Case-sensitive suffix match: "a.nmea" passes, while "a.NMEA" and "a.nmea.bak" do
            // not.
            return name.endsWith(".info") || name.endsWith(".nmea");
        }
    }
    static {
        initialValue = 0;
    }
}
