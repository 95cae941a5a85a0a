/*
 * Response model that adds one integer cost total, cost_sum, to ZHBaseModel.
 */
package com.norrifen.netapi.model.zh;

public class EtcSumCostModel extends ZHBaseModel {
    private int cost_sum;

    public int getCost_sum() {
        return cost_sum;
    }

    public void setCost_sum(int cost_sum) {
        this.cost_sum = cost_sum;
    }
}
