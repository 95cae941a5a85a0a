/*
 * Finds the map review number that belongs to the installed base map data. getVersion starts a
 * thread that reads the metadata of cn/base.dat, builds a vendor.year.month version code, fetches
 * a JSON list of versions from the server with GET, and stores the number of the matching entry in
 * censorshipNo. Until such a match arrives, getCensorshipNo returns the built-in default; the
 * parsed list stays in dataInMem between calls. The singleton is created on first use.
 */
package com.norrifen.util.version;

import android.text.TextUtils;

import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.ellaza.mapdal.NaviCore;
import com.ellaza.mapdal.NaviDataMetadata;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VersionHelper {
    static VersionHelper instance;
    private String censorshipNo = "GS（2019）1967号";            //  审图号
    /**
     * Resolved once, when the class loads, from UrlHelper.
     */
    static final String path = UrlHelper.getInstance().getUrl(29);
    /**
     * Holds entries from the last response with a non-empty versions array; stays null until one
     * arrives.
     */
    private SVersion[] dataInMem;

    public class SVersion {
        public String version;
        public String censorshipNo;
    }


    public static VersionHelper getInstance() {
        if (null == instance) {
            instance = new VersionHelper();
        }

        return instance;
    }

    public void getVersion() {
        getVersionThread version = new VersionHelper.getVersionThread();
        version.start();
    }

    private String getVersionCode(NaviDataMetadata metadata) {
        // Only the first data version is used; no versions gives the empty string.
        if (metadata.dataVersions.length > 0) {
            return metadata.dataVersions[0].vendorName + "." + metadata.dataVersions[0].year + "." + metadata.dataVersions[0].month;
        }

        return "";
    }

    private class getVersionThread extends Thread {
        @Override
        public void run() {
            NaviDataMetadata metadata = NaviCore.getNaviDataMetadata("cn/base.dat");
            String versionCode = "";
            // Without metadata or the data file, the thread ends before any network request.
            if (null != metadata && metadata.fileExist) {
                versionCode = getVersionCode(metadata);
            } else {
                return;
            }

            try {
                URL url = new URL(path);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);

                int code = connection.getResponseCode();

                // Any status other than 200 ends the run quietly; connection, timeout and parse
                // exceptions reach the catch below.
                if (200 == code) {
                    InputStream inputStream = connection.getInputStream();
                    StringBuilder stringBuilder = new StringBuilder();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    String nixo = "";
                    // readLine strips line breaks, so the body is joined into one line before JSON
                    // parsing.
                    while ((nixo = bufferedReader.readLine()) != null) {
                        stringBuilder.append(nixo);
                    }

                    String result = stringBuilder.toString();
                    String retCensorshipNo = getCensorshipNo(versionCode, result);

                    // An empty match keeps the current number, either the default or an earlier
                    // match.
                    if (!TextUtils.isEmpty(retCensorshipNo)) {
                        censorshipNo = retCensorshipNo;
                    }

                    save2Local(result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getCensorshipNo() {
        return censorshipNo;
    }

    static final String jsonData = "userdata/version.dat";

    /**
     * Expects a "versions" array of objects with "dataVersion" and "censirshipNo" strings; on a
     * JSON error the trace is printed and matching uses whatever dataInMem already holds.
     */
    private String getCensorshipNo(String version, String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONArray jsonArray = jsonObject.getJSONArray("versions");
            if (jsonArray.length() > 0) {
                dataInMem = new SVersion[jsonArray.length()];
            }

            JSONObject versionJson;
            for (int i = 0; i < jsonArray.length(); i++) {
                versionJson = jsonArray.getJSONObject(i);
                dataInMem[i] = new SVersion();
                dataInMem[i].version = versionJson.getString("dataVersion");
                dataInMem[i].censorshipNo = versionJson.getString("censirshipNo");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (null == dataInMem) {
            return "";
        }

        String[] verInput = version.split("\\.");
        String[] verService;

        for (int i = 0; i < dataInMem.length; i++) {
            verService = dataInMem[i].version.split("\\.");
            // The vendor part must match as text, the next two as integers, so local "A.1.02"
            // matches server "A.1.2"; the first matching entry wins.
            if (verInput[0].equals(verService[0])
                    && (Integer.valueOf(verInput[1]).equals(Integer.valueOf(verService[1])))
                    && (Integer.valueOf(verInput[2]).equals(Integer.valueOf(verService[2])))
            ) {
                return dataInMem[i].censorshipNo;
            }
        }

        return "";
    }

    private void readLocal() {

    }

    private void save2Local(String data) {

    }
}
