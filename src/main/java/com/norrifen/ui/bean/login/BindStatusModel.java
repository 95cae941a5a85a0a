/*
 * Plain pair of flags set after a bind query; both are false by default.
 */
package com.norrifen.ui.bean.login;

public class BindStatusModel {
    public boolean isSuccess;// 是否成功请求
    public boolean isBind;// 是否已经绑定
}
