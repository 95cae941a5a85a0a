/*
 * Manages truck POI markers and route-restriction markers on ZHMap. Type codes are mapped to pairs
 * of icon and picture ids, and taps are forwarded to registered listeners. Markers whose screen
 * boxes overlap an already shown marker are hidden. This decluttering runs after each update and
 * on every camera change that includes a zoom change, through a listener registered once in the
 * private constructor. updateRestrictionMarkers replaces the restriction set itself, while
 * updatePoiMarkers appends, so clearPoiMarkers is what removes old POI markers.
 */
package com.norrifen.ui.navi.popup;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.model.RouteRestrictionItem;
import com.norrifen.ui.common.view.SelectableMarker;
import com.norrifen.util.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.welvivik.api.map.CameraSetting;

/**
 * 货车点、途径规控 管理
 */
public class TruckMarkerManager {

    /**
     * Single shared instance; the constructor is private, so the first getInstance call is also
     * what registers the camera listener.
     */
    static TruckMarkerManager instance;

    /**
     * collection of poi markers
     */
    private final List<SelectableMarker> poiMarkers = new ArrayList<>();

    /**
     * collection of restriction markers(途径规控)
     */
    private final List<SelectableMarker> restrictionMarkers = new ArrayList<>();

    /**
     * Notified with the PoiItem of a tapped POI marker.
     */
    private final List<SelectableMarker.ItemSelectListener<PoiItem>> truckPoiListeners = new ArrayList<>();
    /**
     * Notified with the RouteRestrictionItem of a tapped restriction marker.
     */
    private final List<SelectableMarker.ItemSelectListener<RouteRestrictionItem>> restrictionListeners = new ArrayList<>();
    /**
     * Notified on every large-image selection callback of either marker kind, whether the value is
     * true or false.
     */
    private final List<MarkBeforeSelListener> markBeforeSelListeners = new ArrayList<>();
    private final Map<Integer, Integer> iconWidthCache = new HashMap<>();

    private final OnMapCameraChangedListener cameraChangedListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChangedFinished() {
        }

