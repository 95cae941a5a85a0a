package com.fenmerex.truck.mobile;

import static com.fenmerex.truck.mobile.AppStart.click;
import static com.fenmerex.truck.mobile.AppStart.clickable;
import static com.fenmerex.truck.mobile.AppStart.frames;
import static com.fenmerex.truck.mobile.AppStart.idle;
import static com.fenmerex.truck.mobile.AppStart.main;
import static com.fenmerex.truck.mobile.AppStart.screen;
import static com.fenmerex.truck.mobile.AppStart.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.widget.EasyPickerView;
import com.suke.widget.SwitchButton;
import com.welvivik.api.trail.ZHTrailInfo;
import com.welvivik.api.trip.ZHTripDestInfo;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tracks and trips (jobs J43-J47) and the rules they rest on, each from the app's start. */
@RunWith(AppRunner.class)
public class TripJobsTest {
    static final String MOBILE = "13800138000", PASSWORD = "secret88";

    /** J43: a track recorded from the map's tools while driving, stopped on the trip page; the trip options switched. */
    @Test
    public void j43_recordTrackAndSetTripOptions() {
        AppStart.laterStart();
        tool(R.id.btn_map_tools_record);
        AppStart.idleUntil("recording", () -> TrailRecorder.getInstance().isRecording());
        drive(5);
        openTrips();
        click(main.get(), R.id.btn_trip_track_record);
        AppStart.idleUntil("stop", () -> !TrailRecorder.getInstance().isRecording());
        assertEquals("轨迹记录成功", ShadowToast.getTextOfLatestToast());
        List<ZHTrailInfo> trails = TrailRecorder.getTrailServer().getTrailList();
        assertEquals(1, trails.size());
        assertTrue(trails.get(0).getTotalLength() > 400);
        // five fixes 10 s apart: timed by the device's clock, at a truck's speed
        assertTrue(trails.get(0).getTotalTime() >= 50 && trails.get(0).getAverSpeed() < 100);
        assertFalse(main.get().findViewById(R.id.recording_state_text).isShown());

        click(main.get(), R.id.group_setting);
        assertEquals("tripSettingFragment", screen());
        tap(R.id.swtbtn_sync_track);
        assertFalse(prefs().getBoolean("autoSynchronousTrack", true));
        tap(R.id.swtbtn_save_local_track);
        assertFalse(prefs().getBoolean("saveToLocal", true));
        SwitchButton realSave = main.get().findViewById(R.id.swtbtn_real_save);
        assertFalse(realSave.isChecked() || realSave.isEnabled());
        assertTrue(prefs().getBoolean("autoRecordTrack", true));
        tap(R.id.swtbtn_save_local_track);
        assertTrue(realSave.isChecked() && realSave.isEnabled());
        tap(R.id.swtbtn_real_save);
        assertFalse(prefs().getBoolean("autoRecordTrack", true));
    }

    /** J44: my tracks listed, searched and filtered by month; one opened, shared by code (SMS) and deleted. */
    @Test
    public void j44_myTracks() throws Exception {
        AppStart.laterStart();
        login();
        click(main.get(), R.id.lay_itinerary_management);
        recordTrack();
        click(main.get(), R.id.btn_trip_my_track);
        assertEquals("trackListFragment", screen());
        RecyclerView list = main.get().findViewById(R.id.list_track);
        assertEquals(1, list.getChildCount());
        assertEquals("北京市东城区长安街", text(list.getChildAt(0), R.id.txt_start_name));
        search("长安街");
        assertEquals(1, ((RecyclerView) main.get().findViewById(R.id.list_search)).getAdapter().getItemCount());
        search("天津");
        assertTrue(main.get().findViewById(R.id.group_search_no_track).isShown());
        click(main.get(), R.id.group_screening);
        click(main.get(), R.id.btn_ok);
        RecyclerView month = main.get().findViewById(R.id.list_search);
        assertEquals(1, month.getAdapter().getItemCount());

        // the month's tracks lie over the list: the user opens the one shown
        AppStart.tap(month.getChildAt(0));
        AppStart.idle();
        assertEquals("trackDetailFragment", screen());
        String code = share();
        assertTrue(code, code.matches("RT\\d{6}"));
        click(main.get(), R.id.lay_message);
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(sms.getStringExtra("sms_body").contains("#" + code + "#"));

        click(main.get(), R.id.btn_del);
        AppStart.tap(dialog("删除").findViewById(R.id.dialog_btn_right));
        AppStart.idle();
        assertEquals("trackListFragment", screen());
        assertEquals(0, ((RecyclerView) main.get().findViewById(R.id.list_track)).getAdapter().getItemCount());
        assertTrue(TrailRecorder.getTrailServer().getTrailList().isEmpty());
    }

