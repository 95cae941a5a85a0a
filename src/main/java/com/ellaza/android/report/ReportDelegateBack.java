/*
 * Mutable holder of four int values for a report result: the report type that was sent, a second
 * type code, a hash ID and a success flag. The constructor takes them in the order report type,
 * type, hash ID, success, which is not the field order.
 */
package com.ellaza.android.report;

public class ReportDelegateBack {
	private int hashID;// 类型的唯一Hash型
	private int _reportType; // 发起报告类型
	private int _type;
	private int _suc; // 反馈成功与否

	public ReportDelegateBack(int r, int t, int id, int s) {
		_reportType = r;
		_type = t;
		hashID = id;
		_suc = s;
	}

	public int getHashID() {
		return hashID;
	}

	public int get_reportType() {
		return _reportType;
	}

	public int get_suc() {
		return _suc;
	}

	public int get_type() {
		return _type;
	}

	public void setHashID(int hashID) {
		this.hashID = hashID;
	}

	public void set_reportType(int type) {
		_reportType = type;
	}

	public void set_suc(int _suc) {
		this._suc = _suc;
	}

	public void set_type(int t) {
		_type = t;
	}
}
