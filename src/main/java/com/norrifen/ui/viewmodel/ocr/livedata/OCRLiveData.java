/*
 * Runs image text recognition through OCRUtil and publishes each outcome as an
 * OcrResultReturnModel. recognizeFile starts one request per call. On success the result list is
 * wrapped with SUCCESS status. On failure the message is wrapped with FAILURE status, or a default
 * retry prompt is used when the message is empty. Overlapping calls each publish their own result,
 * and the later one replaces the earlier.
 */
package com.norrifen.ui.viewmodel.ocr.livedata;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.model.ocr.OCRResultModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.bean.ocr.OcrResultReturnModel;
import com.norrifen.util.ocr.OCRUtil;

import java.io.File;

/**
 * 拍照识别LiveData数据监听类
 */
public class OCRLiveData extends LiveData<OcrResultReturnModel> {

    private OCRUtil ocrUtil = null;

    public OCRLiveData() {
        if (ocrUtil == null) {
            ocrUtil = new OCRUtil();
        }
    }

    /**
     * 图片识别
     * @param file 需要识别的图片路径
     */
    public void recognizeFile(File file) {
        if (ocrUtil == null)
            return;
        // A null file returns without publishing anything, so observers receive no failure value
        // for it.
        if (file == null)
            return;
        ocrUtil.getOcrResultByFile(file, new NetResultCallback() {
            @Override
            public void onSuccess(Object result) {
                setValue(new OcrResultReturnModel(SearchStatus.SUCCESS, ((OCRResultModel) result).getResultList()));
            }

            @Override
            public void onFail(boolean waitResult, int code, String message) {
                String errorMessage = message;
                if (TextUtils.isEmpty(errorMessage))
                    errorMessage = "识别失败，请稍候重试";

                setValue(new OcrResultReturnModel(SearchStatus.FAILURE, errorMessage));
            }
        });
    }

}
