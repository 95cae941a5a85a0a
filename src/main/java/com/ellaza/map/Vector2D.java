/*
 * A mutable pair of int coordinates with value-based equals and hashCode. The setters and
 * constructors copy fields from values or from another instance.
 */
package com.ellaza.map;

public class Vector2D
{
	public int x;
	public int y;

	public Vector2D()
	{
		super();
		this.x = 0;
		this.y = 0;
	}

	public Vector2D(int x, int y)
	{
		super();
		this.x = x;
		this.y = y;
	}

	public Vector2D(Vector2D other)
	{
		super();
		// Reads the other vector through its getters, so passing null throws NullPointerException.
		this.x = other.getX();
		this.y = other.getY();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Comparing runtime classes means a subclass instance never equals a plain Vector2D with
		// the same coordinates.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		Vector2D other = (Vector2D) obj;
		if (x != other.x)
		{
			return false;
		}
		if (y != other.y)
		{
			return false;
		}
		return true;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// For (1, 2) the hash is 31 * (31 + 1) + 2 = 994. Because x and y are public and mutable,
		// changing them after the vector is put in a hash set or map changes its hash.
		result = prime * result + x;
		result = prime * result + y;
		return result;
	}

	public void set(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	/**
	 * 设置
	 * @param other 复制对象
	 */
	public void set(Vector2D other)
	{
		this.x = other.getX();
		this.y = other.getY();
	}

	@Override
	public String toString()
	{
		return "Vector2D [x=" + x + ", y=" + y + "]";
	}
}
