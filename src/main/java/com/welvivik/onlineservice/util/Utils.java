/*
 * Static helpers that load text from app assets or a file path, write text to a path, and validate
 * the two response models against the configured project name. The I/O helpers swallow their
 * exceptions, so a read failure gives an empty or partial string and a write failure does nothing
 * visible.
 */
package com.welvivik.onlineservice.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.welvivik.onlineservice.OnlineServiceManager;
import com.welvivik.onlineservice.model.ServiceDomainModel;
import com.welvivik.onlineservice.model.ServiceUrlModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

public class Utils {
    /**
     * Lines are concatenated without their line breaks, so a multi-line JSON asset becomes one
     * line; on an IOException the text read so far, possibly "", is returned.
     */
    public static String getAssetsJson(Context context, String filename) {
        StringBuilder results = new StringBuilder();
        BufferedReader reader = null;
        try {
            AssetManager assetManager = context.getAssets();
            reader = new BufferedReader(
                    new InputStreamReader(assetManager.open(filename)));
            String line;
            while ((line = reader.readLine()) != null) {
                results.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return results.toString();
    }

    public static boolean isDomainModelValid(ServiceDomainModel serviceDomainModel){
        if(serviceDomainModel == null) return false;
        if(serviceDomainModel.getProjectName() == null) return false;
        // The comparison is exact and case-sensitive, for example "Shop" against a configured
        // "shop" fails.
        if(!serviceDomainModel.getProjectName().equals(OnlineServiceManager.getInstance().getConfigsParameter().getProjectName()))
            return false;
        if(serviceDomainModel.getDetailed() == null) return false;
        if(serviceDomainModel.getDetailed().size() == 0 ) return false;
        return true;
    }

    public static boolean isUrlModelValid(ServiceUrlModel serviceUrlModel){
        if(serviceUrlModel == null) return false;
        if(!serviceUrlModel.getProjectName().equals(OnlineServiceManager.getInstance().getConfigsParameter().getProjectName()))
            return false;
        if(serviceUrlModel.getDetailed() == null) return false;
        if(serviceUrlModel.getDetailed().size() == 0 ) return false;
        if(serviceUrlModel.getDetailed().get(0) == null ) return false;
        // Only the first entry is inspected; later entries are not checked.
        if(serviceUrlModel.getDetailed().get(0).getInfos().size() == 0 ) return false;


        return true;
    }

    /**
     * Returns "" when the file does not exist or reading fails, and joins lines without their line
     * breaks.
     */
    public static String readStringFromFile(String path) {
        StringBuilder results = new StringBuilder();
        try {
            File file = new File(path);
            if (file.exists()) {
                RandomAccessFile rf = new RandomAccessFile(file, "r");
                String line;
                while ((line = rf.readLine()) != null) {
                    // RandomAccessFile.readLine turns each byte into one char, so encoding back as
                    // ISO-8859-1 recovers the raw bytes, which are then decoded as UTF-8.
                    results.append(new String(line.getBytes("ISO-8859-1"), "UTF-8"));
                }
                rf.close();
            }
        } catch (Exception ignored) {

        }
        return results.toString();
    }

    public static void writeStringToFile(String strContent, String path) {
        try {
            File file = new File(path);
            // Deleting and recreating the file empties it, so the seek below lands at offset 0 and
            // the content replaces the old text instead of being appended.
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            } else {
                // Creates missing parent directories first, because createNewFile fails without
                // them.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Mode "rwd" writes content changes synchronously to the storage device before write
            // returns.
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            raf.seek(file.length());
            // getBytes uses the platform default charset, which matches the UTF-8 decoding in
            // readStringFromFile when that default is UTF-8, as on Android.
            raf.write(strContent.getBytes());
            raf.close();
        } catch (Exception ignored) {

        }
    }
}
