package com.norrifen.util.restrictsearch;

/**
 * Result of getSuggestion. All fields keep their defaults when nothing matched.
 */
public class SRestrictSuggest {
    public boolean isExistRestrion; //是否包含限行信息
    public int cityCode; //城市code
    public String city; //城市名称
    public boolean isProvince; //是否为省级
    public boolean isSpecial; //是否为特殊行政区
    public boolean maybeRestriction; //是否疑似限行
}
