/*
 * Keeps the truck weight and size policy file in step with the server and parses it. policyGetter
 * fetches a PolicyBean and writes it with policyWrite only when verComp finds its version newer
 * than the one TruckPolicy holds, then has TruckPolicy reload. policyRead loads the file from the
 * app data directory or the bundled asset, and policyLocalRead loads only the asset. Both readers
 * and the writer share one key:value line format, so a change to one must be matched in the
 * others.
 */
package com.norrifen.util.truckpolicy;

import android.text.TextUtils;

import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.norrifen.netapi.model.zh.PolicyBean;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.data.PolicyUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import com.welvivik.internal.api.urlhelper.UrlType;

public class PolicyWriter {
    public static void policyGetter() {
        new PolicyUtil().getPolicy(new NetResultCallback() {
            @Override
            public void onSuccess(Object object) {
                PolicyBean policyBean = (PolicyBean) object;
                // The file is written and reloaded only for a strictly newer remote version; an
                // equal or unparsable one keeps the current file.
                if (verComp(TruckPolicy.getInstance().getVersion(), policyBean.version)) {//如果远端的配置大
                    policyWrite(policyBean);
                    TruckPolicy.getInstance().refresh();
                }
                // Runs on every successful fetch, even without a newer version; the
                // non-short-circuit & evaluates both sides, and debug mode is on only when both
                // are true.
                AppState.setDebugMode(policyBean.detailed.bSafeRouting & UrlHelper.getInstance().isEnable(UrlType.TYPE_SAFE_ROUTE));
            }

            // Fetch failures are ignored and the loaded policy stays as it is.
            @Override
            public void onFail(boolean isNetWorkError, int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Returns true only when ver2 is strictly newer than ver1. Both must be exactly two
     * dot-separated integers, compared numerically part by part: local "1.2" against remote "1.10"
     * gives majors 1 and 1, then minors 10 > 2, so true. Equal versions, an empty or null string,
     * a different part count or a non-number all give false.
     */
    private static boolean verComp(String ver1, String ver2) {
        if (TextUtils.isEmpty(ver1) || TextUtils.isEmpty(ver2)) {
            return false;
        }
        try {
            String[] v2s = ver2.split("\\.");
            String[] v1s = ver1.split("\\.");
            if (v2s == null || v1s == null || v2s.length != 2 || v1s.length != 2) {
                return false;
            }
            for (int i = 0; i < v2s.length; i++) {
                int v2 = Integer.valueOf(v2s[i]);
                int v1 = Integer.valueOf(v1s[i]);
                if (v2 < v1) {
                    return false;
                } else if (v2 > v1) {
                    return true;
                }
            }
        } catch (Exception e) {
            // A non-numeric part throws from Integer.valueOf and ends up here.
            return false;
        }
        return false;
    }

    /**
     * Prefers the downloaded file in the data directory and falls back to the bundled asset when
     * it is absent. It never returns null: on any read or parse error the exception is logged, and
     * the policy keeps the fields read so far, with weightLimt possibly still null.
     */
    public static SPolicy policyRead() {
        InputStream is = null;
        SPolicy policy = new SPolicy();
        try {
            String filePath = AppState.getDataDir() + "/userdata/weightParm.cfg";
            File file = new File(filePath);
            if (file.exists()) {
                is = new FileInputStream(file);
            } else {
                is = AppState.getAppContext().getAssets().open("navicore/userdata/weightParm.cfg");
            }

            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String lineStr = "";
            while ((lineStr = br.readLine()) != null) {
                // Lines without exactly one colon are skipped, and so are unknown keys.
                String[] strs = lineStr.split(":");
                if (strs == null || strs.length != 2) {
                    continue;
                }
                if (strs[0].equals("ver")) {
                    policy.ver = strs[1];
                    continue;
                } else if (strs[0].equals("axle,weightlimit")) {
                    // The value is a list of semicolon-separated axle,weight pairs: "2,18;3,25"
                    // yields {{2,18},{3,25}}. A pair missing its comma throws, which ends the
                    // whole read.
                    String[] tems = strs[1].split(";");
                    policy.weightLimt = new int[tems.length][2];
                    for (int i = 0; i < tems.length; i++) {
                        String[] weights = tems[i].split(",");
                        policy.weightLimt[i][0] = Integer.valueOf(weights[0]);
                        policy.weightLimt[i][1] = Integer.valueOf(weights[1]);
                    }
                    continue;
                } else if (strs[0].equals("height")) {
                    policy.height = Double.parseDouble(strs[1]);
                    continue;
                } else if (strs[0].equals("length")) {
                    policy.length = Double.parseDouble(strs[1]);
                    continue;
                } else if (strs[0].equals("width")) {
                    policy.width = Double.parseDouble(strs[1]);
                    continue;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return policy;
    }


    /**
     * Uses the same parsing as policyRead but always reads the bundled asset, giving the shipped
     * defaults that TruckPolicy falls back to and compares against.
     */
    public static SPolicy policyLocalRead() {
        InputStream is = null;
        SPolicy policy = new SPolicy();
        try {

            is = AppState.getAppContext().getAssets().open("navicore/userdata/weightParm.cfg");

            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String lineStr = "";
            while ((lineStr = br.readLine()) != null) {
                String[] strs = lineStr.split(":");
                if (strs == null || strs.length != 2) {
                    continue;
                }
                if (strs[0].equals("ver")) {
                    policy.ver = strs[1];
                    continue;
                } else if (strs[0].equals("axle,weightlimit")) {
                    String[] tems = strs[1].split(";");
                    policy.weightLimt = new int[tems.length][2];
                    for (int i = 0; i < tems.length; i++) {
                        String[] weights = tems[i].split(",");
                        policy.weightLimt[i][0] = Integer.valueOf(weights[0]);
                        policy.weightLimt[i][1] = Integer.valueOf(weights[1]);
                    }
                    continue;
                } else if (strs[0].equals("height")) {
                    policy.height = Double.parseDouble(strs[1]);
                    continue;
                } else if (strs[0].equals("length")) {
                    policy.length = Double.parseDouble(strs[1]);
                    continue;
                } else if (strs[0].equals("width")) {
                    policy.width = Double.parseDouble(strs[1]);
                    continue;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return policy;
    }

    /**
     * Rewrites the whole policy in the reader format, and FileOutputStream truncates any earlier
     * content. Example output: a ver:1.3 line, then axle,weightlimit:2,18;3,25, then height,
     * length and width lines. Errors are only logged, so TruckPolicy.refresh then loads whatever
     * file is present.
     */
    private static void policyWrite(PolicyBean policyBean) {
        OutputStream os = null;
        try {
            File dir = new File(AppState.getDataDir() + "/userdata");
            if (!dir.exists()) {
                dir.mkdir();
            }
            String filePath = AppState.getDataDir() + "userdata/weightParm.cfg";
            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            os = new FileOutputStream(file);
            String content = "ver:" + policyBean.version + "\naxle,weightlimit:";
            // Pairs are joined with ';' and have no trailing separator, matching the split in
            // policyRead.
            for (int i = 0; i < policyBean.detailed.params.size(); i++) {
                content += policyBean.detailed.params.get(i).AlexNumber + "," + policyBean.detailed.params.get(i).HoldWeight;
                if (i != policyBean.detailed.params.size() - 1) {
                    content += ";";
                }
            }
            content += "\nheight:" + policyBean.detailed.TruckMaxLWH.High;
            content += "\nlength:" + policyBean.detailed.TruckMaxLWH.Long;
            content += "\nwidth:" + policyBean.detailed.TruckMaxLWH.Width;
            os.write(content.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
