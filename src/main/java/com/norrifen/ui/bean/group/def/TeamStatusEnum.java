/*
 * Team request states; ERROR and FAILURE are separate constants.
 */
package com.norrifen.ui.bean.group.def;

/**
 * 车队请求状态枚举类
 */
public enum TeamStatusEnum {
    NONE,
    START,
    ERROR,
    FAILURE,
    SUCCESS
}
