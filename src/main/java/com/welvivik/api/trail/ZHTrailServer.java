/*
 * Forwards trail recording, listing, lookup, deletion, sharing and file requests to one
 * TrailManager that each ZHTrailServer creates in its constructor. ZHTrailListener objects are
 * handed to that manager through addListener and removeListener, and they receive
 * ZHTrailCallBackData objects. searchTrailInfo is the one method that bypasses the manager: it
 * calls the static TrailServer search and converts each result.
 */
package com.welvivik.api.trail;

import android.graphics.Point;

import app.navi.trail.AppUtils;
import app.navi.trail.TrailManager;

import com.welvivik.api.core.VehicleInfo;
import com.ellaza.android.trail.TrailInfo;
import com.ellaza.android.trail.TrailServer;

import java.util.ArrayList;

/**
 * 轨迹服务
 */

public class ZHTrailServer {
    /**
     * Protected, so a subclass can replace the manager. Two ZHTrailServer instances each hold
     * their own manager object.
     */
    protected TrailManager trailServerImpl;

    public ZHTrailServer() {
        trailServerImpl = new TrailManager();
    }

    public static class TrailType {
        public static final int AUTO_TRAIL = 0;//自动创建
        public static final int MENU_TRAIL = 1;
    }

    /** 轨迹操作回调接口 */
    public interface ZHTrailListener {
        /**
         * Called with one callback object per notification. The operation and result codes inside
         * it come from ZHTrailCallBackData's nested constant classes.
         */
        public void onTrailCallback(ZHTrailCallBackData callBackData);
    }

    /**
     * 开始采集轨迹
     */
    public int startRecord(int trailId, ZHTrailName startPoint, ZHTrailName[] endPointArray, int endNumber, boolean nextTripPlan, int groupId, long shareID) {
        // The end point array and endNumber are forwarded as separate values, and nothing here
        // checks one against the other. The manager's int result is returned unchanged.
        return trailServerImpl.startRecord(trailId, startPoint, endPointArray, endNumber, nextTripPlan, groupId, shareID);
    }

    /**
     * 结束采集轨迹
     */
    public boolean endRecord(int trailId, ZHTrailName[] endPointArray, int endNumber, boolean nextTripPlan, long shareID) {
        // Takes the same end point array, count, plan flag and share id as startRecord, but no
        // start point or group id.
        return trailServerImpl.endRecord(trailId, endPointArray, endNumber, nextTripPlan, shareID);
    }

    /**
     * 获取分享的轨迹数据
     */
    public ArrayList<ZHTrailInfo> getShareList() {
        return trailServerImpl.getShareList();
    }

    /**
     * 获取本地轨迹列表
     */
    public ArrayList<ZHTrailInfo> getTrailList() {
        return trailServerImpl.getTrailList();
    }

    /**
     * 查找轨迹,根据轨迹ID
     */
    public ZHTrailInfo getTrailByID(int trailId) {
        return trailServerImpl.getTrailById(trailId);
    }

    /**
     * 添加轨迹的侦听
     */
    public void addListener(ZHTrailListener listener) {
        trailServerImpl.addListener(listener);
    }

    /**
     * 移除轨迹的侦听
     */
    public void removeListener(ZHTrailListener listener) {
        trailServerImpl.removeListener(listener);
    }

    /**
     * 根据ＩＤ删除轨迹
     */
    public boolean delTrail(int trailId) {
        // Returns the manager's result unchanged. delAllTrail and delTrailList below return
        // nothing, so only single deletes report an outcome here.
        return trailServerImpl.deleteTrail(trailId);
    }

    /**
     * 删除所有轨迹
     */
    public void delAllTrail() {
        trailServerImpl.deleteAllTrails();
    }

    /**
     * 批量删除
     */
    public void delTrailList(int[] trailIdArray) {
        trailServerImpl.deleteTrailList(trailIdArray);
    }

    /**
     * 获取分享数
     */
    public int getShareCount() {
        return trailServerImpl.getShareCount();
    }

    /**
     * 根据分享ID获取分享的轨迹信息
     */
    public ZHTrailInfo getShareInfoByID(int shareId) {
        return trailServerImpl.getShareInfoById(shareId);
    }

    /**
     * 获取分享轨迹数据,返回最新的分享轨迹的最后一个点
     */
    public Point getLastPointInShare() {
        return trailServerImpl.getLastPointInShare();
    }

    /**
     * 清除分享数据
     */
    public void clearShareTempFile() {
        trailServerImpl.clearShareTempFile();
    }

    /**
     * 删除分享
     */
    public void deleteShare(int shareId) {
        trailServerImpl.deleteShare(shareId);
    }

    /**
     * 获取车辆信息
     */
    public VehicleInfo getVehicleInfo(int vehicleInfo) {
        return trailServerImpl.getVehicleInfo(vehicleInfo);
    }

    /**
     * 获取轨迹文件
     */
    public void requestTrailFile(int type, int trailId) {
        trailServerImpl.requestTrailFile(type, trailId);
    }

    /**
     * 申请分享列表
     */
    public void requestShareList(int token, int pageNumber) {
        trailServerImpl.requestShareList(token, pageNumber);
    }

    /**
     * 通过分享码申请分享
     */
    public void requestShareByCode(String shareCode) {
        trailServerImpl.requestShareByCode(shareCode);
    }

    /**
     * 获取分享轨迹信息
     */
    public ZHTrailInfo getShareInfo() {
        return trailServerImpl.getShareInfo();
    }

    /**
     * 搜索轨迹,通过关键字
     */
    public ArrayList<ZHTrailInfo> searchTrailInfo(String keyWord) {
        // Uses the static TrailServer search rather than trailServerImpl, so it does not depend on
        // this instance's manager. The loop calls size() on the result, so it relies on getting a
        // non-null list.
        ArrayList<TrailInfo> trailInfoList = TrailServer.searchTrailInfo(keyWord);
        // A fresh list is built on each call and filled in the same order as the search result; an
        // empty search gives an empty list.
        ArrayList<ZHTrailInfo> trailList = new ArrayList<ZHTrailInfo>();
        for (int i = 0; i < trailInfoList.size(); i++) {
            trailList.add(AppUtils.convertTrailInfo(trailInfoList.get(i)));
        }
        return trailList;
    }

    /**
     * 临时分享数据
     */
    public ZHTrailInfo getTempShareInfo() {
        return trailServerImpl.getTempShareInfo();
    }

    /**
     * 获取判断信息
     */
    public ZHTrailInfo getJudgeInfo() {
        return trailServerImpl.getJudgeInfo();
    }
}
