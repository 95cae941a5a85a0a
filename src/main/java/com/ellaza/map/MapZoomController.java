/*
 * Animates the map's zoom level from where the renderer currently is to a target level over a set
 * duration, and pushes each intermediate level to the renderer around a fixed screen point. The
 * zoom calls pick a target one step above or below the last requested level and hand it to
 * zoomToTargetLevelAtPoint. That method records the start level and the slope left by any running
 * animation, then starts the AnimationController. Each onAnimationUpdated call evaluates a curve
 * of elapsed time, clamps it at the target and sends it to the renderer. End or cancel settles
 * mZoomLevel on the last value and zeroes the slope.
 */
package com.ellaza.map;

import android.graphics.Point;
import android.graphics.PointF;

import common.base.app.outline.FloatOutline;

import com.ellaza.mapdal.NdsPoint;

public class MapZoomController implements AnimationController.AnimationEventHandler {

    /**
     * Created on the first zoom request and reused after that; it calls back into this object as
     * its event handler.
     */
    private AnimationController mAnimationController = null;

    /**
     * Used both as the animation length and to turn play time into a 0 to 1 fraction in
     * onAnimationUpdated.
     */
    private long mAnimationDuration = 300; // duration in millisecond
    private float mInitialSlope = 0;
    private float mInitialZoomLevel;
    private MapRenderer mMapRenderer = null;
    private Point mZoomCenter = new Point();

    private float mNewZoomLevel; // zoom level calculated at certain timestamp
    private float mSlope = 0;   // zoom level slope at certain timestamp
    private float mTargetZoomLevel;
    /**
     * Holds the last requested or settled level, not the level on screen during an animation; zoom
     * steps are taken from it.
     */
    private float mZoomLevel = 13;
    private float mZoomStep = 1;

    public MapZoomController(MapRenderer renderer) {
        super();

        mMapRenderer = renderer;
    }
    /**
     * Zeroing the slope makes the next animation start from rest. mZoomLevel takes the last drawn
     * level, so a cancel leaves it where the map stopped.
     */
    private void reset() {
        mSlope = 0;
        mZoomLevel = mNewZoomLevel;
    }
    public float getAnimationDuration() {
        return mAnimationDuration;
    }

    public float getZoomLevel() {
        return mZoomLevel;
    }

    public float getZoomStep() {
        return mZoomStep;
    }

    @Override
    public void onAnimationCancel() {
        reset();
    }

    @Override
    public void onAnimationEnd() {
        reset();
    }

    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onAnimationUpdated(float progress, Object target) {
        // Elapsed fraction of the duration; for example, 150 ms into a 300 ms animation gives 0.5.
        final float proportionOfDuration = mAnimationController.getCurrentPlayTime() * 1.0f / mAnimationDuration;

        // Chooses the curve by comparing the carried slope with the zoom distance times the
        // duration in seconds. Zooming from 13 to 14 over 300 ms gives a limit of 0.3, so a fresh
        // start with slope 0 takes this branch, while a carried slope of 0.5 takes the cubic.
        if (Math.abs(mInitialSlope) < Math.abs(mTargetZoomLevel - mInitialZoomLevel) * mAnimationDuration / 1000.0f) {
            float init = mInitialZoomLevel;

            float highFuncY = mInitialSlope * proportionOfDuration + init;
            float alpha = AnimationController.naturalCurveSlope(0.0f, 1.0f, 1.0f, proportionOfDuration);

            mNewZoomLevel = FloatOutline.interpolate(mTargetZoomLevel, highFuncY, proportionOfDuration, highFuncY);
            float a = mInitialSlope;

            // Regrouped, this is alpha times (target minus start) plus a times (1 minus fraction
            // minus alpha times fraction); with a at 0 it reduces to alpha times the distance.
            mSlope = mTargetZoomLevel * alpha + a
                    - mInitialZoomLevel * alpha - (alpha * proportionOfDuration + proportionOfDuration) * a;
        } else {
            float init = mInitialZoomLevel;
            float a = mInitialSlope;
            // cubic coefficient
            float b = init * 2 + (-a - mTargetZoomLevel * 2) + a * 2;
            // quadratic coefficient
            float c = mTargetZoomLevel * 3 - init * 3 - a * 2;

            // Cubic that starts at init with slope a at fraction 0 and reaches the target with
            // slope 0 at fraction 1. For 13 to 14 with a of 0.5, b is -1.5 and c is 2, which gives
            // 13.5625 with slope 1.375 at fraction 0.5 and exactly 14 at fraction 1.
            mNewZoomLevel = a * proportionOfDuration
                    + (c * proportionOfDuration * proportionOfDuration + b * proportionOfDuration * proportionOfDuration * proportionOfDuration) + init;
            mSlope = c * 2 * proportionOfDuration + b * 3 * proportionOfDuration * proportionOfDuration + a;
        }
        // Caps the level at the target in the direction of travel, so the map never passes it
        // whichever curve was used.
        if (mInitialZoomLevel <= mTargetZoomLevel) {
            if (mNewZoomLevel > mTargetZoomLevel) {
                mNewZoomLevel = mTargetZoomLevel;
            }
        } else {
            if (mNewZoomLevel < mTargetZoomLevel) {
                mNewZoomLevel = mTargetZoomLevel;
            }
        }
        mMapRenderer.setZoomLevelAtPoint(mNewZoomLevel, mZoomCenter);
    }

    public void setAnimationDuration(long duration) {
        mAnimationDuration = duration;
    }

    public void setZoomLevel(float zoomLevel) {
        mZoomLevel = zoomLevel;
    }

    public void setZoomStep(float step) {
        mZoomStep = step;
    }

    public void zoom(boolean in) {
        final NdsPoint nds = mMapRenderer.getWorldCenterNds();
        final PointF screenCenter = mMapRenderer.world2screenNds(nds);

        // Rounds the projected world center to the nearest pixel by adding 0.5 before truncating,
        // for non-negative coordinates.
        zoomAtPoint(in, new Point((int) (screenCenter.x + 0.5f), (int) (screenCenter.y + 0.5f)));
    }

    public void zoomAtPoint(boolean next, Point point) {
        // Steps from mZoomLevel, which already holds the last target, so two quick zoom-ins from
        // 13 with step 1 aim for 15 even if the first has not finished.
        if (next) {
            zoomToTargetLevelAtPoint(mZoomLevel + mZoomStep, point);
        } else {
            zoomToTargetLevelAtPoint(mZoomLevel - mZoomStep, point);
        }
    }

    public void zoomToTargetLevelAtPoint(float zoomLevel, Point point) {

        mZoomLevel = zoomLevel;
        // Starts from the renderer's current level, so a restart during an animation continues
        // from what is shown rather than from the previous target.
        mInitialZoomLevel = mMapRenderer.getZoomLevel();
        mTargetZoomLevel = mZoomLevel;
        // Carries the slope of any running animation into the new curve; it is 0 after an end or a
        // cancel.
        mInitialSlope = mSlope;

        // Copied into the reused point, so later changes to the caller's Point do not move the
        // zoom center.
        mZoomCenter.set(point.x, point.y);
        if (mAnimationController == null) {
            mAnimationController = new AnimationController(this);
        }

        mAnimationController.setFromTo(mInitialZoomLevel, mTargetZoomLevel).setCurvature(1).setDuration(mAnimationDuration).start();
    }
}
