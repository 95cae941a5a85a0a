/*
 * Mutable integer 2D vector with public x and y, value-based equals and hashCode, and copy and set
 * helpers.
 */
package com.welvivik.api.map;

public class Vector2D {

    /**
     * The fields are public and mutable, so changing a vector stored in a HashMap or HashSet
     * changes its hash and the collection can no longer find it.
     */
    public int x;
    public int y;

    public Vector2D() {
        x = 0;
        y = 0;
    }

    public Vector2D(int xValue, int yValue) {
        x = xValue;
        y = yValue;
    }

    /**
     * Copies both fields, so a null vector throws NullPointerException.
     */
    public Vector2D(final Vector2D vector) {
        x = vector.getX();
        y = vector.getY();
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals a plain Vector2D.
        if (getClass() != object.getClass()) {
            return false;
        }
        Vector2D other = (Vector2D) object;
        if (x != other.x) {
            return false;
        }
        if (y != other.y) {
            return false;
        }
        return true;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Uses a 31-multiplier hash: (1,2) gives (31*1+1)*31+2 = 994. Int overflow wraps silently,
     * which still gives consistent hashes.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + x;
        result = prime * result + y;
        return result;
    }

    public void set(int xValue, int yValue) {
        x = xValue;
        y = yValue;
    }

    public void set(final Vector2D vector) {
        x = vector.getX();
        y = vector.getY();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Vector2D [x="); //$NON-NLS-1$
        builder.append(x);
        builder.append(", y="); //$NON-NLS-1$
        builder.append(y);
        builder.append("]"); //$NON-NLS-1$
        return builder.toString();
    }
}
