/*
 * Holds int codes for a restriction state: unset, restricted, or not restricted.
 */
package com.ellaza.android.logic.typedef;

public class RestrictionStatus {
	public static int INVALID = -1;// 未设置
	public static int YES = 1;// 限行
	public static int NO = 0;// 不限行
}
