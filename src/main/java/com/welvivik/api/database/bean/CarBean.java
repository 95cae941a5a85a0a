/*
 * Describes one stored vehicle as a Room entity in table car, keyed by the pair userId and hash,
 * with BigDecimalConverter letting Room store the BigDecimal sizes and costs. Most size and weight
 * measures come in pairs, a plain field and a train-prefixed twin. The nested constant classes
 * give the integer codes held in purpose, truckLoadType, energyType, truckType, truckFunction,
 * emissionStandard and plateColor. Most of those groups are single bits, but TruckFunction also
 * uses bit sums (facility is 3, withAnExplosiveLoad 5, tanker 9), so its codes are whole values,
 * not flags to combine. The label arrays and convert2 methods turn display text into codes, and
 * the string getters turn codes back into text.
 */
package com.welvivik.api.database.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.norrifen.truck.sdk.internal.database.BigDecimalConverter;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 车辆信息
 */
@TypeConverters({BigDecimalConverter.class})
@Entity(primaryKeys = {"userId", "hash"}, tableName = "car")
public class CarBean implements Serializable {
    // 车辆，0：货车，1：车
    public static class PurposeType {
        /**
         * 货车
         */
        public static final int truck = 0;
        /**
         * 私家车
         */
        public static final int car = 1;
    }

    // 车类型属性
    public static class TruckLoadType {
        /**
         * 微型
         */
        public static final int mini = 1;
        /**
         * 轻型
         */
        public static final int light = 1<<1;
        /**
         * 中型
         */
        public static final int medium = 1<<2;
        /**
         * 重型
         */
        public static final int heavy = 1<<3;
        /**
         * 无
         */
        public static final int none = 0;
    }

    /**
     * 能源类型
     */
    public static class EnergyType {
        /**
         * 燃油
         */
        public static final int fuel = 1;
        /**
         * 油电混合
         */
        public static final int fuelAndElectric = 1<<1;
        /**
         * 电动
         */
        public static final int electric = 1<<2;
        /**
         * 柴油
         */
        public static final int dieseOil = 1<<3;
        /**
         * 汽油
         */
        public static final int petrol = 1<<4;
        /**
         * 无
         */
        public static final int none = 0;
    }

    /**
     * 货车车辆特型
     */
    public static class TruckType {
        /**
         * 牵引货车
         */
        public static final int trailerTowing = 1<<4;
        /**
         * 半挂车牵引
         */
        public static final int semiTrailerTowing = 1<<5;
        /**
         * 半挂车
         */
        public static final int semiTrailer = 1<<6;
        /**
         * 挂车
         */
        public static final int trailer = 1<<7;
        /**
         * 特型货车
         */
        public static final int specialTruck = 1<<8;
        /**
         * 其他
         */
        public static final int other = 1<<9;
        /**
         * 无
         */
        public static final int none = 0;
    }

    /**
     * 货车车辆属性
     */
    public static class TruckFunction {
        /**
         * 普通货物
         */
        public static final int delivery = 1;
        /**
         * 运输
         */
        public static final int transport= 1<<1;
        /**
         * 设施
         */
        public static final int facility= 1<<1 | 1;
        /**
         * 农用
         */
        public static final int farm = 1<<2;
        /**
         * 邮电
         */
        public static final int mail = 1<<3;
        /**
         * 危险货物运输，爆炸品
         */
        public static final int withAnExplosiveLoad = 1<<2 | 1;
        /**
         * 危险货物运输，水污染品
         */
        public static final int withAWaterPollutingLoad = 1<<2 | 1<<1;
        /**
         * 危险货物运输，其他危险货物
         */
        public static final int withOtherDangerousLoads = 1<<2 | 1<<1 | 1;
        /**
         * 罐式
         */
        public static final int tanker = 1<<3 | 1;
        /**
         * 无
         */
        public static final int none = 0;
    }

    /**
     * 车辆排放标准
     */
    public static class EmissionStandard {
        /**
         * 国1
         */
        public static final int national_1 = 1;
        /**
         * 国2
         */
        public static final int national_2 = 1<<1;
        /**
         * 国3
         */
        public static final int national_3 = 1<<2;
        /**
         * 国4
         */
        public static final int national_4 = 1<<3;
        /**
         * 国5
         */
        public static final int national_5 = 1<<4;
        /**
         * 国6
         */
        public static final int national_6 = 1<<5;
        /**
         * 无
         */
        public static final int none = 0;
    }

