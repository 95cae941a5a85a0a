/*
 * Public-field holder for newPassword, identifier, product and verifyCode; no methods.
 */
package com.norrifen.netapi.model.mapbar;

/**
 * 重置密码bean
 */
public class MapbarResetPasswordModel {

    public String newPassword;
    public String identifier;
    public String product;
    public String verifyCode;
}
