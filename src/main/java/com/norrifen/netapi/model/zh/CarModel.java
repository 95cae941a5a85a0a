/*
 * Holds one vehicle's plate, purpose, size, weight, axle, cost, emission, ETC and wheelbase data,
 * and converts it to and from the database CarBean. Weights and dimensions are kept twice: integer
 * and float legacy fields, and parallel "new" float fields. toCar fills both sets from a bean and
 * stamps the newest version. toCarBean reads one set or the other depending on vehicleVersion,
 * compared against the shared static version numbers. The many getters and setters are plain field
 * accessors that the two converters call.
 */
package com.norrifen.netapi.model.zh;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.netapi.utils.HttpUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Public fields and accessors reach the same storage, so a value set either way is seen by both
 * converters. Nothing keeps the legacy and "new" sets in step after toCar. Code that edits one set
 * must also set vehicleVersion so that toCarBean reads that set.
 */
public class CarModel {


    /**
     * 车牌
     */
    public String plateNumber;
    /**
     * 车牌归属地  陕A
     */
    public String plateCity;
    /**
     * 车辆用途
     */
    public int vehicleType;
    /**
     * 当前载重
     */
    public int currentWeight;

    /**
     * 当前重量
     */
    public int weight;

    /**
     * 空车重量
     */
    public int emptyWeight;

    /**
     * 载重
     */
    public int loadCapacity;

    /**
     * 长
     */
    public float length;

    /**
     * 宽
     */
    public float width;

    /**
     * 高
     */
    public float height;

    /**
     * 轮轴数
     */
    public int axleCount;

    /**
     * 轴重
     */
    public int axleWeight;

    /**
     * toCar always sets this to 0, and toCarBean does not copy it into the bean.
     */
    public int truckType;

    /**
     * 货车类型
     */
    public int truckFunction;

    /**
     * Copied unchanged in both directions.
     */
    public int truckLoadType;

    /**
     * Copied unchanged between the model and the bean in both directions.
     */
    public int energyType;

    /**
     * 轮轴数
     */
    public int trainAxleCount;

    /**
     * 当前载重
     */
    public int trainCurrentWeight;

    /**
     * 当前重量
     */
    public int trainWeight;

    /**
     * 空车重量
     */
    public int trainEmptyWeight;

    /**
     * 载重
     */
    public int trainLoadCapacity;

    /**
     * 长
     */
    public float trainLength;

    /**
     * 宽
     */
    public float trainWidth;

    /**
     * 高
     */
    public float trainHeight;

    /**
     * 轴重
     */
    public int trainAxleWeight;

    /**
     * Copied unchanged in both directions with no range check.
     */
    public int plateColor;

    /**
     * 乘客人数
     */
    public int seatNum;

    /**
     * Copied straight from the bean and written back unchanged by toCarBean.
     */
    public int hash;


    /**
     * 燃料费用
     */
    public float fuelCost;

    /**
     * toCar reads this through BigDecimal.floatValue, so the bean's decimal is cut to float
     * precision. toCarBean writes it back with new BigDecimal(float) and no setScale, so the bean
     * gets the float's full binary expansion rather than a two-place value.
     */
    public float elecCost;


    /**
     * 是否支持ETC
     */
    public boolean bEtc = false;

    /**
     * toCarBean treats 0 as unset and writes HttpUtils.getTimesStampLong() into the bean instead.
     */
    public long createTime;

    /**
     * Like createTime, a value of 0 is replaced by HttpUtils.getTimesStampLong() when written to
     * the bean.
     */
    public long updateTime;


    /**
     * Compared in toCar against the single values 1, 2, 4, 8, 0x10 and 0x20 to derive
     * nationalStandard. It is stored and written back unchanged.
     */
    public int emissionStandard;

    /**
     * Derived only in toCar from emissionStandard, giving 1 through 6, or 0 for any other value.
     * toCarBean does not write it.
     */
    public int nationalStandard;


    /**
     * Copied unchanged in both directions.
     */
    public int truckState;


    /**
     * 车辆版本号
     **/
    public int vehicleVersion;

