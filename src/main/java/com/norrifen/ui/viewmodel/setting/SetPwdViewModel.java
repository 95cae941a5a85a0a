/*
 * Gives the password-change screen one UpdatePasswordLiveData. It is created on the first
 * getUpdatePasswordData call and reused afterwards, so every observer shares it.
 */
package com.norrifen.ui.viewmodel.setting;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.setting.livedata.UpdatePasswordLiveData;

public class SetPwdViewModel extends ViewModel {
    private UpdatePasswordLiveData updatePasswordData;

    public UpdatePasswordLiveData getUpdatePasswordData() {
        if (updatePasswordData == null) {
            updatePasswordData = new UpdatePasswordLiveData();
        }
        return updatePasswordData;
    }
}
