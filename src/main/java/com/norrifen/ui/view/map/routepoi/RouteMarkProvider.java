/*
 * Lazily created singleton that decides which route mark items to show for the vehicle stored with
 * setCar. Static lists name general mark types per purpose and energyType, and getMarkItems turns
 * the chosen list into entries of the fixed typeItems array, in list order. getLimitItems and
 * getPoiItems return the provider's own arrays unless there is no car or its purpose is car, in
 * which case they return null. Every result shares the same RouteMarkItem instances, so changing
 * an item's fields shows in all later results.
 */
package com.norrifen.ui.view.map.routepoi;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;

import java.util.ArrayList;
import java.util.List;

public class RouteMarkProvider {
    private static RouteMarkProvider instance;
    /**
     * Each truck list holds the same types in the same order as its car counterpart. For a
     * non-null car, the result of getMarkItems therefore depends only on energyType.
     */
    private static List<RouteMarkType> truckMarkTypes = new ArrayList<>();
    private static List<RouteMarkType> lngTruckMarkTypes = new ArrayList<>();
    private static List<RouteMarkType> gasTruckMarkTypes = new ArrayList<>();
    private static List<RouteMarkType> carMarkTypes = new ArrayList<>();
    private static List<RouteMarkType> lngCarMarkTypes = new ArrayList<>();
    private static List<RouteMarkType> gasCarMarkTypes = new ArrayList<>();

    static {
        truckMarkTypes.add(RouteMarkType.TYPE_OIL_STATION);
        truckMarkTypes.add(RouteMarkType.TYPE_GAS_STATION);
        truckMarkTypes.add(RouteMarkType.TYPE_SERVICE);
        truckMarkTypes.add(RouteMarkType.TYPE_REPAIR);
        truckMarkTypes.add(RouteMarkType.TYPE_WASHROOM);
        truckMarkTypes.add(RouteMarkType.TYPE_DRIVER_HOME);

        // The lng lists use a charging pile in place of the oil and gas station entries. Each has
        // five types, against six in the other lists.
        lngTruckMarkTypes.add(RouteMarkType.TYPE_CHARGING_PILE);
        lngTruckMarkTypes.add(RouteMarkType.TYPE_SERVICE);
        lngTruckMarkTypes.add(RouteMarkType.TYPE_REPAIR);
        lngTruckMarkTypes.add(RouteMarkType.TYPE_WASHROOM);
        lngTruckMarkTypes.add(RouteMarkType.TYPE_DRIVER_HOME);

        gasTruckMarkTypes.add(RouteMarkType.TYPE_OIL_STATION);
        gasTruckMarkTypes.add(RouteMarkType.TYPE_CHARGING_PILE);
        gasTruckMarkTypes.add(RouteMarkType.TYPE_SERVICE);
        gasTruckMarkTypes.add(RouteMarkType.TYPE_REPAIR);
        gasTruckMarkTypes.add(RouteMarkType.TYPE_WASHROOM);
        gasTruckMarkTypes.add(RouteMarkType.TYPE_DRIVER_HOME);

        carMarkTypes.add(RouteMarkType.TYPE_OIL_STATION);
        carMarkTypes.add(RouteMarkType.TYPE_GAS_STATION);
        carMarkTypes.add(RouteMarkType.TYPE_SERVICE);
        carMarkTypes.add(RouteMarkType.TYPE_REPAIR);
        carMarkTypes.add(RouteMarkType.TYPE_WASHROOM);
        carMarkTypes.add(RouteMarkType.TYPE_DRIVER_HOME);

        lngCarMarkTypes.add(RouteMarkType.TYPE_CHARGING_PILE);
        lngCarMarkTypes.add(RouteMarkType.TYPE_SERVICE);
        lngCarMarkTypes.add(RouteMarkType.TYPE_REPAIR);
        lngCarMarkTypes.add(RouteMarkType.TYPE_WASHROOM);
        lngCarMarkTypes.add(RouteMarkType.TYPE_DRIVER_HOME);

        gasCarMarkTypes.add(RouteMarkType.TYPE_OIL_STATION);
        gasCarMarkTypes.add(RouteMarkType.TYPE_CHARGING_PILE);
        gasCarMarkTypes.add(RouteMarkType.TYPE_SERVICE);
        gasCarMarkTypes.add(RouteMarkType.TYPE_REPAIR);
        gasCarMarkTypes.add(RouteMarkType.TYPE_WASHROOM);
        gasCarMarkTypes.add(RouteMarkType.TYPE_DRIVER_HOME);
    }

    /**
     * The array itself is returned by getLimitItems, so a caller writing into it changes what
     * every later caller sees.
     */
    private RouteMarkItem[] limitItems = new RouteMarkItem[5];//限行元素列表
    private RouteMarkItem[] poiItems;//卡车POI元素列表
    private RouteMarkItem[] typeItems;//普通元素列表

    private CarBean car;//当前车辆

    {
        limitItems[0] = new RouteMarkItem(RouteMarkType.LIMIT_HEIGHT, R.mipmap.zhnavi_icon_route_height, "限高");
        limitItems[1] = new RouteMarkItem(RouteMarkType.LIMIT_WIDTH, R.mipmap.zhnavi_icon_route_width, "限宽");
        limitItems[2] = new RouteMarkItem(RouteMarkType.LIMIT_WEIGHT, R.mipmap.zhnavi_icon_route_weight, "限重");
        limitItems[3] = new RouteMarkItem(RouteMarkType.LIMIT_AXLE_WEIGHT, R.mipmap.zhnavi_icon_route_axleweight, "限轴重");
        limitItems[4] = new RouteMarkItem(RouteMarkType.LIMIT_POLICY, R.mipmap.zhnavi_icon_route_policy, "政策限行");
    }