    /**
     * toCar fills these with the bean's integer weights divided by 1000, so a bean weight of 12500
     * becomes 12.5f. toCarBean multiplies them by 1000 and casts to int only when vehicleVersion
     * is at least vehicleVersion_v2_0.
     */
    public float newWeight;
    public float newLoadCapacity;
    public float newEmptyWeight;
    public float newAxleWeight;
    public float newTrainWeight;
    public float newTrainLoadCapacity;
    public float newTrainEmptyWeight;
    public float newTrainAxleWeight;


    /**
     * Hold the bean's dimensions as given, for example 4.2 stays 4.2f. The legacy length, width
     * and height fields get ten times that, 42.0f. toCarBean reads these whenever vehicleVersion
     * is at least vehicleVersion_v1_5.
     */
    public float newLength;
    public float newWidth;
    public float newHeight;
    public float newTrainLength;
    public float newTrainWidth;
    public float newTrainHeight;
    /**
     * Unlike the other "new" weights, toCarBean reads these current weights under the v1_5 check
     * together with the dimensions, not under the v2_0 check.
     */
    public float newCurrentWeight;
    public float newTrainCurrentWeight;

    /**
     * These four strings are copied as references in both directions with no check or trimming.
     */
    public String commonTyre;
    public String commonLubricant;
    public String carBrand;
    public String carLogo;
    /**
     * Starts as an empty string, but toCar replaces it with whatever the bean holds.
     */
    public String etcNumber="";
    /**
     * toCar reads these four through BigDecimal.floatValue. toCarBean rebuilds them with new
     * BigDecimal and setScale(2, HALF_UP), so 0.125f is written as 0.13.
     */
    public float tractor_wheelbase;
    public float traintractor_wheelbase;
    public float trailer_wheelbase;
    public float traintrailer_wheelbase;

    /**
     * These version numbers are mutable statics shared by every instance. toCarBean's >= checks
     * need them to stay ordered v1_4 < v1_5 < v2_0. With the defaults, a new CarModel's
     * vehicleVersion of 0 equals v1_4, so toCarBean reads the legacy fields.
     */
    public static int vehicleVersion_v1_4 = 0;
    public static int vehicleVersion_v1_5 = 1;
    public static int vehicleVersion_v2_0 = 2;

    public static int getVehicleVersion_v1_4() {
        return vehicleVersion_v1_4;
    }

    public static int getVehicleVersion_v1_5() {
        return vehicleVersion_v1_5;
    }

    /**
     * Changes the value for the whole process, which affects every later toCarBean comparison
     * against v1_5. Keep the ordering below v1_5 and v2_0.
     */
    public static void setVehicleVersion_v1_4(int vehicleVersion_v1_4) {
        CarModel.vehicleVersion_v1_4 = vehicleVersion_v1_4;
    }

    /**
     * Also process-wide. Raising it above v2_0 would make toCarBean read "new" weights but legacy
     * dimensions for some versions.
     */
    public static void setVehicleVersion_v1_5(int vehicleVersion_v1_5) {
        CarModel.vehicleVersion_v1_5 = vehicleVersion_v1_5;
    }

    /**
     * 是否是临时车牌
     */
    public int isTemporaryPlate;

    public long updatetime;

    public long createtime;


