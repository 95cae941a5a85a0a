/*
 * Response model that adds a single EtcBillBean to ZHBaseModel.
 */
package com.norrifen.netapi.model.zh;

public class EtcBillModel extends ZHBaseModel {
    private EtcBillBean etcBill;

    public EtcBillBean getEtcBill() {
        return etcBill;
    }

    public void setEtcBill(EtcBillBean etcBill) {
        this.etcBill = etcBill;
    }
}