    // Only blue, yellow, green and black have a label in truck_plateColor, so a white plate (8)
    // turns into empty text in getTruckPlateColor.
    public static class PlateColor {
        public static final int blue = 1;
        public static final int yellow = 1 << 1;
        public static final int black = 1 << 2;
        public static final int white = 1 << 3;
        public static final int green = 1 << 4;
        public static final int none = 0;
    }

    //0 主车；1 挂车
    public static class TruckState {
        public static final int MAIN = 0;
        public static final int TRAIN = 1;
    }

    //本地状态值
    public int localStatus = 0;
    // Together with userId this makes up the primary key declared in @Entity, so the pair must be
    // unique across rows.
    @NonNull
    public int hash;

    public long createTime;
    public long updateTime;
    /**
     * 车辆类型：0:货车 1:其他车
     */
    public int purpose;
    // Both start as empty strings, so getLicencePlate and isTheSameTruck find text rather than
    // null on a bean built with the no-argument constructor.
    @NonNull
    public String plateCity = "", plateNumber = "";
    public int seatNum;
    public int truckState;

    public int truckLoadType;

    //  长度
    public BigDecimal length = new BigDecimal(0);
    public BigDecimal trainLength = new BigDecimal(0);

    //轴距

    public BigDecimal tractor_wheelbase = new BigDecimal(0);
    public BigDecimal traintractor_wheelbase = new BigDecimal(0);
    public BigDecimal trailer_wheelbase = new BigDecimal(0);
    public BigDecimal traintrailer_wheelbase = new BigDecimal(0);

    //高度
    public BigDecimal height = new BigDecimal(0);
    public BigDecimal trainHeight = new BigDecimal(0);

    //宽度
    public BigDecimal width = new BigDecimal(0);
    public BigDecimal trainWidth = new BigDecimal(0);

    //空载质量
    public int emptyWeight;
    public int trainEmptyWeight;

    //载货质量
    public int payload;
    public int trainPayload;

    //总质量
    public int weight;
    public int trainWeight;

    //当前质量
    public int currentWeight;
    public int trainCurrentWeight;

    //轴数
    public int axleCount;
    public int trainAxleCount;

    //轴重
    public int axleWeight;
    public int trainAxleWeight;

    //车辆品牌
    @Nullable
    public String carBrand = "";

    //车辆品牌标志
    @Nullable
    public String carLogo = "";

    // 默认轮胎型号
    public String commonTyre = "";
    // 默认润滑油型号
    public String commonLubricant = "";

    /**
     * @see TruckType
     */
    public int truckType;

    /**
     * 货车车辆属性
     * @see TruckFunction
     */
    public int truckFunction;

    /**
     * @see EnergyType
     */
    public int energyType;

    /**
     * @see EmissionStandard
     */
    public int emissionStandard;

    /**
     * 0，无车牌
     * 1，蓝色，
     * 2，黄色，
     * 4，黑色，
     * 8，白色，
     * 16，绿色
     * @see PlateColor
     */
    public int plateColor;

    //燃油价格
    public BigDecimal fuelCost = new BigDecimal(0);

    //临时车牌标志
    public boolean isTemporaryPlate;

    //电费
    public BigDecimal elecCost = new BigDecimal(0);

    // 护照-已办理 true-表示办理了，false-没办理/忘记办理
    public boolean hasPassport;
    // Second half of the primary key; equals never compares it, so beans of two users can still be
    // equal.
    public int userId;

    // true，有ETC，false，没有ETC
    public boolean bEtc=false;
    public String etcNumber="";

    // Index order differs from PlateColor's bit order: convert2TruckPlateColor maps index 0 to
    // blue, 1 to yellow, 2 to green and 3 to black, and getTruckPlateColor reverses that, so
    // reordering this array changes both.
    public static final String[] truck_plateColor = {
            "蓝牌", "黄牌", "绿牌", "黑牌"
    };

    // Index i maps to TruckLoadType 1 << i, so index 2 gives medium (4); no method here turns a
    // load type back into a label.
    public static final String[] truck_weights = {
            "微型货车", "轻型货车", "中型货车", "重型货车"
    };

    // Indexes map to falling bits: 0 to petrol (16), 1 to dieseOil (8), 2 to electric (4), 3 to
    // fuelAndElectric (2); EnergyType.fuel (1) has no label, so getTruckEnergyTypeStr gives empty
    // text for it.
    public static final String[] truck_energys = {
            "汽油", "柴油", "纯电动", "插电混合"
    };

