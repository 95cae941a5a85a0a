/*
 * When a value is confirmed in the picker, shows the fragment's loading state, writes the value as
 * the sex on the current user's simple info bean and hands that bean to the view model for upload.
 */
package com.norrifen.ui.view.setting;

import com.norrifen.netapi.model.SimpleUserInfo;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;

class PersonalSexPickerListener implements ZHEasyPickerDialog.EasyPickerOkListener {
    final PersonalFragment fragment;

    PersonalSexPickerListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOk(String value) {
        fragment.showLoading();
        SimpleUserInfo.InfoBean bean = CurrentUserHolder.userInfo.getSimpleBean();
        bean.setSex(value);
        fragment.viewModel.uploadUserInfo(bean);
    }
}
