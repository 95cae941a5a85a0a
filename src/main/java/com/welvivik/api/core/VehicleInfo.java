/*
 * Holds one vehicle's dimensions, weights, axle data, type codes and plate details, all filled in
 * at once by the constructor and printed by toString. The nested classes define the int codes for
 * purpose, load, truck type, function, energy, emission standard and plate color. The constructor
 * also derives two values that callers do not pass: wheelTreadWidth from width, and a fixed
 * frontOverHangLength.
 */
package com.welvivik.api.core;

public class VehicleInfo {
    /**
     * These initial values are replaced by the only constructor, so they never survive into a
     * built object.
     */
    public float height = (float) 0.0;//车高度
    public float width = (float) 0.0;//车宽度
    public float length = (float) 0.0;//车长度
    public float wheelBaseLength;//车轴距
    public float trailerWheelBaseLength;//牵引车尾轴距
    public int weight = 0;//车重量
    public int payload = 0;//限重
    public int axelWeight = 0;//轴重
    public int axelCount = 0;//轴数
    public int purpose;//用途
    public boolean hasPassport = true;//是否有通行证
    public int seatNum;//座位数
    public int truckLoadType;//载重情况
    public int truckType;//车型
    public int truckFunction;//车辆用途
    public int energyType;//动力类型
    public int emissionStandard;//尾气排放标准
    public String plateNumber;//车牌

    public int plateColor;//车牌颜色
    public boolean isTemporaryPlate;//是否为临时车牌
    /**
     * Not a constructor parameter; the constructor derives it from width.
     */
    public float wheelTreadWidth;//轮距
    /**
     * The constructor sets this to 1.2, and toString does not include it.
     */
    public float frontOverHangLength;


    public VehicleInfo(float height, float width, float length, float wheelBaseLength,
                       float trailerWheelBaseLength, int weight, int payload, int axelWeight, int axelCount,
                       int purpose, boolean hasPassport, int seatNum,
                       int truckLoadType, int truckType, int truckFunction, int energyType,
                       int emissionStandard, String plateNumber, int plateColor, boolean isTemporaryPlate) {
        this.height = height;
        this.width = width;
        this.length = length;
        this.wheelBaseLength = wheelBaseLength;
        this.trailerWheelBaseLength = trailerWheelBaseLength;
        this.weight = weight;
        this.payload = payload;
        this.axelWeight = axelWeight;
        this.axelCount = axelCount;
        this.purpose = purpose;
        this.hasPassport = hasPassport;
        this.seatNum = seatNum;
        this.truckLoadType = truckLoadType;
        this.truckType = truckType;
        this.truckFunction = truckFunction;
        this.energyType = energyType;
        this.emissionStandard = emissionStandard;
        this.plateNumber = plateNumber;
        this.plateColor = plateColor;
        this.isTemporaryPlate = isTemporaryPlate;
        // Tread is width minus 0.2 once width exceeds 2, and 2.0 otherwise. For example, width 2.5
        // gives 2.3, width 2.0 or 1.8 gives 2.0, and width 2.1 gives about 1.9, which is just
        // below the value used for narrower vehicles.
        wheelTreadWidth = width > 2 ? width - (float) 0.2 : (float) 2.0;
        frontOverHangLength = (float) 1.2;
    }


    @Override
    public String toString() {
        // Leaves out wheelTreadWidth, frontOverHangLength and steeringLockAngle.
        return "VehicleInfo{" +
                "height=" + height +
                ", width=" + width +
                ", length=" + length +
                ", wheelBaseLength=" + wheelBaseLength +
                ", trailerWheelBaseLength=" + trailerWheelBaseLength +
                ", weight=" + weight +
                ", payload=" + payload +
                ", axelWeight=" + axelWeight +
                ", axelCount=" + axelCount +
                ", purpose=" + purpose +
                ", hasPassport=" + hasPassport +
                ", seatNum=" + seatNum +
                ", truckLoadType=" + truckLoadType +
                ", truckType=" + truckType +
                ", truckFunction=" + truckFunction +
                ", energyType=" + energyType +
                ", emissionStandard=" + emissionStandard +
                ", plateNumber='" + plateNumber + '\'' +
                ", plateColor=" + plateColor +
                ", isTemporaryPlate=" + isTemporaryPlate +
                '}';
    }

