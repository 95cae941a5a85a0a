/*
 * Restriction guidance fields; the numbers default to 0 and the text fields to null.
 */
package com.norrifen.ui.bean.map;

public class RestrictionGuideBean {
    public String description = null;
    public int type = 0;
    public int segmentIndex = 0;
    public int distance = 0;
    public String voiceText = null;
}
