/*
 * Holds one history record: its own hash, historyType and long timestamp, plus a nested DataBean
 * that repeats hash and historyType and adds code, count, an untyped data payload and a datetime.
 * The outer and inner copies of hash and historyType are separate fields, and no method keeps them
 * equal.
 */
package com.norrifen.netapi.model.zh;

public class ZHHisModel {

    private int hash;
    /**
     * Null until setHistory is called.
     */
    private DataBean history;
    private int historyType;
    private long timestamp;

    public int getHash() {
        return hash;
    }

    public DataBean getHistory() {
        return history;
    }

    public int getHistoryType() {
        return historyType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setHash(int hash) {
        this.hash = hash;
    }

    public void setHistory(DataBean history) {
        this.history = history;
    }

    public void setHistoryType(int historyType) {
        this.historyType = historyType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    public static class DataBean {

        private int code;
        private int count;
        /**
         * Declared as Object, so its runtime type depends on what filled it and callers must check
         * the type before casting.
         */
        private Object data;
        /**
         * A long here, while ZHHisListModel.DataBean stores datetime as an int.
         */
        private long datetime;
        private int hash;
        private int historyType;

        public int getCode() {
            return code;
        }

        public int getCount() {
            return count;
        }

        public Object getData() {
            return data;
        }

        public long getDatetime() {
            return datetime;
        }

        public int getHash() {
            return hash;
        }

        public int getHistoryType() {
            return historyType;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setDatetime(long datetime) {
            this.datetime = datetime;
        }

        public void setHash(int hash) {
            this.hash = hash;
        }

        public void setHistoryType(int historyType) {
            this.historyType = historyType;
        }
    }
}
