package com.norrifen.truck.sdk.model;

/**
 * DEFAULT holds from construction until the first auth callback arrives.
 */
public enum  AuthStates {
    FDAuthStates_DEFAULT,//默认状态
    FDAuthStates_ENABLE,//鉴权开启，已开启
    FDAuthStates_ENABLE_UNSTART,//鉴权开启，未开启
    FDAuthStates_DISENABLE,//鉴权关闭
    FDAuthStates_ERROR,//网络异常
}
