/*
 * Carries the result of one route calculation in three public mutable fields: an error code, its
 * text and the kind of calculation that ran, whose values are the CalculateRouteType constants.
 */
package com.welvivik.api.navi.model;

/**
 * 算路结果
 */
public class MapCalcRouteResult {
    /**
     * 错误码
     */
    public int m_errorCode;

    /**
     * 错误描述
     */
    public String m_errorDescription;

    /**
     * 算路类型(普通算路，手动刷新算路，偏航算路，平行路偏航...)
     * </br>
     * </br>在 {@link com.welvivik.api.navi.enums.CalculateRouteType} 里可以看到枚举
     */
    public int m_calcuateRouteType;

    @Override
    public String toString() {
        // The description is wrapped in single quotes, so a null description prints as 'null'.
        return "MapCalcRouteResult{" +
                "m_errorCode=" + m_errorCode +
                ", m_errorDescription='" + m_errorDescription + '\'' +
                ", m_calcuateRouteType=" + m_calcuateRouteType +
                '}';
    }
}
