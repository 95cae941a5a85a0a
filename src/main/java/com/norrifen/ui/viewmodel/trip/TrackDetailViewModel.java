/*
 * Requests a share code for a track through TripUtil.getTrackShareCode and publishes the result as
 * a ShareCodeBean on a lazily created MutableLiveData.
 */
package com.norrifen.ui.viewmodel.trip;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norrifen.netapi.model.zh.ZHShareCodeModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.trip.ShareCodeBean;
import com.norrifen.util.data.TripUtil;

public class TrackDetailViewModel extends ViewModel {
    private MutableLiveData<ShareCodeBean> shareCodeLiveData;

    private NetResultCallback resultCallback = new NetResultCallback() {
        @Override
        public void onFail(boolean isTimeOut, int errorCode, String errorMsg) {
            ShareCodeBean codeBean = new ShareCodeBean();
            codeBean.errorCode = errorCode;
            codeBean.errorMsg = errorMsg;
            // The callback goes through the getter, so the LiveData exists even if nothing asked
            // for it before the reply arrives.
            getShareCodeLiveData().setValue(codeBean);
        }

        @Override
        public void onSuccess(Object result) {
            ZHShareCodeModel zhShareCodeModel = (ZHShareCodeModel) result;
            ShareCodeBean codeBean = new ShareCodeBean();
            codeBean.shareCode = zhShareCodeModel.shareCode;
            // Success is marked by errorCode 0 with shareCode filled; failure copies the network
            // code and message and leaves shareCode unset.
            codeBean.errorCode = 0;
            getShareCodeLiveData().setValue(codeBean);
        }
    };

    //请求分享码
    public void requestShareCode(int trackId) {
        TripUtil tripUtil = new TripUtil();
        tripUtil.getTrackShareCode(trackId, resultCallback);
    }

    /**
     * Creates the MutableLiveData on first call; observers and the callback both use this getter,
     * so they share one instance.
     */
    public MutableLiveData<ShareCodeBean> getShareCodeLiveData() {
        if (shareCodeLiveData == null) {
            shareCodeLiveData = new MutableLiveData<>();
        }
        return shareCodeLiveData;
    }

}
