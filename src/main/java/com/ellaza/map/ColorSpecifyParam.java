/*
 * Bundles a byte array segColorIndices, an int array pallette and a merge mode taken from
 * ColorMergeMode.
 */
package com.ellaza.map;

import java.util.Arrays;

/**
 * <p> 说明：颜色指定参数</p>
 */
public class ColorSpecifyParam {
	byte[] segColorIndices;
	int[] pallette;
	int mergeMode;

	/**
	 * Stores the arrays by reference, so later changes made by the caller show through.
	 */
	public ColorSpecifyParam(byte[] segColorIndices, int[] pallette, int mergeMode) {
		this.segColorIndices = segColorIndices;
		this.pallette = pallette;
		this.mergeMode = mergeMode;
	}

	/**
	 * 颜色合并模式
	 */
	public class ColorMergeMode {
		public static final int noMerge = 0;       //不合并
		public static final int byRGBA = 1;        //按RGBA合并
		public static final int byIndex = 2;      //按调色板索引合并
	}

	@Override
	public String toString() {
		// Arrays.toString prints a null array as "null".
		return "ColorSpecifyParam [segColorIndices=" + Arrays.toString(segColorIndices)
				+ ", pallette=" + Arrays.toString(pallette) + ", mergeMode=" + mergeMode + "]";
	}

}
