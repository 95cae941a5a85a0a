/*
 * Response model that adds a count and a list of EtcBillBean to ZHBaseModel; count is stored as
 * given and not tied to the list's size.
 */
package com.norrifen.netapi.model.zh;

import java.util.List;

public class EtcBillListModel extends ZHBaseModel {
    private int count;
    private List<EtcBillBean> etcBillList;

    public int getCount() {
        return count;
    }

    public List<EtcBillBean> getEtcBillList() {
        return etcBillList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEtcBillList(List<EtcBillBean> etcBillList) {
        this.etcBillList = etcBillList;
    }
}
