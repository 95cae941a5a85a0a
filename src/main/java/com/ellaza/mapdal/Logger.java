/*
 * Forwards to android.util.Log. The module overloads prefix the message with the module number and
 * a space, so module 3 with "ready" logs "3 ready". Only d and i have module variants.
 */
package com.ellaza.mapdal;

import android.util.Log;

/**
 * Engine log; the int argument is the module the message comes from.
 */
public final class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(int module, String tag, String msg) {
        Log.d(tag, module + " " + msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void i(int module, String tag, String msg) {
        Log.i(tag, module + " " + msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
