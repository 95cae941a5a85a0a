/*
 * Picks the most recently published item from a weather-warning list and copies its fields into
 * this bean. parseWarning first scans the list for the latest publish time. It then sets valid
 * using fliterWarning, which rejects empty content and content containing 解除. Finally it builds a
 * title from the area name, type text and level text. If the input is null or empty, or any item
 * is null, the method returns early and leaves the previous values in place.
 */
package com.norrifen.ui.bean.map;

import android.text.TextUtils;

import com.welvivik.api.weather.model.WeatherWarningInfo;
import com.welvivik.api.weather.model.WeatherWarningInfoItem;
import com.norrifen.util.weather.bean.EnAlarmType;

import java.util.Date;

/**
 * 天气预警信息
 * */
public class WeatherWarningBean {
    public int adminCode;//行政区划代码
    public String adminName;//区域名称
    public int alarmType;//预警类型
    public int alarmLevel;//预警级别
    public String alarmContent;//预警内容
    public String alarmTitle;//预警标题
    public boolean valid;//预警是否有效
    public Date publishTime = null;//预警发布时间

    public void parseWarning(WeatherWarningInfo weatherWarningInfo){
        if(null == weatherWarningInfo){
            return;
        }
        // Returns without touching any field when the list is empty.
        int nCount = weatherWarningInfo.getWeatherWarningInfo().size();//天气预警消息大于一条时需解析预警消息中发布时间最新的一条天气预警信息
        if(0 == nCount){
            return;
        }
        Date date = null;
        int nlatest = 0;//发布时间最新预警信息索引
        for(int i=0;i<nCount;i++){
            WeatherWarningInfoItem item = weatherWarningInfo.getWeatherWarningInfo().get(i);
            // One null item anywhere in the list aborts the whole parse, so the earlier values
            // stay in place.
            if(null == item){
                return;
            }
            Date itemPublishTime = item.getPublishTime();
            if(0 == i){
                date = itemPublishTime;
            }else {
                // Because the test is strictly after, ties keep the earlier index: publish times
                // 10:00, 11:00, 11:00 select index 1.
                if(itemPublishTime.after(date)){
                    date = itemPublishTime;
                    nlatest = i;
                }
            }
        }

        WeatherWarningInfoItem item = weatherWarningInfo.getWeatherWarningInfo().get(nlatest);
        if(null == item){
            return;
        }
        // Recomputed on each completed parse, so a newer message whose content contains 解除 turns
        // valid back to false.
        valid = fliterWarning(item);
        publishTime = item.getPublishTime();
        adminCode = item.getAdminCode();
        adminName = item.getAdminName();
        alarmType = item.getType();
        alarmContent = item.getContent();
        alarmLevel = item.getLevel();
        // Joins area name, type text, level text and the suffix 预警 with no separators between
        // them.
        alarmTitle = item.getAdminName()+ EnAlarmType.getType(item.getType())+EnAlarmType.getLevel(item.getLevel())+"预警";
    }

    //过滤掉内容中含“解除”的预警消息
    private boolean fliterWarning(WeatherWarningInfoItem warningInfoItem){
        // A null item or empty content counts as not valid.
        if(null == warningInfoItem || TextUtils.isEmpty(warningInfoItem.getContent())){
            return false;
        }
        if(warningInfoItem.getContent().contains("解除")){
            return false;
        }else {
            return true;
        }
    }

}
