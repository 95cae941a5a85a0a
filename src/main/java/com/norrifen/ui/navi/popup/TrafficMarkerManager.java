/*
 * Keeps two sets of selectable map markers, one for accident-prone areas and one for traffic
 * events. Each update method rebuilds its set: the old markers are removed from ZHMap, the list is
 * cleared and new markers are added hidden. Tapping a marker forwards its data object to every
 * listener registered for that kind. A large-image selection with true resets all markers of that
 * kind. setMarkersHidden shows or hides both sets, and new markers stay hidden until it is called
 * with false.
 */
package com.norrifen.ui.navi.popup;

import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHGdTrafficEventInfo;
import com.welvivik.api.map.ZHMap;
import com.norrifen.ui.common.view.SelectableMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * 交通标记管理器
 */
public class TrafficMarkerManager {
    /**
     * collection of traffic accident prone markers
     */
    private final List<SelectableMarker> accidentProneMarkers = new ArrayList<>();
    /**
     * collection of traffic event markers
     */
    private final List<SelectableMarker> trafficEventMarkers = new ArrayList<>();
    /**
     * Notified with the data bean of a tapped traffic-event marker; each marker's select callback
     * iterates this list.
     */
    private final List<SelectableMarker.ItemSelectListener<ZHGdTrafficEventInfo.GDTrafficEventModel.DataBean>> trafficEventListeners = new ArrayList<>();
    /**
     * Notified with the model of a tapped accident-prone marker.
     */
    private final List<SelectableMarker.ItemSelectListener<ZHGdTrafficEventInfo.GDAccidentProneModel.Model>> accidentProneListeners = new ArrayList<>();
    /**
     * Single shared instance, created on the first getInstance call.
     */
    static TrafficMarkerManager instance;

    public static TrafficMarkerManager getInstance() {
        if (instance == null) {
            instance = new TrafficMarkerManager();
        }
        return instance;
    }

    /**
     * 更新交通事故易發區域
     */
    public void updateAccidentProneMarkers(List<ZHGdTrafficEventInfo.GDAccidentProneModel.Model> accidentProneModels) {
        //clear old marker
        for (SelectableMarker selectableMarker : accidentProneMarkers) {
            // Markers are removed from the map before the list is cleared; otherwise they would
            // stay on the map with no reference left to remove them.
            ZHMap.getInstance().removeMarker(selectableMarker);
        }
        this.accidentProneMarkers.clear();
        accidentProneMarkers.clear();
        // A null or empty input leaves no accident-prone markers, so it acts as a clear.
        if (accidentProneModels == null || accidentProneModels.size() == 0)
            return;
        for (ZHGdTrafficEventInfo.GDAccidentProneModel.Model accidentProneModel : accidentProneModels) {

            //add new marker
            MarkerOption markerOption = new MarkerOption();
            // Icon and picture both use id 1522, the same pair that updateTrafficEventMarkers uses
            // for event type 101.
            markerOption.setIconId(1522);
            markerOption.setPos(accidentProneModel.getLatLng());
            // Same z-level as truck POI markers, and lower than the 21200 used for restriction
            // markers.
            markerOption.setzLevel(21100);
            markerOption.setVpos(new Vector2DF(0.5f, 1f));
            SelectableMarker marker = new SelectableMarker(markerOption, 1522, accidentProneModel);
            // Starts hidden; it becomes visible only through setMarkersHidden(false).
            marker.setHidden(true);
            ZHMap.getInstance().addMarker(marker);
            // A callback with true resets every accident-prone marker; a callback with false
            // changes nothing.
            marker.setOnLargeImageAnnotationSelListener(this::resetAccidentProneMarkers);
            // The cast fixes the listener's generic type. The listener list is read when the tap
            // happens, so listeners added after the marker was created are also notified.
            marker.setOnSelectListener((SelectableMarker.ItemSelectListener<ZHGdTrafficEventInfo.GDAccidentProneModel.Model>) model -> {
                for (SelectableMarker.ItemSelectListener<ZHGdTrafficEventInfo.GDAccidentProneModel.Model> listener : accidentProneListeners) {
                    listener.onSel(model);
                }
            });
            accidentProneMarkers.add(marker);

        }
    }

    /**
     * ArrayList allows duplicates; a listener added twice is called twice per selection.
     */
    public void addTrafficAccidentPronePoiListener(SelectableMarker.ItemSelectListener<ZHGdTrafficEventInfo.GDAccidentProneModel.Model> listener) {
        this.accidentProneListeners.add(listener);
    }

