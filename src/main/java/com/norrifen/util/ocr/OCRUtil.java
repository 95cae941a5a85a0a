/*
 * Uploads a local file as a multipart form part named "file" to an OCR service and reports the
 * parsed result to a NetResultCallback. The upload runs on the RxJava io scheduler, and the
 * observer callbacks run on the Android main thread. A response counts as success only when its
 * status string is "200"; any other status, and any stream error, goes to onFail.
 */
package com.norrifen.util.ocr;

import com.norrifen.netapi.api.ZHNaviInterface;
import com.norrifen.netapi.api.ZHOCRService;
import com.norrifen.netapi.model.ocr.OCRResultModel;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.NetResultCallback;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OCRUtil {

    /**
     * When the file is null or does not exist, the method returns without building a request and
     * without calling the callback.
     */
    public void getOcrResultByFile(File file, NetResultCallback callback){
        if(file == null || !file.exists()){
            return;
        }
        ZHNaviInterface zhOCRService = ZHOCRService.getZHNaviService();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // subscribeOn moves the upload off the calling thread, and observeOn delivers onNext and
        // onError on the main thread, so the callback can touch UI state.
        zhOCRService.getOcrResult(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OCRResultModel>(){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only an error whose message is exactly "timeout" gets the fixed timeout
                        // text. Any other error passes on the message that BaseObserver exposes
                        // through getErrorMsg.
                        if ("timeout".equals(e.getMessage())){
                            if (callback != null) {
                                callback.onFail(true,getErrorCode(),"网络请求超时，请稍候重试");
                            }
                        }else{
                            if (callback != null) {
                                callback.onFail(true,getErrorCode(),getErrorMsg());
                            }
                        }
                    }
                    @Override
                    public void onNext(OCRResultModel resultModel) {
                        super.onNext(resultModel);
                        // Success is decided by the model's own status string and not by the
                        // transport. For example, a body with status "500" still reaches onNext,
                        // and its message is sent to onFail.
                        if (resultModel.getStatus().equals("200")) {
                            if (callback != null) {
                                callback.onSuccess(resultModel);
                            }
                        }else{
                            if (callback != null) {
                                callback.onFail(true,getErrorCode(),resultModel.getMessage());
                            }
                        }
                    }
                });
    }
}