    /** J45: a shared track's message copied to the clipboard opens that track (not the sharer's latest) in the app; it is saved among the experience trips and driven again. */
    @Test
    public void j45_openSharedTrack() throws Exception {
        AppStart.laterStart();
        login();
        click(main.get(), R.id.lay_itinerary_management);
        recordTrack();
        // a later track, from the East Third Ring
        AppStart.locate(39.9090, 116.4630);
        idle(1000);
        recordTrack();
        click(main.get(), R.id.btn_trip_my_track);
        AppStart.tap(clickable(withText(main.get().findViewById(R.id.list_track), "北京市东城区长安街", R.id.txt_start_name)));
        AppStart.idle();
        String code = share();
        click(main.get(), R.id.lay_message);
        String message = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("sms_body");
        main.get().onBackPressed();
        AppStart.idle();
        main.get().onBackPressed();
        AppStart.idle();
        assertEquals("tripManagementFragment", screen());

        // the message copied in the messaging app; back in the app, it is offered
        clipboard().setPrimaryClip(ClipData.newPlainText("sms", message));
        main.pause().stop();
        main.restart().resume();
        Dialog offer = dialog("给你分享了一条经验行程，#" + code + "#");
        assertEquals(MOBILE + "给你分享了一条经验行程，#" + code + "#", text(offer.getWindow().getDecorView(), R.id.txt_share_content));
        assertFalse(shows(offer.getWindow().getDecorView(), "结束导航"));
        AppStart.tap(offer.findViewById(R.id.dialog_btn_right));
        AppStart.idleUntil("shared track", () -> "shareTrackFragment".equals(screen()));
        assertEquals("北京市东城区长安街", text(main.get().getWindow().getDecorView(), R.id.txt_start_name));
        click(main.get(), R.id.btn_save);
        AppStart.idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        main.get().onBackPressed();
        AppStart.idle();

        click(main.get(), R.id.btn_trip_my_experience);
        RecyclerView exp = main.get().findViewById(R.id.rv_list);
        AppStart.idleUntil("experience trips", () -> exp.isShown() && exp.getChildCount() > 0);
        AppStart.tap(exp.getChildAt(0).findViewById(R.id.layout_navi));
        AppStart.idleUntil("route", () -> "threeRouteFragment".equals(screen()));
    }

    /** J45: a share code typed in search ("rt" and its digits) opens the shared track; one back leaves the track, and it does not open again. */
    @Test
    public void j45_backFromSharedTrackOpenedInSearch() throws Exception {
        AppStart.laterStart();
        // a truck is set up, so the tip asking for one does not show over the pages; signed in, it goes to the account
        RouteJobsTest.truck();
        login();
        AppStart.tap(dialog("检测到本地数据").findViewById(R.id.dialog_btn_right));
        AppStart.idle();
        click(main.get(), R.id.lay_itinerary_management);
        recordTrack();
        click(main.get(), R.id.btn_trip_my_track);
        AppStart.tap(clickable(withText(main.get().findViewById(R.id.list_track), "北京市东城区长安街", R.id.txt_start_name)));
        AppStart.idle();
        String code = share();
        backTo("browseMapFragment");
        click(main.get(), R.id.rel_browse_search_bar);
        assertEquals("searchMainFragment", screen());
        type(R.id.edit_search, "rt" + code.substring(2));
        AppStart.idleUntil("shared track", () -> "shareTrackFragment".equals(screen()));
        main.get().onBackPressed();
        idle(1000);
        assertEquals("searchMainFragment", screen());
    }

