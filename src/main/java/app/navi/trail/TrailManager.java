/*
 * Adapts the TrailServer singleton to the ZH trail API. Calls are forwarded one-to-one, ZH
 * argument types are turned into server types, and server results are turned back through
 * AppUtils. Trail events from the server arrive at one inner listener, registered in the
 * constructor. That listener copies each event into a ZHTrailCallBackData and hands it to every
 * listener added with addListener. Each instance registers its own inner listener, so events reach
 * the listeners of every TrailManager that has been constructed.
 */
package app.navi.trail;

import android.graphics.Point;

import com.welvivik.api.core.VehicleInfo;
import com.welvivik.api.trail.ZHTrailCallBackData;
import com.welvivik.api.trail.ZHTrailInfo;
import com.welvivik.api.trail.ZHTrailName;
import com.welvivik.api.trail.ZHTrailServer;
import com.ellaza.android.trail.TrailCallBackData;
import com.ellaza.android.trail.TrailInfo;
import com.ellaza.android.trail.TrailName;
import com.ellaza.android.trail.TrailServer;

import java.util.ArrayList;
import java.util.List;

public class TrailManager {
    /**
     * A plain list, so the same listener added twice is called twice per event and removeListener
     * drops only one of the copies; null entries are kept but skipped on dispatch.
     */
    private List<ZHTrailServer.ZHTrailListener> listeners = new ArrayList<>();
    private final TrailServer.TrailListener serverListener = new TrailServer.TrailListener() {
        @Override
        public void onTrailCallback(TrailCallBackData callBackData) {
            if (listeners != null) {
                // One ZHTrailCallBackData is built per event, carrying operation, error type and
                // trail id, and the same instance goes to every listener in list order.
                ZHTrailCallBackData data = new ZHTrailCallBackData(callBackData.getOperation(), callBackData.getErrorType(), callBackData.getTrailId());
                for (ZHTrailServer.ZHTrailListener listener: listeners) {
                    if (listener != null) {
                        listener.onTrailCallback(data);
                    }
                }
            }
        }
    };
    private final TrailServer server;

    public TrailManager() {
        server = TrailServer.getInstance();
        // Field initializers run before this body, so serverListener is already set when it is
        // registered here; registration goes through a static method rather than the server
        // instance.
        TrailServer.addTrailListener(serverListener);
    }

    public void setUserId(int sdkid, String uname, String appkey, String ckey, int u2path) {
        server.setUserId(sdkid, uname, appkey, ckey, u2path);
    }

    public int startRecord(int trailId, ZHTrailName startName, ZHTrailName[] passNames, int adcode, boolean pause, int vehicleType, long locationtime) {
        // startName is unpacked field by field into a TrailName, so a null startName throws
        // NullPointerException before the server is called; passNames is converted by
        // AppUtils.toTrailNames, and the remaining arguments pass through unchanged.
        return server.startRecord(trailId, new TrailName(startName.getCityid(), startName.getLonlat(), startName.getName()), AppUtils.toTrailNames(passNames), adcode, pause, vehicleType, locationtime);
    }

    public void synchronizeTrail() {
        server.synchronizeTrail();
    }

    public void addListener(ZHTrailServer.ZHTrailListener listener) {
        listeners.add(listener);
    }

    public void addShare(String id) {
        server.addShareInfo(id);
    }

    public boolean hasGuestData() {
        return server.checkGuestData();
    }

    public void clearShareTempFile() {
        server.clearShareTempFile();
    }

    public void deleteAllTrails() {
        server.delAllTrail();
    }

    public boolean deleteTrail(int trailId) {
        return server.delTrail(trailId);
    }

    public void deleteTrailList(int[] ids) {
        server.delTrailList(ids);
    }

    public void deleteShare(int share) {
        server.deleteShare(share);
    }

    public boolean endRecord(int trailId, ZHTrailName[] passNames, int recorderstate, boolean userSave, long locationtime) {
        return server.endRecord(trailId, AppUtils.toTrailNames(passNames), recorderstate, userSave, locationtime);
    }

    public ZHTrailInfo getJudgeInfo() {
        return AppUtils.convertTrailInfo(server.getJudgeInfo());
    }

    public Point getLastPointInShare() {
        return server.getLastPointInShare();
    }

    public int getShareCount() {
        return server.getShareCount();
    }

    public ZHTrailInfo getShareInfo() {
        return AppUtils.convertTrailInfo(server.getShareInfo());
    }

    public ZHTrailInfo getShareInfoById(int id) {
        return AppUtils.convertTrailInfo(server.getShareInfoByID(id));
    }

    public ArrayList<ZHTrailInfo> getShareList() {
        // Each server entry is converted in order into a newly created list, so an empty server
        // list yields an empty result and changes to the result do not touch the server's list.
        ArrayList<TrailInfo> infos = server.getShareList();
        ArrayList<ZHTrailInfo> list = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            list.add(AppUtils.convertTrailInfo(infos.get(i)));
        }
        return list;
    }

    public ZHTrailInfo getTempShareInfo() {
        return AppUtils.convertTrailInfo(server.getTempShareInfo());
    }

    public ZHTrailInfo getTrailById(int id) {
        return AppUtils.convertTrailInfo(server.getTrailByID(id));
    }

    public ArrayList<ZHTrailInfo> getTrailList() {
        // Same conversion as getShareList, applied to the recorded trails rather than the shared
        // ones.
        ArrayList<TrailInfo> infos = server.getTrailList();
        ArrayList<ZHTrailInfo> list = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            list.add(AppUtils.convertTrailInfo(infos.get(i)));
        }
        return list;
    }

    public VehicleInfo getVehicleInfo(int type) {
        return server.getVehicleInfo(type);
    }

    public void mergeLocalData() {
        server.mergedLocalData();
    }

    public void removeListener(ZHTrailServer.ZHTrailListener listener) {
        listeners.remove(listener);
    }

    public void requestShareByCode(String code) {
        server.requestShareByCode(code);
    }

    public void requestShareList(int begin, int count) {
        server.requestShareList(begin, count);
    }

    public void requestTrailFile(int start, int end) {
        server.requestTrailFile(start, end);
    }

    public void setAutoSync(boolean isAuto) {
        server.setAutoSync(isAuto);
    }
}
