/*
 * Public-field holder for identifier, verifyCode, type and product, with no methods.
 */
package com.norrifen.netapi.model.mapbar;

/**
 * 疑似是验证验证码是否正确的bean
 */
public class MapBarCheckCaptchaModel {

    public String identifier;
    public String verifyCode;
    public String type;
    public String product;
}