    /** J46: a guidance ended records where it started as a footprint; my footprints count it, list it, show and delete it. */
    @Test
    public void j46_footprints() {
        AppStart.laterStart();
        routeTo("北京站");
        View go = main.get().findViewById(R.id.group_start_navi);
        assertEquals("开始导航", text(go, R.id.first_button));
        AppStart.tap(go.findViewById(R.id.btn_blue));
        AppStart.idleUntil("guidance", () -> "guideMapFragment".equals(screen()));
        // the truck drives onto Chang'an Avenue
        AppStart.locate(39.9080, 116.4100);
        AppStart.idleUntil("guidance on the road", () -> main.get().findViewById(R.id.txt_distance_time) != null
                && ((TextView) main.get().findViewById(R.id.txt_distance_time)).getText().toString().startsWith("1.5公里"));
        idle(1000);
        // the device's media volume is down: guidance says so in a dialog, which the user closes
        AppStart.tap(dialog("音量过低，请调高媒体音量").findViewById(R.id.dialog_btn_left));
        click(main.get(), R.id.btn_exit);
        click(main.get(), R.id.btn_guide_over);
        AppStart.idleUntil("rating", () -> "guideRouteEvaluateFragment".equals(screen()));
        click(main.get(), R.id.lay_close);
        AppStart.idleUntil("map", () -> "browseMapFragment".equals(screen()));
        assertEquals(1, TrailRecorder.getTripServer().getTripDestListSize(ZHTripDestInfo.ZHTripDestType.emHaveGo));
        openTrips();
        click(main.get(), R.id.btn_trip_my_feetprint);
        assertEquals("TripMyFootprintFragment", screen());
        assertEquals("1", text(main.get().getWindow().getDecorView(), R.id.tv_pass_city_num));
        assertEquals("1", text(main.get().getWindow().getDecorView(), R.id.tv_pass_station_num));
        click(main.get(), R.id.group_list);
        RecyclerView list = main.get().findViewById(R.id.footprint_list);
        AppStart.idleUntil("footprints", () -> list.getChildCount() >= 2);
        String place = text(list.getChildAt(1), R.id.txt_footprint_place_name);
        AppStart.tap(list.getChildAt(1));
        AppStart.idle();
        assertEquals("TripFootprintDetailFragment", screen());
        assertEquals(place, text(main.get().getWindow().getDecorView(), R.id.tv_name));
        click(main.get(), R.id.lin_footprint_route);
        AppStart.idleUntil("route", () -> "threeRouteFragment".equals(screen()));
        backTo("TripFootprintDetailFragment");
        click(main.get(), R.id.btn_del);
        AppStart.tap(dialog("删除").findViewById(R.id.dialog_btn_right));
        AppStart.idleUntil("deleted", () -> !"TripFootprintDetailFragment".equals(screen()));
        assertEquals(0, TrailRecorder.getTripServer().getTripDestListSize(ZHTripDestInfo.ZHTripDestType.emHaveGo));
    }

    /** J47: a route saved as a trip plan for tomorrow, reminded before it starts; statistics count it; the trip assistant lists, routes and deletes it. */
    @Test
    public void j47_tripAssistant() {
        AppStart.laterStart();
        routeToTianjinTomorrow();
        View go = main.get().findViewById(R.id.group_start_navi);
        assertEquals("添加行程", text(go, R.id.first_button));
        AppStart.tap(go.findViewById(R.id.btn_blue));
        // the plan is stored on the trip server's own thread
        AppStart.idleUntil("trip plan stored", () -> !TrailRecorder.getTripServer().getTripPlanList().isEmpty());
        idle(1000);
        assertEquals(1, TrailRecorder.getTripServer().getTripPlanList().size());
        backTo("browseMapFragment");

        // reminded a quarter of an hour before the trip starts
        Dialog remind = null;
        for (int i = 0; i < 30 && remind == null; i++) {
            idle(3600_000);
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                remind = d.isShowing() && shows(d.getWindow().getDecorView(), "目的地：天津站") ? d : remind;
            }
        }
        assertNotNull("trip reminder", remind);
        AppStart.tap(remind.findViewById(R.id.dialog_btn_left));
        AppStart.idle();

