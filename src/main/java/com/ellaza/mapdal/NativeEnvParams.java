/*
 * Mutable set of engine start settings. The constructor fills the five required ones, and the rest
 * keep their defaults until assigned.
 */
package com.ellaza.mapdal;

import android.media.AudioManager;

/**
 * What NativeEnv.init starts the engine with.
 */
public class NativeEnvParams {
    public String appPath;
    public String appName;
    public int dpi;
    /**
     * Defaults to automatic packet location.
     */
    public int packetLoc = NativeEnv.PacketLocation.auto;
    public String key;
    public NativeEnv.AuthCallback callback;
    /**
     * These fields start as null or false, and callers set them after construction.
     */
    public String fontFilePath;
    public GyroscopeManager.GyroscopeInformation gyroscopeInformation;
    public boolean useAccelerometer;
    /**
     * Audio uses the music stream unless this is changed.
     */
    public int audioStreamType = AudioManager.STREAM_MUSIC;
    public boolean sdkAuthOfflineOnly;

    public NativeEnvParams(String appPath, String appName, int dpi, String key, NativeEnv.AuthCallback callback) {
        this.appPath = appPath;
        this.appName = appName;
        this.dpi = dpi;
        this.key = key;
        this.callback = callback;
    }
}
