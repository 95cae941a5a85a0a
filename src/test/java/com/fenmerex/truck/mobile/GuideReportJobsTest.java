package com.fenmerex.truck.mobile;

import static com.fenmerex.truck.mobile.AppStart.clickable;
import static com.fenmerex.truck.mobile.AppStart.frames;
import static com.fenmerex.truck.mobile.AppStart.main;
import static com.fenmerex.truck.mobile.AppStart.screen;
import static com.fenmerex.truck.mobile.AppStart.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaza.android.report.ReportInfoAccident;
import com.ellaza.android.report.ReportInfoBase;
import com.ellaza.android.report.ReportInfoErrorMessage;
import com.ellaza.android.report.ReportInfoSupplement;
import com.ellaza.android.report.ReportInfoWater;
import com.ellaza.android.report.ReportInfoWrongAddress;
import com.ellaza.android.report.ReportManage;
import com.ellaza.android.tripplan.TripDestType;
import com.ellaza.android.tripplan.TripPlanServer;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.RouteDestStore;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.database.bean.ElectronEyeBean;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Guidance and report jobs (J29-J33, J38-J42), each from the app's start. */
@RunWith(AppRunner.class)
public class GuideReportJobsTest {

    /** J29: a planned route's "start navigation" opens turn-by-turn guidance that follows the truck. */
    @Test
    public void j29_startGuidance() {
        View page = startGuidance();
        assertTrue(RouteDestStore.getInstance().restore());
        assertEquals("北京站", RouteDestStore.getInstance().getDestination().getName());
        assertEquals("长安街", text(page, R.id.txt_current_road));
        assertEquals("60", text(page, R.id.tv_road_speed));
        View info = page.findViewById(R.id.guideInfoBar);
        assertEquals("进入", ((TextView) shown(info, R.id.tv_action)).getText().toString());
        assertEquals("1.5", ((TextView) shown(info, R.id.tv_distance)).getText().toString());
        assertEquals("目的地", ((TextView) shown(info, R.id.tv_road_name)).getText().toString());
        assertEquals("1.5公里 1分钟", text(page, R.id.txt_distance_time));
    }

