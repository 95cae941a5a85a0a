/*
 * Holds the current origin, via points and destination for route planning, and persists the
 * destination and three via slots as small JSON strings in NaviSettings. setRoute or
 * RoutePlanner.calculateRoute fill it from a RouteDestInfo, save writes it out, and restore reads
 * it back. DetailPostTask reads the destination to name it in its start announcement. getInstance
 * returns one shared instance, and getViaPoints returns the live list rather than a copy, so
 * callers see and change the same points.
 */
package com.norrifen.ui.datastore;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.config.NaviSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RouteDestStore {

    /**
     * Both files are resolved when the class is first loaded, so MainHandler must already hold a
     * context by then.
     */
    private static final File filesDir = MainHandler.getContext().getFilesDir();
    private static final File rawFile = new File(filesDir, "mapbarmap_saved_route.bin");

    static RouteDestStore instance;
    public static RouteDestStore getInstance(){
        if(instance==null){
            instance = new RouteDestStore();
        }
        return instance;
    }

    /**
     * Clears the in-memory points but blanks only the saved destination; the three via settings
     * keep their values until the next save.
     */
    public void clear() {
        viaPoints.clear();
        origin = null;
        destination = null;
        NaviSettings.saveDestPoint.setValue("");
    }


    @Nullable
    private PoiItem origin;

    @Nullable
    private PoiItem destination;

    private List<PoiItem> viaPoints = new ArrayList<>();

    @Nullable
    public PoiItem getDestination() {
        return destination;
    }

    @Nullable
    public PoiItem getOrigin() {
        return origin;
    }

    @NonNull
    public List<PoiItem> getViaPoints() {
        return viaPoints;
    }



    /**
     * Restored vias are appended to whatever viaPoints already holds, so calling this twice
     * without clear adds them twice. All three via slots share one try, so a JSONException in one
     * slot also skips every later via slot. Returns true only when a destination is restored; an
     * empty destination setting returns false and leaves destination unchanged.
     */
    public boolean restore() {
        // 读取最后的目的地信息保存
        try {
            String via1 = NaviSettings.saveVia1Point.getValue();
            if (!TextUtils.isEmpty(via1)) {
                JSONObject jsonObject = new JSONObject(via1);
                String name = jsonObject.getString("SAVE_DEST_NAME");
                int longitude = jsonObject.getInt("SAVE_DEST_LON");
                int latitude = jsonObject.getInt("SAVE_DEST_LAT");
                LatLng p = new LatLng(latitude, longitude);
                PoiItem item = new PoiItem(name, p);
                viaPoints.add(item);
            }
            String via2 = NaviSettings.saveVia2Point.getValue();
            if (!TextUtils.isEmpty(via2)) {
                JSONObject jsonObject = new JSONObject(via2);
                String name = jsonObject.getString("SAVE_DEST_NAME");
                int longitude = jsonObject.getInt("SAVE_DEST_LON");
                int latitude = jsonObject.getInt("SAVE_DEST_LAT");
                LatLng p = new LatLng(latitude, longitude);
                PoiItem item = new PoiItem(name, p);
                viaPoints.add(item);
            }
            String via3 = NaviSettings.saveVia3Point.getValue();
            if (!TextUtils.isEmpty(via3)) {
                JSONObject jsonObject = new JSONObject(via3);
                String name = jsonObject.getString("SAVE_DEST_NAME");
                int longitude = jsonObject.getInt("SAVE_DEST_LON");
                int latitude = jsonObject.getInt("SAVE_DEST_LAT");
                LatLng p = new LatLng(latitude, longitude);
                PoiItem item = new PoiItem(name, p);
                viaPoints.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String dest = NaviSettings.saveDestPoint.getValue();
        try {
            LatLng pos;
            if (TextUtils.isEmpty(dest)) {
                pos = new LatLng(0, 0);
            } else {
                JSONObject jsonObject = new JSONObject(dest);
                String name = jsonObject.getString("SAVE_DEST_NAME");
                int longitude = jsonObject.getInt("SAVE_DEST_LON");
                int latitude = jsonObject.getInt("SAVE_DEST_LAT");
                pos = new LatLng(latitude, longitude);
                // 真实定位点信息从历史目的点恢复
                destination = new PoiItem(name, pos, pos);
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * All four settings are blanked first, so any slot without a point ends up empty. The
     * destination is written first, and then one JSONObject is reused with its three keys
     * overwritten for each via. Via 0 goes to slot 1, via 1 to slot 2, and every later via to slot
     * 3, so with four vias slot 3 ends up holding the fourth. destination must be set before
     * calling.
     */
    public void save() {
        NaviSettings.saveVia1Point.setValue("");
        NaviSettings.saveVia2Point.setValue("");
        NaviSettings.saveVia3Point.setValue("");
        NaviSettings.saveDestPoint.setValue("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SAVE_DEST_NAME", destination.getName());
            jsonObject.put("SAVE_DEST_LON", destination.getNaviPosition().longitude);
            jsonObject.put("SAVE_DEST_LAT", destination.getNaviPosition().latitude);
            NaviSettings.saveDestPoint.setValue(jsonObject.toString());
            for (int i = 0; i < viaPoints.size(); i++) {
                jsonObject.put("SAVE_DEST_NAME", viaPoints.get(i).getName());
                jsonObject.put("SAVE_DEST_LON", viaPoints.get(i).getNaviPosition().longitude);
                jsonObject.put("SAVE_DEST_LAT", viaPoints.get(i).getNaviPosition().latitude);
                if (i == 0) {
                    NaviSettings.saveVia1Point.setValue(jsonObject.toString());
                } else if (i == 1) {
                    NaviSettings.saveVia2Point.setValue(jsonObject.toString());
                } else {
                    NaviSettings.saveVia3Point.setValue(jsonObject.toString());
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setDestination(@Nullable PoiItem destination) {
        this.destination = destination;
    }

    /**
     * The origin is routeDestBeans index 0 and the destination is the last routeDestBeans entry.
     * Vias come from getSortedDests without its first and last entries, skipping invalid ones and
     * tagging each with isVirtual under "VIRTUAL"; a sorted list of 5 gives candidates at indices
     * 1 to 3. Nothing is saved here; save must be called to persist.
     */
    public void setRoute(RouteDestInfo routeStrategyInfo) {

        RouteDestBean originPoi = routeStrategyInfo.routeDestBeans.get(0);

        PoiItem pItem = new PoiItem(originPoi.destName, new LatLng(originPoi.destLat, originPoi.destLon));

        List<PoiItem> via = new ArrayList<>();
        List<RouteDestBean> wayPoints = routeStrategyInfo.getSortedDests();
        for (int i = 1; i < wayPoints.size() - 1; i++) {
            RouteDestBean routePointInfo = wayPoints.get(i);
            if (!routePointInfo.isValid()) {
                continue;
            }
            PoiItem viaPoiInfo = new PoiItem(routePointInfo.destName, new LatLng(routePointInfo.destLat, routePointInfo.destLon));
            viaPoiInfo.addExtraValue("VIRTUAL", routePointInfo.isVirtual);
            via.add(viaPoiInfo);
        }
        RouteDestBean destPoi = routeStrategyInfo.routeDestBeans.get(routeStrategyInfo.routeDestBeans.size() - 1);
        PoiItem dItem = new PoiItem(destPoi.destName, new LatLng(destPoi.destLat, destPoi.destLon));
        setDestination(dItem);
        setOrigin(pItem);
        setViaPoints(via);
    }

    public void setOrigin(@Nullable PoiItem origin) {
        this.origin = origin;
    }

    /**
     * The elements are copied into the existing list, so later changes to the argument do not
     * reach the store; null just empties it.
     */
    public void setViaPoints(@Nullable List<PoiItem> viaPoints) {
        this.viaPoints.clear();
        if (viaPoints == null) {
            return;
        }
        for (PoiItem via : viaPoints) {
            this.viaPoints.add(via);
        }
    }
}
