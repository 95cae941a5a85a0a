/*
 * Holds the text sizes, normal and highlighted colors, side icons and anchor of a callout bubble
 * as public, mutable fields.
 */
package com.ellaza.map;

/**
 * <p>说明：气泡风格</p>
 */
public final class CalloutStyle {
	public int titleSize;
	public int subtitleSize;
	public int titleColor;
	public int subtitleColor;
	public int titleColorHighlighted;
	public int subtitleColorHighlighted;
	public int leftIcon;
	public int rightIcon;
	public com.welvivik.api.map.Vector2DF anchor;

	/**
	 * The anchor is built here from centerX and centerY rather than passed in as a Vector2DF.
	 */
	private CalloutStyle(int titleSize, int subtitleSize, int titleColor,
			int subtitleColor, int titleColorHighlighted,
			int subtitleColorHighlighted, int leftIcon, int rightIcon,
			float centerX, float centerY) {
		this.titleSize = titleSize;
		this.subtitleSize = subtitleSize;
		this.titleColor = titleColor;
		this.subtitleColor = subtitleColor;
		this.titleColorHighlighted = titleColorHighlighted;
		this.subtitleColorHighlighted = subtitleColorHighlighted;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.anchor = new com.welvivik.api.map.Vector2DF(centerX, centerY);
	}

	@Override
	public String toString() {
		// Prints every field in declaration order; anchor is printed with its own toString.
		return "CalloutStyle [titleSize=" + titleSize + ", subtitleSize="
				+ subtitleSize + ", titleColor=" + titleColor
				+ ", subtitleColor=" + subtitleColor
				+ ", titleColorHighlighted=" + titleColorHighlighted
				+ ", subtitleColorHighlighted=" + subtitleColorHighlighted
				+ ", leftIcon=" + leftIcon + ", rightIcon=" + rightIcon
				+ ", anchor=" + anchor + "]";
	}

}
