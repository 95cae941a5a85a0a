/*
 * Holds one item placed along a route: its kind, map point and angle, link and position ids, route
 * length, passed and selected flags, a linked id, a type index and a name. It is a plain mutable
 * holder with one constructor that sets everything, and each field has its own getter and setter.
 * Nothing is checked, defaulted or derived, so every value is whatever the caller last stored.
 */
package com.ellaza.navi;

import android.graphics.Point;

public class SWaterInRoute {
	
	/**
	 * 种类
	 */
	private int kind;
	/**
	 * 坐标
	 */
	private Point position;
	/**
	 * 角度
	 */
	private int angle;
	/**
	 * 链接id
	 */
	private int linkID;
	/**
	 * 在线中位置
	 */
	private int positionID;
	/**
	 * 路线长度
	 */
	private int routeLength;
	/**
	 * 是否已经过
	 */
	private boolean bPassed;
	/**
	 * 是否选中
	 */
	private boolean bSelected;
	/**
	 * 对应对象id
	 */
	private int swLinkId;
	
	/**
	 * 类型索引
	 */
	private int typeIndex;
	/**
	 * 名称
	 */
	private String name;

	/**
	 * Arguments go to the fields in the order listed, with name last after typeIndex. The position
	 * field keeps the caller's Point reference rather than a copy.
	 */
	public SWaterInRoute(int kind, Point position, int angle, int linkID,
			int positionID, int routeLength, boolean bPassed,
			boolean bSelected, int swLinkId, int typeIndex,String name) {
		super();
		this.kind = kind;
		this.position = position;
		this.angle = angle;
		this.linkID = linkID;
		this.positionID = positionID;
		this.routeLength = routeLength;
		this.bPassed = bPassed;
		this.bSelected = bSelected;
		this.swLinkId = swLinkId;
		this.typeIndex = typeIndex;
		this.name=name;
	}

	public int getAngle() {
		return angle;
	}

	public int getKind() {
		return kind;
	}

	public int getLinkID() {
		return linkID;
	}

	public Point getPosition() {
		return position;
	}

	public int getPositionID() {
		return positionID;
	}

	public int getRouteLength() {
		return routeLength;
	}

	public int getSwLinkId() {
		return swLinkId;
	}

	public int getTypeIndex() {
		return typeIndex;
	}

	public String getname() {
		return name;
	}

	public boolean isbPassed() {
		return bPassed;
	}

	public boolean isbSelected() {
		return bSelected;
	}

	public void setAngle(int angle) {
		this.angle = angle;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}

	public void setLinkID(int linkID) {
		this.linkID = linkID;
	}

	public void setPosition(Point position) {
		this.position = position;
	}

	public void setPositionID(int positionID) {
		this.positionID = positionID;
	}

	public void setRouteLength(int routeLength) {
		this.routeLength = routeLength;
	}

	public void setSwLinkId(int swLinkId) {
		this.swLinkId = swLinkId;
	}

	public void setTypeIndex(int typeIndex) {
		this.typeIndex = typeIndex;
	}



	/**
	 * Passed and selected are independent flags, and changing one never touches the other.
	 */
	public void setbPassed(boolean bPassed) {
		this.bPassed = bPassed;
	}

	public void setbSelected(boolean bSelected) {
		this.bSelected = bSelected;
	}

	public void setname(String name) {
		this.name =name;
	}
}