    /**
     * Codes for the purpose field.
     */
    public class PurposeType {
        public final static int car = 0;            //客车
        public final static int truck = 1;          //货车
    }

    /**
     * Each non-zero code is a separate bit (1, 2, 4, 8), so the codes never overlap as bit
     * patterns.
     */
    public class TruckLoadType {
        public final static int none = 0x00;     //默认
        public final static int mini = 0x01;     //微型货车（4-5.9米，0-5吨）
        public final static int light = 0x02;    //轻型货车（6-7.9米，5-10吨）
        public final static int medium = 0x04;   //中型货车（8-11.9米，10-20吨）
        public final static int heavy = 0x08;    //重型货车（12+米，20+吨）
    }

    /**
     * Codes for truckType start at bit 0x10 and double at each step, so they never collide bitwise
     * with the TruckLoadType codes.
     */
    public class TruckType {
        public final static int none = 0x00;            //默认
        public final static int trailerTowing = 0x0010; //拖挂车
        public final static int semiTrailerTowing = 0x0020; //半挂牵引车（牵引车）
        public final static int semiTrailer = 0x0040; //普通半挂车
        public final static int trailer = 0x0080;    // 全挂车
        public final static int specialTruck = 0x0100;  //特殊绞车
        public final static int other = 0x0200;          //其它
    }

    /**
     * Unlike the other code groups, these count from 0 to 9 instead of using single bits. They
     * must be compared as whole values, since 3 equals 1 | 2.
     */
    public class TruckFunction {
        public final static int none = 0x0;            //默认
        public final static int delivery = 0x1;        //普货
        public final static int transport = 0x2;      // 物流
        public final static int facility = 0x3;       //厂矿
        public final static int farm = 0x4;           //农林
        public final static int withAnExplosiveLoad = 0x5;      //爆炸品
        public final static int withAWaterPollutingLoad = 0x6;  //污染品
        public final static int withOtherDangerousLoads = 0x7;     //其它危险品
        public final static int mail = 0x8;                      //邮政
        public final static int tanker = 0x9;                  //危化品罐车
    }

    /**
     * Single-bit codes for energyType; 0x010 is 16.
     */
    public class EnergyType {
        public final static int none = 0x00;            //默认
        public final static int fuel = 0x01;            //燃油
        public final static int fuelAndElectric = 0x02; //油电混合
        public final static int electric = 0x04;      //电动
        public final static int dieseOil = 0x08;            //柴油
        public final static int petrol = 0x010;            //汽油
    }

    /**
     * Single-bit codes for emissionStandard, from 1 for level one up to 0x020 (32) for level six.
     */
    public class EmissionStandard {
        public final static int none = 0x00;            //默认
        public final static int national_1 = 0x01;      //国standard一
        public final static int national_2 = 0x02;      //国standard二
        public final static int national_3 = 0x04;      //国standard三
        public final static int national_4 = 0x08;      //国standard四
        public final static int national_5 = 0x010;     //国standard五
        public final static int national_6 = 0x020;     //国standard六
    }

    /**
     * Single-bit codes for plateColor, from 1 through 16.
     */
    public class PlateColor {
        public final static int none = 0x00;//默认
        public final static int blue = 0x01;//蓝
        public final static int yellow = 0x02;//黄
        public final static int black = 0x04; // 黑
        public final static int white = 0x08;//白
        public final static int green = 0x10;//绿

    }

    /**
     * Not set by the constructor, so it stays 0 until it is assigned directly.
     */
    public float steeringLockAngle;//方向盘锁定角度
}