    // Package-private; getGuoJi maps index i to 1 << i, the same values as EmissionStandard, e.g.
    // index 3 gives 8, national_4.
    static final String[] NATION_STANDAND = {
            "国1", "国2", "国3", "国4", "国5", "国6"
    };

    // @Ignore keeps Room from using this constructor, leaving the plateNumber, plateCity
    // constructor for building rows.
    @Ignore
    public CarBean() {
    }

    // The number comes first and the city second, the reverse of the field declaration and of
    // getLicencePlate, so swapped arguments land in the wrong fields without any error.
    public CarBean(@NonNull String plateNumber, @NonNull String plateCity) {
        this.plateCity = plateCity;
        this.plateNumber = plateNumber;
    }

    // Copies every instance field one by one, so a field added to the class must be added here too
    // or copies keep its default. BigDecimal and String fields are shared references; both types
    // are immutable, so one bean cannot change the other's values through them. Since equals
    // compares BigDecimals by reference, a copy equals its source.
    public CarBean(CarBean other) {
        this.localStatus = other.localStatus;
        this.hash = other.hash;
        this.createTime = other.createTime;
        this.updateTime = other.updateTime;
        this.purpose = other.purpose;
        this.plateCity = other.plateCity;
        this.plateNumber = other.plateNumber;
        this.seatNum = other.seatNum;
        this.truckState = other.truckState;

        this.truckLoadType = other.truckLoadType;

        //  长度
        this.length = other.length;
        this.trainLength = other.trainLength;

        //轴距

        this.tractor_wheelbase = other.tractor_wheelbase;
        this.traintractor_wheelbase = other.traintractor_wheelbase;
        this.trailer_wheelbase = other.trailer_wheelbase;
        this.traintrailer_wheelbase = other.traintrailer_wheelbase;

        //高度
        this.height = other.height;
        this.trainHeight = other.trainHeight;

        //width
        this.width = other.width;
        this.trainWidth = other.trainWidth;

        //载重质量
        this.weight = other.weight;
        this.trainWeight = other.trainWeight;

        //空载质量
        this.emptyWeight = other.emptyWeight;
        this.trainEmptyWeight = other.trainEmptyWeight;

        //载货质量
        this.payload = other.payload;
        this.trainPayload = other.trainPayload;

        //当前质量
        this.currentWeight = other.currentWeight;
        this.trainCurrentWeight = other.trainCurrentWeight;

        //轴数
        this.axleCount = other.axleCount;
        this.trainAxleCount = other.trainAxleCount;

        //轴重
        this.axleWeight = other.axleWeight;
        this.trainAxleWeight = other.trainAxleWeight;



        this.carBrand = other.carBrand;
        this.carLogo = other.carLogo;
        this.commonTyre = other.commonTyre;
        this.commonLubricant = other.commonLubricant;

        this.truckType = other.truckType;
        this.truckFunction = other.truckFunction;
        this.energyType = other.energyType;
        this.emissionStandard = other.emissionStandard;
        this.plateColor = other.plateColor;
        this.fuelCost = other.fuelCost;
        this.isTemporaryPlate = other.isTemporaryPlate;
        this.elecCost = other.elecCost;
        this.hasPassport = other.hasPassport;
        this.userId = other.userId;
        this.bEtc = other.bEtc;
        this.etcNumber=other.etcNumber;
    }

    // Checks each truck_weights entry in turn; null or an unknown label falls through to
    // TruckLoadType.none (0), because equals on a constant never matches null. The other convert2
    // methods behave the same way.
    public static int convert2TruckLoadType(String label) {
        if (CarBean.truck_weights[0].equals(label)) {
            return CarBean.TruckLoadType.mini;
        } else if (CarBean.truck_weights[1].equals(label)) {
            return CarBean.TruckLoadType.light;
        } else if (CarBean.truck_weights[2].equals(label)) {
            return CarBean.TruckLoadType.medium;
        } else if (CarBean.truck_weights[3].equals(label)) {
            return CarBean.TruckLoadType.heavy;
        } else return CarBean.TruckLoadType.none;
    }

    public static int convert2TruckEnergyType(String label) {
        if (CarBean.truck_energys[0].equals(label)) {
            return CarBean.EnergyType.petrol;
        } else if (CarBean.truck_energys[1].equals(label)) {
            return CarBean.EnergyType.dieseOil;
        } else if (CarBean.truck_energys[2].equals(label)) {
            return EnergyType.electric;
        } else if (CarBean.truck_energys[3].equals(label)) {
            return EnergyType.fuelAndElectric;
        } else return CarBean.EnergyType.none;
    }

