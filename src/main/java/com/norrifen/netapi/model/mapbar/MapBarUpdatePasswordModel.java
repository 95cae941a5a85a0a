/*
 * Public-field holder for token, oldPassword and newPassword; all start null.
 */
package com.norrifen.netapi.model.mapbar;

/**
 * 修改密码 bean
 */
public class MapBarUpdatePasswordModel {

    public String token;
    public String oldPassword;
    public String newPassword;
}
