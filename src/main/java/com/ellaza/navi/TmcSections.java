/*
 * Holds traffic sections for drawing: an array of pixel coordinates, an array of congestion
 * states, and a length taken from the state array. An instance can be created empty and filled
 * through set, or filled by the two-array constructor.
 */
package com.ellaza.navi;

import java.util.Arrays;

/**
 * TMC路段数据
 */
public class TmcSections {
	public int[] pixels;			// 像素坐标
	public int[] states;			// 对应拥堵状态
	public int length;
	
	public TmcSections(){}
	
	/**
	 * Both arrays are kept by reference, not copied. A null state_array throws
	 * NullPointerException when its length is read.
	 */
	protected void set(int[] pos_xy_array, int[] state_array) {
		this.pixels = pos_xy_array;
		this.states = state_array;
		this.length = state_array.length;
	}
	
	@Override
	public String toString() {
		return "TmcSections{" +
				"pixels=" + Arrays.toString(pixels) +
				", states=" + Arrays.toString(states) +
				", length=" + length +
				'}';
	}

	public TmcSections(int[] pos_xy_array, int[] state_array) {
		this.pixels = pos_xy_array;
		this.states = state_array;
		this.length = state_array.length;
	}

	/** 拥堵状态 */
	public class State {
		/**
		 * Passed is the only negative state, which keeps it apart from the congestion levels 0 to
		 * 5.
		 */
		public static final int passed = -1;
		public static final int unknown = 0;
		public static final int light = 1;
		public static final int medium = 2;
		public static final int heavy = 3;
		public static final int blocked = 4;
		public static final int none = 5;
	}
}