        openTrips();
        click(main.get(), R.id.btn_trip_statistics);
        assertEquals("还有1条待出发行程", text(main.get().getWindow().getDecorView(), R.id.tv_pending_trips));
        main.get().onBackPressed();
        AppStart.idle();
        click(main.get(), R.id.btn_trip_assistant);
        RecyclerView plans = main.get().findViewById(R.id.list_trip);
        assertEquals("天津站", text(plans.getChildAt(0), R.id.txt_trip_end));
        AppStart.tap(plans.getChildAt(0).findViewById(R.id.layout_navi));
        AppStart.idleUntil("route", () -> "threeRouteFragment".equals(screen()));
        backTo("tripAssistantFragment");
        plans = main.get().findViewById(R.id.list_trip);
        AppStart.tap(plans.getChildAt(0).findViewById(R.id.btn_more));
        AppStart.idle();
        AppStart.tap(plans.getChildAt(0).findViewById(R.id.btn_detail));
        AppStart.tap(dialog("确定删除这个行程吗？").findViewById(R.id.dialog_btn_right));
        AppStart.idleUntil("plan deleted", () -> TrailRecorder.getTripServer().getTripPlanList().isEmpty());
        assertTrue(main.get().findViewById(R.id.group_no_data).isShown());
    }

    /** J47: a trip plan for tomorrow, then the schedule cleared in the trip settings: no reminder comes for it. */
    @Test
    public void j47_clearedScheduleIsNotReminded() {
        AppStart.laterStart();
        routeToTianjinTomorrow();
        AppStart.tap(main.get().findViewById(R.id.group_start_navi).findViewById(R.id.btn_blue));
        AppStart.idleUntil("trip plan stored", () -> !TrailRecorder.getTripServer().getTripPlanList().isEmpty());
        idle(1000);
        backTo("browseMapFragment");
        openTrips();
        click(main.get(), R.id.group_setting);
        click(main.get(), R.id.btn_trip_clear_schedule);
        AppStart.tap(dialog("确定删除这个行程吗？").findViewById(R.id.dialog_btn_right));
        AppStart.idleUntil("plans cleared", () -> TrailRecorder.getTripServer().getTripPlanList().isEmpty());
        for (int i = 0; i < 30; i++) {
            idle(3600_000);
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                assertFalse("reminder of a cleared plan", d.isShowing() && shows(d.getWindow().getDecorView(), "目的地：天津站"));
            }
        }
    }

    /** A route to 天津站 with its departure moved to tomorrow on the time wheel, ready to be added as a trip plan. */
    static void routeToTianjinTomorrow() {
        routeTo("天津站");
        click(main.get(), R.id.btn_journey_modify);
        View time = main.get().findViewById(R.id.view_trip_time_modify);
        EasyPickerView day = time.findViewById(R.id.loop_day_picker);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        String label = (tomorrow.get(Calendar.MONTH) + 1) + "月" + tomorrow.get(Calendar.DATE) + "日";
        // the wheel shows three rows: the user draws it up a row (and a bit) at a time, holding before letting go
        float row = day.getHeight() / 3f, x = day.getWidth() / 2f, from = day.getHeight() - row / 2, to = from - row * 1.25f;
        for (int i = 0; i < 8 && !label.equals(day.getCurString()); i++) {
            AppStart.touch(day, MotionEvent.ACTION_DOWN, x, from);
            AppStart.touch(day, MotionEvent.ACTION_MOVE, x, (from + to) / 2);
            AppStart.touch(day, MotionEvent.ACTION_MOVE, x, to);
            idle(200);
            AppStart.touch(day, MotionEvent.ACTION_UP, x, to);
        }
        assertEquals(label, day.getCurString());
        AppStart.tap(time.findViewById(R.id.btn_ok));
        idle(1000);
    }

    /** Syncing tracks and trips needs a login: signed out, refreshing offers the login instead. */
    @Test
    public void tripSyncAsksForLogin() {
        AppStart.laterStart();
        openTrips();
        click(main.get(), R.id.group_setting);
        click(main.get(), R.id.btn_trip_refresh);
        AppStart.tap(dialog("登录后才能同步，是否去登录？").findViewById(R.id.dialog_btn_right));
        AppStart.idle();
        assertEquals("loginFragment", screen());
        assertEquals(0L, prefs().getLong("trackandtripSyncTime", 0L));
    }

    /** A shared track needs a login; an unknown (or expired) share code is reported, nothing opens. */
    @Test
    public void sharedTrackRules() throws Exception {
        AppStart.laterStart();
        String message = "来自好友老王的经验路线分享。#RT123456# 👈 请复制此条信息到【\"货车通\",专业商用车导航APP】查看详情。";
        clipboard().setPrimaryClip(ClipData.newPlainText("sms", message));
        main.pause().stop();
        main.restart().resume();
        AppStart.idleUntil("login", () -> "loginFragment".equals(screen()));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        main.get().onBackPressed();
        AppStart.idle();
        login();
        clipboard().setPrimaryClip(ClipData.newPlainText("sms", message));
        main.pause().stop();
        main.restart().resume();
        AppStart.tap(dialog("老王给你分享了一条经验行程，#RT123456#").findViewById(R.id.dialog_btn_right));
        AppStart.idleUntil("answer", () -> ShadowToast.getLatestToast().getView() != null
                && ShadowToast.getLatestToast().getView().findViewById(R.id.tv_line1) != null);
        assertEquals("经验路线已失效", text(ShadowToast.getLatestToast().getView(), R.id.tv_line1));
        assertEquals("settingMainFragment", screen());
    }

    // ---- what the user does ----

    /** Settings (bottom right of the map), then the trip page. */
    static void openTrips() {
        click(main.get(), R.id.rl_map_bottom_right);
        click(main.get(), R.id.lay_itinerary_management);
        assertEquals("tripManagementFragment", screen());
    }

    /** On the trip page: recording started, five fixes driven north, stopped. */
    static void recordTrack() {
        click(main.get(), R.id.btn_trip_track_record);
        AppStart.idleUntil("recording", () -> TrailRecorder.getInstance().isRecording());
        assertEquals("录制中", text(main.get().getWindow().getDecorView(), R.id.recording_state_text));
        drive(5);
        click(main.get(), R.id.btn_trip_track_record);
        AppStart.idleUntil("stop", () -> !TrailRecorder.getInstance().isRecording());
    }

    /** In a track's detail: the share sheet opened; returns the share code shown. */
    static String share() {
        click(main.get(), R.id.btn_share);
        TextView code = main.get().findViewById(R.id.txt_share_code);
        AppStart.idleUntil("share code", () -> code.getText().toString().startsWith("RT"));
        idle(1000);
        return code.getText().toString();
    }

    /** Signs in with a password from the settings page (an account registered earlier). */
    static void login() throws Exception {
        AppStart.server().addAccount(MOBILE, PASSWORD);
        click(main.get(), R.id.rl_map_bottom_right);
        click(main.get(), R.id.lay_login);
        type(R.id.edit_input_phone_no, MOBILE);
        type(R.id.edit_input_password, PASSWORD);
        click(main.get(), R.id.btn_ask_login);
        AppStart.idleUntil("login", () -> "settingMainFragment".equals(screen()));
    }

    static void search(String keyword) {
        View bar = main.get().findViewById(R.id.view_search_bar);
        ((EditText) bar.findViewById(R.id.search_input)).setText(keyword);
        AppStart.idle(); // 搜索 shows once the field holds text
        AppStart.tap(bar.findViewById(R.id.btn_search));
        AppStart.idle();
    }

    /** Opens the map's tools drawer (the display drawing it while it slides in) and taps one of its items. */
    static void tool(int id) {
        click(main.get(), R.id.btn_map_menu);
        frames();
        click(main.get(), id);
    }

    /** A finger tap (down and up) on a view of the current screen, as switches take it. */
    static void tap(int id) {
        View v = main.get().findViewById(id);
        assertTrue(v.isShown() && v.getWidth() > 0);
        AppStart.tap(v);
        idle(500);
    }

    static void type(int id, String text) {
        EditText edit = main.get().findViewById(id);
        assertTrue(edit.isShown());
        edit.setText(text);
        AppStart.idle();
    }

    /** The device moves about 110 m north each 10 s. */
    static void drive(int steps) {
        for (int i = 0; i < steps; i++) {
            AppStart.locate(AppStart.lat + 0.001, AppStart.lon);
            idle(10_000);
        }
    }

    static String text(View root, int id) {
        TextView v = root.findViewById(id);
        assertNotNull(v);
        return v.getText().toString();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("fdUserSharedPreferences", 0);
    }

    static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** From the map's route tab: the destination typed and picked; the routes to it. */
    static void routeTo(String place) {
        click(main.get(), R.id.rl_map_bottom_middle);
        tapText("请输入终点", 0);
        ((EditText) main.get().findViewById(R.id.search_input)).setText(place);
        tapText(place, R.id.text_search_histroy);
        AppStart.idleUntil("routes", () -> "threeRouteFragment".equals(screen()));
        idle(1000);
    }

    /** Back (the device's back key) until that screen shows. */
    static void backTo(String name) {
        for (int i = 0; i < 5 && !name.equals(screen()); i++) {
            main.get().onBackPressed();
            AppStart.idle();
        }
        assertEquals(name, screen());
    }

    /** Waits for a shown text view with that text (and id unless 0) on the screen and taps it (or its clickable parent). */
    static void tapText(String text, int id) {
        View[] found = new View[1];
        AppStart.idleUntil(text, () -> (found[0] = withText(main.get().getWindow().getDecorView(), text, id)) != null);
        AppStart.tap(clickable(found[0]));
        AppStart.idle();
    }

    /** The dialog on screen that shows that text (waits for it). */
    static Dialog dialog(String text) {
        Dialog[] found = new Dialog[1];
        AppStart.idleUntil("dialog " + text, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && shows(d.getWindow().getDecorView(), text)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        // its buttons are bound on the next frame
        AppStart.idle();
        return found[0];
    }

    /** Whether a shown text view in that tree shows that text. */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
