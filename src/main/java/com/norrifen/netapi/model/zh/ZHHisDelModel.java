/*
 * Pairs a history type number with a list of string entries; data stays null until set, and no
 * check ties the entries to the type.
 */
package com.norrifen.netapi.model.zh;

import java.util.List;

public class ZHHisDelModel {

    private int history_type;
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public int getHistory_type() {
        return history_type;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setHistory_type(int history_type) {
        this.history_type = history_type;
    }

}
