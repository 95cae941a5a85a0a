/*
 * Draws one arrow overlay on the map across the join between a route description row and the row
 * after it. Callers first pass route data through setRouteData, and optionally a style through
 * setArrowOverlayOption, then call addRouteArrow with a section index and a row index.
 * addRouteArrow picks the following row and asks getItemPoints for two runs of points: up to 50
 * before the current row's end, walking backwards, and about 50 into the next row, walking
 * forwards. It joins the two runs and hands them to a new ZHArrowOverlay on the ZHMap singleton.
 */
package com.welvivik.logic.map;

import android.graphics.Color;
import android.graphics.Point;

import com.welvivik.api.map.ZHArrowOverlay;
import com.welvivik.api.map.ZHMap;
import com.ellaza.mapdal.Logger;
import com.ellaza.mapdal.NaviCoreUtil;
import com.ellaza.navi.RouteBase;
import com.ellaza.navi.RouteDetailBrowser;
import com.ellaza.navi.RouteDetailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @FileName com.welvivik.logic.map.RouteArrowOverlayManager
 */
public class RouteArrowOverlayManager {
    /**
     * Supplies segment counts and fine points; getItemPoints returns false while this is null, so
     * no arrow is drawn until setRouteData sets it.
     */
    private RouteBase routeBase;
    /**
     * Holds the sections of description rows; addRouteArrow returns at once while this is null.
     */
    private RouteDetailBrowser routeDetailBrowser;
    /**
     * The overlay currently added to the map, or null; addRouteArrow and removeArrow replace or
     * clear it, so at most one is shown through this field.
     */
    private ZHArrowOverlay arrowOverlay;
    /**
     * Style for new arrows; when it is null, addRouteArrow builds a default option on each call.
     */
    private ZHArrowOverlay.ArrowOverlayOption arrowOverlayOption;

    /**
     * 普通对象类-静态内部类实现方法
     */

    private static final class InstanceHolder {
        /**
         * The JVM creates this on the first getInstance call, when the holder class is
         * initialised, and class initialisation makes that happen only once even across threads.
         */
        private static final RouteArrowOverlayManager INSTANCE = new RouteArrowOverlayManager();
    }

    /**
     * 返回单例
     */
    public static RouteArrowOverlayManager getInstance() {
        return RouteArrowOverlayManager.InstanceHolder.INSTANCE;
    }

