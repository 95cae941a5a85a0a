/*
 * Holds a count and a list of history entries, each with an untyped data payload, an int datetime
 * and an int hash. count is stored apart from historyList, which stays null until set, and nothing
 * keeps the two in step.
 */
package com.norrifen.netapi.model.zh;

import java.util.List;

public class ZHHisListModel {

    private int count;
    private List<DataBean> historyList;

    public int getCount() {
        return count;
    }

    public List<DataBean> getHistoryList() {
        return historyList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHistoryList(List<DataBean> historyList) {
        this.historyList = historyList;
    }

    public static class DataBean {

        /**
         * Declared as Object, so callers need an instanceof check before casting it.
         */
        private Object data;
        private int datetime;
        private int hash;

        public Object getData() {
            return data;
        }

        public int getDatetime() {
            return datetime;
        }

        public int getHash() {
            return hash;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setDatetime(int datetime) {
            this.datetime = datetime;
        }

        public void setHash(int hash) {
            this.hash = hash;
        }

    }
}
