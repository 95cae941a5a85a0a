/*
 * Holds the keyword and prompt text for the offline no-data search screen as plain values kept for
 * as long as the ViewModel lives.
 */
package com.norrifen.ui.viewmodel.search;

import androidx.lifecycle.ViewModel;

public class SearchOfflineNoDataViewModel extends ViewModel {
    private String searchKeyword;
    private String promptText;

    public String getPromptText() {
        return promptText;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setPromptText(String promptText) {
        this.promptText = promptText;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }
}
