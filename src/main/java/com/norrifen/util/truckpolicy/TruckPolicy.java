/*
 * Holds the current truck limits in memory as an SPolicy and answers checks against them. The
 * instance loads through PolicyWriter.policyRead and falls back to the bundled asset when no
 * weight table was parsed; refresh repeats that after a download. Weight lookups go by axle count,
 * and size checks compare a user-entered string with the stored height, length or width.
 */
package com.norrifen.util.truckpolicy;

import common.base.app.util.BundleHelper;

public class TruckPolicy {
    private SPolicy sPolicy;
    /**
     * Created lazily by getInstance on first use.
     */
    static TruckPolicy g_instance;

    TruckPolicy() {
        sPolicy = PolicyWriter.policyRead();
        if(sPolicy==null||sPolicy.weightLimt==null){
            sPolicy = PolicyWriter.policyLocalRead();
        }
    }

    public static TruckPolicy getInstance() {
        if (g_instance == null) {
            g_instance = new TruckPolicy();

        }
        return g_instance;
    }

    public void refresh() {
        sPolicy = PolicyWriter.policyRead();
        if(sPolicy==null||sPolicy.weightLimt==null){
            sPolicy = PolicyWriter.policyLocalRead();
        }
    }

    public void getNew() {
        PolicyWriter.policyGetter();
    }

    /**
     * Linear search of the axle column that returns the matching weight, or -1 when the count is
     * absent or no table is loaded. Example: with {{2,18},{3,25}}, getLimit(3) is 25 and
     * getLimit(4) is -1.
     */
    public int getLimit(int count) {
        if (sPolicy != null && sPolicy.weightLimt != null) {
            for (int i = 0; i < sPolicy.weightLimt.length; i++) {
                if (count == sPolicy.weightLimt[i][0]) {
                    return sPolicy.weightLimt[i][1];
                }
            }
        } else {
            return -1;
        }
        return -1;
    }

    /**
     * True only when the axle count exists in both the loaded table and the bundled defaults and
     * their weights differ; the asset is re-read on every call.
     */
    public boolean getLimitChange(int count) {
        if (sPolicy != null && sPolicy.weightLimt != null) {
            SPolicy ss = PolicyWriter.policyLocalRead();
            for (int i = 0; i < sPolicy.weightLimt.length; i++) {
                if (count == sPolicy.weightLimt[i][0]) {
                    if (ss == null || ss.weightLimt == null) {
                        return false;
                    }
                    for (int j = 0; j < ss.weightLimt.length; j++) {
                        if (count == ss.weightLimt[j][0]) {
                            if (sPolicy.weightLimt[i][1] != ss.weightLimt[j][1]) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }
                    return false;
                }
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * False for an empty string or a zero stored height, so zero acts as no limit; otherwise true
     * when the parsed value exceeds the limit. Example: limit 4.0 and input "4.2" give true. A
     * non-numeric string throws NumberFormatException.
     */
    public boolean getLimitHeigth(String str) {
        if (str.equals("")) {
            return false;
        }
        if (sPolicy.height == 0) {
            return false;
        }
        Double temHei = Double.valueOf(Double.parseDouble(str));
        return temHei > sPolicy.height;
    }

    /**
     * A whole value is passed on as an int, so 4.0 goes to formatWithInt as 4, while 4.2 is
     * appended as a double.
     */
    public String getLimitHeight() {
        int i = (int) sPolicy.height;
        if (i == sPolicy.height) {
            return BundleHelper.formatWithInt("", i);
        } else {
            return BundleHelper.createBuilder("").append(sPolicy.height).toString();
        }
    }

    /**
     * Same rule as getLimitHeigth, checked against the stored length.
     */
    public boolean getLimitLength(String str) {
        if (str.equals("")) {
            return false;
        }
        if (sPolicy.length == 0) {
            return false;
        }
        Double temHei = Double.valueOf(Double.parseDouble(str));
        return temHei > sPolicy.length;
    }

    public String getLimitLength() {
        int i = (int) sPolicy.length;
        if (i == sPolicy.length) {
            return BundleHelper.formatWithInt("", i);
        } else {
            return BundleHelper.createBuilder("").append(sPolicy.length).toString();
        }
    }

    /**
     * Same rule as getLimitHeigth, checked against the stored width.
     */
    public boolean getLimitWidth(String str) {
        if (str.equals("")) {
            return false;
        }
        if (sPolicy.width == 0) {
            return false;
        }
        Double temHei = Double.valueOf(Double.parseDouble(str));
        return temHei > sPolicy.width;
    }

    public String getLimitWidth() {
        int i = (int) sPolicy.width;
        if (i == sPolicy.width) {
            return BundleHelper.formatWithInt("", i);
        } else {
            return BundleHelper.createBuilder("").append(sPolicy.width).toString();
        }
    }


    /**
     * Null when the loaded file had no ver line, which makes verComp refuse any update.
     */
    public String getVersion() {
        return sPolicy.ver;
    }
}
