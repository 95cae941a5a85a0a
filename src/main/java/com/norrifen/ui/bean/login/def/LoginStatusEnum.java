/*
 * Login request states: none, started, failed or succeeded.
 */
package com.norrifen.ui.bean.login.def;

/**
 * 登录状态枚举类
 */
public enum LoginStatusEnum {
    NONE,
    START,
    FAILURE,
    SUCCESS
}
