package com.fenmerex.truck.mobile;

import static com.fenmerex.truck.mobile.AppStart.back;
import static com.fenmerex.truck.mobile.AppStart.main;
import static com.fenmerex.truck.mobile.AppStart.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaza.map.MapView;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.datastore.RouteDestStore;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.route.popview.EntranceExitView;
import com.norrifen.ui.view.route.popview.NoParkingView;
import com.norrifen.ui.viewmodel.route.ThreeRouteViewModel;
import com.norrifen.util.ZHHashUtil;
import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.trip.ZHTripPageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Route planning jobs (J19-J28), each from the app's start. */
@RunWith(AppRunner.class)
public class RouteJobsTest {

    /**
     * J19: destination and two vias by search from the route planner; two routes to compare, each with its legs; the route
     * screen's panels and tools drawer open inside the window and close; a via deleted from its marker; guidance started.
     */
    @Test
    public void j19_planTruckRoute() {
        start();
        truck();
        plan("北京站", 2);
        for (String via : new String[]{"国贸大厦", "北京饭店"}) {
            tap(top().findViewById(R.id.view_top_dest).findViewById(R.id.group_add_via_name));
            pick(via);
            AppStart.idleUntil("routes", () -> "threeRouteFragment".equals(screen()) && routeCards() == 2 && texts(R.id.dest_name_text).contains(via));
        }
        assertEquals(Arrays.asList("我的位置", "国贸大厦", "北京饭店", "北京站"), texts(R.id.dest_name_text));
        assertEquals(Arrays.asList("从 我的位置 出发", "到达终点 北京站"), texts(R.id.description_text));
        List<String> first = texts(R.id.txt_road_name);
        tap(((ViewGroup) top().findViewById(R.id.group_route_simple_info)).getChildAt(1));
        AppStart.idleUntil("second route", () -> !texts(R.id.txt_road_name).equals(first));
        assertEquals(1, MapNavi.getInstance().getMapNaviPaths().indexOf(MapNavi.getInstance().getSelectedNaviPath()));
        // each panel opens inside the window and closes again
        tap(top().findViewById(R.id.group_preference_button));
        tap(inWindow(R.id.group_param_back));
        tap(top().findViewById(R.id.btn_journey_modify));
        tap(inWindow(R.id.view_trip_time_modify).findViewById(R.id.btn_cancel));
        tap(top().findViewById(R.id.group_truck_no));
        tap(inWindow(R.id.view_quick_vehicle).findViewById(R.id.btn_ok));
        tap(top().findViewById(R.id.btn_along_search));
        tap(inWindow(R.id.view_along_way).findViewById(R.id.lay_close));
        tap(top().findViewById(R.id.btn_map_tools_weather));
        AppStart.idleUntil("weather along the route", () -> top().findViewById(R.id.view_bottom_weather).isShown());
        inWindow(R.id.view_bottom_weather);
        back();
        tap(top().findViewById(R.id.btn_map_menu));
        AppStart.frames();
        inWindow(R.id.view_drawer_layout);
        back();
        AppStart.frames();
        assertFalse(top().findViewById(R.id.view_drawer_layout).isShown());
        // the via's marker on the map opens its delete card
        RouteDestBean via = new ViewModelProvider(AppState.getTopFragment()).get(ThreeRouteViewModel.class)
                .getStartDestLiveData().getValue().routeDestBeans.get(1);
        tapMap(new Point(via.destLon, via.destLat));
        assertEquals(Arrays.asList("国贸大厦"), texts(R.id.del_via_text));
        tap(inWindow(R.id.view_bottom_del_via).findViewById(R.id.btn_del_via_on_map));
        AppStart.idleUntil("routes without the via", () -> texts(R.id.dest_name_text).size() == 3 && routeCards() > 0);
        assertEquals(Arrays.asList("我的位置", "北京饭店", "北京站"), texts(R.id.dest_name_text));
        tap(top().findViewById(R.id.group_start_navi).findViewById(R.id.btn_blue));
        AppStart.idleUntil("guidance", () -> "guideMapFragment".equals(screen()));
    }

