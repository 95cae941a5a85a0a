/*
 * Integer codes for administrative levels, kept as plain ints: province 1, city 2, district 4.
 */
package com.welvivik.api.search.enums;

public class AdminLevel {

    /**
     * 省份级别
     */
    public static final int kAdminLevel_province = 1;

    /**
     * 城市级别
     */
    public static final int kAdminLevel_city = 2;

    /**
     * 区县级别
     */
    public static final int kAdminLevel_district = 4;

}
