/*
 * Mutable record of one transfer: text fields for the item (title, path, artist, album), success
 * and fail counters, finished and cancelled flags, an error code, a retry count and a start time.
 * Callers update it step by step through the increment, decrement and plain setters; nothing here
 * ties the fields together.
 */
package com.norrifen.ui.app;

public class TransferState {
    private String title = "";
    private String path = "";
    private String artist = "";
    private String album = "";
    /**
     * Both counters start at zero and can also be overwritten directly by setSuccessCount and
     * setFailCount.
     */
    private int successCount = 0;
    private int failCount = 0;
    private boolean finished = false;
    private boolean cancelled = false;
    /**
     * Starts at -1 until setErrorCode stores another value.
     */
    private int errorCode = -1;
    private int retryCount = 0;

    /**
     * Stays at zero until setStartTime is called; the unit is whatever the caller stores.
     */
    private long startTime;

    public void incrementSuccessCount() {
        ++successCount;
    }

    public void incrementFailCount() {
        ++failCount;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setRetryCount(int count) {
        this.retryCount = count;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getAlbum() {
        return album;
    }


    public int getSuccessCount() {
        return successCount;
    }


    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setAlbum(String album) {
        this.album = album;
    }


    public void setSuccessCount(int success) {
        this.successCount = success;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getFailCount() {
        return failCount;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public void setFailCount(int fail) {
        this.failCount = fail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * The counters have no lower bound, so decrementing at zero yields -1.
     */
    public void decrementSuccessCount() {
        --successCount;
    }

    public void decrementFailCount() {
        --failCount;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
