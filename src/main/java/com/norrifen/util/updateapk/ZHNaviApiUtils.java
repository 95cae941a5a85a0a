/*
 * Asks the update service whether a newer build exists and, when one does, prepares and publishes
 * the update model. checkAppVersion sends the project, the version and a device identifier through
 * a Retrofit call kept in mCall, so cancelCall can abort it. On a reply it compares the server's
 * lastVersion with the installed versionName through checkUpdate. A newer reply is given an APK
 * file name and a download URL, then stored on SoftwareUpdateController with the force flag and
 * appid and passed to callback.onSuccess. Every other outcome, including network failure and
 * exceptions, ends in callback.onFail.
 */
package com.norrifen.util.updateapk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.truck.sdk.netapi.ZHNetConfigs;
import com.norrifen.ui.app.AppState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZHNaviApiUtils {

    /**
     * Holds only the latest request: each checkAppVersion call overwrites it, so cancelCall
     * affects only the most recent one.
     */
    private Call mCall;
    public static ZHNaviApiUtils getInstance() {return InstanceHolder.fdNaviApiUtils;}


    /**
     * Does nothing when no request has been sent yet.
     */
    public void cancelCall() {
        if (mCall != null) {
            mCall.cancel();
        }
    }

    /**
     *  条件如下：
     *  1、服务器给出的版本号大于本地版本号
     *     例如：服务器 1.2.1.2 本地 1.2.1.1 可进行更新
     *  2、服务器给出的版本号有一项比本地对应的版本号大，可进行更新
     *  3、对比次数 = 服务器给出的版本号对应项数 次
     */
    private boolean checkUpdate(String nv, String cv){
        boolean result = false;
        if(TextUtils.isEmpty(nv) || TextUtils.isEmpty(cv)){
            return false;
        }
        try {
            // The prefix up to the first underscore is cut from both strings at the same index, so
            // both must share a prefix of equal length; with no underscore, indexOf gives -1 and
            // nothing is cut.
            int subIndex = nv.indexOf('_') + 1;
            nv = nv.substring(subIndex);
            cv = cv.substring(subIndex);
            String[] nvs = nv.split("\\.");
            String[] cvs = cv.split("\\.");
            if(cvs == null || nv.length() <= 0 || cv.length() <= 0){
                return false;
            }

            for (int i = 0; i< nvs.length; i++){

                int nviv = Integer.valueOf(nvs[i]);
                int cviv = Integer.valueOf(cvs[i]);

                if(nviv < cviv){
                    return false;
                }
                if(nviv > cviv){
                    return true;
                }

            }
        }catch (Exception e){
            // A non-numeric segment, a local version with fewer segments, or one shorter than the
            // cut prefix throws, and the method then returns false.
            Log.e("FDNaviApiUtils", "Exception " + e.toString());
        }


        return result;
    }

    private static String getIMEI(Context activity)
    {
        String imeiStr = "";
        try
        {
            // From API 29 the Android ID is read instead of the telephony device id; on older
            // versions TelephonyManager throws without phone-state permission, and that exception
            // is caught below.
            if(Build.VERSION.SDK_INT >= 29){
                imeiStr = Settings.System.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                imeiStr = tm.getDeviceId();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // A null or empty result, and any exception, all give an empty string, so callers never
        // receive null.
        if (!TextUtils.isEmpty(imeiStr))
        {
            return imeiStr;
        }
        return "";
    }

    public void checkAppVersion(Context context, String appid, String project, String version, NetResultCallback callback) {
        // The context is stored first because the response handler and the later update dialogs
        // read it back from AppState.
        AppState.setAppContext(context);
        // appid is not part of the request; it is only stored on SoftwareUpdateController after a
        // successful check.
        mCall = ZHNaviService.getZHNaviService().checkAppVersion(project, version, getIMEI(context));
        mCall.enqueue(new Callback<CheckUpdateModel>() {
            @Override
            public void onFailure(Call<CheckUpdateModel> call, Throwable t) {
                //checkAppVersion onFail network
                callback.onFail(true, 0, null);
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<CheckUpdateModel> call, Response<CheckUpdateModel> response) {

                try {
                    if (response.body() != null) {
                        if (response.body().getCode() == 0) {
                            if(response.body().getData() != null && response.body().getData().isUpdate()) {

                                //取出当前版本号
                                if(null != response.body().getData().getVersionInfo()) {
                                    // When version info is present, the server's claim is checked
                                    // again against the installed versionName; a failed package
                                    // lookup leaves cvs empty, which checkUpdate rejects, so the
                                    // reply is reported as a failure. Without version info this
                                    // comparison is skipped.
                                    String nvs = response.body().getData().getVersionInfo().getLastVersion();
                                    PackageManager packageManager = AppState.getAppContext().getPackageManager();
                                    PackageInfo packageInfo = null;
                                    String cvs = "";// 当前版本名称
                                    try {
                                        packageInfo = packageManager.getPackageInfo(AppState.getAppContext().getPackageName(), 0);
                                        cvs = packageInfo.versionName;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    if(!checkUpdate(nvs, cvs)){
                                        callback.onFail(true, response.body().getCode(), response.body().getErrmsg());
                                        return;
                                    }
                                }
                                String downloadPrefix = ZHNetConfigs.FD_BASE_IP;
                                // The URL is FD_BASE_IP plus the APK endpoint and project name;
                                // type is the inverse of versionType, so project "nav" with
                                // versionType 0 gives
                                // <base>/v1/client/getFdnaviAPK?projectName=nav&type=1, and any
                                // other versionType gives type=0.
                                String urlPath = downloadPrefix + "/v1/client/getFdnaviAPK?projectName=" + project;
                                int vi = 0;
                                if(null != response.body().getData().getVersionInfo()){
                                    vi =  response.body().getData().getVersionInfo().getVersionType();
                                }
                                if(vi == 0) {
                                    urlPath += "&type=" + 1;
                                } else {
                                    urlPath += "&type=" + 0;
                                }
                                // project + ".apk" is the file name that UpdateApkManager looks
                                // for under the download directory.
                                response.body().setName(project + ".apk");
                                response.body().setPath(urlPath);

                                if(null != response.body().getData().getVersionInfo()){
                                   // The force flag is copied only when version info exists;
                                   // otherwise the controller keeps its earlier value.
                                   SoftwareUpdateController.InstanceHolder.softwareUpdateController.setbForceUpdate(response.body().isForceUpdate());
                                }

                                // The controller is filled before onSuccess, so code run from the
                                // callback already sees the model.
                                SoftwareUpdateController.InstanceHolder.softwareUpdateController.setExistUpdate(true);
                                SoftwareUpdateController.InstanceHolder.softwareUpdateController.setCheckUpdateModel(response.body());
                                SoftwareUpdateController.InstanceHolder.softwareUpdateController.setAppid(appid);

                                callback.onSuccess(response.body());
                            }else{
                                //checkAppVersion onFail no update
                                callback.onFail(true, response.body().getCode(), response.body().getErrmsg());
                            }
                        } else {
                            //checkAppVersion onFail response code != 0
                            callback.onFail(true, response.body().getCode(), response.body().getErrmsg());
                        }
                    } else if (response.errorBody() != null) {
                        //checkAppVersion onFail ErrorBody
                        callback.onFail(true, 0, response.errorBody().toString());

                    } else {
                        //checkAppVersion onFail unknown Error
                        callback.onFail(true, 0, null);
                    }
                } catch (Exception ex) {
                    Log.e("zn>>>",  "checkAppVersion response == null  onFail :" + ex.toString());
                    // Any exception while reading the reply, such as a null nested object, is
                    // reported as a failure with code 0.
                    callback.onFail(true, 0, null);
                }
            }
        });
    }


    private static final class InstanceHolder {
        public static final ZHNaviApiUtils fdNaviApiUtils = new ZHNaviApiUtils();
    }
}