    /** J29: a start after an unfinished guidance offers to resume it; accepted, it guides to the same destination. */
    @Test
    public void j29_resumeUnfinishedGuidance() throws Exception {
        // what a guidance to Beijing station cut short leaves: the app's saved destination, the engine's kept guidance
        RuntimeEnvironment.getApplication().getSharedPreferences("fdUserSharedPreferences", 0).edit().putBoolean("NAVI_OVER", false)
                .putString("saveDestPoint", "{\"SAVE_DEST_NAME\":\"北京站\",\"SAVE_DEST_LON\":11642700,\"SAVE_DEST_LAT\":3990300}").commit();
        File kept = new File(Environment.getExternalStorageDirectory(), "FenmeRex/navidata/userdata/guidance.json");
        kept.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(kept)) {
            out.write("{\"points\":[{\"name\":\"我的位置\",\"x\":11639750,\"y\":3990870},{\"name\":\"北京站\",\"x\":11642700,\"y\":3990300}]}"
                    .getBytes(StandardCharsets.UTF_8));
        }
        AppStart.laterStart();
        Dialog offer = dialog();
        assertEquals("目的地：北京站", text(offer.getWindow().getDecorView(), R.id.sub_title_text));
        tap(offer.findViewById(R.id.dialog_btn_right));
        AppStart.idleUntil("guidance", () -> "guideMapFragment".equals(screen()));
        assertEquals("北京站", RouteDestStore.getInstance().getDestination().getName());
    }

    /**
     * J30: during guidance the settings switch night mode, veteran voice, avoiding highways (reroute) and the mini map;
     * mute silences; the overview is entered and left by its button, beside the mini map and the zoom buttons; 沿途上报 opens the reports on the route.
     * An hour's trip: the bottom bar's distance and time stay on one line, so the mini map is not raised under 退出全览.
     */
    @Test
    public void j30_adjustGuidance() {
        AppStart.laterStart();
        View page = guide("廊坊站", "56.0公里");
        tap(page.findViewById(R.id.btn_setting));
        View settings = page.findViewById(R.id.guideSetingView);
        tap(settings.findViewById(R.id.lay_mini_map));
        NaviSettings.zoomShowEnable.setValue(true); // the map settings' zoom buttons on
        tap(settings.findViewById(R.id.btn_night_mode));
        assertTrue(DayNightManager.getInstance().isNight());
        tap(settings.findViewById(R.id.btn_old_hand));
        assertEquals(1, (int) NaviSettings.guidance.getValue());
        tap(settings.findViewById(R.id.btn_avoid_high));
        assertTrue(settings.findViewById(R.id.btn_avoid_high).isSelected());
        tap(settings.findViewById(R.id.btn_setting_finish));
        CarBean car = AppState.getGlobalViewModel().getCurrentCar().getValue();
        assertTrue(NaviSettings.pickAvoidHighway(car).getValue());
        AppStart.idleUntil("rerouted guidance", () -> text(page, R.id.txt_distance_time).contains("小时"));
        assertEquals(1, ((TextView) page.findViewById(R.id.txt_distance_time)).getLineCount());
        tap(page.findViewById(R.id.lay_mute));
        assertFalse(NaviSettings.naviVoicePlay.getValue());
        assertTrue(page.findViewById(R.id.view_small_map).isShown());
        tap(page.findViewById(R.id.lay_overview));
        assertEquals("退出全览", text(page, R.id.tv_overview));
        Rect overview = new Rect(), miniMap = new Rect();
        page.findViewById(R.id.lay_overview).getGlobalVisibleRect(overview);
        page.findViewById(R.id.view_small_map).getGlobalVisibleRect(miniMap);
        assertFalse(overview + " under the mini map " + miniMap, Rect.intersects(overview, miniMap));
        tap(page.findViewById(R.id.lay_overview));
        assertEquals("全览", text(page, R.id.tv_overview));
        tap(page.findViewById(R.id.btn_report_route)); // clear of the vehicle row raised by the mini map
        assertTrue(page.findViewById(R.id.reportListOnRoute).isShown());
        tap(page.findViewById(R.id.lay_overview)); // the report list at the bottom leaves the map's controls their taps
        assertEquals("退出全览", text(page, R.id.tv_overview));
    }

    /** J34 during guidance: the tools drawer's rescue lists the numbers over the bottom of the map, one row each; 120 dials; 关闭 takes the panel away, and 退出 then ends guidance. */
    @Test
    public void j34_rescueDuringGuidance() {
        View page = startGuidance();
        tap(page.findViewById(R.id.lay_group));
        frames();
        tap(page.findViewById(R.id.btn_map_tools_rescue));
        frames();
        tap(withText(page, "120"));
        assertEquals("tel:120", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());
        View panel = ((ViewGroup) page.findViewById(R.id.lay_bottom_pop)).getChildAt(0);
        tap(panel.findViewById(R.id.btn_close));
        assertFalse(panel.isShown());
        tap(page.findViewById(R.id.btn_exit));
        tap(page.findViewById(R.id.btn_guide_over));
        assertEquals("guideRouteEvaluateFragment", screen());
    }

    /** J31: during guidance the tools drawer's report sends an accident with a photo from the gallery. */
    @Test
    public void j31_quickReportDuringGuidance() throws Exception {
        View page = startGuidance();
        tap(page.findViewById(R.id.lay_group));
        frames();
        tap(page.findViewById(R.id.btn_map_tools_report));
        frames(); // the drawer slides shut
        tap(page.findViewById(R.id.reportMainView).findViewById(R.id.btn_accident));
        tap(dialog().findViewById(R.id.dialog_btn_right));
        View form = ((ViewGroup) page.findViewById(R.id.lay_bottom_pop)).getChildAt(0);
        assertEquals("交通事故", text(form, R.id.report_txt_title));
        tap(form.findViewById(R.id.view_accident_lane).findViewById(R.id.btn_type3));
        tap(form.findViewById(R.id.view_accident_type).findViewById(R.id.btn_type2));
        tap(form.findViewById(R.id.btn_camera));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_album));
        pickPicture();
        tap(form.findViewById(R.id.btn_report));
        assertEquals("上报成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isShown());
        ReportInfoAccident r = (ReportInfoAccident) ReportManage.nativeGetTotalData().get(0);
        assertEquals(2, r.getLane());
        assertEquals(1, r.getAccidentType());
        assertTrue(new File(r.getPicturePath()).length() > 0);
    }

    /** J31: the report types after the first two are offered during guidance too: a traffic jam is sent with the level picked on its form. */
    @Test
    public void j31_reportJamDuringGuidance() {
        View page = openRouteReport();
        tap(page.findViewById(R.id.reportMainView).findViewById(R.id.btn_traffic_jam));
        tap(dialog().findViewById(R.id.dialog_btn_right));
        View form = ((ViewGroup) page.findViewById(R.id.lay_bottom_pop)).getChildAt(0);
        assertEquals("拥堵", text(form, R.id.report_txt_title));
        tap(form.findViewById(R.id.view_jam_type).findViewById(R.id.btn_type3));
        tap(form.findViewById(R.id.btn_report));
        assertEquals("上报成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        ReportInfoBase r = ReportManage.nativeGetTotalData().get(0);
        assertEquals(202, r.getType());
        assertEquals("堵住不动", ReportManage.nativeGetTotalJamDataDetail(r.getId()).getTypeString());
    }

    /** J31: the report picker's camera entry during guidance opens the camera-point form. */
    @Test
    public void j31_cameraPointDuringGuidance() {
        View page = openRouteReport();
        tap(page.findViewById(R.id.reportMainView).findViewById(R.id.btn_camera));
        assertEquals("electronicAddFragment", screen());
    }

    /** J31: the report picker's gas-station entry during guidance opens the gas-station form, and a gas-station report is sent. */
    @Test
    public void j31_gasStationReportDuringGuidance() {
        View page = openRouteReport();
        tap(page.findViewById(R.id.reportMainView).findViewById(R.id.btn_gas));
        tap(dialog().findViewById(R.id.dialog_btn_right));
        View form = ((ViewGroup) page.findViewById(R.id.lay_bottom_pop)).getChildAt(0);
        assertEquals("加油站", text(form, R.id.report_txt_title));
        tap(form.findViewById(R.id.btn_report));
        assertEquals("上报成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals(109, ReportManage.nativeGetTotalData().get(0).getType());
    }

    /** J32: the guidance settings open the HUD: turn, distance and remaining trip at full brightness, mirrored on request. */
    @Test
    public void j32_hudMode() {
        View page = startGuidance();
        tap(page.findViewById(R.id.btn_setting));
        tap(page.findViewById(R.id.txt_setting_hud));
        assertEquals("guideHudFragment", screen());
        View hud = AppState.getTopFragment().requireView();
        AppStart.locate(39.9080, 116.4120);
        AppStart.idleUntil("HUD at the new fix", () -> "1.4".equals(text(hud, R.id.txt_remain_distance)));
        assertEquals("目的地", text(hud, R.id.txt_next_road_name));
        assertEquals("1.4", text(hud, R.id.txt_turn_distance));
        assertEquals("1.4", text(hud, R.id.txt_remain_distance));
        assertEquals(1.0f, main.get().getWindow().getAttributes().screenBrightness, 0);
        tap(hud.findViewById(R.id.txt_hud_projection));
        assertEquals(-1f, hud.findViewById(R.id.layout_hud_projection).getScaleY(), 0);
    }

    /**
     * J33: a signed-in driver ends guidance 533 m before the goal, after 2 km of the 2.6 km route; by the first commit's
     * rule (what the guidance controller counts as remaining against a third of the route's whole length) the rating
     * opens; four stars rated, back on the map.
     */
    @Test
    public void j33_endGuidanceAndRate() throws Exception {
        AppStart.server().addAccount(MOBILE, PASSWORD);
        AppStart.laterStart();
        login();
        View page = guide();
        AppStart.locate(39.9080, 116.4217);
        AppStart.idleUntil("near the goal", () -> "533米 1分钟".equals(text(page, R.id.txt_distance_time)));
        tap(page.findViewById(R.id.btn_exit));
        tap(page.findViewById(R.id.btn_guide_over));
        assertEquals("guideRouteEvaluateFragment", screen());
        View rate = AppState.getTopFragment().requireView();
        assertEquals("2.1", text(rate, R.id.length_text));
        tap(rate.findViewById(R.id.iv_star_4));
        assertEquals("很好", text(rate, R.id.judge_text));
        tap(rate.findViewById(R.id.btn_evaluate_submit));
        assertEquals("browseMapFragment", screen());
        assertFalse(RouteDestStore.getInstance().restore());
        assertEquals(1, TripPlanServer.getInstance().getTripDestListSize(TripDestType.emHaveGo));
    }

    /** J38: an accident at the map point, moved by dragging the map (修改位置), whose address the form shows, with lane, type and description is reported from the map's report page. */
    @Test
    public void j38_reportRoadEvent() {
        openReport(R.id.btn_accident);
        assertEquals("交通事故", text(form(), R.id.report_txt_title));
        AppStart.idleUntil("address of the point", () -> text(form(), R.id.txt_address).startsWith("北京市"));
        tap(form().findViewById(R.id.btn_position));
        Point chosen = MapJobsTest.dragToChoose();
        tap(main.get().findViewById(R.id.region_choose_view).findViewById(R.id.btn_choose_point_ok));
        tap(form().findViewById(R.id.view_accident_lane).findViewById(R.id.btn_type2));
        tap(form().findViewById(R.id.view_accident_type).findViewById(R.id.btn_type1));
        type(form(), R.id.et_detail, "两车追尾");
        tap(form().findViewById(R.id.btn_report));
        assertEquals("上报成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("reportMainFragment", screen());
        ReportInfoAccident r = (ReportInfoAccident) ReportManage.nativeGetTotalData().get(0);
        assertEquals(200, r.getType());
        assertEquals(1, r.getLane());
        assertEquals(0, r.getAccidentType());
        assertEquals("两车追尾", r.getDetail());
        assertTrue(Math.abs(r.getLon() - chosen.x) <= 1 && Math.abs(r.getLat() - chosen.y) <= 1);
    }

    /** J39: a wrong POI address with road name and phone is reported. */
    @Test
    public void j39_reportPoiError() {
        openReport(R.id.btn_point_error);
        assertEquals("reportContentFragment", screen());
        assertEquals("位置有误", text(form(), R.id.report_txt_title));
        type(form(), R.id.et_address, "东城区东长安街1号");
        type(form(), R.id.et_phone, "13800138000");
        tap(form().findViewById(R.id.btn_report));
        assertEquals("上报成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        ReportInfoWrongAddress r = (ReportInfoWrongAddress) ReportManage.nativeGetTotalData().get(0);
        assertEquals(114, r.getType());
        assertEquals("东城区东长安街1号", r.getPosition());
        assertEquals("13800138000", r.getContact());
    }

    /** J39: from a place's card, its closure is reported; back on the card (its report panel closed), changed details are reported too. */
    @Test
    public void j39_reportPoiGoneAndUpdate() {
        SearchJobsTest.openDetail("天安门");
        tap(main.get().findViewById(R.id.btn_error_report));
        tap(main.get().findViewById(R.id.lay_error_exist));
        assertEquals("reportMapPoiNonExistenceFragment", screen());
        View page = AppState.getTopFragment().requireView();
        type(page, R.id.edit_description, "这里已经拆除了");
        tap(page.findViewById(R.id.btn_map_poi_report_submit));
        assertEquals(116, ReportManage.nativeGetTotalData().get(0).getType());
        assertEquals("这里已经拆除了", ReportManage.nativeGetTotalData().get(0).getDetail());
        AppStart.idleUntil("poi card", () -> "searchPoiDetailFragment".equals(screen()));
        tap(main.get().findViewById(R.id.btn_error_report_close));
        tap(main.get().findViewById(R.id.btn_error_report));
        tap(AppStart.shown(main.get().getWindow().getDecorView(), R.id.lay_error_info));
        assertEquals("reportMapPoiInfoUpdateFragment", screen());
        page = AppState.getTopFragment().requireView();
        type(page, R.id.edit_business_phone, "010-65132255");
        type(page, R.id.edit_description, "营业电话已经更换");
        AppStart.idle(400); // the forms drop a submit within 400 ms of the last one, faster than a user fills a form
        tap(page.findViewById(R.id.btn_map_poi_report_submit));
        ReportInfoSupplement r = (ReportInfoSupplement) ReportManage.nativeGetTotalData().get(1);
        assertEquals(115, r.getType());
        assertEquals("010-65132255", r.getBusinessPhone());
        assertEquals("营业电话已经更换", r.getDetail());
        AppStart.idleUntil("poi card", () -> "searchPoiDetailFragment".equals(screen()));
    }

    /** J39: a closure reported from a place's card keeps the punctuation typed in its description. */
    @Test
    public void j39_reportDescriptionKeepsPunctuation() {
        SearchJobsTest.openDetail("天安门");
        tap(main.get().findViewById(R.id.btn_error_report));
        tap(main.get().findViewById(R.id.lay_error_exist));
        View page = AppState.getTopFragment().requireView();
        type(page, R.id.edit_description, "拆除了; 还能停车吗?");
        tap(page.findViewById(R.id.btn_map_poi_report_submit));
        assertEquals("拆除了; 还能停车吗?", ReportManage.nativeGetTotalData().get(0).getDetail());
    }

    /** J39: a closure reported from a place's card carries a photo from the gallery, cropped by the crop app the form opens. */
    @Test
    public void j39_reportPoiGoneWithPhoto() throws Exception {
        sendWithPhoto(poiReport(R.id.lay_error_exist));
    }

    /** J39: a wrong address reported from a place's card carries a photo from the gallery, cropped by the crop app the form opens. */
    @Test
    public void j39_reportPoiAddressWithPhoto() throws Exception {
        View page = poiReport(R.id.lay_error_address);
        type(page, R.id.contact_input, "东城区东长安街1号");
        sendWithPhoto(page);
    }

    /** J39: changed details reported from a place's card carry a photo from the gallery, cropped by the crop app the form opens. */
    @Test
    public void j39_reportPoiUpdateWithPhoto() throws Exception {
        sendWithPhoto(poiReport(R.id.lay_error_info));
    }

    /** J40: general feedback with a contact is sent and thanked for. */
    @Test
    public void j40_sendFeedback() {
        openReport(R.id.group_report_feedback);
        assertEquals("reportFeedbackFragment", screen());
        View page = AppState.getTopFragment().requireView();
        type(page, R.id.suggest_input, "夜间模式太暗");
        assertEquals("6/200", text(page, R.id.suggest_length_text));
        type(page, R.id.phone_input, "13800138000");
        tap(page.findViewById(R.id.btn_report));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("reportMainFragment", screen());
        List<ReportInfoBase> all = ReportManage.nativeGetTotalData();
        assertEquals(107, all.get(0).getType());
    }

    /** J41: my reports list the accident by category; its detail deletes it. */
    @Test
    public void j41_viewAndDeleteMyReport() {
        openReport(R.id.btn_accident);
        tap(form().findViewById(R.id.view_accident_lane).findViewById(R.id.btn_type1));
        tap(form().findViewById(R.id.view_accident_type).findViewById(R.id.btn_type3));
        tap(form().findViewById(R.id.btn_report));
        tap(main.get().findViewById(R.id.btn_check_my_report));
        assertEquals("reportListFragment", screen());
        View page = AppState.getTopFragment().requireView();
        assertEquals("交通事故", text(page.findViewById(R.id.view_flowLayout_immediate_report), R.id.txt_content));
        assertEquals("1", text(page.findViewById(R.id.view_flowLayout_immediate_report), R.id.txt_num));
        tap(page.findViewById(R.id.btn_immediate_report));
        RecyclerView list = page.findViewById(R.id.rv_list);
        assertEquals("事故", text(list.getChildAt(0), R.id.item_name));
        tap(list.getChildAt(0));
        assertEquals("reportContentFragment", screen());
        assertEquals("故障", text(form(), R.id.type_text));
        tap(form().findViewById(R.id.btn_delete));
        tap(dialog().findViewById(R.id.dialog_btn_right));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("reportListFragment", screen());
        assertTrue(ReportManage.nativeGetTotalData().isEmpty());
        assertFalse(AppState.getTopFragment().requireView().findViewById(R.id.btn_immediate_report).isShown());
    }

    /** J41: a water report held for the same-direction lane, the record's default, shows that lane on its detail. */
    @Test
    public void j41_viewWaterReportLane() {
        AppStart.laterStart();
        ReportManage.nativeAddReportDataWater(new ReportInfoWater());
        AppStart.idle();
        AppStart.click(main.get(), R.id.btn_map_report);
        tap(main.get().findViewById(R.id.btn_check_my_report));
        View page = AppState.getTopFragment().requireView();
        tap(page.findViewById(R.id.btn_immediate_report));
        tap(((RecyclerView) page.findViewById(R.id.rv_list)).getChildAt(0));
        assertEquals("同向车道", text(form(), R.id.txt_ponding_lane));
    }

    /** J40: a disagree vote on a city's truck rule leads to the restriction-data feedback; it is sent with type and contact. */
    @Test
    public void j40_reportWrongRestrictionData() throws Exception {
        AppStart.server().addAccount(MOBILE, PASSWORD);
        AppStart.laterStart();
        login();
        AppStart.click(main.get(), R.id.rl_map_bottom_right);
        AppStart.click(main.get(), R.id.lay_naviset);
        AppStart.click(main.get(), R.id.lay_view_restrictions);
        tap(withText(main.get().findViewById(R.id.list_cities), "北京市"));
        RecyclerView rules = main.get().findViewById(R.id.recycler_view);
        tap(rules.getChildAt(0).findViewById(R.id.btn_disagree));
        AppStart.idleUntil("disagree counted", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ZHCustomDialog && d.isShowing()));
        tap(dialog().findViewById(R.id.dialog_btn_right));
        assertEquals("mapLimitFeedBackFragment", screen());
        View page = AppState.getTopFragment().requireView();
        tap(page.findViewById(R.id.btn_type_limit_area));
        assertTrue(page.findViewById(R.id.btn_type_limit_area).isSelected());
        type(page, R.id.et_des, "限行范围已改为四环");
        type(page, R.id.et_contact, "13800138000");
        tap(page.findViewById(R.id.btn_report));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("searchCityRestrictionDetailFragment", screen());
        ReportInfoErrorMessage sent = (ReportInfoErrorMessage) ReportManage.nativeGetTotalData().get(0);
        assertEquals(2, sent.getErrorType());
        assertEquals("限行范围已改为四环", sent.getDetail());
    }

    /** J42: a speed camera at a point chosen by dragging the map is added and stored. */
    @Test
    public void j42_addPersonalCamera() {
        openReport(R.id.btn_camera);
        assertEquals("electronicAddFragment", screen());
        tap(main.get().findViewById(R.id.view_choose_point_from_map));
        Point chosen = MapJobsTest.dragToChoose();
        tap(main.get().findViewById(R.id.btn_ok));
        AppStart.idleUntil("camera location page", () -> "ElectronicLocationFragment".equals(screen()));
        View form = AppState.getTopFragment().requireView();
        tap(form.findViewById(R.id.group_speed_camera));
        tap(form.findViewById(R.id.btn_increase));
        assertEquals("65", text(form, R.id.txt_speed_camera_display));
        type(form, R.id.search_input, "长安街测速");
        tap(form.findViewById(R.id.btn_search));
        assertEquals("上报成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("reportMainFragment", screen());
        ElectronEyeBean eye = ZhNaviDataBase.getInstance().queryElec().get(0);
        assertEquals("长安街测速", eye.name);
        assertEquals(1, eye.type);
        assertEquals(65, eye.speedLimit);
        assertTrue(Math.abs(eye.lon - chosen.x) <= 1 && Math.abs(eye.lat - chosen.y) <= 1);
        tap(main.get().findViewById(R.id.btn_check_my_report));
        tap(AppState.getTopFragment().requireView().findViewById(R.id.btn_eletronic));
        assertEquals("electronicListFragment", screen());
        View page = AppState.getTopFragment().requireView();
        AppStart.idleUntil("camera list", () -> AppStart.withText(page, "长安街测速", R.id.text_fav) != null);
        assertEquals("1", text(page, R.id.txt_ele_eye_number));
        assertEquals("长安街测速", text(page, R.id.text_fav));
        swipeLeft(page.findViewById(R.id.text_fav)); // the row's edit and delete lie beside it until it is swiped
        tap(withText(page, "删除"));
        AppStart.idleUntil("empty list closed", () -> "reportListFragment".equals(screen()));
        assertTrue(ZhNaviDataBase.getInstance().queryElec().isEmpty());
    }

    // --- faults in the rules these jobs rest on

    /** A route refresh during guidance is allowed once in ten seconds. */
    @Test
    public void routeRefreshIsThrottled() {
        View page = startGuidance();
        tap(page.findViewById(R.id.lay_refresh));
        AppStart.idleUntil("refreshed guidance", () -> RouteDestStore.getInstance().restore());
        tap(page.findViewById(R.id.lay_refresh));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.zhnavi_route_no_fine), ShadowToast.getTextOfLatestToast());
    }

    /** Arriving at the destination ends guidance by itself and offers the rating. */
    @Test
    public void arrivalEndsGuidance() {
        startGuidance();
        AppStart.locate(39.9030, 116.4270);
        AppStart.idleUntil("arrival", () -> "guideRouteEvaluateFragment".equals(screen()));
        assertFalse(RouteDestStore.getInstance().restore());
        assertTrue(NaviSettings.naviOver.getValue());
    }

    /** Rating a trip needs a signed-in user: the app offers the login; the rating files no place. */
    @Test
    public void ratingATripNeedsLogin() {
        View page = startGuidance();
        tap(page.findViewById(R.id.btn_exit));
        tap(page.findViewById(R.id.btn_guide_over));
        View rate = AppState.getTopFragment().requireView();
        tap(rate.findViewById(R.id.iv_star_5));
        tap(rate.findViewById(R.id.btn_evaluate_submit));
        tap(dialog().findViewById(R.id.dialog_btn_right));
        assertEquals("loginFragment", screen());
        // the place been to is the guidance's end only
        assertEquals(1, TripPlanServer.getInstance().getTripDestListSize(TripDestType.emHaveGo));
    }

    /** Incomplete or malformed forms are refused with the reason and send nothing. */
    @Test
    public void reportFormsRefuseIncompleteInput() {
        openReport(R.id.btn_accident);
        tap(form().findViewById(R.id.btn_report));
        assertEquals("请选择事故所在车道", ShadowToast.getTextOfLatestToast());
        tap(form().findViewById(R.id.view_accident_lane).findViewById(R.id.btn_type1));
        tap(form().findViewById(R.id.btn_report));
        assertEquals("请选择事故类型", ShadowToast.getTextOfLatestToast());
        assertEquals("reportContentFragment", screen());
        tap(form().findViewById(R.id.btn_back));
        tap(main.get().findViewById(R.id.btn_point_error));
        tap(form().findViewById(R.id.btn_report));
        assertEquals("请填写道路名称", ShadowToast.getTextOfLatestToast());
        type(form(), R.id.et_address, "东长安街");
        type(form(), R.id.et_phone, "12345");
        tap(form().findViewById(R.id.btn_report));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("电话号码格式不正确", ShadowToast.getTextOfLatestToast());
        tap(form().findViewById(R.id.btn_back));
        tap(main.get().findViewById(R.id.group_report_feedback));
        View page = AppState.getTopFragment().requireView();
        tap(page.findViewById(R.id.btn_report));
        assertEquals("请填写您的建议", ShadowToast.getTextOfLatestToast());
        type(page, R.id.suggest_input, "建议");
        type(page, R.id.phone_input, "abc");
        tap(page.findViewById(R.id.btn_report));
        assertEquals("联系方式格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("reportFeedbackFragment", screen());
        assertTrue(ReportManage.nativeGetTotalData().isEmpty());
    }

    /** Without a network a report is kept on the device and the user is told. */
    @Test
    public void offlineReportIsKeptWithNetworkNotice() {
        openReport(R.id.btn_construction);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppStart.idle();
        tap(form().findViewById(R.id.view_construction_influence).findViewById(R.id.btn_type1));
        tap(form().findViewById(R.id.btn_report));
        assertEquals("网络不可用，请检查网络后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(201, ReportManage.nativeGetTotalData().get(0).getType());
    }

    /** Uploading my reports asks a signed-out user to log in first. */
    @Test
    public void uploadingMyReportsNeedsLogin() {
        openReport(R.id.btn_check_my_report);
        tap(AppState.getTopFragment().requireView().findViewById(R.id.group_report_quick));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("loginFragment", screen());
    }

    /** A second camera of the same type at the same spot is refused. */
    @Test
    public void sameCameraTwiceIsRefused() {
        openReport(R.id.btn_camera);
        for (int i = 0; i < 2; i++) {
            tap(main.get().findViewById(R.id.view_choose_point_my_position));
            AppStart.idleUntil("camera location page", () -> "ElectronicLocationFragment".equals(screen()));
            View form = AppState.getTopFragment().requireView();
            type(form, R.id.search_input, "违章拍照点");
            tap(form.findViewById(R.id.btn_search));
            if (i == 0) {
                tap(main.get().findViewById(R.id.btn_camera));
            }
        }
        assertEquals("该位置已添加电子眼", ShadowToast.getTextOfLatestToast());
        assertEquals("ElectronicLocationFragment", screen());
        assertEquals(1, ZhNaviDataBase.getInstance().queryElec().size());
    }

    // --- helpers

    static final String MOBILE = "13800138000", PASSWORD = "secret88";

    /** Signs in from the settings page and comes back to the map. */
    private static void login() {
        AppStart.click(main.get(), R.id.rl_map_bottom_right);
        AppStart.click(main.get(), R.id.lay_login);
        assertEquals("loginFragment", screen());
        View page = AppState.getTopFragment().requireView();
        type(page, R.id.edit_input_phone_no, MOBILE);
        type(page, R.id.edit_input_password, PASSWORD);
        tap(page.findViewById(R.id.btn_ask_login));
        AppStart.idleUntil("login", () -> "settingMainFragment".equals(screen()));
        main.get().onBackPressed();
        AppStart.idleUntil("map", () -> "browseMapFragment".equals(screen()));
    }

    private static View startGuidance() {
        AppStart.laterStart();
        return guide();
    }

    private static View guide() {
        return guide("北京站", "1.5公里");
    }

    /** From the map, a route to the place started and the truck moved onto Chang'an Avenue, that far from it; the guidance page. */
    private static View guide(String place, String distance) {
        planRoute(place);
        View bar = AppState.getTopFragment().requireView().findViewById(R.id.group_start_navi);
        assertEquals("开始导航", text(bar, R.id.first_button));
        tap(bar.findViewById(R.id.btn_blue));
        AppStart.idleUntil("guidance", () -> "guideMapFragment".equals(screen()));
        tap(dialog().findViewById(R.id.dialog_btn_right)); // the device's media volume is low: raised to 80%
        AppStart.locate(39.9080, 116.4100);
        AppStart.idleUntil("guidance from the new fix", () -> ((TextView) main.get().findViewById(R.id.txt_distance_time))
                .getText().toString().startsWith(distance));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return AppState.getTopFragment().requireView();
    }

    /** Plans a truck route from here to the place typed in, as on the route tab. */
    private static void planRoute(String place) {
        AppStart.click(main.get(), R.id.rl_map_bottom_middle);
        tap(withText(AppState.getTopFragment().requireView(), "请输入终点"));
        TextView input = AppState.getTopFragment().requireView().findViewById(R.id.search_input);
        input.setText(place);
        AppStart.idle();
        View[] found = {null};
        AppStart.idleUntil(place, () -> (found[0] = AppStart.withText(AppState.getTopFragment().requireView(), place, R.id.text_search_histroy)) != null);
        tap(clickable(found[0]));
        AppStart.idleUntil("routes", () -> "threeRouteFragment".equals(screen()));
    }

    private static View withText(View root, String text) {
        View v = AppStart.withText(root, text, 0);
        assertFalse("no view with text " + text, v == null);
        return clickable(v);
    }

    private static void openReport(int button) {
        AppStart.laterStart();
        AppStart.click(main.get(), R.id.btn_map_report);
        assertEquals("reportMainFragment", screen());
        tap(main.get().findViewById(button));
    }

    /** Guidance started, the tools drawer's report opened; the guidance page. */
    private static View openRouteReport() {
        View page = startGuidance();
        tap(page.findViewById(R.id.lay_group));
        frames();
        tap(page.findViewById(R.id.btn_map_tools_report));
        frames(); // the drawer slides shut
        return page;
    }

    /** The report form shown on the content page. */
    private static View form() {
        return ((ViewGroup) main.get().findViewById(R.id.footer_layout)).getChildAt(0);
    }

    private static void tap(View v) {
        assertTrue(v + " shown", v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        AppStart.tap(v);
        AppStart.idle();
    }

    private static void type(View root, int id, String text) {
        TextView field = root.findViewById(id);
        assertTrue(field.isShown() && field.getWidth() > 0 && field.getHeight() > 0);
        field.requestFocus();
        field.setText(text);
        AppStart.idle();
    }

    /** The app's own confirm dialog showing last (other prompts may show beside it). */
    private static Dialog dialog() {
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        shown.removeIf(d -> !(d instanceof ZHCustomDialog) || !d.isShowing());
        return shown.get(shown.size() - 1);
    }

    /** A finger drags the view 200 px to the left. */
    private static void swipeLeft(View v) {
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        AppStart.touch(v, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 5; i++) {
            AppStart.touch(v, MotionEvent.ACTION_MOVE, x - 40 * i, y);
        }
        AppStart.touch(v, MotionEvent.ACTION_UP, x - 200, y);
        frames();
    }

    /** The report form that an entry of a place's error report opens. */
    private static View poiReport(int entry) {
        SearchJobsTest.openDetail("天安门");
        tap(main.get().findViewById(R.id.btn_error_report));
        tap(main.get().findViewById(entry));
        return AppState.getTopFragment().requireView();
    }

    /** A photo from the gallery, cropped by the crop app the form opens, sent with the report; the report's picture is not empty. */
    private static void sendWithPhoto(View page) throws Exception {
        tap(page.findViewById(R.id.img_camera));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.lay_album));
        pickPicture();
        FavoriteVehicleJobsTest.answerCrop();
        tap(page.findViewById(R.id.btn_map_poi_report_submit));
        assertTrue(new File(ReportManage.nativeGetTotalData().get(0).getPicturePath()).length() > 0);
    }

    /** The gallery the app opened returns a picture the device holds. */
    private static void pickPicture() throws Exception {
        Intent pick = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppStart.idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
