/*
 * Node in a tree of topic filters, each with a name, a selected flag and child nodes of the same
 * type. Only the selected flag has a setter; name and children are set when read from a Parcel.
 */
package com.welvivik.api.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TopicFilterItem implements Parcelable {

    private String name;
    private List<TopicFilterItem> children;
    private boolean selected;

    public TopicFilterItem() {}

    public List<TopicFilterItem> getChildren() { return children; }
    public String getName() { return name; }
    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }

    @Override
    public int describeContents() { return 0; }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Order is name, selected byte, then children. Each child writes itself the same way, and
        // the reader rebuilds children through this class's CREATOR, reading a null list back as
        // null.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.children);
    }

    protected TopicFilterItem(Parcel in) {
        this.name = in.readString();
        this.selected = in.readByte() != 0;
        this.children = in.createTypedArrayList(TopicFilterItem.CREATOR);
    }

    public static final Parcelable.Creator<TopicFilterItem> CREATOR = new Parcelable.Creator<TopicFilterItem>() {
        @Override
        public TopicFilterItem createFromParcel(Parcel source) {
            return new TopicFilterItem(source);
        }

        @Override
        public TopicFilterItem[] newArray(int size) {
            return new TopicFilterItem[size];
        }
    };
}
