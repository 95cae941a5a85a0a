/*
 * Holds the fields that ShareCodeGen writes into and reads from share text. viaName always starts
 * as three null slots.
 */
package com.norrifen.ui.bean.trip;

public class SShareInfo {
    public String userName;
    public String startName;
    public String endName;
    public String[] viaName = new String[3];
    public String shareCode;
    public int shareType;


}
