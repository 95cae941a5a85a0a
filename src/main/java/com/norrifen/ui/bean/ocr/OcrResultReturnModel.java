/*
 * Carries the outcome of an OCR search: a status plus either a message or a list of result
 * strings, depending on which constructor is called.
 */
package com.norrifen.ui.bean.ocr;

import com.norrifen.ui.bean.SearchStatus;

import java.util.ArrayList;

public class OcrResultReturnModel {
    private SearchStatus status;
    private String message;
    private ArrayList<String> results = new ArrayList<>();

    public OcrResultReturnModel(SearchStatus status,String message){
        this.status = status;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<String> getResults() {
        return results;
    }

    public SearchStatus getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResults(ArrayList<String> results) {
        this.results = results;
    }

    public void setStatus(SearchStatus status) {
        this.status = status;
    }

    /**
     * Copies the given strings into this object's own list, so later changes to the caller's list
     * do not show here; message is left null.
     */
    public OcrResultReturnModel(SearchStatus status, ArrayList<String> results){
        this.status = status;
        this.results.clear();
        this.results.addAll(results);
    }
}
