package com.dovar.dtoast;

/**
 * Stand-in for DToast's DUtil (DToast is not served).
 */
public class DUtil {

    /**
     * Whether this device shows system toasts even with notifications off; no device is on the
     * stand-in's list.
     */
    public static boolean isWhiteList() {
        return false;
    }
}
