/*
 * Startup task that initialises the native map environment, then the navigation and FD logic
 * singletons, and finishes synchronously. Before initialising, it compares the installed version
 * code with the one stored in version.dat beside the app's files directory. If that file is
 * missing or holds a lower code, the task deletes the cache index database, records the new code
 * and removes the datastore directory under appPath.
 */
package com.norrifen.truck.sdk.app.startup;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.welvivik.api.navi.MapNavi;
import com.ellaza.android.logic.FDLogic;
import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.NativeEnvParams;
import com.norrifen.truck.sdk.util.MainHandler;

import common.base.app.util.BundleHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * <p>描述:初始化 NativeEnv
 */
public class NativeEnvInitTask extends StartupTask {

    @Override
    public void doRun() {
        DisplayMetrics metrics = MainHandler.getResources().getDisplayMetrics();

        String appPath = MainHandler.appPath;
        NativeEnvParams params = new NativeEnvParams(
                appPath, "qyfw", metrics.densityDpi,
                "YOUR_AUTH_KEY", new NativeEnv.AuthCallback() {
            @Override
            public void onSdkAuthComplete(int error) {
            }

            @Override
            public void onDataAuthComplete(int error) {
            }
        });
        params.packetLoc = 0;
        // Uses the parent of getFilesDir(), which is the app's data directory, not files/ itself.
        String path = MainHandler.getContext().getFilesDir().getParent() + "/version.dat";
        File versionFile = new File(path);
        Context context = MainHandler.getContext();
        // Stays 0 if the package lookup throws.
        int currentVersionCode = 0;
        try {
            currentVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

        } catch (Exception e) {
        }

        if (versionFile.exists()) {
            BufferedReader bufferedReader = null;
            // Stays -1 when the first line is empty or missing, so any installed code of 0 or more
            // triggers a reset.
            int fileVersioinCode = -1;
            try {
                bufferedReader = new BufferedReader(new FileReader(path));
                String code = bufferedReader.readLine();
                if (!TextUtils.isEmpty(code)) {
                    fileVersioinCode = Integer.parseInt(code);
                }
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (IOException e) {
                }
            }
            // For example, stored 12 with installed 13 resets the cache; installed 12 or lower
            // keeps it.
            if (currentVersionCode > fileVersioinCode) {
                deleteCacheIndex(appPath);
                writeVersion(currentVersionCode, path);
                clearDataStore(appPath);
            }
        } else {
            // A missing version file is treated like an upgrade and gets the same reset.
            deleteCacheIndex(appPath);
            writeVersion(currentVersionCode, path);
            clearDataStore(appPath);
        }
        // Runs after the version check, so the cleanup happens before the native environment is
        // initialised.
        NativeEnv.init(MainHandler.getContext(), params);
        NativeEnv.setLogLevel(12);
        MapNavi.getInstance();

        FDLogic.getInstance().init();


        // Finishes synchronously; on the main thread, the next task starts from inside this call.
        finish();
    }

    private void clearDataStore(String dataDirPath) {
        if (!TextUtils.isEmpty(dataDirPath)) {
            String storePath = BundleHelper.concat(dataDirPath, "userdata/datastore");
            deleteRecursively(new File(storePath));
        }
    }

    /**
     * Deletes children before the directory itself, because File.delete fails on a non-empty
     * directory. Returns false if f is missing or cannot be listed; child results are ignored, so
     * the return value reflects only the final delete.
     */
    static boolean deleteRecursively(File f) {
        if (!f.exists()) {
            return false;
        }
        if (f.isDirectory()) {
            File[] childes = f.listFiles();
            if (childes == null) {
                return false;
            }
            for (File file : childes) {
                deleteRecursively(file);
            }
        }
        return f.delete();
    }

    private void deleteCacheIndex(String dataDirPath) {
        if (!TextUtils.isEmpty(dataDirPath)) {
            String path = BundleHelper.concat(dataDirPath, "userdata/cache/index.db");
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Overwrites the file with the code as decimal text, so 13 is written as "13"; an IOException
     * is only printed.
     */
    private void writeVersion(int currentVesion, String fileName) {
        FileWriter writer;
        try {
            writer = new FileWriter(fileName);
            writer.write(currentVesion + "");
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
