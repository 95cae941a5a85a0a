/*
 * Plain carrier for a vehicle's size, weight, axles, use, energy, emissions and plate, filled in
 * one go by the constructor and printed by toString. The nested classes hold the int codes meant
 * for the matching fields. Most of these codes are distinct powers of two, but TruckFunction
 * counts up as plain numbers.
 */
package com.ellaza.navi;

public class VehicleInfo {
  /**
   * 车辆高度
   */
  public float height = 0.0f;
  /**
   * 车辆宽度
   */
  public float width = 0.0f;
  /**
   * 车辆长度
   */
  public float length = 0.0f;
  /**
   * 车辆总重量
   */
  public int weight = 0;
  /**
   * 车辆载重
   */
  public int payload = 0;
  /**
   * 车轴载重
   */
  public int axelWeight = 0;
  /**
   * 车轴数量
   */
  public int axelCount = 0;
  /**
   * 车辆用途类型
   */
  public int purpose;
  /**
   * 车辆是否可以上高速
   */
  public boolean hasPassport = true;
  /**
   * 核载座位数
   */
  public int seatNum;
  /**
   * 车辆载重量类别
   */
  public int truckLoadType;
  /**
   * 车辆类型
   */
  public int truckType;
  /**
   * 车辆功能
   */
  public int truckFunction;
  /**
   * 能源类型
   */
  public int energyType;
  /**
   * 排放标准
   */
  public int emissionStandard;
  /**
   * 车牌号
   */
  public String plateNumber;
  /**
   * 车牌颜色
   */
  public int plateColor;
  /**
   * 是否为临时牌号
   */
  public boolean isTemporaryPlate;


  /**
   * @param height          车辆高度
   * @param width           车辆宽度
   * @param length          车辆长度
   * @param weight          车辆总重量
   * @param payload         车辆载重
   * @param axelWeight      车轴载重
   * @param axelCount       车轴数量
   * @param purpose         车辆用途类型
   * @param hasPassport     车辆是否可以上高速
   * @param seatNum         核载座位数
   * @param truckLoadType   车辆载重量类别
   * @param truckType       车辆类型
   * @param truckFunction   车辆功能
   * @param energyType      能源类型
   * @param emissionStandard 排放标准
   * @param plateNumber     车牌号
   * @param plateColor      车牌颜色
   * @param isTemporaryPlate 是否为临时牌号
   */
  public VehicleInfo(float height, float width, float length,
                     int weight, int payload, int axelWeight,
                     int axelCount, int purpose, boolean hasPassport,
                     int seatNum, int truckLoadType, int truckType,
                     int truckFunction, int energyType, int emissionStandard,
                     String plateNumber, int plateColor, boolean isTemporaryPlate) {
    // Each field is copied from its parameter with no range checks, so the declared defaults, such
    // as hasPassport true, are always replaced.
    this.height = height;
    this.width = width;
    this.length = length;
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
    // plateNumber is kept as passed, null included; toString then prints it as null inside the
    // quotes.
    this.plateNumber = plateNumber;
    this.plateColor = plateColor;
    this.isTemporaryPlate = isTemporaryPlate;
  }

  /**
   * 排放标准
   */
  public class EmissionStandard {
    /**
     * Codes for emissionStandard: national_1 to national_6 take bits 0 to 5, which are the values
     * 1, 2, 4, 8, 16 and 32.
     */
    public static final int none = 0;
    public static final int national_1 = 1;
    public static final int national_2 = 1 << 1;
    public static final int national_3 = 1 << 2;
    public static final int national_4 = 1 << 3;
    public static final int national_5 = 1 << 4;
    public static final int national_6 = 1 << 5;
  }

  public class EnergyType{
    /**
     * Codes for energyType use bits 0 to 4, values 1 to 16. fuelAndElectric has its own bit, 2; it
     * is not fuel plus electric, which would be 5.
     */
    public static final int none = 0;
    public static final int fuel = 1;
    public static final int fuelAndElectric = 1 << 1;
    public static final int electric = 1 << 2;
    public static final int dieseOil = 1 << 3;
    public static final int petrol = 1 << 4;
  }

  public class TruckFunction{
    /**
     * Codes for truckFunction: delivery is 1 and transport is 1 << 1, which is 2. The rest count
     * on from 3 to 9, so these are plain numbers rather than bits, and a value such as 3 means
     * facility, not delivery plus transport.
     */
    public static final int none = 0;
    public static final int delivery = 1;
    public static final int transport = 1 << 1;
    public static final int facility = 3;
    public static final int farm = 4;
    public static final int withAnExplosiveLoad = 5;
    public static final int withAWaterPollutingLoad = 6;
    public static final int withOtherDangerousLoads = 7;
    public static final int mail = 8;
    public static final int tanker = 9;
  }

  public class TruckType{
    /**
     * Codes for truckType start at bit 4: trailerTowing 16, semiTrailerTowing 32, semiTrailer 64,
     * trailer 128, specialTruck 256 and other 512.
     */
    public static final int none = 0;
    public static final int trailerTowing = 1 << 4;
    public static final int semiTrailerTowing = 1 << 5;
    public static final int semiTrailer = 1 << 6;
    public static final int trailer = 1 << 7;
    public static final int specialTruck = 1 << 8;
    public static final int other = 1 << 9;
  }

  public class TruckLoadType {
    /**
     * Codes for truckLoadType: mini 1, light 2, medium 4 and heavy 8.
     */
    public static final int none = 0;
    public static final int mini = 1;
    public static final int light = 1 << 1;
    public static final int medium = 1 << 2;
    public static final int heavy = 1 << 3;
  }

  public class PurposeType {
    /**
     * Codes for purpose; car is 0, so a purpose of 0 reads as car.
     */
    public static final int car = 0;
    public static final int truck = 0x1;
  }

  public class PlateColor{
    /**
     * Codes for plateColor as single bits: blue 1, yellow 2, black 4, white 8 and green 16 (0x10).
     */
    public static final int none = 0;
    public static final int blue = 0x1;
    public static final int yellow = 0x2;
    public static final int black = 0x4;
    public static final int white = 0x8;
    public static final int green = 0x10;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order; only plateNumber is put in quotes.
    final StringBuilder sb = new StringBuilder("VehicleInfo{");
    sb.append("height=").append(height);
    sb.append(", width=").append(width);
    sb.append(", length=").append(length);
    sb.append(", weight=").append(weight);
    sb.append(", payload=").append(payload);
    sb.append(", axelWeight=").append(axelWeight);
    sb.append(", axelCount=").append(axelCount);
    sb.append(", purpose=").append(purpose);
    sb.append(", hasPassport=").append(hasPassport);
    sb.append(", seatNum=").append(seatNum);
    sb.append(", truckLoadType=").append(truckLoadType);
    sb.append(", truckType=").append(truckType);
    sb.append(", truckFunction=").append(truckFunction);
    sb.append(", energyType=").append(energyType);
    sb.append(", emissionStandard=").append(emissionStandard);
    sb.append(", plateNumber='").append(plateNumber).append('\'');
    sb.append(", plateColor=").append(plateColor);
    sb.append(", isTemporaryPlate=").append(isTemporaryPlate);
    sb.append('}');
    return sb.toString();
  }
}
