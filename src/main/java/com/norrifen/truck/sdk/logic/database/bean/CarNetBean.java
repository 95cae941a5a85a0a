package com.norrifen.truck.sdk.logic.database.bean;

/**
 * <h1>车辆信息</h1>
 */
public class CarNetBean {

    /**
     * 唯一Id
     */
    public int hash;

    /**
     * 车牌号
     */
    public String plateNumber;

    /**
     * 城市
     */
    public String plateCity;

    /**
     * 车牌颜色
     */
    public int plateColor;

    /**
     * 是否临时车牌
     */
    public int isTemporaryPlate;

    /**
     * 车辆品牌
     */
    public String carBrand;

    /**
     * 车辆图标
     */
    public String carLogo;

    /**
     * 车辆状态
     */
    public int truckState;

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 更新时间
     */
    public long updateTime;

    /**
     * 能源类型
     */
    public int energyType;

    /**
     * 轴数
     */
    public int axleCount;

    /**
     * 轴型
     */
    public int axleWeight;

    /**
     * 重量
     */
    public int weight;

    /**
     * 高度
     */
    public float height;

    /**
     * 宽度
     */
    public float width;

    /**
     * 长度
     */
    public float length;

    /**
     * 座位数
     */
    public int seatNum;

    /**
     * 核定载客
     */
    public int loadCapacity;

    /**
     * 车辆类型：
     * 拖挂车 type = 3 , subtype= 0挂车，subtype = 1 主车
     * trailer
     */
    public int vehicleType;

    /**
     * 拖车宽
     */
    public float trainWidth;

    /**
     * 拖车高
     */
    public float trainHeight;

    /**
     * 拖车 最大载质量
     */
    public float newTrainWeight;

    /**
     * 拖车总质量 kg
     */
    public int trainWeight;

    /**
     * 拖车轴型 1-6
     */
    public int trainAxleWeight;

    /**
     * 拖车空载质量 kg
     */
    public int trainEmptyWeight;

    /**
     * 拖车 空车质量 kg
     */
    public float newTrainEmptyWeight;

    /**
     * 拖车 核定载质量 kg
     */
    public int trainLoadCapacity;

    /**
     * 拖车 最大载货	最大载货质量 kg
     */
    public float newTrainLoadCapacity;

    /**
     * 当前载重质量 kg
     */
    public int trainCurrentWeight;

    /**
     * 拖车 长
     */
    public float trainLength;

    /**
     * 牵引车轴距
     */
    public float tractor_wheelbase;

    /**
     * 拖车轴距
     */
    public float trailer_wheelbase;

    /**
     * 快速挂车宽度 m
     */
    public float newTrainWidth;

    /**
     * 快速挂车 高度 m
     */
    public float newTrainHeight;

    /**
     * 快速挂车 长度 m
     */
    public float newTrainLength;

    /**
     * 快速挂车 轴距 traintractor_wheelbase
     */
    public float traintractor_wheelbase;

    /**
     * 快速挂车 trailer_wheelbase:
     */
    public float traintrailer_wheelbase;

    /**
     * 快速挂车 轴数-拖车 round
     */
    public int trainAxleCount;

    /**
     * 拖车 当前载重质量
     */
    public float newTrainCurrentWeight;

    /**
     * 高速公里单位里程费用
     */
    public float elecCost;

    /**
     * 非高速公里单位里程费用
     */
    public float fuelCost;

    /**
     * 是否 缴纳ETC
     */
    public boolean bEtc;

    /**
     * 卡车类型
     * TRUCK_TYPE_NONE = 0,
     * TRUCK_TYPE_TRACTOR,      //牵引车
     * TRUCK_TYPE_TRAILER,      //挂车
     * TRUCK_TYPE_MOTORCYCLE,   //摩托车
     * TRUCK_TYPE_COMMERCIAL,   //商用车
     * TRUCK_TYPE_OTHERS,       //本地车
     */
    public int truckType;

    /**
     * 卡车功能类型
     * {"拖挂车", "厢式车", "危险品车", "货车"};
     * TRUCK_FUNCTION_TRACTOR,     /<卡车功能：拖挂车
     * TRUCK_FUNCTION_BOX,         /<卡车功能：厢式车
     * TRUCK_FUNCTION_DANGEROUS,   /<卡车功能：危险品车
     * TRUCK_FUNCTION_TRUCK,       /<卡车功能：货车
     */
    public int truckFunction;

    /**
     * 排放标准,0是国Ⅰ，1是国Ⅱ，2是国Ⅲ，3是国IV
     * {"国Ⅰ","国Ⅱ", "国Ⅲ", "国IV","国V"}
     */
    public int emissionStandard;

    /**
     * 载重类型,0是普通卡车，1是轻载卡车，
     * {"普通卡车","轻载卡车"}
     */
    public int truckLoadType;

    /**
     * 空车质量
     */
    public int emptyWeight;

    /**
     * 牵引车的空车质量
     */
    public float newEmptyWeight;

    /**
     * 当前载重质量
     */
    public int currentWeight;

    /**
     * 牵引车核定最大载货质量
     */
    public float newLoadCapacity;

    /**
     * 牵引车当前载重质量
     */
    public float newCurrentWeight;

    /**
     * 牵引车最大载质量
     */
    public float newWeight;

    /**
     * 国别标准
     * {"未定义，非车","国Ⅰ","国Ⅱ", "国Ⅲ"，"国IV"，"国V"}
     */
    public int nationalStandard;

    /**
     * 牵引车轴型ID,0:单轴轮组,1:双轴轮组,2:三轴轮组,3:四轴轮组,4:五轴,5:六轴,6:七轴，牵引车轴型
     */
    public float newAxleWeight;

    /**
     * 车辆高度,牵引车的高度
     */
    public float newHeight;

    /**
     * 车辆宽度,牵引车的宽度
     */
    public float newWidth;

    /**
     * 车辆长度,牵引车的长度
     */
    public float newLength;

    /**
     * 车辆数据版本
     */
    public int vehicleVersion;
    /**
     * Values for vehicleVersion, in rising order: 0, 1 and 2. These are public static and not
     * final, so code anywhere can reassign them.
     */
    public static int VEHICLE_VERSION_1_4 = 0;
    public static int VEHICLE_VERSION_1_5 = 1;
    public static int VEHICLE_VERSION_2_0 = 2;

    /**
     * No initializer, so this is null until it is set.
     */
    public String commonLubricant;

    /**
     * No initializer, so this is null until it is set.
     */
    public String commonTyre;

    /**
     * ETC卡号
     */
    public String etcNumber;

    /**
     * Float field kept apart from the int trainAxleWeight; neither is derived from the other here.
     * The lower-case createtime and updatetime below are fields separate from createTime and
     * updateTime, since Java names are case-sensitive.
     */
    public float newTrainAxleWeight;

    /**
     * 创建时间
     */
    public long createtime;

    /**
     * 更新时间
     */
    public long updatetime;
}