    {
        poiItems = new RouteMarkItem[6];
        poiItems[0] = new RouteMarkItem(RouteMarkType.TRUCK_POI_CHECK_STATION, R.drawable.zhnavi_icon_guide_find, "检测站");
        poiItems[1] = new RouteMarkItem(RouteMarkType.TRUCK_POI_WATER, R.drawable.zhnavi_icon_guide_addwater, "加水站");
        poiItems[2] = new RouteMarkItem(RouteMarkType.TRUCK_POI_BRAKE_BUFFER, R.drawable.zhnavi_icon_guide_buffer, "刹车缓冲区");
        poiItems[3] = new RouteMarkItem(RouteMarkType.TRUCK_POI_COOL, R.drawable.zhnavi_icon_guide_cooling, "刹车冷却区");

        poiItems[4] = new RouteMarkItem(RouteMarkType.TRUCK_POI_EMER_PARK, R.drawable.zhnavi_icon_guide_parking, "紧急停车带");
        poiItems[5] = new RouteMarkItem(RouteMarkType.TRUCK_POI_STEAL_OIL, R.drawable.zhnavi_icon_guide_oilsteal, "偷油点");
    }

    {
        // Holds one entry for each TYPE_ constant except the TYPE_OBLIGATE ones. A type listed in
        // a mark-type list but missing here would yield no item.
        typeItems = new RouteMarkItem[7];
        typeItems[0] = new RouteMarkItem(RouteMarkType.TYPE_OIL_STATION, R.drawable.zhnavi_icon_guide_petrol, "加油站");
        typeItems[1] = new RouteMarkItem(RouteMarkType.TYPE_GAS_STATION, R.drawable.zhnavi_icon_guide_addnaturalgas, "加气站");
        typeItems[2] = new RouteMarkItem(RouteMarkType.TYPE_SERVICE, R.drawable.zhnavi_icon_guide_sa, "服务区");
        typeItems[3] = new RouteMarkItem(RouteMarkType.TYPE_REPAIR, R.drawable.zhnavi_icon_guide_maintenance, "汽车服务");
        typeItems[4] = new RouteMarkItem(RouteMarkType.TYPE_WASHROOM, R.drawable.zhnavi_icon_guide_toilet, "厕所");
        typeItems[5] = new RouteMarkItem(RouteMarkType.TYPE_CHARGING_PILE, R.drawable.zhnavi_icon_guide_charging_pile, "充电桩");
        typeItems[6] = new RouteMarkItem(RouteMarkType.TYPE_DRIVER_HOME, R.drawable.zhnavi_icon_guide_driver_home, "司机之家");
    }

    private RouteMarkProvider() {
    }

    public static RouteMarkProvider getInstance() {
        if (instance == null) {
            instance = new RouteMarkProvider();
        }
        return instance;
    }


    /**
     * For each requested type it scans all seven typeItems and adds every match. Output follows
     * the order of markTypes, not the order of typeItems. Each type appears once here, so each
     * list entry yields exactly one item.
     */
    private void fillItems(List<RouteMarkItem> result, List<RouteMarkType> markTypes) {
        for (RouteMarkType type : markTypes) {
            for (RouteMarkItem item : typeItems) {
                if (item.type == type) {
                    result.add(item);
                }
            }
        }
    }

    /**
     * 获取markItems
     */
    public List<RouteMarkItem> getMarkItems() {
        // A fresh list is built on every call, so callers may change it freely; the items inside
        // are still shared.
        List<RouteMarkItem> result = new ArrayList<>();
        // With no car set, the six car types are returned, starting with the oil station.
        if (car == null) {
            fillItems(result, carMarkTypes);
            return result;
        }

        // purpose 0 selects the truck lists, any other purpose the car lists
        if (car.purpose == CarBean.PurposeType.truck) {
            // energyType 2 selects the gas list and 4 the lng list. Values 1, 8, 16 and any
            // unlisted value fall to the default list. For example, 4 yields five items beginning
            // with the charging pile.
            switch (car.energyType) {
                case 1:
                case 8:
                case 16:
                    fillItems(result, truckMarkTypes);
                    break;
                case 2:
                    fillItems(result, gasTruckMarkTypes);
                    break;
                case 4:
                    fillItems(result, lngTruckMarkTypes);
                    break;
                default:
                    fillItems(result, truckMarkTypes);
                    break;
            }
        } else {
            switch (car.energyType) {
                case 1:
                case 8:
                case 16:
                    fillItems(result, carMarkTypes);
                    break;
                case 2:
                    fillItems(result, gasCarMarkTypes);
                    break;
                case 4:
                    fillItems(result, lngCarMarkTypes);
                    break;
                default:
                    fillItems(result, carMarkTypes);
                    break;
            }
        }

        return result;
    }

    /**
     * 获取limitItems
     */
    public RouteMarkItem[] getLimitItems() {
        if (car == null) {
            return null;
        }
        // Only the car purpose is excluded, so any other purpose value receives the restriction
        // items.
        if (car.purpose == CarBean.PurposeType.car) {
            return null;
        }
        return limitItems;
    }

    /**
     * 获取poiItems
     */
    public RouteMarkItem[] getPoiItems() {
        if (car == null) {
            return null;
        }
        // Same gate as getLimitItems: null without a car or for the car purpose, otherwise the
        // shared six-entry truck POI array.
        if (car.purpose == CarBean.PurposeType.car) {
            return null;
        }
        return poiItems;
    }

    public void setCar(CarBean car) {
        // Only the reference is stored. Later getters read the bean's purpose and energyType at
        // call time, and null returns the provider to its no-car results.
        this.car = car;
    }


}