    /**
     * J19: a route started signed in but without a network is kept in the route history; with the network back, the
     * next sign-in sends it to the account instead of dropping it.
     */
    @Test
    public void routeStartedOfflineKeptAndSynced() throws Exception {
        AccountJobsTest.loggedIn();
        AppStart.click(main.get(), R.id.group_back);
        AppStart.locate(AppStart.lat, AppStart.lon);
        AppStart.idle();
        plan("北京站", 2);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        network(cm, null);
        tap(top().findViewById(R.id.group_start_navi).findViewById(R.id.btn_blue));
        AppStart.idleUntil("guidance", () -> "guideMapFragment".equals(screen()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right)); // the device's media volume is low: raised
        AppStart.idleUntil("guided", () -> !((TextView) top().findViewById(R.id.txt_distance_time)).getText().toString().isEmpty());
        AppStart.idle(1000);
        tap(top().findViewById(R.id.btn_exit));
        tap(top().findViewById(R.id.btn_guide_over));
        back();
        assertEquals("browseMapFragment", screen());
        network(cm, network);
        // signed out and in again: the sign-in syncs
        AppStart.click(main.get(), R.id.rl_map_bottom_right);
        AppStart.click(main.get(), R.id.lay_login);
        AppStart.click(main.get(), R.id.btn_logout);
        AccountJobsTest.confirm();
        AppStart.click(main.get(), R.id.lay_login);
        AccountJobsTest.login(AccountJobsTest.PASSWORD);
        AppStart.idleUntil("synced", () -> AppStart.server().history(AccountJobsTest.MOBILE, 700).size() == 1);
        AppStart.awaitBackgroundWork();
        assertTrue(AppStart.server().history(AccountJobsTest.MOBILE, 700).get(0).contains("北京站"));
        assertTrue(ZhNaviDataBase.getInstance().queryRouteHistory().stream().anyMatch(h -> "北京站".equals(h.name_dest)));
    }

    /** The device's network (null: none), as the system tells the app. */
    static void network(ConnectivityManager cm, NetworkInfo info) {
        shadowOf(cm).setActiveNetworkInfo(info);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppStart.idle();
    }

