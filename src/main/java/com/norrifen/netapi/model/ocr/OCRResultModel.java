/*
 * Holds a status, a message and a list of recognized entries, each carrying a chars string;
 * getResultList reduces that list to distinct non-empty strings in the order first seen.
 */
package com.norrifen.netapi.model.ocr;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * OCR识别对象
 */

public class OCRResultModel {

    private String status;
    private String message;
    private ArrayList<DataBean> result;

    public OCRResultModel() {
        result = new ArrayList<>();
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<DataBean> getResult() {
        return result;
    }

    /**
     * 去除相同的牌照信息
     */
    public ArrayList<String> getResultList() {
        ArrayList<String> resultArrayList = new ArrayList<>();
        // Drops entries whose chars is null or empty, as TextUtils.isEmpty decides.
        for (int i = 0; i < result.size(); i++) {
            String chars = result.get(i).getChars();
            if (!TextUtils.isEmpty(chars)) {
                resultArrayList.add(chars);
            }
        }

        ArrayList<String> plateNumberList = new ArrayList<>();
        // Keeps the first occurrence of each string, so [A, B, A] yields [A, B]; equality is by
        // String.equals through contains.
        for (int i = 0; i < resultArrayList.size(); i++) {
            if (!plateNumberList.contains(resultArrayList.get(i))) {
                plateNumberList.add(resultArrayList.get(i));
            }
        }

        return plateNumberList;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ArrayList<DataBean> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing OCRResultModel.
     */
    public class DataBean {

        private String chars;

        public String getChars() {
            return chars;
        }

        public void setChars(String chars) {
            this.chars = chars;
        }
    }
}
