package com.welvivik.api.map;

/**
 * 地图相机参数改变监听
 */
public interface OnMapCameraChangedListener {
    /**
     * 相机参数开始变化回调
     *
     * @param changedParams 被改变的参数见{@link CameraSetting}
     *        地图相机参数改变时触发回调
     */
    void OnCameraChanged(int changedParams);

    /**
     * 相机参数变化结束
     *         地图相机参数改变时地图渲染完毕触发回调
     */
    void OnCameraChangedFinished();
}
