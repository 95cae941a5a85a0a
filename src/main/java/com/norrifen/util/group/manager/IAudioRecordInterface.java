package com.norrifen.util.group.manager;

public interface IAudioRecordInterface {
    void onRecordStart();

    /**
     * @param second the recorded length in milliseconds
     */
    void onRecordEnd(String path, long second);

    void onRecordFail(int status);
}
