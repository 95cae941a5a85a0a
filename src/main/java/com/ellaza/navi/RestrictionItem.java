/*
 * Value object for one restriction: kind code, icon code, position, admin code, text lines,
 * outline shapes, ranges, a numeric limit and whether it hits the current vehicle. Two nested
 * classes hold the int codes for kind and icon; they are numbered differently, so a code must be
 * read against the right class.
 */
package com.ellaza.navi;

import android.graphics.Point;

import com.ellaza.mapdal.Range;

import java.util.Arrays;

public class RestrictionItem {
    public class RestrictionIconType {
        public static final int none = 0x00;              ///< 无
        public static final int forbiddenCarPass = 0x01;               ///< 禁止小客车通行
        public static final int forbiddenTruckPass = 0x02;             ///< 禁止货车通行
        public static final int heightLimit = 0x03;                    ///< 高度限制
        public static final int widthLimit = 0x04;                     ///< 宽度限制
        public static final int weightLimit = 0x05;                    ///< 重量限制
        public static final int axleWeightLimit = 0x06;              ///< 轴重限制
        public static final int underConstruction = 0x07;                  ///< 道路施工
        public static final int underRepair = 0x08;                  ///< 道路维修
        public static final int oneWay = 0x09;                          ///< 单行道
        public static final int forbidThrough  = 0x0A;                  ///< 禁止通过
        public static final int forbidEnter   = 0x0B;                   ///< 禁止进入
        public static final int regulationForCar   = 0x0C;                   ///< 小客车限行
        public static final int regulationForTruck   = 0x0D;                   ///< 货车限行
    }

    /**
     * Coarser than RestrictionIconType: the four limit icons 0x03 to 0x06 there all fall under
     * physicalRestriction here, shifting each later value by three, so oneWay is 0x06 here but
     * 0x09 there, and 0x04 means underConstruction here but widthLimit there.
     */
    public class RestrictionItemType {
        public static final int none = 0x00;           ///< 无
        public static final int forbiddenCarPass = 0x01;               ///< 禁止小客车通行
        public static final int forbiddenTruckPass = 0x02;            ///< 禁止货车通行
        public static final int physicalRestriction = 0x03;           ///< 物理限制
        public static final int underConstruction = 0x04;                  ///< 道路施工
        public static final int underRepair = 0x05;                  ///< 道路维修
        public static final int oneWay = 0x06;                          ///< 单行道
        public static final int forbidThrough = 0x07;               ///< 禁止通过
        public static final int forbidEnter = 0x08;               ///< 禁止进入
        public static final int regulationBasedRestriction = 0x09;              ///< 政策限制
    }

        /// 是否为当前车型
    public boolean isCurrentVehicleRestricted;
        /// 行政区域编码
    public int adminCode;
        /// 数据类型,类型详见 RestrictionItemType
    public int itemType;
        /// 图标类型
    public int iconType;
        /// 位置
    public Point position;
        /// 描述
    public String[] descriptions;
        /// 点数据
    public RestrictionShape[] shapes;
    /**
     * Set from the constructor argument named header; toString prints it under the key range.
     */
    public Range[] ranges;
        /// 限制数据
    public float limitData;

    /**
     * Stores every argument by reference, including position and the three arrays, so later
     * changes made by the caller show up here.
     */
    public RestrictionItem(boolean isCurrentVehicleRestricted, int adminCode, int itemType, int iconType, Point position, String[] descriptions, RestrictionShape[] shapes, Range[] header, float limitData) {
        this.isCurrentVehicleRestricted = isCurrentVehicleRestricted;
        this.adminCode = adminCode;
        this.itemType = itemType;
        this.iconType = iconType;
        this.position = position;
        this.descriptions = descriptions;
        this.shapes = shapes;
        this.ranges = header;
        this.limitData = limitData;
    }

    @Override
    public String toString() {
        return "RestrictionItem{" +
                "isCurrentVehicleRestricted=" + isCurrentVehicleRestricted +
                ", adminCode=" + adminCode +
                ", itemType=" + itemType +
                ", iconType=" + iconType +
                ", position=" + position +
                ", descriptions=" + Arrays.toString(descriptions) +
                ", shapes=" + Arrays.toString(shapes) +
                ", range=" + Arrays.toString(ranges) +
                '}';
    }
}
