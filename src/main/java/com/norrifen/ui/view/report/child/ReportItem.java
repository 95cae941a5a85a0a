/*
 * Holds a report entry's position and its text, both plain mutable fields with default 0 and null
 * until set.
 */
package com.norrifen.ui.view.report.child;

public class ReportItem {

    private int index;
    private String text;

    public int getIndex() {
        return index;
    }

    public String getText() {
        return text;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setText(String text) {
        this.text = text;
    }

}
