/*
 * Input-suggestion entry for a POI search, holding a keyword, display text and a nested list of
 * further suggestions of the same type, so entries form a tree. Its fields are filled only from a
 * Parcel.
 */
package com.welvivik.api.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * POI搜索时，附加的输入提示建议项
 */
public class KeywordSuggestionItem implements Parcelable {
    // 提示词条目关键字
    private String keyword;
    // 提示词条目
    private String displayName;
    private ArrayList<KeywordSuggestionItem> subSuggestions;

    private KeywordSuggestionItem() { }

    public String getDisplayName() {
        return displayName;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public int describeContents() { return 0; }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyword);
        dest.writeString(this.displayName);
        // Each child is written with its own writeToParcel, recursing down the tree. The reader
        // rebuilds it through this class's CREATOR, and a null list comes back as null.
        dest.writeTypedList(this.subSuggestions);
    }

    protected KeywordSuggestionItem(Parcel in) {
        this.keyword = in.readString();
        this.displayName = in.readString();
        this.subSuggestions = in.createTypedArrayList(KeywordSuggestionItem.CREATOR);
    }
    public static final Creator<KeywordSuggestionItem> CREATOR = new Creator<KeywordSuggestionItem>() {
        @Override
        public KeywordSuggestionItem createFromParcel(Parcel source) {
            return new KeywordSuggestionItem(source);
        }
        @Override
        public KeywordSuggestionItem[] newArray(int size) { return new KeywordSuggestionItem[size]; }
    };
}
