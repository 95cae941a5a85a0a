/*
 * Mutable float 2D vector. Static helpers give distance, normalization and signed angle, and the
 * add and set methods change this instance and return it for chaining. It defines no equals or
 * hashCode, so comparisons use identity.
 */
package com.welvivik.api.map;

import java.util.Locale;

public final class Vector2DF {
    public float x;
    public float y;

    public Vector2DF() {
        x = 0.0f;
        y = 0.0f;
    }

    public Vector2DF(float fX, float fY) {
        this.x = fX;
        this.y = fY;
    }

    public Vector2DF(final Vector2DF vector) {
        x = vector.getX();
        y = vector.getY();
    }

	/**
	 * Length of point0 minus point1; for example, (3,4) and (0,0) give 5.
	 */
	public static float getDistance(final Vector2DF point0, final Vector2DF point1) {
		return Vector2DF.subtract(point0, point1).getLength();
	}

	/**
	 * A zero-length vector yields a new (0,0) instead of dividing by zero.
	 */
	public static Vector2DF getNormalized(final Vector2DF vector) {
		final float vecLen = vector.getLength();
		if (0 == vecLen) return new Vector2DF();
		return new Vector2DF(vector.x / vecLen, vector.y / vecLen);
	}

    /**
     * Returns the angle of v1 minus the angle of v0 in radians, in the range (-2π, 2π) with no
     * wrapping. For example, v0=(1,0) and v1=(0,1) give π/2, and swapping them gives -π/2. A zero
     * vector counts as angle 0.
     */
    public static float getSignedAngleBetween(final Vector2DF v0, final Vector2DF v1) {
        Vector2DF vec0 = Vector2DF.getNormalized(v0);
        Vector2DF vec1 = Vector2DF.getNormalized(v1);

        double a0 = Math.atan2(vec0.getY(), vec0.getX());
        double a1 = Math.atan2(vec1.getY(), vec1.getX());

        return (float) (a1 - a0);
    }

    public static Vector2DF subtract(final Vector2DF vector0, final Vector2DF vector1) {
        return (new Vector2DF(vector0.getX() - vector1.getX(), vector0.getY() - vector1.getY()));
    }

    /**
     * Adds in place and returns this, unlike subtract, which is static and allocates a new vector.
     */
    public Vector2DF add(final Vector2DF vector) {
        x += vector.getX();
        y += vector.getY();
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

    public Vector2DF set(final Vector2DF vector) {
        x = vector.getX();
        y = vector.getY();
        return this;
    }

    @Override
    public String toString() {
        // Formats with the default locale, so the decimal separator may be a comma.
        return String.format(Locale.getDefault(), "Vector2DF (%.4f, %.4f)", x, y); //$NON-NLS-1$
    }
}
