/*
 * Single public flag, false until a caller sets it.
 */
package com.norrifen.ui.bean.map;

/**
 * 路口放大图显隐
 * */
public class GuideJunctionBean {
    public boolean bShow = false;
}