    /** The shown view of the top screen with that id, all of it inside the window. */
    static View inWindow(int id) {
        View v = AppStart.shown(top(), id);
        assertNotNull(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        assertTrue(v + " at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
        return v;
    }


    /** J19: a via picked on the map is confirmed and planned through; tapped on the map, its card removes it again. */
    @Test
    public void j19_viaPickedOnMapAndRemoved() {
        planTo("北京站", 2);
        tap(top().findViewById(R.id.view_top_dest).findViewById(R.id.group_add_via_name));
        tap(top().findViewById(R.id.view_choose_point_from_map));
        assertEquals("pointChooseFragment", screen());
        tapMap(new Point(11660000, 3990850));
        String name = texts(R.id.txt_point_name).get(0);
        tap(top().findViewById(R.id.btn_ok));
        AppStart.idleUntil("routes through the point", () -> "threeRouteFragment".equals(screen()) && texts(R.id.dest_name_text).size() == 3);
        assertEquals(Arrays.asList("我的位置", name, "北京站"), texts(R.id.dest_name_text));
        RouteDestBean via = new ViewModelProvider(AppState.getTopFragment()).get(ThreeRouteViewModel.class)
                .getStartDestLiveData().getValue().routeDestBeans.get(1);
        tapMap(new Point(via.destLon, via.destLat));
        assertEquals(Arrays.asList(name), texts(R.id.del_via_text));
        tap(top().findViewById(R.id.btn_del_via_on_map));
        AppStart.idleUntil("routes without the via", () -> texts(R.id.dest_name_text).size() == 2 && routeCards() > 0);
        assertEquals(Arrays.asList("我的位置", "北京站"), texts(R.id.dest_name_text));
    }

    /** J19: the weather along a route that leaves Beijing for a via in Langfang and comes back lists each stretch once. */
    @Test
    public void j19_weatherAlongRouteBackIntoACity() {
        planTo("北京站", 2);
        tap(top().findViewById(R.id.view_top_dest).findViewById(R.id.group_add_via_name));
        pick("廊坊站");
        AppStart.idleUntil("routes through the via", () -> "threeRouteFragment".equals(screen()) && routeCards() > 0 && texts(R.id.dest_name_text).contains("廊坊站"));
        tap(top().findViewById(R.id.btn_map_tools_weather));
        AppStart.idleUntil("weather along the route", () -> top().findViewById(R.id.view_bottom_weather).isShown());
        AppStart.idle();
        RecyclerView list = top().findViewById(R.id.view_list_weather_along_route);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** J68 from a route: the map menu opens the tools drawer; the pass checks open from it, and back on the route, rescue (J34). */
    @Test
    public void routeToolsDrawer() {
        planTo("北京站", 2);
        tap(top().findViewById(R.id.btn_map_menu));
        AppStart.frames();
        tap(AppStart.shown(top().findViewById(R.id.view_drawer_layout), R.id.btn_map_tools_pass_check));
        assertEquals("passCheckListFrament", screen());
        // the page shows its loading dialog until the checks along the route are in
        AppStart.awaitBackgroundWork();
        tap(top().findViewById(R.id.group_back));
        AppStart.frames();
        tap(top().findViewById(R.id.btn_map_menu));
        AppStart.frames();
        tap(AppStart.shown(top().findViewById(R.id.view_drawer_layout), R.id.btn_map_tools_rescue));
        assertEquals("mapSafeCallFragment", screen());
    }

    /** J20: avoiding highways leaves out the route along the expressway (and its toll); the panel shows the choice. */
    @Test
    public void j20_routePreferences() {
        AppStart.lat = 39.7600;
        AppStart.lon = 116.5600;
        planTo("天津站", 2);
        assertEquals(Arrays.asList("智能推荐"), texts(R.id.preference_group));
        // J19: the route over the toll expressway shows its toll on its card
        int toll = MapNavi.getInstance().getMapNaviPaths().stream().mapToInt(MapNaviPath::getTollCost).max().getAsInt();
        assertTrue(toll > 0);
        assertTrue(cardTexts().toString(), cardTexts().contains("¥ " + toll));
        tap(top().findViewById(R.id.group_preference_button));
        tap(top().findViewById(R.id.group_avoid_highway));
        tap(top().findViewById(R.id.group_param_back));
        AppStart.idleUntil("one route", () -> routeCards() == 1);
        assertEquals(Arrays.asList("不走高速"), texts(R.id.preference_group));
        assertFalse(cardTexts().toString(), cardTexts().stream().anyMatch(t -> t.startsWith("¥")));
    }

    /** J21: the truck's height changed in the quick panel is saved and the routes are planned again with it. */
    @Test
    public void j21_quickAdjustVehicle() {
        start();
        CarBean truck = truck();
        plan("北京站", 2);
        MapNaviPath before = MapNavi.getInstance().getSelectedNaviPath();
        tap(top().findViewById(R.id.group_truck_no));
        View panel = top().findViewById(R.id.view_quick_vehicle);
        assertEquals("4", ((EditText) panel.findViewById(R.id.edit_weight)).getText().toString());
        tap(panel.findViewById(R.id.group_current_height));
        ((EditText) panel.findViewById(R.id.edit_weight)).setText("3.5");
        tap(panel.findViewById(R.id.btn_ok));
        assertFalse(panel.isShown());
        AppStart.idleUntil("routes again", () -> routeCards() == 2 && MapNavi.getInstance().getSelectedNaviPath() != before);
        CarBean saved = ZhNaviDataBase.getInstance().queryVehicleByUniqueId(truck.hash);
        assertEquals(new BigDecimal("3.5"), saved.height);
    }

    /**
     * J22: the plan leaves its stops and departure time in view; the entrance/exit editor opens from its label on the map,
     * a highway entrance near the start and an exit near the end are chosen from the toll stations, and 完成 plans through them.
     */
    @Test
    public void j22_highwayEntrance() {
        planTo("天津站", 1);
        assertFalse(top().findViewById(R.id.view_entrance_exit).isShown());
        assertEquals(Arrays.asList("我的位置", "天津站"), texts(R.id.dest_name_text));
        inWindow(R.id.txt_journey_time);
        tap(AppStart.find(main.get().getWindow().getDecorView(), EntranceExitView.class));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_single));
        tap(await("添加入口", R.id.txt_dest_name));
        AppStart.idleUntil("entrances", () -> "ExtranceExitListFragment".equals(screen()) && texts(R.id.txt_name).size() == 4);
        assertEquals(Arrays.asList("十八里店收费站", "大羊坊收费站", "马驹桥收费站", "廊坊收费站"), texts(R.id.txt_name));
        tap(((View) withText(top(), "大羊坊收费站", R.id.txt_name).getParent()).findViewById(R.id.entrance_layout));
        assertEquals("threeRouteFragment", screen());
        assertEquals(Arrays.asList("我的位置", "大羊坊收费站", "添加出口", "天津站"), texts(R.id.txt_dest_name));
        tap(await("添加出口", R.id.txt_dest_name));
        AppStart.idleUntil("exits", () -> "ExtranceExitListFragment".equals(screen()) && texts(R.id.txt_name).size() == 4);
        tap(((View) withText(top(), "廊坊收费站", R.id.txt_name).getParent()).findViewById(R.id.entrance_layout));
        assertEquals(Arrays.asList("我的位置", "大羊坊收费站", "廊坊收费站", "天津站"), texts(R.id.txt_dest_name));
        tap(top().findViewById(R.id.view_entrance_exit).findViewById(R.id.btn_add_dest_complete));
        AppStart.idleUntil("route through the entrance and the exit", () -> texts(R.id.txt_road_name).contains("京沪高速"));
        assertEquals(Arrays.asList("当前道路", "京沪高速", "京津高速"), texts(R.id.txt_road_name));
    }

    /** J23: departure tomorrow at 08:00; the routes are planned for it and the trip is saved as a plan. */
    @Test
    public void j23_departureTimeAndTripPlan() {
        View picker = tomorrowAtEight();
        tap(picker.findViewById(R.id.btn_ok));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        String day = tomorrow.get(Calendar.YEAR) + "年" + (tomorrow.get(Calendar.MONTH) + 1) + "月" + tomorrow.get(Calendar.DATE) + "日";
        assertEquals(Arrays.asList("出发时间 " + day + " 8:00"), texts(R.id.txt_journey_time));
        AppStart.idleUntil("routes", () -> routeCards() == 2 && texts(R.id.first_button).equals(Arrays.asList("添加行程")));
        tap(top().findViewById(R.id.btn_blue));
        AppStart.idleUntil("trip plan", () -> TrailRecorder.getTripServer().getTripPlanList().size() == 1);
        List<ZHTripPageInfo> plans = TrailRecorder.getTripServer().getTripPlanList();
        assertEquals(1, plans.size());
        assertEquals("北京站", plans.get(0).getEndName());
    }

    /** J23: the day scrolled back to today from a later day and hour offers no departure already past. */
    @Test
    public void departureTimeBackToTodayNotPast() {
        View picker = tomorrowAtEight();
        Calendar now = Calendar.getInstance();
        drag(picker.findViewById(R.id.loop_day_picker), -1);
        tap(picker.findViewById(R.id.btn_ok));
        String shown = texts(R.id.txt_journey_time).get(0);
        String[] time = shown.substring(shown.lastIndexOf(' ') + 1).split(":");
        assertTrue(shown, shown.contains((now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DATE) + "日 "));
        assertTrue(shown, Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]) >= now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE));
    }

    /** J25: a step of the route list opens the step on the map; the destination's no-parking sections open from its map label. */
    @Test
    public void j25_routeStepsAndNoParking() {
        planTo("北京站", 2);
        drawUp();
        tap(await("当前道路", R.id.txt_road_name));
        tap(await("沿长安街行驶2.6公里，到达目的地", R.id.txt_road_name));
        assertEquals("routeBrowseFragment", screen());
        assertEquals(Arrays.asList("沿长安街行驶 2.6公里 ，到达目的地"), texts(R.id.txt_road_description));
        tap(top().findViewById(R.id.group_back));
        assertEquals("threeRouteFragment", screen());
        drawDown();
        tap(onMap(AppStart.find(main.get().getWindow().getDecorView(), NoParkingView.class)));
        assertEquals("noParkingFragment", screen());
        AppStart.idleUntil("no-parking rule", () -> !texts(R.id.road_text).isEmpty());
        assertEquals(Arrays.asList("北京站东街全天禁止货车停车", "全天", "全部货车"),
                Arrays.asList(texts(R.id.road_text).get(0), texts(R.id.time_text).get(0), texts(R.id.vehicle_type_text).get(0)));
    }

    /** J25: the route cards fade while the panel is drawn up and show in full again once it is let down. */
    @Test
    public void j25_routeCardsShowInFullAfterPanelDown() {
        planTo("北京站", 2);
        List<Integer> shown = cardAlphas();
        drawUp();
        assertTrue(cardAlphas().toString(), cardAlphas().contains(0));
        drawDown();
        assertEquals(shown, cardAlphas());
    }

    /** J26: a track another driver drove between the same cities, offered with the routes; picked from the list, it is shown on the route screen. */
    @Test
    public void j26_followExperiencedTrack() throws Exception {
        AppStart.server().seed("gpstrack", "{UserId:9,Hash:501,Datetime:1700000000,GpsTrackFlag:0,startCityId:'110100',endCityId:'120100',"
                + "points:[[11646300,3985000],[11655000,3975000],[11700000,3930000],[11720000,3913000]],TrackData:'{\"totalLength\":125000,"
                + "\"totalTime\":6300,\"StartTrailName\":{\"startName\":\"北京站\",\"cityid\":110100,\"x\":11642700,\"y\":3990300},"
                + "\"EndTrailName0\":{\"endName\":\"天津站\",\"cityid\":120100,\"x\":11720800,\"y\":3913700}}'}");
        start();
        login();
        truck();
        plan("天津站", 1);
        AppStart.idleUntil("experienced track", () -> texts(R.id.second_button).contains("经验路线"));
        tap(top().findViewById(R.id.btn_grey_corner));
        assertEquals("tripListFragment", screen());
        assertEquals(Arrays.asList("北京站", "天津站", "125"), Arrays.asList(texts(R.id.txt_start_name).get(0),
                texts(R.id.txt_end_name).get(0), texts(R.id.txt_total_length).get(0)));
        // the field above the list finds the tracks by a place's name
        tap(inWindow(R.id.search_input));
        ((EditText) top().findViewById(R.id.search_input)).setText("天津");
        AppStart.idleUntil("tracks found", () -> top().findViewById(R.id.list_search).isShown() && texts(R.id.txt_end_name).size() == 2);
        tap(((ViewGroup) top().findViewById(R.id.list_search)).getChildAt(0).findViewById(R.id.btn_show_trip));
        assertEquals("threeRouteFragment", screen());
        assertEquals(Arrays.asList("北京站", "天津站"), Arrays.asList(texts(R.id.txt_trip_start).get(0), texts(R.id.txt_trip_end).get(0)));
        tap(top().findViewById(R.id.group_trip_swipe).findViewById(R.id.btn_track_navi));
        AppStart.idleUntil("route along the track", () -> routeCards() == 1 && texts(R.id.txt_road_name).size() == 5);
        assertTrue(texts(R.id.preference_group).get(0).startsWith("经验优先"));
        assertEquals(111447, MapNavi.getInstance().getSelectedNaviPath().getAllLength(), 100); // along the track, not the 110.1 km straight line
    }

    /** Signed in from the map's settings with an account made earlier; back on the map. */
    static void login() throws Exception {
        AppStart.server().addAccount("13800138000", "secret88");
        AppStart.click(main.get(), R.id.rl_map_bottom_right);
        AppStart.click(main.get(), R.id.lay_login);
        ((EditText) top().findViewById(R.id.edit_input_phone_no)).setText("13800138000");
        ((EditText) top().findViewById(R.id.edit_input_password)).setText("secret88");
        AppStart.click(main.get(), R.id.btn_ask_login);
        AppStart.idleUntil("login", () -> "settingMainFragment".equals(screen()));
        AppStart.click(main.get(), R.id.group_back);
        assertEquals("browseMapFragment", screen());
    }

    /** J27: the route simulated from its list; the car drives along it, faster at the next speed, and stops at the end. */
    @Test
    public void j27_simulateDriving() {
        planTo("北京站", 2);
        drawUp();
        tap(top().findViewById(R.id.btn_simulation));
        assertEquals("simulationFragment", screen());
        AppStart.idleUntil("driving", () -> texts(R.id.tv_current_speed).equals(Arrays.asList("50")));
        tap(top().findViewById(R.id.btn_switch_status));
        assertEquals(Arrays.asList("继续"), texts(R.id.txt_switch_status));
        String left = texts(R.id.tv_distance).get(0);
        for (int i = 0; i < 60; i++) {
            AppStart.idle();
        }
        assertEquals(left, texts(R.id.tv_distance).get(0));
        tap(top().findViewById(R.id.btn_switch_status));
        tap(top().findViewById(R.id.txt_speed));
        assertEquals(Arrays.asList("中速"), texts(R.id.txt_speed));
        AppStart.idleUntil("faster", () -> texts(R.id.tv_current_speed).equals(Arrays.asList("100")));
        AppStart.idleUntil("arrival", () -> "threeRouteFragment".equals(screen()));
    }

    /** J28: a detour reported from the route list: category, its confirmation, then the form that needs a description and a contact. */
    @Test
    public void j28_reportWrongRoute() {
        planTo("北京站", 2);
        drawUp();
        tap(top().findViewById(R.id.btn_report));
        assertEquals("routeReportErrorFragment", screen());
        tap(top().findViewById(R.id.btn_type_detour));
        assertEquals("routeReportSelectErrorFragment", screen());
        assertEquals(Arrays.asList("绕路"), texts(R.id.txt_title));
        assertTrue(texts(R.id.btn_confirm).contains("此路绕路"));
        tap(top().findViewById(R.id.btn_confirm));
        assertEquals("routeReportSelectErrorDetailFragment", screen());
        View submit = top().findViewById(R.id.btn_submit);
        assertFalse(submit.isEnabled());
        ((EditText) top().findViewById(R.id.edit_describe)).setText("这条路线绕远了十公里");
        assertFalse(submit.isEnabled());
        ((EditText) top().findViewById(R.id.edit_contact_info)).setText("13800000000");
        assertTrue(submit.isEnabled());
    }

    /**
     * J24: gas stations along the planned route, from the west third ring to the China World tower; the brand tabs show
     * Sinopec's; the one picked on the map becomes a via and the route goes through it.
     */
    @Test
    public void j24_searchAlongRoute() {
        AppStart.lat = 39.9400;
        AppStart.lon = 116.3110;
        start();
        truck();
        plan("国贸大厦", 1);
        tap(top().findViewById(R.id.btn_along_search));
        tap(await("加油站", R.id.tv_name));
        tap(await("中国石化", R.id.lay_along_sinopec));
        assertTrue(top().findViewById(R.id.right_group).isSelected());
        // each brand reads on one line in the narrow column
        for (int tab : new int[]{R.id.lay_along_other, R.id.lay_along_petrochina, R.id.lay_along_sinopec}) {
            assertEquals(1, ((TextView) inWindow(tab)).getLineCount());
        }
        tapMap(new Point(11646500, 3992500));
        assertEquals("中石化加油站(东三环)", ((TextView) inWindow(R.id.group_add_dest).findViewById(R.id.poi_name)).getText().toString());
        tap(inWindow(R.id.group_add_dest).findViewById(R.id.group_add_via));
        // in the truck ban's hours (daily 6:00-23:00 inside the fifth ring, by the device's clock) the app asks first
        Dialog ban = ShadowDialog.getLatestDialog();
        if (ban != null && ban.isShowing()) {
            withText(ban.getWindow().getDecorView(), "途经点位于限行区域内，请注意通行时间");
            tap(ban.findViewById(R.id.dialog_btn_right));
        }
        AppStart.idleUntil("route through the station", () -> texts(R.id.dest_name_text).contains("中石化加油站(东三环)"));
        assertEquals(Arrays.asList("我的位置", "中石化加油站(东三环)", "国贸大厦"), texts(R.id.dest_name_text));
    }

    /** Draws the route panel up by its route cards, as a finger would, so the route's legs below the cards show. */
    static void drawUp() {
        slidePanel(40);
    }

    /** Lets the route panel down again by its route cards, so the map shows. */
    static void drawDown() {
        slidePanel(top().getHeight() - 20);
    }

    private static void slidePanel(float to) {
        View root = top(), cards = root.findViewById(R.id.group_route_simple_info);
        int[] at = new int[2], rootAt = new int[2];
        cards.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        float x = at[0] - rootAt[0] + cards.getWidth() / 2f, y = at[1] - rootAt[1] + cards.getHeight() / 2f;
        AppStart.touch(root, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 20; i++) {
            AppStart.idle(16);
            AppStart.touch(root, MotionEvent.ACTION_MOVE, x, y + (to - y) * i / 20);
        }
        AppStart.touch(root, MotionEvent.ACTION_UP, x, to);
        AppStart.frames();
    }

    /** A label on the map, the map first dragged (as a finger would) to bring it into the window when it lies outside. */
    static View onMap(View label) {
        MapView map = AppStart.find(main.get().getWindow().getDecorView(), MapView.class);
        int[] at = new int[2];
        label.getLocationInWindow(at);
        float x = at[0] + label.getWidth() / 2f, y = at[1] + label.getHeight() / 2f;
        float cx = map.getWidth() / 2f, cy = map.getHeight() / 2f;
        if (x < 0 || y < 0 || x > map.getWidth() || y > map.getHeight()) {
            touchMap(map, MotionEvent.ACTION_DOWN, cx, cy);
            for (int i = 1; i <= 5; i++) {
                touchMap(map, MotionEvent.ACTION_MOVE, cx - (x - cx) * i / 5, cy - (y - cy) * i / 5);
            }
            touchMap(map, MotionEvent.ACTION_UP, cx - (x - cx), cy - (y - cy));
            AppStart.frames();
        }
        return label;
    }

    /** A tap on the map where the world point shows, the map first dragged to bring it into view. */
    static void tapMap(Point world) {
        MapView map = AppStart.find(main.get().getWindow().getDecorView(), MapView.class);
        PointF at = map.getMapRenderer().world2screen(world);
        float cx = map.getWidth() / 2f, cy = map.getHeight() / 2f;
        if (at.x < 0 || at.y < 0 || at.x > map.getWidth() || at.y > map.getHeight()) {
            // the map redraws when its timer thread (real time) sees it moved; its pop views (weather, ETA,
            // no-parking) move to their points only after a redraw
            boolean[] redrawn = {false};
            MapView.OnDrawListener redraw = new MapView.OnDrawListener() {
                @Override
                public void onDrawBegin() {
                }

                @Override
                public void onDrawEnd() {
                    new Handler(Looper.getMainLooper()).post(() -> redrawn[0] = true);
                }
            };
            touchMap(map, MotionEvent.ACTION_DOWN, cx, cy);
            for (int i = 1; i <= 5; i++) {
                if (i == 5) {
                    // a frame drawn after the last move places the pop views for where the map ends
                    map.addOnDrawListener(redraw);
                }
                touchMap(map, MotionEvent.ACTION_MOVE, cx - (at.x - cx) * i / 5, cy - (at.y - cy) * i / 5);
            }
            touchMap(map, MotionEvent.ACTION_UP, cx - (at.x - cx), cy - (at.y - cy));
            // as a user does, tap what the map shows once it has settled: a pop view still where a
            // frame during the drag put it can lie over the point and take the tap
            AppStart.idleUntil("the map redrawn after the drag", () -> redrawn[0]);
            map.removeOnDrawListener(redraw);
            AppStart.idle();
            at = map.getMapRenderer().world2screen(world);
        }
        assertTrue("on the map: " + at, at.x >= 0 && at.y >= 0 && at.x <= map.getWidth() && at.y <= map.getHeight());
        touchMap(map, MotionEvent.ACTION_DOWN, at.x, at.y);
        touchMap(map, MotionEvent.ACTION_UP, at.x, at.y);
        for (int i = 0; i < 10; i++) {
            AppStart.idle();
        }
    }

    private static void touchMap(View map, int action, float x, float y) {
        AppStart.touch(map, action, x, y);
        AppStart.idle();
    }

    /** Drags the picker up by that many rows, slowly, as a finger would. */
    static void drag(View picker, int rows) {
        float pitch = picker.getHeight() / 3f, x = picker.getWidth() / 2f, y = picker.getHeight() / 2f;
        AppStart.touch(picker, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            AppStart.idle(80);
            AppStart.touch(picker, MotionEvent.ACTION_MOVE, x, y - pitch * rows * i / 10f);
        }
        AppStart.idle(1000);
        AppStart.touch(picker, MotionEvent.ACTION_UP, x, y - pitch * rows);
        AppStart.idle();
    }

    /** A truck saved in an earlier session, the active vehicle. */
    static CarBean truck() {
        CarBean car = new CarBean("A12345", "京");
        car.hash = ZHHashUtil.getInstance().getHash(2);
        car.height = new BigDecimal("4");
        car.length = new BigDecimal("12");
        car.emptyWeight = 10000;
        car.weight = 25000;
        car.currentWeight = 15000;
        car.axleCount = 3;
        UserDataManager.getInstance().addVehicle(car);
        AppState.getGlobalViewModel().selectCar(car.hash);
        AppStart.idle();
        return car;
    }

    /** The place search refuses the start as destination, and favourites need a login. */
    @Test
    public void destinationRules() {
        start();
        AppStart.click(main.get(), R.id.rl_map_bottom_middle);
        tap(await("请输入终点", 0));
        tap(top().findViewById(R.id.view_choose_point_my_position));
        assertEquals("起点和终点相同", ShadowToast.getTextOfLatestToast());
        assertEquals("destFindFragment", screen());
        tap(top().findViewById(R.id.view_choose_point_fav));
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertNotNull(withText(login.getWindow().getDecorView(), "登录后才能收藏，是否去登录？"));
        assertEquals("destFindFragment", screen());
    }

    /** The quick panel refuses a height of 10 m or more: the error shows, OK keeps the panel and nothing is saved. */
    @Test
    public void quickVehicleRefusesImpossibleHeight() {
        start();
        CarBean truck = truck();
        plan("北京站", 2);
        tap(top().findViewById(R.id.group_truck_height));
        View panel = top().findViewById(R.id.view_quick_vehicle);
        ((EditText) panel.findViewById(R.id.edit_weight)).setText("12");
        assertEquals(Arrays.asList("车高不能超过5米"), texts(R.id.txt_error));
        tap(panel.findViewById(R.id.btn_ok));
        assertTrue(panel.isShown());
        assertEquals(new BigDecimal("4"), ZhNaviDataBase.getInstance().queryVehicleByUniqueId(truck.hash).height);
    }

    /** Experienced drivers' tracks are asked for only when signed in: signed out, the routes come without them. */
    @Test
    public void experiencedTracksNeedLogin() {
        AppStart.server().seed("gpstrack", "{Hash:501,startCityId:'110100',endCityId:'120100',TrackData:'{}'}");
        start();
        truck();
        plan("天津站", 1);
        // the requests the route screen made are answered
        AppStart.awaitBackgroundWork();
        assertFalse(texts(R.id.second_button).contains("经验路线"));
    }

    /** From the map: the route planner, the destination searched and picked; waits for that many route cards. */
    static void planTo(String place, int routes) {
        start();
        plan(place, routes);
    }

    /** A later start, the device's next fix come in. */
    static void start() {
        AppStart.laterStart();
        AppStart.locate(AppStart.lat, AppStart.lon);
        AppStart.idle();
    }

    static void plan(String place, int routes) {
        AppStart.click(main.get(), R.id.rl_map_bottom_middle);
        assertEquals("routeManageFragment", screen());
        tap(await("请输入终点", 0));
        pick(place);
        AppStart.idleUntil("routes", () -> "threeRouteFragment".equals(screen()) && routeCards() == routes);
    }

    static View top() {
        return AppState.getTopFragment().requireView();
    }

    /** The texts of the shown views of the top screen with that id, in order. */
    static List<String> texts(int id) {
        List<String> out = new ArrayList<>();
        texts(top(), id, out);
        return out;
    }

    private static void texts(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** In the place search: types the name and picks the suggestion of that name. */
    static void pick(String name) {
        assertEquals("destFindFragment", screen());
        View root = AppState.getTopFragment().requireView();
        ((EditText) root.findViewById(R.id.search_input)).setText(name);
        tap(await(name, R.id.text_search_histroy));
    }

    /** The texts the shown route cards draw. */
    static List<String> cardTexts() {
        ViewGroup cards = AppState.getTopFragment().requireView().findViewById(R.id.group_route_simple_info);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            if (card.isShown() && card.getWidth() > 0 && card.getHeight() > 0) {
                // a canvas that notes the texts drawn on it
                card.draw(new Canvas(Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888)) {
                    @Override
                    public void drawText(String text, float x, float y, Paint paint) {
                        out.add(text);
                        super.drawText(text, x, y, paint);
                    }

                    @Override
                    public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                        out.add(text.subSequence(start, end).toString());
                        super.drawText(text, start, end, x, y, paint);
                    }

                    @Override
                    public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
                        out.add(new String(text, index, count));
                        super.drawText(text, index, count, x, y, paint);
                    }
                });
            }
        }
        return out;
    }

    /** The departure-time picker of a route planned to 北京站, turned to tomorrow 08:00. */
    private static View tomorrowAtEight() {
        planTo("北京站", 2);
        tap(top().findViewById(R.id.btn_journey_modify));
        View picker = top().findViewById(R.id.view_trip_time_modify);
        drag(picker.findViewById(R.id.loop_day_picker), 2);
        drag(picker.findViewById(R.id.loop_hour_picker), 8);
        return picker;
    }

    /** The alpha of each text the route cards draw. */
    static List<Integer> cardAlphas() {
        ViewGroup cards = top().findViewById(R.id.group_route_simple_info);
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            card.draw(new Canvas(Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    out.add(paint.getAlpha());
                }
            });
        }
        return out;
    }

    /** The route cards shown. */
    static int routeCards() {
        ViewGroup cards = AppState.getTopFragment().requireView().findViewById(R.id.group_route_simple_info);
        int n = 0;
        for (int i = 0; i < cards.getChildCount(); i++) {
            n += cards.getChildAt(i).isShown() && cards.getChildAt(i).getHeight() > 0 ? 1 : 0;
        }
        return n;
    }

    static void tap(View v) {
        assertTrue(v + " shown", v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        AppStart.tap(v);
        AppStart.idle();
    }

    /** Waits for a shown view of the top screen with that text (and id unless 0); returns it or its clickable parent. */
    static View await(String text, int id) {
        View[] found = {null};
        AppStart.idleUntil(text, () -> (found[0] = AppStart.withText(AppState.getTopFragment().requireView(), text, id)) != null);
        return AppStart.clickable(found[0]);
    }

    static View withText(View root, String text) {
        return withText(root, text, 0);
    }

    /** The first shown view with that text (and id unless 0), or its nearest clickable parent. */
    static View withText(View root, String text, int id) {
        View v = AppStart.withText(root, text, id);
        assertTrue("no view with text " + text, v != null);
        return id == 0 ? AppStart.clickable(v) : v;
    }
}
