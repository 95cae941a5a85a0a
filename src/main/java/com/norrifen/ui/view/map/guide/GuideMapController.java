/*
 * Runs the guidance map screen: keeps a running distance tally fed with NaviInfo readings,
 * switches groups of bound views on and off, and frames the main map and the small map around
 * routes or the car. To frame an overview it measures the info bar and bottom layout at call time,
 * builds a screen rectangle around them, then passes that rectangle with the routes' world bounds
 * to ZHMap. Distance state lives only in three int fields. resetDistance clears the travelled
 * tally and its last reading but leaves remainDistance alone.
 */
package com.norrifen.ui.view.map.guide;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.LatLngBounds;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.navi.model.NaviInfo;
import com.norrifen.naviui.databinding.ZhnaviFragmentGuideMapBinding;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.view.base.BindingHolder;
import com.norrifen.util.LayoutUtils;

import java.util.ArrayList;

public class GuideMapController extends BindingHolder<ZhnaviFragmentGuideMapBinding> {
    /**
     * travelledDistance is the sum of deltas between successive NaviInfo readings. lastTravelled
     * holds the raw previous reading that each delta is taken against.
     */
    private int travelledDistance = 0, lastTravelled = 0;
    private int remainDistance = 0;
    private ZHMap zhMap = ZHMap.getInstance();

    public GuideMapController(ZhnaviFragmentGuideMapBinding binding, Context context) {
        super(binding);
    }


    public int getRemainDistance() {
        return remainDistance;
    }

    public int getTravelledDistance() {
        return travelledDistance;
    }

    /**
     * The route's whole length: updateDistance keeps remainDistance at the distance travelled plus
     * the path's remaining distance.
     */
    public int getTotalDistance() {
        return remainDistance;
    }

    public void setupMapView() {
        binding.guideSetingView.loadSettings();

        binding.guideSetingView.updateCheckboxes();
        binding.guideSetingView.showWithAnimation(true);
    }

    public void updateDistance(NaviInfo naviInfo) {
        // Adds only the change since the previous reading. For example, a last reading of 300 and
        // a new one of 450 adds 150 to travelledDistance.
        int delta = naviInfo.getTravelledDistance() - lastTravelled;
        lastTravelled = naviInfo.getTravelledDistance();
        travelledDistance += delta;
        // A zero remaining distance keeps the last total instead of shrinking it to the travelled
        // sum. Otherwise, for example, 1200 travelled plus 800 remaining stores 2000.
        if (naviInfo.getPathRemainDistance() != 0) {
            remainDistance = travelledDistance + naviInfo.getPathRemainDistance();
        }
    }

    /**
     * Restarts the delta base at 0 so the next reading counts in full. remainDistance keeps its
     * old total until the next non-zero update.
     */
    public void resetDistance() {
        travelledDistance = 0;
        lastTravelled = 0;
    }

    public void showRouteOverview() {
        // In landscape, right is taken from wh[1] and bottom from wh[0]; portrait uses the reverse
        // indexes. Each branch leaves a 250 px side margin and clears the info bar and
        // eighthLinearLayout.
        int[] wh = LayoutUtils.getScreenWH();
        Rect map = new Rect();
        if (LayoutUtils.isLandscape()) {
            //横屏
            int marginLeft = binding.guideInfoBar.getLeft();
            map.left = marginLeft + binding.guideInfoBar.getWidth() + 250;
            map.right = wh[1] - 250;
            map.top = 100;
            map.bottom = wh[0] - binding.eighthLinearLayout.getHeight() - 50;
        } else {
            map.left = 250;
            map.right = wh[0] - 250;
            map.top = binding.guideInfoBar.getHeight() + 100;
            map.bottom = wh[1] - binding.eighthLinearLayout.getHeight() - 50;
        }


        MapNavi mapNavi = MapNavi.getInstance();
        final MapNaviPath selectedNaviPath = mapNavi.getSelectedNaviPath();
        // The screen rectangle is still computed, but with no selected path the camera is not
        // touched at all.
        if (selectedNaviPath == null) {
            return;
        }
        LatLngBounds latLngBounds = selectedNaviPath.getBoundsForPath();
        // The Rect holds the path's corner longitudes as left/right and latitudes as top/bottom,
        // in the integer coordinates LatLng returns.
        Rect routeWorldScope = new Rect(latLngBounds.leftTop.getLongitude(), latLngBounds.leftTop.getLatitude(), latLngBounds.rightBottom.getLongitude(), latLngBounds.rightBottom.getLatitude());
        // The rotation is set to 0 before the overview is fitted, so the fit is applied to an
        // unrotated map.
        ZHMap.getInstance().setMapAngle(0.0f);
        ZHMap.getInstance().setRouteOverviewMode(map, routeWorldScope, false);
    }


    public void setRouteInfoVisible(boolean visible) {
        if (!visible) {
            binding.eleventhRelativeLayout.setVisibility(View.GONE);
            binding.tenthRelativeLayout.setVisibility(View.GONE);
            binding.twelfthRelativeLayout.setVisibility(View.GONE);
            binding.guideBottom.bottomRightView.setVisibility(View.GONE);
        } else {
            binding.eleventhRelativeLayout.setVisibility(View.VISIBLE);
            binding.tenthRelativeLayout.setVisibility(View.VISIBLE);
            binding.twelfthRelativeLayout.setVisibility(View.VISIBLE);
            binding.guideBottom.bottomRightView.setVisibility(View.VISIBLE);
        }
    }

