/*
 * Checks a fixed server URL in the background for a newer app version and keeps the outcome for
 * the rest of the update flow. initUpdateTask starts one AsyncTask per controller. Its background
 * step fetches the XML, parses it with ParseXmlService and compares the server version with the
 * installed versionCode. When the server version is newer it sets bHasUpdate, and onPostExecute
 * then derives bForceUpdate from the forceUpdate entry. The singleton also holds the
 * CheckUpdateModel that CommonDialogUtils and DownloadApkManager read, plus drawing-ID and ISBN
 * strings that the XML can replace.
 */
package com.norrifen.util.updateapk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.norrifen.ui.app.AppState;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class SoftwareUpdateController {


    private boolean bForceUpdate = false;
    private boolean isExistUpdate = false;
    private String appid = "";
    private boolean mapState = true;		//图层数据包
    private boolean evimageState = true;
    private boolean roadNetState = true;		//路网数据包
    private boolean modelState = true;

    private boolean routingState = true;	//路由数据包

    private boolean tmcState = true;	//实时路况数据包
    private boolean tmcTimesTamp5minState = true;
    private boolean tmcTimesTamp1minState = true;
    private boolean naviTmcState = true;	//导航实时路况数据包

    private boolean searchState = true;		//地址搜索数据包

    private boolean reverseGeocodingState = true;	//逆地址解析数据包
    private boolean enrouteSearchState = true;		//沿途搜数据包
    private boolean dataStoreState = true;		//存储数据包
    private boolean ttsDataStoreState = true;		//TTS语音数据包
    private boolean enrouteRestrictionState = false;	//沿途限制数据包
    private boolean restrictionBrowserState = false;		//限行数据包
    private boolean dynamic4SState = true;		//4S店数据
    private boolean EvState = true;
    private boolean graphicState = true;
    private boolean rangeSpiderState = true;
    private boolean WeatherState = true;		//天气数据包
    private boolean GasState = true;	//加油站数据包
    private boolean ParkingState = true;	//停车场数据包
    private boolean trafficEventState = true;	//交通事件数据包

    /**
     * These defaults are returned until isUpdate copies drawingid and isbn from the XML.
     */
    private String mDrawingID = "GS（2018）5539号";
    private String mISBN = "ISBN 978-7-89416-597-8";

    public String getmISBN() {
        return mISBN;
    }

    public String getmDrawingID() {
        return mDrawingID;
    }

    private boolean bHasUpdate = false;

    private CheckUpdateModel checkUpdateModel = new CheckUpdateModel();

    /**
     * Null until a parse succeeds; a failed parse leaves the previous value in place.
     */
    HashMap<String, String> mHashMap;

    public static final class InstanceHolder{
        public static final SoftwareUpdateController softwareUpdateController = new SoftwareUpdateController();
    }

    private UpdateTask updateTask;

    /**
     * Runs at most once per controller, because updateTask is never reset. It must be called on
     * the main thread, as AsyncTask.execute requires.
     */
    public void initUpdateTask() {
        if (updateTask == null) {
            updateTask = new UpdateTask();
            updateTask.execute();
        }
    }

    /**
     * 从服务器获取xml解析并进行比对版本号
     *
     * @return 是否有新版本
     */
    public boolean isUpdate() {
        // 当前版本
        int versionCodeNew = getVersionCode(AppState.getAppContext());
        // 服务器版本
        InputStream inStream = getXml();
        // Network I/O happens on the calling thread. If getXml returned null, parseXml throws, the
        // exception is logged, and mHashMap keeps its earlier value.
        ParseXmlService service = new ParseXmlService();
        try {
            mHashMap = service.parseXml(inStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != mHashMap) {
            int serviceCode = 0;
            try {
                // For example, server version 12 against installed versionCode 11 returns true. A
                // missing or non-numeric version leaves serviceCode at 0, skips the drawingid and
                // isbn copies, and returns false.
                serviceCode = Integer.valueOf(mHashMap.get("version"));
                mDrawingID = mHashMap.get("drawingid");
                mISBN = mHashMap.get("isbn");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 版本判断
            if (serviceCode > versionCodeNew) {
                return true;
            }
        }
        return false;
    }

    /**
     * 得到xml 文件，进行解析
     */
    private InputStream getXml() {
        URL url;
        InputStream is = null;
        try {
            url = new URL("https://203.0.113.10/test/newversion/version_truck.xml");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Connect and read timeouts are 5,000 ms each. Any status other than 200 returns null.
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(5 * 1000);

            if (conn.getResponseCode() == 200) {
                // 从服务器获得一个输入流
                is = conn.getInputStream();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return is;
    }

    /**
     * 获取版本号
     */
    public int getVersionCode(Context context) {
        // Returns 0 when the package lookup fails, so any positive server version then looks
        // newer.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }




    private class UpdateTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            // 执行后台耗时操作
            if (isUpdate()) {
                publishProgress();
                bHasUpdate = true;
                // Any non-null result tells onPostExecute that an update exists.
                return "true";
            }
            return null;
        }




        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread. For a null result, bForceUpdate keeps its value. Otherwise
            // it is true only when the forceUpdate text is "true" in any case, and a missing entry
            // gives false.
            if (null == result) {
                return;
            }
            // 判断是否强制更新
            bForceUpdate = Boolean.valueOf(mHashMap.get("forceUpdate"));
        }
    }

    /**
     * Separate from CheckUpdateModel.isForceUpdate, which reads the model's updateFlag instead.
     */
    public boolean isbForceUpdate() {
        return bForceUpdate;
    }

    public void setbForceUpdate(boolean bForceUpdate) {
        this.bForceUpdate = bForceUpdate;
    }


    public boolean isExistUpdate() {
        return isExistUpdate;
    }

    public void setExistUpdate(boolean existUpdate) {
        isExistUpdate = existUpdate;
    }

    public boolean isbHasUpdate() {
        return bHasUpdate;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public boolean getRestrictionBrowserState(){
        return restrictionBrowserState;
    }

    public CheckUpdateModel getCheckUpdateModel() {
        return checkUpdateModel;
    }

    /**
     * Replaces the shared model read by DownloadApkManager.initData and CommonDialogUtils. A null
     * model makes the force-update dialog return early and the download thread exit.
     */
    public void setCheckUpdateModel(CheckUpdateModel checkUpdateModel) {
        this.checkUpdateModel = checkUpdateModel;
    }
}
