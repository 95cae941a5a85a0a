/*
 * Supplies the first registration step with a single lazily created holder for checking whether a
 * mobile number is already registered.
 */
package com.norrifen.ui.viewmodel.login;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.login.livedata.CheckMobileLiveData;

/**
 * 注册第一步
 */
public class RegisterViewModel extends ViewModel {

    private CheckMobileLiveData checkMobileLiveData;

    /**
     * 判断手机号是否被注册
     */
    public CheckMobileLiveData getCheckMobileLiveData() {
        if (checkMobileLiveData == null) {
            checkMobileLiveData = new CheckMobileLiveData();
        }
        return checkMobileLiveData;
    }
}