    public void addTrafficEventPoiListener(SelectableMarker.ItemSelectListener<ZHGdTrafficEventInfo.GDTrafficEventModel.DataBean> listener) {
        this.trafficEventListeners.add(listener);
    }

    /**
     * 更新交通事件點
     */
    public void updateTrafficEventMarkers(List<ZHGdTrafficEventInfo.GDTrafficEventModel.DataBean> dataBeans) {
        //clear old marker
        for (SelectableMarker selectableMarker : trafficEventMarkers) {
            ZHMap.getInstance().removeMarker(selectableMarker);
        }
        this.trafficEventMarkers.clear();
        trafficEventMarkers.clear();
        if (dataBeans == null || dataBeans.size() == 0)
            return;
        for (ZHGdTrafficEventInfo.GDTrafficEventModel.DataBean dataBean : dataBeans) {
            // Event types map to id pairs as 101 to 1522, 102 to 1521, 103 to 1520 and 104 to
            // 1523. Other event types get no marker.
            if (dataBean.getEventtype() == 101) {
                addTrafficEventMarker(1522, 1522, dataBean);
                continue;
            }
            if (dataBean.getEventtype() == 102) {
                addTrafficEventMarker(1521, 1521, dataBean);
                continue;
            }
            if (dataBean.getEventtype() == 103) {
                addTrafficEventMarker(1520, 1520, dataBean);
                continue;
            }
            if (dataBean.getEventtype() == 104) {
                addTrafficEventMarker(1523, 1523, dataBean);
                continue;
            }
        }
    }

    /**
     * Public, and it appends without clearing, so markers added directly stay until the next
     * updateTrafficEventMarkers call removes them.
     */
    public void addTrafficEventMarker(int iconResId, int imageResId, ZHGdTrafficEventInfo.GDTrafficEventModel.DataBean dataBean) {
        //add new marker
        MarkerOption markerOption = new MarkerOption();
        markerOption.setIconId(iconResId);
        markerOption.setPos(dataBean.getLatLng());
        markerOption.setzLevel(21100);
        markerOption.setVpos(new Vector2DF(0.5f, 1f));
        SelectableMarker marker = new SelectableMarker(markerOption, imageResId, dataBean);
        marker.setHidden(true);
        ZHMap.getInstance().addMarker(marker);
        marker.setOnLargeImageAnnotationSelListener(this::resetTrafficEventMarkers);
        marker.setOnSelectListener((SelectableMarker.ItemSelectListener<ZHGdTrafficEventInfo.GDTrafficEventModel.DataBean>) model -> {
            for (SelectableMarker.ItemSelectListener<ZHGdTrafficEventInfo.GDTrafficEventModel.DataBean> listener : trafficEventListeners) {
                listener.onSel(model);
            }
        });
        trafficEventMarkers.add(marker);
    }

    /**
     * Passing false leaves the markers unchanged.
     */
    public void resetAccidentProneMarkers(boolean isSelect) {
        if (isSelect) {
            for (SelectableMarker selectableMarker : accidentProneMarkers) {
                selectableMarker.reset();
            }
        }
    }

    public void resetTrafficEventMarkers(boolean isSelect) {
        if (isSelect) {
            for (SelectableMarker selectableMarker : trafficEventMarkers) {
                selectableMarker.reset();
            }
        }
    }

    /**
     * Applies only to markers that exist now; markers added later still start hidden.
     */
    public void setMarkersHidden(boolean isHidden) {
        for (SelectableMarker m : trafficEventMarkers) {
            m.setHidden(isHidden);
        }
        for (SelectableMarker m : accidentProneMarkers) {
            m.setHidden(isHidden);
        }
    }

    /**
     * List.remove(Object) removes only the first equal entry, so a listener added twice needs two
     * removals.
     */
    public void removeTrafficAccidentPronePoiListener(SelectableMarker.ItemSelectListener<ZHGdTrafficEventInfo.GDAccidentProneModel.Model> listener) {
        accidentProneListeners.remove(listener);
    }

    public void removeTrafficEventPoiListener(SelectableMarker.ItemSelectListener<ZHGdTrafficEventInfo.GDTrafficEventModel.DataBean> listener) {
        trafficEventListeners.remove(listener);
    }
}
