/*
 * Looks up administrative areas matching a text and returns them in a new list, dropping null
 * entries and any whose level is 4.
 */
package com.norrifen.ui.viewmodel.search;

import androidx.lifecycle.ViewModel;

import com.welvivik.api.search.Admin;
import com.welvivik.api.search.model.AdminInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchSelectCityViewModel extends ViewModel {
    public List<AdminInfo> queryCities(String cityJune) {
        List<AdminInfo> adminInfos = Admin.getInstance().queryAdminInfo(cityJune);
        ArrayList<AdminInfo> adminInfoList = new ArrayList<>();
        for (AdminInfo info : adminInfos) {
            if (info != null && info.level != 4) {
                adminInfoList.add(info);
            }
        }
        return adminInfoList;
    }
}