    // Index 2 returns green (16) and index 3 black (4), following the array order rather than the
    // numeric order of PlateColor.
    public static int convert2TruckPlateColor(String label) {
        if (CarBean.truck_plateColor[0].equals(label)) {
            return CarBean.PlateColor.blue;
        } else if (CarBean.truck_plateColor[1].equals(label)) {
            return CarBean.PlateColor.yellow;
        } else if (CarBean.truck_plateColor[2].equals(label)) {
            return PlateColor.green;
        } else if (CarBean.truck_plateColor[3].equals(label)) {
            return CarBean.PlateColor.black;
        } else return CarBean.PlateColor.none;
    }

    // Returns 0 for null or empty text, since TextUtils.isEmpty accepts null, and for any label
    // not in NATION_STANDAND; otherwise 1, 2, 4, 8, 16 or 32. It reads no instance fields.
    public int getGuoJi(String guoJi) {
        if (TextUtils.isEmpty(guoJi)) {
            return 0;
        } else if (guoJi.equals(NATION_STANDAND[0])) {
            return 1;
        } else if (guoJi.equals(NATION_STANDAND[1])) {
            return 2;
        } else if (guoJi.equals(NATION_STANDAND[2])) {
            return 4;
        } else if (guoJi.equals(NATION_STANDAND[3])) {
            return 8;
        } else if (guoJi.equals(NATION_STANDAND[4])) {
            return 16;
        } else if (guoJi.equals(NATION_STANDAND[5])) {
            return 32;
        } else return 0;
    }