    /**
     * Builds a model from a bean and marks it vehicleVersion_v2_0, so passing it back through
     * toCarBean reads the "new" fields. Any exception returns null: a null bean, or a null
     * BigDecimal field such as length, fuelCost, elecCost or a wheelbase. Weights are stored both
     * raw and divided by 1000, and dimensions both raw and multiplied by ten.
     */
    public static CarModel toCar(CarBean bean) {
        try {
            CarModel car = new CarModel();
            car.setHash(bean.hash);
            car.setCreateTime(bean.createTime);
            car.setUpdateTime(bean.updateTime);
            // Inverts the purpose code: purpose 0 gives vehicleType 1, and any other purpose gives
            // 0. toCarBean inverts again, so purpose 0 and 1 round-trip exactly but purpose 2
            // comes back as 1.
            car.setVehicleType(bean.purpose == 0 ? 1 : 0);
            car.setPlateCity(bean.plateCity);
            car.setPlateNumber(bean.plateNumber);
            car.setSeatNum(bean.seatNum);
            car.setElecCost(bean.elecCost.floatValue());
            car.setTruckState(bean.truckState);
            car.setTruckLoadType(bean.truckLoadType);
            // Makes toCarBean take weights, dimensions and current weights from the "new" fields
            // of this model.
            car.setVehicleVersion(CarModel.vehicleVersion_v2_0);

            // Dividing by 1000.0f uses float division. An integer such as 1500 gives 1.5f rather
            // than 1.
            car.setNewWeight(bean.weight / 1000.0f);
            car.setNewLoadCapacity(bean.payload / 1000.0f);
            car.setNewEmptyWeight(bean.emptyWeight / 1000.0f);
            car.setNewAxleWeight(bean.axleWeight / 1000.0f);
            car.setNewTrainWeight(bean.trainWeight / 1000.0f);
            car.setNewTrainLoadCapacity(bean.trainPayload / 1000.0f);
            car.setNewTrainEmptyWeight(bean.trainEmptyWeight / 1000.0f);
            car.setNewTrainAxleWeight(bean.trainAxleWeight / 1000.0f);

            // These floatValue calls are the first place a null dimension in the bean throws,
            // which leads to the null return.
            car.setNewLength(bean.length.floatValue());
            car.setNewWidth(bean.width.floatValue());
            car.setNewHeight(bean.height.floatValue());

            car.setNewTrainLength(bean.trainLength.floatValue());
            car.setNewTrainWidth(bean.trainWidth.floatValue());
            car.setNewTrainHeight(bean.trainHeight.floatValue());

            car.setNewCurrentWeight(bean.currentWeight / 1000.0f);
            car.setNewTrainCurrentWeight(bean.trainCurrentWeight / 1000.0f);

            // The legacy dimension fields hold ten times the bean value. For example, a bean width
            // of 2.55 gives width 25.5f and newWidth 2.55f.
            car.setLength(bean.length.floatValue() * 10.0f);
            car.setTrainLength(bean.trainLength.floatValue() * 10.0f);
            car.setWidth(bean.width.floatValue() * 10.0f);
            car.setTrainWidth(bean.trainWidth.floatValue() * 10.0f);
            car.setHeight(bean.height.floatValue() * 10.0f);
            car.setTrainHeight(bean.trainHeight.floatValue() * 10.0f);


            // The legacy integer weights keep the bean's integers exactly, with no scaling.
            car.setCurrentWeight(bean.currentWeight);
            car.setTrainCurrentWeight(bean.trainCurrentWeight);

            car.setWeight(bean.weight);
            car.setTrainWeight(bean.trainWeight);

            car.setEmptyWeight(bean.emptyWeight);
            car.setTrainEmptyWeight(bean.trainEmptyWeight);

            car.setLoadCapacity(bean.payload);
            car.setTrainLoadCapacity(bean.trainPayload);

            car.setAxleCount(bean.axleCount);
            car.setTrainAxleCount(bean.trainAxleCount);

            car.setAxleWeight(bean.axleWeight);
            car.setTrainAxleWeight(bean.trainAxleWeight);

            // Both type codes are fixed at 0 whatever the bean holds.
            car.setTruckType(0);
            car.setTruckFunction(0);

            car.setEnergyType(bean.energyType);
            car.setPlateColor(bean.plateColor);
            car.setFuelCost(bean.fuelCost.floatValue());
            car.setEmissionStandard(bean.emissionStandard);
            int emissionStandard = bean.emissionStandard;
            // Only an exact match is mapped. A combined value such as 3 or 0x30 falls to the last
            // branch and gives nationalStandard 0, while emissionStandard keeps the raw value.
            if (emissionStandard == 1) {
                car.setNationalStandard(1);
            } else if (emissionStandard == 2) {
                car.setNationalStandard(2);
            } else if (emissionStandard == 4) {
                car.setNationalStandard(3);
            } else if (emissionStandard == 8) {
                car.setNationalStandard(4);
            } else if (emissionStandard == 0x10) {
                car.setNationalStandard(5);
            } else if (emissionStandard == 0x20) {
                car.setEmissionStandard(0x20);
                car.setNationalStandard(6);
            } else {
                car.setNationalStandard(0);
            }


            // Every model built here is marked as not having a temporary plate.
            car.setIsTemporaryPlate(0);

            car.setCommonTyre(bean.commonTyre);
            car.setCommonLubricant(bean.commonLubricant);
            car.setCarBrand(bean.carBrand);
            car.setCarLogo(bean.carLogo);

            // The ETC flag and number are copied as they are, so a null etcNumber in the bean
            // replaces the "" default.
            car.setbEtc(bean.bEtc);
            car.setEtcNumber(bean.etcNumber);

            // Wheelbases are narrowed from BigDecimal to float, so digits past float precision are
            // lost before toCarBean rounds back to two places.
            car.setTractor_wheelbase(bean.tractor_wheelbase.floatValue());
            car.setTraintractor_wheelbase(bean.traintractor_wheelbase.floatValue());
            car.setTrailer_wheelbase(bean.trailer_wheelbase.floatValue());
            car.setTraintrailer_wheelbase(bean.traintrailer_wheelbase.floatValue());

            return car;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A string containing a dot is parsed as a float and truncated toward zero, so "3.7" gives 3
     * and "-3.7" gives -3. Other strings go through Integer.parseInt. A null, empty or unparsable
     * string, or one whose float overflows, leaves 0 or Integer's limit as the float-to-int cast
     * gives.
     */
    private static int strToInt2(String str) {
        int i = 0;
        try {
            if (str.contains(".")){
                return Float.valueOf(str).intValue();
            }else{
                i = Integer.parseInt(str);
            }
        } catch (Exception e) {
        }
        return i;
    }


    /**
     * Writes the model back to a database bean, with vehicleVersion choosing which unit set is
     * read. isTemporaryPlate, nationalStandard, truckType and truckFunction are not
     * written. A null car returns null. So does a NaN or infinite float in a dimension, cost or
     * wheelbase, because new BigDecimal throws on those.
     */
    public static CarBean toCarBean(CarModel car) {
        try {
            CarBean bean = new CarBean();
            bean.hash = car.getHash();
            // Reverses the mapping in toCar: vehicleType 0 becomes purpose 1, and any other type
            // becomes purpose 0.
            bean.purpose = car.getVehicleType() == 0 ? 1 : 0;
            bean.plateCity = car.getPlateCity();
            bean.plateNumber = car.getPlateNumber();
            bean.seatNum = car.getSeatNum();

            // Copied here alone. Other load and truck fields are set further down in the method.
            bean.truckLoadType = car.getTruckLoadType();

            //转换为老的车辆单位
            if (car.getVehicleVersion() >= CarModel.vehicleVersion_v2_0) {
                // The cast truncates toward zero instead of rounding. A float product that lands
                // just below a whole number loses one unit, and a negative value moves up toward
                // zero.
                bean.weight = (int) (car.getNewWeight() * 1000);
                bean.emptyWeight = (int) (car.getNewEmptyWeight() * 1000);
                bean.payload = (int) (car.getNewLoadCapacity() * 1000);
                bean.axleWeight = (int) (car.getNewAxleWeight() * 1000);
                bean.trainWeight = (int) (car.getNewTrainWeight() * 1000);
                bean.trainEmptyWeight = (int) (car.getNewTrainEmptyWeight() * 1000);
                bean.trainPayload = (int) (car.getNewTrainLoadCapacity() * 1000);
                bean.trainAxleWeight = (int) (car.getNewTrainAxleWeight() * 1000);
            } else {
                // Versions below v2_0 take the integer weights as stored, with no unit conversion.
                bean.weight = car.getWeight();
                bean.trainWeight = car.getTrainWeight();

                bean.axleWeight = car.getAxleWeight();
                bean.trainAxleWeight = car.getTrainAxleWeight();

                bean.emptyWeight = car.getEmptyWeight();
                bean.trainEmptyWeight = car.getTrainEmptyWeight();

                bean.payload = car.getLoadCapacity();
                bean.trainPayload = car.getTrainLoadCapacity();
            }
            //转换为老的车辆单位
            if (car.getVehicleVersion() >= CarModel.vehicleVersion_v1_5) {
                // new BigDecimal(float) keeps the float's exact binary value, for example
                // 4.19999980926513671875 for 4.2f. setScale(2, HALF_UP) then gives 4.20. With the
                // default numbers, a version 1 model reaches this branch but took its weights from
                // the legacy fields above.
                bean.length = new BigDecimal(car.getNewLength());
                bean.length = bean.length.setScale(2, RoundingMode.HALF_UP);

                bean.width = new BigDecimal(car.getNewWidth());
                bean.width = bean.width.setScale(2, RoundingMode.HALF_UP);

                bean.height = new BigDecimal(car.getNewHeight());
                bean.height = bean.height.setScale(2, RoundingMode.HALF_UP);

                bean.trainWidth = new BigDecimal(car.getNewTrainWidth());
                bean.trainWidth = bean.trainWidth.setScale(2, RoundingMode.HALF_UP);

                bean.trainHeight = new BigDecimal(car.getNewTrainHeight());
                bean.trainHeight = bean.trainHeight.setScale(2, RoundingMode.HALF_UP);

                bean.trainLength = new BigDecimal(car.getNewTrainLength());
                bean.trainLength = bean.trainLength.setScale(2, RoundingMode.HALF_UP);

                // Current weights follow the dimension version check, so a v1_5 model scales
                // newCurrentWeight by 1000 while its other weights come from the legacy ints.
                bean.currentWeight = (int) (car.getNewCurrentWeight() * 1000);
                bean.trainCurrentWeight = (int) (car.getNewTrainCurrentWeight() * 1000);
            } else {
                //转换为老的车辆单位
                bean.length = new BigDecimal(car.getLength() / 10.0f);
                // The legacy dimensions are divided by ten before rounding, so a length of 42.0f
                // becomes 4.2f and then 4.20.
                bean.length = bean.length.setScale(2, RoundingMode.HALF_UP);

                bean.width = new BigDecimal(car.getWidth() / 10.0f);
                bean.width = bean.width.setScale(2, RoundingMode.HALF_UP);

                bean.height = new BigDecimal(car.getHeight() / 10.0f);
                bean.height = bean.height.setScale(2, RoundingMode.HALF_UP);

                bean.trainWidth = new BigDecimal(car.getTrainWidth() / 10.0f);
                bean.trainWidth = bean.trainWidth.setScale(2, RoundingMode.HALF_UP);

                bean.trainHeight = new BigDecimal(car.getTrainHeight() / 10.0f);
                bean.trainHeight = bean.trainHeight.setScale(2, RoundingMode.HALF_UP);

                bean.trainLength = new BigDecimal(car.getTrainLength() / 10.0f);
                bean.trainLength = bean.trainLength.setScale(2, RoundingMode.HALF_UP);

                // Legacy current weights are written without scaling, matching how toCar stored
                // them.
                bean.currentWeight = car.getCurrentWeight();
                bean.trainCurrentWeight = car.getTrainCurrentWeight();
            }

            // Axle counts are copied the same way in every version.
            bean.axleCount = car.getAxleCount();
            bean.trainAxleCount = car.getTrainAxleCount();

            bean.carBrand = car.getCarBrand();
            bean.carLogo = car.getCarLogo();

            bean.truckState = car.getTruckState();

            // The raw emission value goes back. The derived nationalStandard has no field in this
            // write-back.
            bean.emissionStandard = car.emissionStandard;

            bean.commonTyre = car.getCommonTyre();
            bean.commonLubricant = car.getCommonLubricant();
            bean.hash = car.getHash();
            // A zero timestamp gets the current time from HttpUtils. Any nonzero value is kept,
            // even one from long ago.
            bean.updateTime = (car.getUpdateTime() == 0) ? HttpUtils.getTimesStampLong() : car.getUpdateTime();
            bean.createTime = (car.getCreateTime() == 0) ? HttpUtils.getTimesStampLong() : car.getCreateTime();
            bean.energyType = car.energyType;
            bean.plateColor = car.plateColor;
            // Unlike the dimensions and wheelbases, the costs are not rounded, so the bean holds
            // the float's full binary expansion.
            bean.fuelCost = new BigDecimal(car.fuelCost);
            bean.elecCost = new BigDecimal(car.elecCost);

            bean.bEtc = car.bEtc;

            // The four wheelbases are rounded to two decimal places half-up, the same as the
            // dimensions.
            bean.tractor_wheelbase = new BigDecimal(car.getTractor_wheelbase());
            bean.tractor_wheelbase = bean.tractor_wheelbase.setScale(2, RoundingMode.HALF_UP);
            bean.traintractor_wheelbase = new BigDecimal(car.getTraintractor_wheelbase());
            bean.traintractor_wheelbase = bean.traintractor_wheelbase.setScale(2, RoundingMode.HALF_UP);

            bean.trailer_wheelbase = new BigDecimal(car.getTrailer_wheelbase());
            bean.trailer_wheelbase = bean.trailer_wheelbase.setScale(2, RoundingMode.HALF_UP);

            bean.traintrailer_wheelbase = new BigDecimal(car.getTraintrailer_wheelbase());
            bean.traintrailer_wheelbase = bean.traintrailer_wheelbase.setScale(2, RoundingMode.HALF_UP);
            // etcNumber is copied last and may be null if the model's field was set to null.
            bean.etcNumber=car.etcNumber;

            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Float division, so 1500 gives 1.5f and 1 gives 0.001f.
     */
    private static float kgToTon(int ikg) {
        return ikg / 1000.0f;
    }

    /**
     * The cast truncates toward zero, so 1.5f gives 1500 and -0.0015f gives -1. Values above
     * Integer.MAX_VALUE / 1000 tonnes clamp to Integer.MAX_VALUE.
     */
    private static int tonToKg(float fton) {
        return (int) (fton * 1000);
    }


    public int getAxleCount() {
        return axleCount;
    }

    public int getAxleWeight() {
        return axleWeight;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarLogo() {
        return carLogo;
    }

    public String getCommonLubricant() {
        return commonLubricant;
    }

    public String getCommonTyre() {
        return commonTyre;
    }

    /**
     * createTime and createtime are separate fields with separate accessors. toCar and toCarBean
     * use only createTime.
     */
    public long getCreateTime() {
        return createTime;
    }

    public long getCreatetime() {
        return createtime;
    }

    public int getCurrentWeight() {
        return currentWeight;
    }

    public float getElecCost() {
        return elecCost;
    }

    public int getEmissionStandard() {
        return emissionStandard;
    }

    public int getEmptyWeight() {
        return emptyWeight;
    }

    public int getEnergyType() {
        return energyType;
    }

    public String getEtcNumber() {
        return etcNumber;
    }

    public float getFuelCost() {
        return fuelCost;
    }

    public int getHash() {
        return hash;
    }

    public float getHeight() {
        return height;
    }

    public int getIsTemporaryPlate() {
        return isTemporaryPlate;
    }

    public float getLength() {
        return length;
    }

    public int getLoadCapacity() {
        return loadCapacity;
    }

    public int getNationalStandard() {
        return nationalStandard;
    }

    public float getNewAxleWeight() {
        return newAxleWeight;
    }

    public float getNewCurrentWeight() {
        return newCurrentWeight;
    }

    public float getNewEmptyWeight() {
        return newEmptyWeight;
    }

    public float getNewHeight() {
        return newHeight;
    }

    public float getNewLength() {
        return newLength;
    }

    public float getNewLoadCapacity() {
        return newLoadCapacity;
    }

    public float getNewTrainAxleWeight() {
        return newTrainAxleWeight;
    }

    public float getNewTrainCurrentWeight() {
        return newTrainCurrentWeight;
    }

    public float getNewTrainEmptyWeight() {
        return newTrainEmptyWeight;
    }

    public float getNewTrainHeight() {
        return newTrainHeight;
    }

    public float getNewTrainLength() {
        return newTrainLength;
    }

    public float getNewTrainLoadCapacity() {
        return newTrainLoadCapacity;
    }

    public float getNewTrainWeight() {
        return newTrainWeight;
    }

    public float getNewTrainWidth() {
        return newTrainWidth;
    }

    public float getNewWeight() {
        return newWeight;
    }

    public float getNewWidth() {
        return newWidth;
    }

    public String getPlateCity() {
        return plateCity;
    }

    public int getPlateColor() {
        return plateColor;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public float getTractor_wheelbase() {
        return tractor_wheelbase;
    }

    public float getTrailer_wheelbase() {
        return trailer_wheelbase;
    }

    public int getTrainAxleCount() {
        return trainAxleCount;
    }

    public int getTrainAxleWeight() {
        return trainAxleWeight;
    }

    public int getTrainCurrentWeight() {
        return trainCurrentWeight;
    }

    public int getTrainEmptyWeight() {
        return trainEmptyWeight;
    }

    public float getTrainHeight() {
        return trainHeight;
    }

    public float getTrainLength() {
        return trainLength;
    }

    public int getTrainLoadCapacity() {
        return trainLoadCapacity;
    }

    public int getTrainWeight() {
        return trainWeight;
    }

    public float getTrainWidth() {
        return trainWidth;
    }

    public float getTraintractor_wheelbase() {
        return traintractor_wheelbase;
    }

    public float getTraintrailer_wheelbase() {
        return traintrailer_wheelbase;
    }

    public int getTruckFunction() {
        return truckFunction;
    }

    public int getTruckLoadType() {
        return truckLoadType;
    }

    public int getTruckState() {
        return truckState;
    }

    public int getTruckType() {
        return truckType;
    }

    /**
     * Returns updateTime, which toCarBean reads. The lowercase updatetime accessor reaches a
     * different field.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    /**
     * 0 on a new instance, which equals vehicleVersion_v1_4 while the statics keep their defaults.
     */
    public int getVehicleVersion() {
        return vehicleVersion;
    }

    public int getWeight() {
        return weight;
    }

    public float getWidth() {
        return width;
    }

    /**
     * Named with the "is" prefix for a boolean. The field itself starts as false.
     */
    public boolean isbEtc() {
        return bEtc;
    }

    public void setAxleCount(int axleCount) {
        this.axleCount = axleCount;
    }

    public void setAxleWeight(int axleWeight) {
        this.axleWeight = axleWeight;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarLogo(String carLogo) {
        this.carLogo = carLogo;
    }

    public void setCommonLubricant(String commonLubricant) {
        this.commonLubricant = commonLubricant;
    }

    public void setCommonTyre(String commonTyre) {
        this.commonTyre = commonTyre;
    }

    /**
     * A value of 0 here means toCarBean will stamp the current time into the bean.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setCurrentWeight(int currentWeight) {
        this.currentWeight = currentWeight;
    }

    public void setElecCost(float elecCost) {
        this.elecCost = elecCost;
    }

    public void setEmissionStandard(int emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public void setEmptyWeight(int emptyWeight) {
        this.emptyWeight = emptyWeight;
    }

    public void setEnergyType(int energyType) {
        this.energyType = energyType;
    }

    public void setEtcNumber(String etcNumber) {
        this.etcNumber = etcNumber;
    }

    public void setFuelCost(float fuelCost) {
        this.fuelCost = fuelCost;
    }

    public void setHash(int hash) {
        this.hash = hash;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setIsTemporaryPlate(int isTemporaryPlate) {
        this.isTemporaryPlate = isTemporaryPlate;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public void setLoadCapacity(int loadCapacity) {
        this.loadCapacity = loadCapacity;
    }

    public void setNationalStandard(int nationalStandard) {
        this.nationalStandard = nationalStandard;
    }

    public void setNewAxleWeight(float newAxleWeight) {
        this.newAxleWeight = newAxleWeight;
    }

    public void setNewCurrentWeight(float newCurrentWeight) {
        this.newCurrentWeight = newCurrentWeight;
    }

    public void setNewEmptyWeight(float newEmptyWeight) {
        this.newEmptyWeight = newEmptyWeight;
    }

    public void setNewHeight(float newHeight) {
        this.newHeight = newHeight;
    }

    public void setNewLength(float newLength) {
        this.newLength = newLength;
    }

    public void setNewLoadCapacity(float newLoadCapacity) {
        this.newLoadCapacity = newLoadCapacity;
    }

    public void setNewTrainAxleWeight(float newTrainAxleWeight) {
        this.newTrainAxleWeight = newTrainAxleWeight;
    }

    public void setNewTrainCurrentWeight(float newTrainCurrentWeight) {
        this.newTrainCurrentWeight = newTrainCurrentWeight;
    }

    public void setNewTrainEmptyWeight(float newTrainEmptyWeight) {
        this.newTrainEmptyWeight = newTrainEmptyWeight;
    }

    public void setNewTrainHeight(float newTrainHeight) {
        this.newTrainHeight = newTrainHeight;
    }

    public void setNewTrainLength(float newTrainLength) {
        this.newTrainLength = newTrainLength;
    }

    public void setNewTrainLoadCapacity(float newTrainLoadCapacity) {
        this.newTrainLoadCapacity = newTrainLoadCapacity;
    }

    public void setNewTrainWeight(float newTrainWeight) {
        this.newTrainWeight = newTrainWeight;
    }

    public void setNewTrainWidth(float newTrainWidth) {
        this.newTrainWidth = newTrainWidth;
    }

    public void setNewWeight(float newWeight) {
        this.newWeight = newWeight;
    }

    public void setNewWidth(float newWidth) {
        this.newWidth = newWidth;
    }

    public void setPlateCity(String plateCity) {
        this.plateCity = plateCity;
    }

    public void setPlateColor(int plateColor) {
        this.plateColor = plateColor;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setTractor_wheelbase(float tractor_wheelbase) {
        this.tractor_wheelbase = tractor_wheelbase;
    }

    public void setTrailer_wheelbase(float trailer_wheelbase) {
        this.trailer_wheelbase = trailer_wheelbase;
    }

    public void setTrainAxleCount(int trainAxleCount) {
        this.trainAxleCount = trainAxleCount;
    }

    public void setTrainAxleWeight(int trainAxleWeight) {
        this.trainAxleWeight = trainAxleWeight;
    }

    public void setTrainCurrentWeight(int trainCurrentWeight) {
        this.trainCurrentWeight = trainCurrentWeight;
    }

    public void setTrainEmptyWeight(int trainEmptyWeight) {
        this.trainEmptyWeight = trainEmptyWeight;
    }

    public void setTrainHeight(float trainHeight) {
        this.trainHeight = trainHeight;
    }

    public void setTrainLength(float trainLength) {
        this.trainLength = trainLength;
    }

    public void setTrainLoadCapacity(int trainLoadCapacity) {
        this.trainLoadCapacity = trainLoadCapacity;
    }

    public void setTrainWeight(int trainWeight) {
        this.trainWeight = trainWeight;
    }

    public void setTrainWidth(float trainWidth) {
        this.trainWidth = trainWidth;
    }

    public void setTraintractor_wheelbase(float traintractor_wheelbase) {
        this.traintractor_wheelbase = traintractor_wheelbase;
    }

    public void setTraintrailer_wheelbase(float traintrailer_wheelbase) {
        this.traintrailer_wheelbase = traintrailer_wheelbase;
    }

    public void setTruckFunction(int truckFunction) {
        this.truckFunction = truckFunction;
    }

    public void setTruckLoadType(int truckLoadType) {
        this.truckLoadType = truckLoadType;
    }

    public void setTruckState(int truckState) {
        this.truckState = truckState;
    }

    public void setTruckType(int truckType) {
        this.truckType = truckType;
    }

    /**
     * Setting 0 lets toCarBean fill the bean's update time with the current time.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Choosing the value decides which field set toCarBean reads. At v2_0 or higher it reads "new"
     * weights and dimensions, at v1_5 only "new" dimensions and current weights, and below that
     * only the legacy fields.
     */
    public void setVehicleVersion(int vehicleVersion) {
        this.vehicleVersion = vehicleVersion;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Stores the ETC flag that both converters copy unchanged.
     */
    public void setbEtc(boolean bEtc) {
        this.bEtc = bEtc;
    }
}
