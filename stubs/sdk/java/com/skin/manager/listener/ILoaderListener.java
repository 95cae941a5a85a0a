package com.skin.manager.listener;

/**
 * Stand-in for the skin loader's load listener (the skin loader is not served).
 */
public interface ILoaderListener {
    void onStart();

    void onSuccess();

    void onFailed();
}
