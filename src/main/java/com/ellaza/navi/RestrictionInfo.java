/*
 * Vehicle size and weight limits in one value object: height and width as floats, weight, payload,
 * axle weight and axle count as ints, plus the hasRestrictionInfo flag; the field initializers
 * give 0 and false, but the only constructor overwrites every field.
 */
package com.ellaza.navi;

public class RestrictionInfo {
	public float height=0f;    			///< 高度
	public int weight = 0;				///< 限重，吨重
	public float width = 0f;            ///< 宽度
	public int payload = 0; 			///< 整车重量
	public int axelWeight = 0; 		///< 轴重
	public int axelCount = 0; 			///< 轴数
    public boolean hasRestrictionInfo = false;

	public RestrictionInfo(float height, int weight, float width, int payload,
			int axelWeight, int axelCount, boolean hasRestrictionInfo) {
		this.height = height;
		this.weight = weight;
		this.width = width;
		this.payload = payload;
		this.axelWeight = axelWeight;
		this.axelCount = axelCount;
        this.hasRestrictionInfo = hasRestrictionInfo;
	}

	@Override
	public String toString() {
        return "VehicleInfo [height=" + height + ", weight=" + weight
                + ", width=" + width + ", payload=" + payload
                + ", axelWeight=" + axelWeight + ", axelCount="
                + axelCount + ", hasRestriction =" + hasRestrictionInfo + "]";
	}
}
