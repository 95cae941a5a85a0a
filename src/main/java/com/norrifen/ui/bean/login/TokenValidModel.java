/*
 * Code and error text returned by a token check; code defaults to 0.
 */
package com.norrifen.ui.bean.login;

/**
 * token有效性校验
 */
public class TokenValidModel {
    public int code;
    public String errmsg;
}
