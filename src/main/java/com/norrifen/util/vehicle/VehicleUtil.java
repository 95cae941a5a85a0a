/*
 * Static helpers around the app's current vehicle. getDefault reads the current CarBean from the
 * activity-scoped MyGlobalViewModel, isExceedWeight and isDefaultTruck build on it, and
 * resetDefault reselects the car kept in NaviSettings. The other methods convert between stored
 * integer codes and display labels for axle count, emission standard and truck load class, check
 * plate text format, and pass a CarBean to AppUtils for conversion.
 */
package com.norrifen.util.vehicle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.navi.trail.AppUtils;

import com.welvivik.api.core.VehicleInfo;
import com.welvivik.api.database.bean.CarBean;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.viewmodel.MyGlobalViewModel;
import com.norrifen.util.truckpolicy.TruckPolicy;

import java.util.regex.Pattern;

public class VehicleUtil {

    public static VehicleInfo carBeanToVehicleInfo(CarBean carBean) {
        return AppUtils.toVehicleInfo(carBean);
    }

    public static CarBean getDefault() {
        // Casts the app context to FragmentActivity, so a context of any other type throws
        // ClassCastException; the result is the LiveData's current value and may be null.
        return new ViewModelProvider((FragmentActivity) AppState.getAppContext()).get(MyGlobalViewModel.class).getCurrentCar().getValue();
    }

    public static int stringToInt_AxleCount(String content) {
        int ret = 0;
        try {
            // A null content makes the string switch throw NullPointerException, which the empty
            // catch swallows, so null and unlisted labels both give 0.
            switch (content) {
                case "2轴":
                    ret = 2;
                    break;
                case "3轴":
                    ret = 3;
                    break;
                case "4轴":
                    ret = 4;
                    break;
                case "5轴":
                    ret = 5;
                    break;
                case "6轴":
                    ret = 6;
                    break;
                case "6轴以上":
                    ret = 7;
                    break;
            }
        } catch (Exception e) {

        }
        return ret;
    }

    public static String intToString_AxleCount(int type) {
        String ret = "";
        switch (type) {
            case 0:
                ret = "";
                break;
            case 2:
                ret = "2轴";
                break;
            case 3:
                ret = "3轴";
                break;
            case 4:
                ret = "4轴";
                break;
            case 5:
                ret = "5轴";
                break;
            case 6:
                ret = "6轴";
                break;
            // Every value other than 0 and 2 to 6 lands here, so 7 round-trips through
            // stringToInt_AxleCount, while 1 or 9 also show this label and read back as 7.
            default:
                ret = "6轴以上";
                break;
        }
        return ret;
    }

    public static String intToString_EmissionStandard(int type) {
        String ret = "";
        // Codes are single bits 1, 2, 4, 8, 16, 32 for levels 1 to 6; any other value, such as 3,
        // yields the empty string.
        switch (type) {
            case 0:
                ret = "";
                break;
            case 1:
                ret = "国1";
                break;
            case 2:
                ret = "国2";
                break;
            case 4:
                ret = "国3";
                break;
            case 8:
                ret = "国4";
                break;
            case 16:
                ret = "国5";
                break;
            case 32:
                ret = "国6";
                break;
        }
        return ret;
    }

    public static boolean isCarNumberNO(String carNumberStr, boolean isUsePrefix) {
        String regex = null;
        // Only lengths 6 and 7 pass: one ASCII letter, then five or six letters or digits, so
        // "A12345" matches and "112345" fails; other lengths return false before any regex is
        // built.
        if (carNumberStr.length() == 6) {
            regex = "^[a-zA-Z]{1}[a-zA-Z0-9]{5}$";
        } else if (carNumberStr.length() == 7) {
            regex = "^[a-zA-Z]{1}[a-zA-Z0-9]{6}$";
        }
        if (regex == null) {
            return false;
        }
        return Pattern.compile(regex).matcher(carNumberStr).matches();
    }

    public static void resetDefault() {
        new ViewModelProvider((FragmentActivity) AppState.getAppContext()).get(MyGlobalViewModel.class).selectCar(NaviSettings.selectCar.getValue());
    }

    /**
     * 当前车辆是否超重
     */
    public static boolean isExceedWeight() {
        CarBean currentCar = VehicleUtil.getDefault();
        if (currentCar == null) {
            return false;
        }
        if (currentCar.purpose == 0) {
            int weight, limit;
            // truckState 0 compares the single-vehicle weight with its own limit; any other state
            // uses the train fields.
            if (currentCar.truckState == 0) {
                weight = currentCar.currentWeight;
                limit = currentCar.weight;
            } else {
                weight = currentCar.trainCurrentWeight;
                limit = currentCar.trainWeight;
            }
            boolean exceedLimitWeight = limit < weight;
            int axleCount = currentCar.axleCount;
            int maxWeight = TruckPolicy.getInstance().getLimit(axleCount);

            // A cap of -1 from TruckPolicy means no axle-based cap; otherwise it is scaled by
            // 1000, e.g. cap 18 with weight 19000 gives 19000 > 18000, so true.
            boolean exceedLevelWeight = (maxWeight != -1 && weight > maxWeight * 1000);

            if (exceedLimitWeight || exceedLevelWeight) {
                return true;
            }
        }
        return false;
    }

    public static String intToString_TruckLoadType(int type) {
        String ret = "";
        // Uses the same single-bit codes, 1, 2, 4 and 8; other values give the empty string.
        switch (type) {
            case 0:
                ret = "";
                break;
            case 1:
                ret = "微型货车";
                break;
            case 2:
                ret = "轻型货车";
                break;
            case 4:
                ret = "中型货车";
                break;
            case 8:
                ret = "重型货车";
                break;
        }
        return ret;
    }

    /**
     * 默认车辆是否为货车
     */
    public static boolean isDefaultTruck() {
        // No current car counts as not a truck.
        CarBean car = getDefault();
        if (car == null) {
            return false;
        } else if (car.purpose == 0) {
            return true;
        } else {
            return false;
        }
    }
}
