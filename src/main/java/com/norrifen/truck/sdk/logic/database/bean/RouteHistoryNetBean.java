package com.norrifen.truck.sdk.logic.database.bean;

/**
 * <h1>路线查询历史数据</h1>
 */
public class RouteHistoryNetBean {

    /**
     * 唯一Id
     */
    public long history_id;

    /**
     * 添加时间
     */
    public long add_timestamp;

    /**
     * 更新时间
     */
    public long update_timestamp;

    /**
     * 名字
     */
    public String name;

    /**
     * 地址
     */
    public String address;

    /**
     * 经度
     */
    public int lon;

    /**
     * 纬度
     */
    public int lat;

    /**
     * 导航经度
     */
    public int navi_lon;

    /**
     * 导航纬度
     */
    public int navi_lat;

    /**
     * 使用次数
     */
    public int frequency;

    /**
     * 电话
     */
    public String phone;

    /**
     * 类型
     */
    public String type_name;

    /**
     * 标签名称
     */
    public String customName;

    /**
     * 唯一Id
     */
    public int hash;

    /**
     * 名字
     */
    public String name_via1;

    /**
     * 地址
     */
    public String address_via1;

    /**
     * 经度
     */
    public int lon_via1;

    /**
     * 纬度
     */
    public int lat_via1;

    /**
     * 导航经度
     */
    public int navi_lon_via1;

    /**
     * 导航纬度
     */
    public int navi_lat_via1;

    /**
     * 电话
     */
    public String phone_via1;

    /**
     * 类型
     */
    public String type_name_via1;

    /**
     * 名字
     */
    public String name_via2;

    /**
     * 地址
     */
    public String address_via2;

    /**
     * 经度
     */
    public int lon_via2;

    /**
     * 纬度
     */
    public int lat_via2;

    /**
     * 导航经度
     */
    public int navi_lon_via2;

    /**
     * 导航纬度
     */
    public int navi_lat_via2;

    /**
     * 电话
     */
    public String phone_via2;

    /**
     * 类型
     */
    public String type_name_via2;

    /**
     * 名字
     */
    public String name_via3;

    /**
     * 地址
     */
    public String address_via3;

    /**
     * 经度
     */
    public int lon_via3;

    /**
     * 纬度
     */
    public int lat_via3;

    /**
     * 导航经度
     */
    public int navi_lon_via3;

    /**
     * 导航纬度
     */
    public int navi_lat_via3;

    /**
     * 电话
     */
    public String phone_via3;

    /**
     * 类型
     */
    public String type_name_via3;

    /**
     * 名字
     */
    public String name_dest;

    /**
     * 地址
     */
    public String address_dest;

    /**
     * 经度
     */
    public int lon_dest;

    /**
     * 纬度
     */
    public int lat_dest;

    /**
     * 导航经度
     */
    public int navi_lon_dest;

    /**
     * 导航纬度
     */
    public int navi_lat_dest;

    /**
     * 电话
     */
    public String phone_dest;

    /**
     * 类型
     */
    public String type_name_dest;

}
