/*
 * Single flag bConnect, false until a caller sets it.
 */
package com.norrifen.ui.bean.map;

/**
 * gps状态显示修改
 * */
public class GpsStatusBean {
    public boolean bConnect;
}
