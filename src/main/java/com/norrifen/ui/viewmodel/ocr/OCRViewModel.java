/*
 * Holds one OCRLiveData per view model. It is created lazily on the first request and the same
 * instance is returned on every later call, so all observers of this view model share the same
 * recognition results.
 */
package com.norrifen.ui.viewmodel.ocr;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.ocr.livedata.OCRLiveData;

/**
 * 拍照识别视图类
 */
public class OCRViewModel extends ViewModel {

    private OCRLiveData ocrLiveData = null;

    /**
     * 获取拍照识别LiveData管理类
     * @return 拍照识别LiveData管理类
     */
    public OCRLiveData getOcrLiveData() {
        if (ocrLiveData == null){
            ocrLiveData = new OCRLiveData();
        }
        return ocrLiveData;
    }

}
