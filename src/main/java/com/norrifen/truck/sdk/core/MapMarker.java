/*
 * Adapts a map Annotation to the MarkerOption, MarkerInfoWindowStyle and Vector2DF types: each
 * setter forwards to the annotation. The style methods copy fields across, with the annotation's
 * subtitle fields mapped to the style's snippet fields.
 */
package com.norrifen.truck.sdk.core;

import android.graphics.Point;
import android.graphics.PointF;

import com.welvivik.api.map.MarkerInfoWindowStyle;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;
import com.ellaza.map.Annotation;
import com.ellaza.map.CalloutStyle;

public class MapMarker {
	
	private Annotation annotation;

	/**
	 * The argument must be an Annotation, otherwise the cast throws ClassCastException.
	 */
	public MapMarker(Object annotationObject) {
		super();
		annotation = (Annotation)annotationObject;
	}
	
	public MapMarker(MarkerOption option) {
		super();
        // Longitude becomes x and latitude y, in whatever integer units the option's position
        // uses.
        Point point = new Point(option.getPos().getLongitude(), option.getPos()
                .getLatitude());
		annotation = new Annotation(option.getIconId(),point,option.getzLevel(),option.getVpos());
	}
	
	/**
	 * Returns a new detached style each call; editing it has no effect until it is passed to
	 * setInfoWindowStyle.
	 */
	public MarkerInfoWindowStyle getInfoWindowStyle() {
		CalloutStyle calloutStyle = annotation.getCalloutStyle();
		MarkerInfoWindowStyle calloutStylerb = new MarkerInfoWindowStyle();
		calloutStylerb.titleSize = calloutStyle.titleSize;
		calloutStylerb.snippetSize = calloutStyle.subtitleSize;
		calloutStylerb.titleColor = calloutStyle.titleColor;
		calloutStylerb.snippetColor = calloutStyle.subtitleColor;
		// Writes into the anchor that the new MarkerInfoWindowStyle already holds, copying x and y
		// from the annotation's callout anchor.
		PointF anchor = calloutStylerb.anchor;
		anchor.x = calloutStyle.anchor.x;
		anchor.y = calloutStyle.anchor.y;
		return calloutStylerb;
	}

	/**
	 * Returns the wrapped instance itself, so it can be passed back to MapMarker(Object).
	 */
	public Object getAnnotation() {
		return annotation;
	}

	public String getSubtitle() {
		return annotation.getSubtitle();
	}

	public String getTitle() {
		return annotation.getTitle();
	}

	public void hideCallout() {
		annotation.showCallout(false);
	}

	public void setClickable(boolean clickable) {
		annotation.setClickable(clickable);
	}

	public void setHidden(boolean hidden) {
		annotation.setHidden(hidden);
	}

	public void setIcon(int iconId, Vector2DF anchor) {
		// Passes a fresh copy of the anchor, not the caller's instance.
		Vector2DF iconAnchor  = new Vector2DF(anchor.getX(), anchor.getY());
		annotation.setIcon(iconId, iconAnchor);
	}

	public void setIconText(String text, int color, int outlineColor,
			Vector2DF anchor) {
		// Unlike setIcon, the caller's anchor is passed through uncopied.
		annotation.setIconText(text, color, outlineColor, anchor);
	}

	public void setIconTextSize(int size) {
		annotation.setIconTextSize(size);
	}

	/**
	 * Edits the annotation's current callout style and sets it back, so fields not copied here
	 * keep their values.
	 */
	public void setInfoWindowStyle(MarkerInfoWindowStyle style) {
		CalloutStyle calloutStylerb = annotation.getCalloutStyle();
		calloutStylerb.titleSize = style.titleSize;
		calloutStylerb.subtitleSize = style.snippetSize;
		calloutStylerb.titleColor = style.titleColor;
		calloutStylerb.subtitleColor = style.snippetColor;
		Vector2DF anchor = calloutStylerb.anchor;
		anchor.x = style.anchor.x;
		anchor.y = style.anchor.y;
		annotation.setCalloutStyle(calloutStylerb);
	}

	public void setSelected(boolean selected) {
		annotation.setSelected(selected);
	}

	public void setSubtitle(String subtitle) {
		annotation.setSubtitle(subtitle);
	}

	public void setTitle(String title) {
		annotation.setTitle(title);
	}

	public void setZLevel(int zLevel) {
		annotation.setZLevel(zLevel);
	}

	public void showCallout() {
		annotation.showCallout(true);
	}

}