    // Only plateCity and plateNumber decide the match. A null argument, or a null plate field on
    // it once that comparison is reached, throws inside the try and comes back as false after the
    // stack trace is printed.
    public boolean isTheSameTruck(CarBean negativeTruck) {
        try {
            if (negativeTruck.plateCity.equals(this.plateCity) && negativeTruck.plateNumber.equals(this.plateNumber)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    // Compares for exact equality, so a combined value such as fuelAndElectric | electric (6)
    // matches nothing and gives empty text, as do fuel (1) and none.
    public String getTruckEnergyTypeStr() {
        if (energyType == CarBean.EnergyType.petrol) {
            return CarBean.truck_energys[0];
        } else if (energyType == CarBean.EnergyType.dieseOil) {
            return CarBean.truck_energys[1];
        } else if (energyType == CarBean.EnergyType.electric) {
            return CarBean.truck_energys[2];
        } else if (energyType == CarBean.EnergyType.fuelAndElectric) {
            return CarBean.truck_energys[3];
        } else return "";
    }

    // Exact comparisons too: a combined value such as blue | yellow (3) gives empty text.
    public String getTruckPlateColor() {
        if (plateColor == CarBean.PlateColor.blue) {
            return CarBean.truck_plateColor[0];
        } else if (plateColor == CarBean.PlateColor.yellow) {
            return CarBean.truck_plateColor[1];
        } else if (plateColor == PlateColor.green) {
            return CarBean.truck_plateColor[2];
        } else if (plateColor == CarBean.PlateColor.black) {
            return CarBean.truck_plateColor[3];
        } else return "";
    }

    // True only when plate parts, carBrand, commonTyre and commonLubricant are empty,
    // truckLoadType and emissionStandard are none, both axle counts are 0, the six length, height
    // and width BigDecimals are null and the ten weight fields are -1. The initializers set those
    // sizes to zero and weights to 0, so a freshly built bean is not empty until those values are
    // assigned. Wheelbases, energy, plate color and costs are not checked.
    public boolean isEmpty(){
        return TextUtils.isEmpty(plateCity) && TextUtils.isEmpty(plateNumber)
                && truckLoadType == TruckLoadType.none
                && TextUtils.isEmpty(carBrand)
                && length == null && trainLength == null &&
                height == null && trainHeight == null &&
                width == null && trainWidth == null &&
                emptyWeight == -1 && trainEmptyWeight == -1 &&
                payload == -1 && trainPayload == -1 &&
                weight == -1 && trainWeight == -1 &&
                axleCount == 0 && trainAxleCount==0 &&
                axleWeight == -1 && trainAxleWeight == -1 &&
                currentWeight == -1 && trainCurrentWeight == -1 &&
                emissionStandard == EmissionStandard.none &&
                TextUtils.isEmpty( commonTyre ) &&
                TextUtils.isEmpty( commonLubricant );
    }

    /**
     * 是否新能源货车
     */
    public boolean isNewPower() {

        if (TextUtils.isEmpty(plateNumber)) {
            return false;
        }
        // A plate number of six characters or fewer never counts: a 6-character number with
        // electric energy returns false, while a 7-character one returns true.
        if (plateNumber.length()<=6) {
            return false;
        }
        // Exact match on electric (4) or fuelAndElectric (2); petrol, diesel, fuel or a combined
        // value returns false.
        if ( this.energyType == CarBean.EnergyType.electric
                || this.energyType == EnergyType.fuelAndElectric) {
            return true;
        }

        return false;
    }

    // City part first, then number, with no separator between them.
    public String getLicencePlate() {
        return plateCity + plateNumber;
    }

    // Compares plate, brand, tyre and lubricant strings with null-aware equals and most numeric
    // fields with ==, but ignores createTime, updateTime, purpose, seatNum, carLogo, truckType,
    // truckFunction, isTemporaryPlate, hasPassport, userId, bEtc and etcNumber.
    @Override
    public boolean equals(Object o) {
        //地址相等
        if(this == o) {
            return true;
        }
        //传入为空则不相等
        if(o == null) {
            return false;
        }
        //比较两个类名
        if(getClass() != o.getClass()) {
            // The exact class must match, so an instance of a subclass never equals a CarBean.
            return false;
        }
        CarBean carBean = (CarBean) o;

        if (plateCity != null ? !plateCity.equals(carBean.plateCity) : carBean.plateCity != null) return false;
        if (plateNumber != null ? !plateNumber.equals(carBean.plateNumber) : carBean.plateNumber != null) return false;
        if (carBean.truckLoadType != truckLoadType) return false;
        if (carBrand != null ? !carBrand.equals(carBean.carBrand) : carBean.carBrand != null) return false;
        if (carBean.energyType != energyType) return false;
        if (carBean.plateColor != plateColor) return false;
        if (carBean.plateColor != plateColor) return false;

        // BigDecimal fields, here and below, are compared by reference, so two beans built
        // separately are unequal even with equal values: each initializer makes its own new
        // BigDecimal(0). A bean made by the copy constructor shares them and stays equal.
        if ( carBean.fuelCost != fuelCost ) return false;
        if ( elecCost != carBean.elecCost ) return false;

        if ( carBean.hash != hash ) return false;
        if ( carBean.localStatus != localStatus ) return false;
        if ( carBean.truckState != truckState) return false;

        if ( carBean.length != length ) return false;
        if ( carBean.trainLength != trainLength ) return false;

        if ( carBean.tractor_wheelbase != tractor_wheelbase ) return false;
        if ( carBean.traintractor_wheelbase != traintractor_wheelbase ) return false;
        if ( carBean.trailer_wheelbase != trailer_wheelbase ) return false;
        if ( carBean.traintrailer_wheelbase != traintrailer_wheelbase ) return false;

        if ( carBean.width != width ) return false;
        if ( carBean.trainWidth != trainWidth ) return false;

        if ( carBean.height != height ) return false;
        if ( carBean.trainHeight != trainHeight ) return false;

        if ( carBean.emptyWeight != emptyWeight ) return false;
        if ( carBean.trainEmptyWeight != trainEmptyWeight ) return false;

        if ( carBean.payload != payload ) return false;
        if ( carBean.trainPayload != trainPayload ) return false;

        if ( carBean.weight != weight ) return false;
        if ( carBean.trainWeight != trainWeight ) return false;

        if ( carBean.currentWeight != currentWeight ) return false;
        if ( carBean.trainCurrentWeight != trainCurrentWeight ) return false;

        if ( carBean.axleCount != axleCount ) return false;
        if ( carBean.trainAxleCount != trainAxleCount ) return false;

        if ( carBean.axleWeight != axleWeight ) return false;
        if ( carBean.trainAxleWeight != trainAxleWeight ) return false;

        if (carBean.emissionStandard != emissionStandard) return false;

        if ( commonTyre != null ? !commonTyre.equals(carBean.commonTyre) : carBean.commonTyre != null ) return false;
        if ( commonLubricant != null ? !commonLubricant.equals(carBean.commonLubricant) : carBean.commonLubricant != null ) return false;

        return true;
    }
}