    /**
     * 获取真实的点
     * @param sectionIndex
     * @param rowIndex
     * @param routePoints
     * @param isDistinct 是否计算lastPoint--StartPoint的距离&&最后50m的点
     * @return
     */
    private boolean getItemPoints(int sectionIndex, int rowIndex, List<Point> routePoints, boolean isDistinct) {
        // Appends to routePoints the points of row rowIndex in section sectionIndex, cut at about
        // 50 as measured by NaviCoreUtil.distance. With isDistinct it walks back from the row's
        // end, otherwise forward from its start. Every false return happens before the first add,
        // so on failure the list is untouched. routeDetailBrowser is not checked here;
        // addRouteArrow checks it before calling.
        if (routeBase == null) {
            Logger.e("[RouteArrowOverlayManager]", "getItemPoints::routebase is null");
            return false;
        }

        int sectionCount = routeDetailBrowser.getLoadedDetailItemNumber();
        // Only indexes 0 to count-1 pass.
        if (sectionIndex < 0 || sectionIndex > sectionCount - 1) {
            Logger.e("[RouteArrowOverlayManager]", "getItemPoints::SectionIndex " + sectionIndex + " out of range");
            return false;
        }

        RouteDetailItem detailItem = routeDetailBrowser.getDetailItemAtIndex(sectionIndex);
        if (detailItem == null) {
            Logger.e("[RouteArrowOverlayManager]", "getItemPoints detailItemAtIndex sectionIndex " + sectionIndex + " error");
            return false;
        }

        RouteDetailItem[] subItems = detailItem.subRouteDescriptionItems;
        if (subItems == null) {
            Logger.e("[RouteArrowOverlayManager]", "getItemPoints::detailItemAtIndex " + sectionIndex + " failed");
            return false;
        }

        if (rowIndex < 0 || rowIndex >= subItems.length) {
            Logger.e("[RouteArrowOverlayManager]", "getItemPoints::rowIndex " + rowIndex + " out of range");
            return false;
        }
        RouteDetailItem subItem = subItems[rowIndex];
        if (subItem == null) {
            Logger.e("[RouteArrowOverlayManager]", "getItemPoints objectAtIndex rowIndex " + rowIndex + " fail");
            return false;
        }


        // The row covers segments from startIndex up to but not including endIndex, so at least
        // one segment is required, and an endIndex equal to the segment count still passes the
        // check below.
        int startIndex = subItem.startSegIndex;
        int endIndex = subItem.endSegIndex;
        if (startIndex < 0 || endIndex < 0 || startIndex >= endIndex) {
            Logger.e("[RouteArrowOverlayManager]", "getItemPoints startIndex " + startIndex + " or endIndex " + endIndex + " error");
            return false;
        }

        int segCount = routeBase.getSegmentNumber();
        if (startIndex > segCount || endIndex > segCount) {
            Logger.e("[RouteArrowOverlayManager]", "getItemPoints startIndex or endIndex out of range");
            return false;
        }
        int i, j;
        // Sum of the step lengths added so far; each branch stops adding once the next step would
        // push it past 50.
        double walkedDistance = 0.0;
        // Example: walking back with walkedDistance = 40 and the next pair 20 apart, delta = (50-40)/20 =
        // 0.5. The added point lies halfway between them, and the total stops at exactly 50.
        if (isDistinct) {
            // Walks segments from last to first, and inside each one its fine points from last to
            // first, adding the earlier point of each step; isDone carries the stop out of the
            // inner loop to the outer one.
            for (i = endIndex - 1; i >= startIndex; i--) {
                Point[] finePoints = routeBase.getSegmentFinePoints(i);
                int len = finePoints.length;
                boolean isDone = false;
                for (j = len - 1; j > 0; j--) {
                    Point point1 = finePoints[j];
                    Point point2 = finePoints[j - 1];
                    double stepDistance = NaviCoreUtil.distance(point1, point2);
                    if (walkedDistance + stepDistance > 50d) {
                        // A step this short can only cross 50 when the sum is already almost 50;
                        // skipping it keeps delta from dividing by a value near zero.
                        if (stepDistance < 1e-6) {
                            continue;
                        }
                        Point newPoint = new Point();
                        double delta = (50d - walkedDistance) / stepDistance;
                        // The int casts truncate toward zero, unlike the forward branch, which
                        // adds 0.5 first.
                        newPoint.x = (int) (point1.x + (point2.x - point1.x) * delta);
                        newPoint.y = (int) (point1.y + (point2.y - point1.y) * delta);
                        routePoints.add(newPoint);
                        isDone = true;
                        break;
                    } else {
                        walkedDistance += stepDistance;
                        routePoints.add(point2);
                    }
                }
                if (isDone)
                    break;
            }
        } else {
            // Forward walk: the first fine point of the first segment is added once, then the
            // later point of each step, so the list starts exactly at the row's start.
            for (i = startIndex; i < endIndex; i++) {
                Point[] finePoints = routeBase.getSegmentFinePoints(i);
                int len = finePoints.length;
                boolean isDone = false;
                if (i == startIndex) {
                    routePoints.add(finePoints[0]);
                }
                for (j = 0; j < len - 1; j++) {
                    Point point1 = finePoints[j];
                    Point point2 = finePoints[j + 1];
                    double stepDistance = NaviCoreUtil.distance(point1, point2);
                    if (walkedDistance + stepDistance > 50d) {
                        if (stepDistance < 1e-6)
                            continue;
                        Point newPoint = new Point();
                        // Here delta is an absolute distance along this step, at least 5. Example:
                        // walkedDistance = 48 gives 2, which is raised to 5, so the cut lies 5 past point1
                        // (53 in total).
                        double delta = 50d - walkedDistance;
                        if (delta < 5d)
                            delta = 5d;
                        // Adding 0.5 before the cast rounds to the nearest integer for
                        // non-negative coordinates.
                        newPoint.x = (int) (point1.x + delta * (point2.x - point1.x) / stepDistance + 0.5);
                        newPoint.y = (int) (point1.y + delta * (point2.y - point1.y) / stepDistance + 0.5);
                        routePoints.add(newPoint);
                        isDone = true;
                        break;
                    } else {
                        walkedDistance += stepDistance;
                        routePoints.add(point2);
                    }
                }
                if (isDone) {
                    break;
                }
            }
        }
        // Also true when the 50 mark is never reached; the row is then shorter than 50 and all its
        // walked steps were added.
        return true;
    }

    /**
     * Does nothing when no arrow is shown; clearing the field afterwards makes a second call do
     * nothing too.
     */
    public void removeArrow() {
        if (arrowOverlay == null) {
            return;
        }
        ZHMap.getInstance().removeOverlay(arrowOverlay.getOverlay());
        arrowOverlay = null;

    }

    public ZHArrowOverlay getArrowOverlay() {
        return arrowOverlay;
    }

    public void setArrowOverlayOption(ZHArrowOverlay.ArrowOverlayOption arrowOverlayOption) {
        this.arrowOverlayOption = arrowOverlayOption;
    }