    public void setNaviPanelVisible(boolean visible) {
        if (!visible) {
            binding.eighthRelativeLayout.setVisibility(View.GONE);
            binding.seventhRelativeLayout.setVisibility(View.GONE);
            binding.ninthRelativeLayout.setVisibility(View.GONE);
            binding.guideBottom.bottomLeftView.setVisibility(View.GONE);
        } else {
            binding.eighthRelativeLayout.setVisibility(View.VISIBLE);
            binding.seventhRelativeLayout.setVisibility(View.VISIBLE);
            binding.ninthRelativeLayout.setVisibility(View.VISIBLE);
            binding.guideBottom.bottomLeftView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the same views as setNaviPanelVisible and also calls
     * infoBarView.setJunctionEnabled(false). Showing does not reverse that infoBarView call.
     */
    public void setTopPanelVisible(boolean visible) {
        if (!visible) {
            binding.eighthRelativeLayout.setVisibility(View.GONE);
            binding.seventhRelativeLayout.setVisibility(View.GONE);
            binding.ninthRelativeLayout.setVisibility(View.GONE);
            binding.guideBottom.bottomLeftView.setVisibility(View.GONE);
            binding.guideInfoBar.setJunctionEnabled(false);
        } else {
            binding.eighthRelativeLayout.setVisibility(View.VISIBLE);
            binding.seventhRelativeLayout.setVisibility(View.VISIBLE);
            binding.ninthRelativeLayout.setVisibility(View.VISIBLE);
            binding.guideBottom.bottomLeftView.setVisibility(View.VISIBLE);
        }
    }

    public void showRoutes(ArrayList<MapNaviPath> paths, boolean showOverview) {
        if (showOverview) {
            // Seeds for the min/max scan: left and bottom start high, right and top start at 0. An
            // empty list leaves these seeds as the bounds.
            int left = 100000000, top = 0, right = 0, bottom = 100000000;
            for (int i = 0; i < paths.size(); i++) {
                LatLngBounds bounds = paths.get(i).getBoundsForPath();
                // Takes the union of all path bounds. For example, longitudes 10..20 and 15..30
                // give left 10 and right 30.
                left = Math.min(left, bounds.leftTop.getLongitude());
                right = Math.max(right, bounds.rightBottom.getLongitude());
                bottom = Math.min(bottom, bounds.rightBottom.getLatitude());
                top = Math.max(top, bounds.leftTop.getLatitude());
            }

            int[] wh = LayoutUtils.getScreenWH();


            Rect pathBounds = new Rect(left, top, right, bottom);
            Rect map = new Rect();
            if (LayoutUtils.isLandscape()) {
                //横屏
                int marginLeft = binding.guideInfoBar.getLeft();
                // Overview of several routes uses 100 px margins, narrower than the 250 px used
                // for a single route in showRouteOverview.
                map.left = marginLeft + binding.guideInfoBar.getWidth() + 100;
                map.right = wh[1] - 100;
                map.top = 100;
                map.bottom = wh[0] - binding.eighthLinearLayout.getHeight()-50;
            } else {
                map.left = 100;
                map.right = wh[0] - 100;
                map.top = binding.guideInfoBar.getHeight() + 100;
                map.bottom = wh[1] - binding.eighthLinearLayout.getHeight()-50;
            }
            // Uses the cached zhMap field, while the other methods call ZHMap.getInstance() each
            // time.
            zhMap.setRouteOverviewMode(map, pathBounds, true);
        }
        // Routes are added and the first one selected whether or not the overview was framed.
        zhMap.addRoutes(paths);
        zhMap.setSelectRoute(0);
    }


    public void showSmallMap(boolean visible, boolean lookAtCar) {
        if (visible) {
            if (lookAtCar) {
                ZHMap.getInstance().setSmallMapAngle(CameraController.getInstance().getMapHeading());
                LatLng pos = CarPositionTracker.getInstance().getPosition();
                // Starts from a 200 by 200 box of world units centred on the car's position.
                Rect rect = new Rect(pos.getLongitude() - 100, pos.getLatitude() - 100, pos.getLongitude() + 100, pos.getLatitude() + 100);
                // A negative inset grows the box by 40% of its size on each side. Width 200 gives
                // inset(-80, -80), so the box becomes 360 wide around the car.
                rect.inset((int) (-rect.width() * 0.4f), (int) (-rect.height() * 0.4f));
                ZHMap.getInstance().fitSmallMapWorldArea(rect);
                // Centring after the fit keeps the car in the middle of the small map.
                ZHMap.getInstance().setSmallMapWorldCenter(pos);
            } else {
                ZHMap.getInstance().setSmallMapAngle(0.0f);
                MapNavi mapNavi = MapNavi.getInstance();
                MapNaviPath selectedNaviPath = mapNavi.getSelectedNaviPath();
                if (selectedNaviPath != null) {
                    LatLngBounds latLngBounds = selectedNaviPath.getBoundsForPath();
                    Rect routeWorldScope = new Rect(latLngBounds.leftTop.getLongitude(), latLngBounds.leftTop.getLatitude(), latLngBounds.rightBottom.getLongitude(), latLngBounds.rightBottom.getLatitude());
                    // Pads the route bounds by 40% of their size on each side. A width of 1000
                    // adds 400 at both ends. With no selected path the small map area is left as
                    // it was.
                    routeWorldScope.inset((int) (-routeWorldScope.width() * 0.4f), (int) (-routeWorldScope.height() * 0.4f));
                    ZHMap.getInstance().fitSmallMapWorldArea(routeWorldScope);
                }
            }

            binding.firstDividerView.setVisibility(View.VISIBLE);
        } else {
            binding.firstDividerView.setVisibility(View.GONE);
        }
        // Runs in both branches, so the small view's visibility always matches the flag after the
        // divider has been updated.
        ZHMap.getInstance().setSmallViewVisiable(visible);
    }

}
