/*
 * Holds one timestamp read through its getter; it is 0 until filled.
 */
package com.welvivik.onlineservice.model;

public class ServerTimeStampModel {

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