    /**
     * Must run before addRouteArrow; both references are stored as given and read again on each
     * later addRouteArrow call.
     */
    public void setRouteData(RouteBase routeBase, RouteDetailBrowser routeDetailBrowser) {
        this.routeBase = routeBase;
        this.routeDetailBrowser = routeDetailBrowser;
    }

    public void addRouteArrow(int sectionIndex, int rowIndex) {
        // The old arrow is removed before any check, so a call that fails validation leaves no
        // arrow on the map.
        removeArrow();
        if (routeDetailBrowser == null)
            return;
        int j;
        int toSectionIndex, toRowIndex;
        ArrayList<Point> arrowPoints = new ArrayList<Point>();
        // The do-while(false) is a block left by break. arrowPoints is filled only after both
        // lookups succeed, so every break leaves it empty, and the size check after the block then
        // returns without drawing.
        do {
            RouteDetailBrowser routeDetail = routeDetailBrowser;
            if (routeDetail == null) {
                Logger.e("[RouteArrowOverlayManager]", "addRouteArrow routeDetail is null");
                break;
            }
            int loadedDetailItemNumber = routeDetail.getLoadedDetailItemNumber();
            if (sectionIndex < 0 || sectionIndex > loadedDetailItemNumber - 1) {
                Logger.e("[RouteArrowOverlayManager]", "addRouteArrow error sectionIndex:" + sectionIndex);
                break;
            }
            RouteDetailItem detailItemAtIndex = routeDetail.getDetailItemAtIndex(sectionIndex);
            if (detailItemAtIndex == null) {
                Logger.e("[RouteArrowOverlayManager]", "addRouteArrow detailItemAtIndex failed sectionIndex:" + sectionIndex);
                break;
            }
            RouteDetailItem[] subItems = detailItemAtIndex.subRouteDescriptionItems;
            int size = subItems == null ? 0 : subItems.length;
            if (size == 0) {
                Logger.e("[RouteArrowOverlayManager]", "addRouteArrow subItems is empty");
                break;
            }
            // Picks the row after rowIndex. Inside a section it is rowIndex + 1, and the last row
            // moves to row 0 of the next section. The last row of the last section, or an
            // out-of-range row, fails. Example: 3 rows, rowIndex 2, section 1 of 4 loaded gives
            // section 2, row 0.
            if (rowIndex < 0 || rowIndex > size - 2) {
                if (rowIndex != size - 1) {
                    Logger.e("[RouteArrowOverlayManager]", "addRouteArrow section" + sectionIndex + "rowIndex" + rowIndex + "error");
                    break;
                }
                if (sectionIndex == loadedDetailItemNumber - 1) {
                    Logger.e("[RouteArrowOverlayManager]", "addRouteArrow section" + sectionIndex + "rowIndex" + rowIndex + "error");
                    break;
                }
                toSectionIndex = sectionIndex + 1;
                toRowIndex = 0;
            } else {
                toSectionIndex = sectionIndex;
                toRowIndex = rowIndex + 1;
            }

            ArrayList<Point> itemPoints = new ArrayList<Point>();
            // The current row is read backwards with its last 50 cut off, and the next row
            // forwards from its start.
            if (getItemPoints(sectionIndex, rowIndex, itemPoints, true) != true) {
                break;
            }
            ArrayList<Point> nextItemPoints = new ArrayList<Point>();
            if (getItemPoints(toSectionIndex, toRowIndex, nextItemPoints, false) != true) {
                break;
            }

            // itemPoints was collected backwards, so it is reversed here. The result runs from 50
            // before the item's end through up to 50 into the next item.
            for (j = 0; j < itemPoints.size(); j++)
                arrowPoints.add(itemPoints.get(itemPoints.size() - j - 1));
            for (j = 0; j < nextItemPoints.size(); j++)
                arrowPoints.add(nextItemPoints.get(j));

        } while (false);

        if (arrowPoints.size() <= 0)
            return;

        Point[] pointArray = new Point[arrowPoints.size()];
        arrowPoints.toArray(pointArray);
        // Default style, built fresh on each call when no option was set or a null one was set.
        ZHArrowOverlay.ArrowOverlayOption option = arrowOverlayOption;
        if (option == null) {
            option = new ZHArrowOverlay.ArrowOverlayOption();
            option.width = 20f;
            option.height = 15f;
            option.enableBorder = true;
            option.color = Color.parseColor("#ffecfffd");
            option.borderColor = Color.parseColor("#ff367973");
            option.sideFaceColor = Color.parseColor("#ff61b5ae");
        }
        // Kept in arrowOverlay so that removeArrow can later take this overlay off the map.
        arrowOverlay = new ZHArrowOverlay(pointArray, option);
        ZHMap.getInstance().addOverlay(arrowOverlay.getOverlay());
    }
}