        @Override
        public void OnCameraChanged(int i) {
            // The argument is a bitmask of changed camera settings; decluttering runs only when
            // the zoom-level bit is set, so a change without that bit keeps the current
            // visibility.
            if ((i & CameraSetting.CameraSetting_zoomLevel) == CameraSetting.CameraSetting_zoomLevel) {
                hideOverlappingMarkers();
            }
        }
    };

    public static TruckMarkerManager getInstance() {
        if (instance == null) {
            instance = new TruckMarkerManager();
        }
        return instance;
    }

    private TruckMarkerManager() {
        ZHMap.getInstance().addOnMapCameraChangedListener(cameraChangedListener);
    }

    public void addMarkBeforeSelListener(MarkBeforeSelListener listener) {
        this.markBeforeSelListeners.add(listener);
    }

    public void addRestrictionListener(SelectableMarker.ItemSelectListener<RouteRestrictionItem> listener) {
        this.restrictionListeners.add(listener);
    }

    public void addTruckPoiListener(SelectableMarker.ItemSelectListener<PoiItem> listener) {
        this.truckPoiListeners.add(listener);
    }

    public void addRestrictionMarker(int iconResId, int imageResId, RouteRestrictionItem item) {
        MarkerOption markerOption = new MarkerOption();
        markerOption.setIconId(iconResId);
        // position.y is used as latitude and position.x as longitude; hideOverlappingMarkers
        // converts back with longitude first.
        markerOption.setPos(new LatLng(item.position.y, item.position.x));
        // Higher z-level than POI markers, which use 21100.
        markerOption.setzLevel(21200);
        markerOption.setVpos(new Vector2DF(0.5f, 1f));
        SelectableMarker m = new SelectableMarker(markerOption, imageResId, item);
        ZHMap.getInstance().addMarker(m);
        // A true selection resets every restriction marker first. The before-select listeners are
        // then notified regardless of the value.
        m.setOnLargeImageAnnotationSelListener(selected -> {
            if (selected) {
                resetRestrictionMarkers();
            }
            //before selected callback all listener
            for (MarkBeforeSelListener listener : this.markBeforeSelListeners) {
                listener.onBeforeSelect();
            }
        });
        // Forwards the tapped item to every restriction listener registered at the time of the
        // tap.
        m.setOnSelectListener((SelectableMarker.ItemSelectListener<RouteRestrictionItem>) selectedItem -> {
            //routeRestrictionItem
            for (SelectableMarker.ItemSelectListener<RouteRestrictionItem> listener : this.restrictionListeners) {
                listener.onSel(selectedItem);
            }
        });
        this.restrictionMarkers.add(m);
    }

    /**
     * Clears first, so an empty list removes all restriction markers and skips decluttering.
     */
    public void updateRestrictionMarkers(List<RouteRestrictionItem> newList) {
        clearRestrictionMarkers();
        if (newList.size() == 0)
            return;
        for (RouteRestrictionItem item : newList) {
            // Items that do not restrict the current vehicle get no marker.
            if (!item.isCurrentVehicleRestricted)
                continue;
            // Icon types map to pairs as 3 to 4028/4029, 4 to 4026/4027, 5 to 4030/4031, 6 to
            // 4032/4033, and 12 or 13 to 4034/4035. Any other type gets no marker.
            if (item.iconType == 3) {
                addRestrictionMarker(4028, 4029, item);
            }
            else if (item.iconType == 4) {
                addRestrictionMarker(4026, 4027, item);
            }
            else if (item.iconType == 5) {
                addRestrictionMarker(4030, 4031, item);
            }
            else if (item.iconType == 6) {
                addRestrictionMarker(4032, 4033, item);
            }
            else if (item.iconType == 12 || item.iconType == 13) {
                addRestrictionMarker(4034, 4035, item);
            }
        }
        // Declutters across both POI and restriction markers, not just the new ones.
        hideOverlappingMarkers();
    }

    /**
     * 添加货车点
     */
    public void addPoiMarker(int iconResId, int imageResId, PoiItem poiItem) {
        MarkerOption markerOption = new MarkerOption();
        markerOption.setIconId(iconResId);
        markerOption.setPos(poiItem.getPosition());
        markerOption.setzLevel(21100);
        markerOption.setVpos(new Vector2DF(0.5f, 1f));
        SelectableMarker m = new SelectableMarker(markerOption, imageResId, poiItem);
        ZHMap.getInstance().addMarker(m);
        // Same pattern as restriction markers, except that a true selection resets only the POI
        // markers.
        m.setOnLargeImageAnnotationSelListener(selected -> {
            if (selected) {
                resetPoiMarkers();
            }
            //before selected callback all listener
            for (MarkBeforeSelListener listener : this.markBeforeSelListeners) {
                listener.onBeforeSelect();
            }
        });
        m.setOnSelectListener((SelectableMarker.ItemSelectListener<PoiItem>) item -> {
            //poiItem
            for (SelectableMarker.ItemSelectListener<PoiItem> iteam : this.truckPoiListeners) {
                iteam.onSel(item);
            }
        });
        this.poiMarkers.add(m);
    }

    /**
     * update poi markers
     */
    public void updatePoiMarkers(List<PoiItem> newList) {
        // Returns without clearing or decluttering, so existing POI markers stay as they were.
        if (newList.size() == 0)
            return;
        for (PoiItem poiItem : newList) {
            // The first entry of getTypeId decides the icon. A null item or a null or empty type
            // list leaves 0, which matches no branch, so no marker is made.
            int typeId = 0;
            if (poiItem != null && poiItem.getTypeId() != null && poiItem.getTypeId().size() != 0) {
                typeId = poiItem.getTypeId().get(0);
            }
            // Type ids map as 242 to 4010/4011, 235 to 4012/4013, 236 to 4014/4015, 237 to
            // 4016/4017, 243 to 4018/4019 and 999 to 4050/4051.
            if (typeId == 242) {
                addPoiMarker(4010, 4011, poiItem);
            } else if (typeId == 235) {
                addPoiMarker(4012, 4013, poiItem);
            } else if (typeId == 236) {
                addPoiMarker(4014, 4015, poiItem);
            } else if (typeId == 237) {
                addPoiMarker(4016, 4017, poiItem);
            } else if (typeId == 243) {
                addPoiMarker(4018, 4019, poiItem);
            } else if (typeId == 999) {
                addPoiMarker(4050, 4051, poiItem);
            }
        }
        hideOverlappingMarkers();
    }

    private void hideOverlappingMarkers() {
        // The two lists are interleaved. For example, POIs [P0, P1, P2] and restrictions [R0] give
        // P0, R0, P1, P2. Earlier markers win overlaps, so the front of each list has priority.
        int maxSize = Math.max(poiMarkers.size(), restrictionMarkers.size());
        List<SelectableMarker> sortedMarkers = new ArrayList<>(maxSize);
        for (int i = 0; i < maxSize; i++) {
            if (i < poiMarkers.size()) {
                sortedMarkers.add(poiMarkers.get(i));
            }
            if (i < restrictionMarkers.size()) {
                sortedMarkers.add(restrictionMarkers.get(i));
            }
        }

        List<Rect> placedMarkerBounds = new ArrayList<>();
        for (SelectableMarker m : sortedMarkers) {
            Rect newMarkerRect = new Rect();
            LatLng worldPos = m.getPos();
            PointF screenPos = ZHMap.getInstance().world2screen(new Point(worldPos.longitude, worldPos.latitude));
            // A marker with no screen position is skipped and keeps its previous visibility.
            if (screenPos == null) {
                continue;
            }
            int imgResId = m.getPicId();
            // A cache hit avoids reading the asset image size; on a miss the width comes from the
            // asset, if the asset's size can be read.
            Integer iconWidth = iconWidthCache.get(imgResId);
            if (iconWidth == null) {
                Point imageSize = FileUtils.getAssetsImageSize(imgResId);
                if (imageSize != null)
                    iconWidth = imageSize.x;
            }
            // Without a usable width the marker is skipped and keeps its previous visibility.
            if (iconWidth == null || iconWidth == 0) {
                continue;
            }
            // The box is a square with side iconWidth, placed by the anchor. With width 40, anchor
            // (0.5, 1) and screen point (100, 200), it runs from left 80 to right 120 and from top
            // 200 to bottom 240.
            newMarkerRect.left = (int) (screenPos.x - iconWidth * m.getVector().x);
            newMarkerRect.right = (int) (screenPos.x + iconWidth * (1 - m.getVector().x));
            newMarkerRect.top = (int) (screenPos.y - iconWidth * (1 - m.getVector().y));
            newMarkerRect.bottom = (int) (screenPos.y + iconWidth * m.getVector().y);

            // The first marker with a box is always shown.
            if (placedMarkerBounds.size() == 0) {
                placedMarkerBounds.add(newMarkerRect);
                m.setHidden(false);
                continue;
            }
            boolean isConflict = false;

            for (Rect placedMarkerRect : placedMarkerBounds) {
                // Android Rect.intersects uses strict comparisons, so boxes that only touch at an
                // edge do not conflict.
                if (placedMarkerRect.intersects(newMarkerRect.left, newMarkerRect.top, newMarkerRect.right, newMarkerRect.bottom)) {
                    isConflict = true;
                    break;
                }
            }
            // Only shown markers are added to the placed boxes; hidden markers never block later
            // ones.
            if (!isConflict) {
                placedMarkerBounds.add(newMarkerRect);
                m.setHidden(false);
            } else {
                m.setHidden(true);
            }
        }
    }

    /**
     * Each marker is removed from the map before the list is cleared, so none stay behind without
     * a reference.
     */
    public void clearRestrictionMarkers() {
        for (SelectableMarker selectableMarker : restrictionMarkers) {
            ZHMap.getInstance().removeMarker(selectableMarker);
        }
        this.restrictionMarkers.clear();
    }

    public void clearPoiMarkers() {
        for (SelectableMarker selectableMarker : poiMarkers) {
            ZHMap.getInstance().removeMarker(selectableMarker);
        }
        this.poiMarkers.clear();
    }

    /**
     * Calls reset on each restriction marker; it runs on a true selection so that earlier
     * selections are cleared.
     */
    public void resetRestrictionMarkers() {
        for (SelectableMarker selectableMarker : restrictionMarkers) {
            selectableMarker.reset();
        }
    }

    public void resetPoiMarkers() {
        for (SelectableMarker selectableMarker : poiMarkers) {
            selectableMarker.reset();
        }
    }

    /**
     * Resets both marker kinds.
     */
    public void reset() {
        resetPoiMarkers();
        resetRestrictionMarkers();
    }


    public interface MarkBeforeSelListener {
        void onBeforeSelect();
    }

    /**
     * List.remove(Object) removes only the first equal entry.
     */
    public void removeMarkBeforeSelListener(MarkBeforeSelListener markBeforeSelListener) {
        markBeforeSelListeners.remove(markBeforeSelListener);
    }

    public void removeRestrictionListener(SelectableMarker.ItemSelectListener<RouteRestrictionItem> listener) {
        restrictionListeners.remove(listener);
    }

    public void removeTruckPoiListener(SelectableMarker.ItemSelectListener<PoiItem> listener) {
        truckPoiListeners.remove(listener);
    }
}
