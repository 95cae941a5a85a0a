/*
 * Holder for one hot-city entry: city code, project name and tag.
 */
package com.norrifen.netapi.model.zh;

public class HotCityNetBean {
    public int code; // 城市编码
    public String projectName; // 项目名称
    public String topCity; // 标签
}
