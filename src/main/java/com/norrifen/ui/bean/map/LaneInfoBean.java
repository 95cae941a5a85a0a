/*
 * Visibility flag plus an untyped payload, which callers must cast themselves.
 */
package com.norrifen.ui.bean.map;

/**
 * 车道信息显隐
 * */
public class LaneInfoBean {
    public boolean bShow = false;
    public Object object = null;
}
