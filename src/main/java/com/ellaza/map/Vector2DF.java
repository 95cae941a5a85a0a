/*
 * A mutable 2D float vector with static helpers for distance, normalisation, signed angle and
 * subtraction, which return new objects. The instance methods add and set change the vector in
 * place and return it for chaining.
 */
package com.ellaza.map;

import java.util.Locale;

public final class Vector2DF {

	/**
	 * 算距离
	 * 
	 * @param fromPosition
	 *            开始点
	 * @param toPosition
	 *            结束点
	 * @return 距离
	 */
	public static float getDistance(Vector2DF fromPosition, Vector2DF toPosition) {
		// The length of the difference, so swapping the two points gives the same distance.
		return subtract(fromPosition, toPosition).getLength();
	}

	/**
	 * 算标准向量
	 */
	public static Vector2DF getNormalized(Vector2DF v) {
		float length = v.getLength();
		// A zero-length vector cannot be scaled, so the result is a new zero vector rather than
		// NaN components.
		if (length == 0)
			return new Vector2DF();

		return new Vector2DF(v.x / length, v.y / length);
	}

	/**
	 * 算角度
	 * 
	 * @return 角度
	 */
	public static float getSignedAngleBetween(Vector2DF from, Vector2DF to) {
		from = Vector2DF.getNormalized(from);
		to = Vector2DF.getNormalized(to);

		// The result is in radians and is not wrapped. From (-1, 1) to (-1, -1), the atan2 values
		// 3π/4 and -3π/4 give -3π/2 rather than π/2, so results can lie anywhere in (-2π, 2π).
		return (float) (Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x)); // 计算角度
	}

	/**
	 * 向量相减
	 */
	public static Vector2DF subtract(Vector2DF vector1, Vector2DF vector2) {
		return new Vector2DF(vector1.x - vector2.x, vector1.y - vector2.y);
	}

	public float x;
	public float y;

	public Vector2DF() {
		super();
		this.x = 0;
		this.y = 0;
	}

	public Vector2DF(float x, float y) {
		super();
		this.x = x;
		this.y = y;
	}

	public Vector2DF(Vector2DF other) {
		super();
		this.x = other.getX();
		this.y = other.getY();
	}

	/**
	 * Unlike subtract, add changes this vector and returns it rather than a new one.
	 */
	public Vector2DF add(Vector2DF other) {
		x += other.getX();
		y += other.getY();
		return this;
	}

	public float getLength() {
		return (float) Math.sqrt(x * x + y * y);
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public Vector2DF set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Vector2DF set(Vector2DF other) {
		this.x = other.getX();
		this.y = other.getY();
		return this;
	}

	@Override
	public String toString() {
		// Uses the default locale, so in some locales the decimal separator prints as a comma.
		return String.format(Locale.getDefault(),
                "Vector2DF (%.4f, %.4f)", x, y);
	}
}
