/*
 * Builds and sends toll bill records. The public no-argument addEtcBill gathers the default
 * vehicle, the selected navigation path and the stored route origin and destination, then passes
 * them to the private overload. That overload fills an EtcBillBean and hands it to
 * EtcBillApi.addBill. deleteEtcBill and updateEtcBill pass straight through to a new EtcBillApi,
 * and the class is a lazily created singleton reached through getInstance.
 */
package com.norrifen.util;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.norrifen.netapi.model.zh.EtcBillBean;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.datastore.RouteDestStore;
import com.norrifen.ui.view.etc.bill.EtcBillApi;
import com.norrifen.util.vehicle.VehicleUtil;

import java.io.File;

public class EtcUtils {

    private static EtcUtils instance = null;

    private EtcUtils() {

    }

    /**
     * Double-checked creation: the outer null check skips locking after the first call, and the
     * inner check stops two threads that both passed the outer check from each creating an
     * instance.
     */
    public static EtcUtils getInstance() {
        if (instance == null) {
            synchronized (EtcUtils.class) {
                if (instance == null) {
                    instance = new EtcUtils();
                }
            }
        }
        return instance;
    }


    /**
     * Does nothing unless a default vehicle, a selected path, an origin and a destination all
     * exist and the toll cost is positive. The request's outcome is discarded, because both
     * callback methods are empty.
     */
    public void addEtcBill() {
        CarBean carBean = VehicleUtil.getDefault();
        if (carBean == null) {
            return;
        }
        MapNaviPath mapNaviPath = MapNavi.getInstance().getSelectedNaviPath();
        PoiItem originPoiItem = RouteDestStore.getInstance().getOrigin();
        PoiItem destinationPoiItem = RouteDestStore.getInstance().getDestination();
        if (mapNaviPath == null || originPoiItem == null || destinationPoiItem == null) {
            return;
        }

        // A zero or negative toll cost makes no bill.
        int price = mapNaviPath.getTollCost();
        if (price <= 0) {
            return;
        }

        // Positions are sent as "longitude,latitude" text, so a point at longitude 116.4 and
        // latitude 39.9 becomes "116.4,39.9". The vehicle type field takes the car's truckState.
        addEtcBill(carBean.getLicencePlate(), carBean.truckState,
                originPoiItem.getName(), originPoiItem.getPosition().getLongitude() + "," + originPoiItem.getPosition().getLatitude(),
                destinationPoiItem.getName(), destinationPoiItem.getPosition().getLongitude() + "," + destinationPoiItem.getPosition().getLatitude(),
                price,
                new NetResultCallback() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onFail(boolean handleException, int errorCode, String errorMsg) {

                    }
                });
    }


    public void deleteEtcBill(String id, NetResultCallback listener) {
        new EtcBillApi().deleteBill(id, listener);
    }

    public void updateEtcBill(EtcBillBean etcBillBean, File file, NetResultCallback listener) {
        new EtcBillApi().updateBill(etcBillBean, file, listener);
    }

    /**
     * Each argument maps onto one EtcBillBean setter. The null second argument to addBill sends a
     * new bill without a file, unlike updateEtcBill, which forwards its file.
     */
    private void addEtcBill(String plate, int vehicleType,
                            String tollGateEntrance, String tollGateEntrancePos,
                            String tollGateExit, String tollGateExitPos,
                            int estimatedCost, NetResultCallback listener) {
        EtcBillBean etcBillBean = new EtcBillBean();
        etcBillBean.setPlate(plate);
        etcBillBean.setVehicleType(vehicleType);
        etcBillBean.setTollGateEntrance(tollGateEntrance);
        etcBillBean.setTollGateEntrancePos(tollGateEntrancePos);
        etcBillBean.setTollGateExit(tollGateExit);
        etcBillBean.setTollGateExitPos(tollGateExitPos);
        etcBillBean.setEstimatedCost(estimatedCost);
        new EtcBillApi().addBill(etcBillBean, null, listener);
    }
}
