/*
 * Carries one place search's status, message and result. Status defaults to NONE, message to an
 * empty string and result to null. The getters hide the null cases so callers need no checks.
 */
package com.norrifen.ui.bean;

import com.welvivik.api.search.model.PoiSearchResult;

/**
 * 搜索结果
 */
public class SearchResultModel {
    private SearchStatus status = SearchStatus.NONE;
    private String message = "";
    private PoiSearchResult result = null;

    public SearchResultModel() {
    }

    public SearchResultModel(SearchStatus status) {
        this.status = status;
    }

    public SearchResultModel(SearchStatus status, String msg) {
        this.status = status;
        this.message = msg;
    }

    /**
     * Passing only a result marks the search as SUCCESS.
     */
    public SearchResultModel(PoiSearchResult result) {
        this.status = SearchStatus.SUCCESS;
        this.result = result;
    }

    public SearchResultModel(SearchStatus status, PoiSearchResult ressult) {
        this.status = status;
        this.result = ressult;
    }

    public String getMessage() {
        // Never returns null: a message set to null through setMessage comes back as an empty
        // string.
        return message == null ? "" : message;
    }

    public PoiSearchResult getResult() {
        // Creates an empty result on first use and keeps it, so later calls return that same
        // object rather than null.
        if (result == null) result = new PoiSearchResult();
        return result;
    }

    public SearchStatus getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(PoiSearchResult result) {
        this.result = result;
    }

    public void setStatus(SearchStatus status) {
        this.status = status;
    }
}
