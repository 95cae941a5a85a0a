package com.fenmerex.truck.mobile;

import static com.fenmerex.truck.mobile.AppStart.back;
import static com.fenmerex.truck.mobile.AppStart.clickable;
import static com.fenmerex.truck.mobile.AppStart.frames;
import static com.fenmerex.truck.mobile.AppStart.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonParser;
import com.norrifen.netapi.model.zh.EtcBillBean;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.DatastoreManager;
import com.norrifen.ui.view.dialog.ZHAddPhotoDialog;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHEtcEditDialog;
import com.norrifen.ui.view.dialog.ZHProvinceCityChooseDialog;
import com.norrifen.ui.view.dialog.ZHToastWhiteDialog;
import com.norrifen.ui.view.etc.bill.EtcBillApi;
import com.welvivik.api.navi.MapNavi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/** Offline data, ETC bills, epidemic policies and pass checks, WeChat-screenshot destinations (jobs J66-J69) and the rules they rest on. */
@RunWith(AppRunner.class)
public class DataEtcJobsTest {
    static final String MOBILE = "13700137000", PASSWORD = "etc12345";

    /** J66: a city's data downloads from the city list and installs; the managed list holds it and deletes it. */
    @Test
    public void j66_manageOfflineData() {
        RecyclerView cities = openDataManage(8_000);
        assertEquals("已下载", text(row(cities, "北京市"), R.id.txt_downloaded));
        click(row(cities, "河北省"));
        click(row(cities, "廊坊市").findViewById(R.id.btn_download));
        AppStart.idleUntil("廊坊市 installed", () -> dataState("廊坊市") == 2);
        assertEquals("已下载", text(row(cities, "廊坊市"), R.id.txt_downloaded));
        tap(R.id.btn_data_manage);
        RecyclerView mine = view(R.id.recycler_data_manage);
        assertEquals("已下载", text(mine.getChildAt(0), R.id.txt_left_content));
        // a tap on the province row opens it
        assertEquals(null, find(mine, "廊坊市"));
        click(row(mine, "河北省"));
        row(mine, "廊坊市");
        click(mine.getChildAt(0).findViewById(R.id.group_right_single));
        click(row(mine, "河北省").findViewById(R.id.cbx_choose));
        tap(R.id.group_delete);
        AppStart.idleUntil("廊坊市 deleted", () -> dataState("廊坊市") == 0);
        assertEquals(null, find(mine, "河北省"));
    }

    /** J66: old data (天津, an older season) is updated only by deleting it first; the user's choice deletes and downloads it again. */
    @Test
    public void oldOfflineDataIsDeletedBeforeTheUpdate() {
        RecyclerView cities = openDataManage(8_000);
        click(row(cities, "直辖市"));
        View tianjin = row(cities, "天津市");
        assertEquals("更新", text(tianjin, R.id.btn_download));
        click(tianjin.findViewById(R.id.btn_download));
        assertEquals("离线数据版本过旧，需要删除后重新下载", text(dialog(ZHCustomDialog.class), R.id.extra_text));
        click(dialog(ZHCustomDialog.class).findViewById(R.id.dialog_btn_right));
        AppStart.idleUntil("天津市 updated", () -> dataState("天津市") == 2);
        assertEquals("2024年春季版", DatastoreManager.getInstance().getDatastore().getDatastoreItemById(DatastoreManager.getInstance().getIdByName("天津市")).localDataDescription);
    }

    /** J66: with under 100 MB free a started download is paused and the user warned. */
    @Test
    public void lowStoragePausesDownloads() {
        RecyclerView cities = openDataManage(60);
        click(row(cities, "河北省"));
        click(row(cities, "廊坊市").findViewById(R.id.btn_download));
        AppStart.idleUntil("storage warning", () -> dialog(ZHCustomDialog.class) != null && "存储空间不足，请清理后再下载".equals(text(dialog(ZHCustomDialog.class), R.id.extra_text)));
        AppStart.idleUntil("download paused", () -> task("廊坊市") == 6);
        assertEquals(0, dataState("廊坊市"));
    }

    /** J67: the ETC intro leads to the bills with their total; a bill gets its actual amount, then is deleted. */
    @Test
    public void j67_etcTollBills() throws Exception {
        AppStart.laterStart();
        tap(R.id.rl_map_bottom_right);
        signIn();
        tollTrip("京A12345", "北京站", "天津站", 45);
        tap(R.id.lay_etc);
        assertEquals("etcWelcomeFragment", AppStart.screen());
        tap(R.id.btn_start);
        assertEquals("etcBillFragment", AppStart.screen());
        RecyclerView bills = view(R.id.recycler_view);
        AppStart.idleUntil("bills", () -> bills.getChildCount() == 1);
        assertEquals("45", text(view(R.id.layout_root), R.id.txt_cost_sum));
        assertEquals("--", text(bills.getChildAt(0), R.id.tv_actual_money));
        click(bills.getChildAt(0));
        View edit = dialog(ZHEtcEditDialog.class);
        assertEquals("北京站", text(edit, R.id.entrance_text));
        ((EditText) edit.findViewById(R.id.actual_cost_edit)).setText("40.5");
        click(edit.findViewById(R.id.ll_terms));
        click(edit.findViewById(R.id.btn_commit));
        AppStart.idleUntil("amount saved", () -> "40.50".equals(text(bills.getChildAt(0), R.id.tv_actual_money)));
        assertTrue(AppStart.server().etcBills(MOBILE).get(0).contains("\"ActualCost\":40.5"));
        click(bills.getChildAt(0).findViewById(R.id.btn_more));
        click(bills.getChildAt(0).findViewById(R.id.btn_etc_pop_delete));
        click(dialog(ZHCustomDialog.class).findViewById(R.id.dialog_btn_right));
        AppStart.idleUntil("bill deleted", () -> view(R.id.layout_empty).isShown());
        assertEquals(0, AppStart.server().etcBills(MOBILE).size());
        AppStart.idleUntil("total 0", () -> "0".equals(text(view(R.id.layout_root), R.id.txt_cost_sum)));
    }

    /** J67 (J33): a truck's guidance over the toll expressway, ended, files its ETC bill; the bills page lists it with its toll. */
    @Test
    public void guidanceFilesEtcBill() throws Exception {
        AppStart.lat = 39.7600;
        AppStart.lon = 116.5600;
        RouteJobsTest.start();
        tap(R.id.rl_map_bottom_right);
        signIn();
        back();
        RouteJobsTest.truck();
        RouteJobsTest.plan("天津站", 1);
        // a truck avoids tolls unless told otherwise
        assertEquals(Arrays.asList("避免收费"), RouteJobsTest.texts(R.id.preference_group));
        tap(R.id.group_preference_button);
        tap(R.id.group_less_fee);
        tap(R.id.group_param_back);
        AppStart.idleUntil("expressway route", () -> MapNavi.getInstance().getSelectedNaviPath().getTollCost() > 0);
        int toll = MapNavi.getInstance().getSelectedNaviPath().getTollCost();
        click(view(R.id.group_start_navi).findViewById(R.id.btn_blue));
        AppStart.idleUntil("guidance", () -> "guideMapFragment".equals(AppStart.screen()));
        // the guidance page checks, 500 ms after it shows, whether guidance still runs
        AppStart.idle(1000);
        // the device's media volume is down: guidance says so in a dialog, which the user closes
        click(dialog(ZHCustomDialog.class).findViewById(R.id.dialog_btn_left));
        tap(R.id.btn_exit);
        tap(R.id.btn_guide_over);
        AppStart.idleUntil("bill filed", () -> AppStart.server().etcBills(MOBILE).size() == 1);
        AppStart.idleUntil("routes again", () -> "threeRouteFragment".equals(AppStart.screen()));
        tap(R.id.group_back);
        assertEquals("browseMapFragment", AppStart.screen());
        tap(R.id.rl_map_bottom_right);
        tap(R.id.lay_etc);
        tap(R.id.btn_start);
        RecyclerView bills = view(R.id.recycler_view);
        AppStart.idleUntil("bills", () -> bills.getChildCount() == 1);
        assertEquals(toll + "", text(bills.getChildAt(0), R.id.tv_estimate_money));
        assertEquals(toll + "", text(view(R.id.layout_root), R.id.txt_cost_sum));
    }

    /** J67: a contact typed before a photo is taken from the gallery and cropped by the crop app stays, and the server gets it and the photo with the amount. */
    @Test
    public void j67_contactKeptAfterPhoto() throws Exception {
        AppStart.laterStart();
        // the truck of the bill is set up, so the tip asking for one does not show over the page
        RouteJobsTest.truck();
        tap(R.id.rl_map_bottom_right);
        signIn();
        // the truck set up before signing in goes to the account
        click(dialog(ZHCustomDialog.class).findViewById(R.id.dialog_btn_right));
        tollTrip("京A12345", "北京站", "天津站", 45);
        tap(R.id.lay_etc);
        tap(R.id.btn_start);
        RecyclerView bills = view(R.id.recycler_view);
        AppStart.idleUntil("bills", () -> bills.getChildCount() == 1);
        click(bills.getChildAt(0));
        View edit = dialog(ZHEtcEditDialog.class);
        ((EditText) edit.findViewById(R.id.contact_edit)).setText("13900139000");
        click(edit.findViewById(R.id.btn_camera));
        click(dialog(ZHAddPhotoDialog.class).findViewById(R.id.lay_album));
        pick(screenshot("发票"));
        FavoriteVehicleJobsTest.answerCrop();
        edit = dialog(ZHEtcEditDialog.class);
        assertEquals("13900139000", text(edit, R.id.contact_edit));
        ((EditText) edit.findViewById(R.id.actual_cost_edit)).setText("40");
        click(edit.findViewById(R.id.ll_terms));
        click(edit.findViewById(R.id.btn_commit));
        AppStart.idleUntil("bill saved", () -> AppStart.server().etcBills(MOBILE).get(0).contains("\"ActualCost\":40"));
        assertTrue(AppStart.server().etcBills(MOBILE).get(0).contains("\"Contact\":\"13900139000\""));
        String picture = JsonParser.parseString(AppStart.server().etcBills(MOBILE).get(0)).getAsJsonObject().get("Picture").getAsString();
        try (InputStream in = new URL(picture).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    /** J67: an amount is committed only with the terms ticked and an empty or 11-digit contact number; the intro shows once. */
    @Test
    public void etcAmountNeedsTermsAndAValidContact() throws Exception {
        AppStart.laterStart();
        tap(R.id.rl_map_bottom_right);
        signIn();
        tollTrip("京A12345", "北京站", "天津站", 45);
        tap(R.id.lay_etc);
        back();
        tap(R.id.lay_etc);
        assertEquals("etcBillFragment", AppStart.screen());
        RecyclerView bills = view(R.id.recycler_view);
        AppStart.idleUntil("bills", () -> bills.getChildCount() == 1);
        click(bills.getChildAt(0));
        View edit = dialog(ZHEtcEditDialog.class);
        ((EditText) edit.findViewById(R.id.actual_cost_edit)).setText("40");
        assertFalse(edit.findViewById(R.id.btn_commit).isEnabled());
        click(edit.findViewById(R.id.ll_terms));
        assertTrue(edit.findViewById(R.id.btn_commit).isEnabled());
        ((EditText) edit.findViewById(R.id.contact_edit)).setText("1390013");
        assertFalse(edit.findViewById(R.id.btn_commit).isEnabled());
        ((EditText) edit.findViewById(R.id.contact_edit)).setText("13900139000");
        assertTrue(edit.findViewById(R.id.btn_commit).isEnabled());
    }

    /** J67: a point typed first into the empty amount becomes "0.", and the amount goes on from there. */
    @Test
    public void etcAmountStartedWithAPoint() throws Exception {
        AppStart.laterStart();
        tap(R.id.rl_map_bottom_right);
        signIn();
        tollTrip("京A12345", "北京站", "天津站", 45);
        tap(R.id.lay_etc);
        tap(R.id.btn_start);
        RecyclerView bills = view(R.id.recycler_view);
        AppStart.idleUntil("bills", () -> bills.getChildCount() == 1);
        click(bills.getChildAt(0));
        View edit = dialog(ZHEtcEditDialog.class);
        ((EditText) edit.findViewById(R.id.actual_cost_edit)).setText(".");
        assertEquals("0.", text(edit, R.id.actual_cost_edit));
        ((EditText) edit.findViewById(R.id.actual_cost_edit)).setText("0.5");
        click(edit.findViewById(R.id.ll_terms));
        click(edit.findViewById(R.id.btn_commit));
        AppStart.idleUntil("amount saved", () -> "0.50".equals(text(bills.getChildAt(0), R.id.tv_actual_money)));
    }

    /** J67: signed out, the bill server refuses the unsigned query and the page shows no bills. */
    @Test
    public void etcBillsNeedASignedInUser() {
        AppStart.laterStart();
        tap(R.id.rl_map_bottom_right);
        tap(R.id.lay_etc);
        tap(R.id.btn_start);
        AppStart.idleUntil("empty page", () -> view(R.id.layout_empty).isShown());
        assertFalse(view(R.id.refresh_layout).isShown());
        assertEquals("0", text(view(R.id.layout_root), R.id.txt_cost_sum));
    }

    /** J68: on a planned route the entry and exit policies of its cities show; a city's details list its hotlines, which dial. */
    @Test
    public void j68_epidemicPolicies() {
        AppStart.lat = 39.7600;
        AppStart.lon = 116.5600;
        AppStart.server().seed("epidemic_spring", "[{\"CityName\": \"北京\", \"ProvinceName\": \"北京市\", \"RiskLevel\": \"1\", \"Ds\": \"20221201\","
                + " \"LowInDesc\": \"进京须持48小时核酸阴性证明\", \"OutDesc\": \"离京无限制\"},"
                + " {\"CityName\": \"天津\", \"ProvinceName\": \"天津市\", \"RiskLevel\": \"2\", \"Ds\": \"20221201\","
                + " \"LowInDesc\": \"入津查验健康码\", \"OutDesc\": \"离津须持72小时核酸证明\"}]");
        AppStart.server().seed("epidemic_tele", "{\"CityName\": \"天津\", \"ProvinceName\": \"天津市\", \"Telephone\": \"022-12345678\", \"ServiceTime\": \"8:00-20:00\"}");
        AppStart.laterStart();
        planTo("天津站");
        tap(R.id.btn_epidemic);
        assertEquals("RouteEpidemicDetailsFragment", AppStart.screen());
        RecyclerView cities = view(R.id.list_city);
        View tianjin = itemOf(cities, await("进入天津", R.id.txt_city_name));
        assertEquals(2, cities.getAdapter().getItemCount());
        assertEquals("中风险 入津查验健康码", text(tianjin, R.id.txt_risk_level) + " " + text(tianjin, R.id.txt_city_desc));
        assertEquals("离京无限制", text(itemOf(cities, withText(cities, "离开北京", R.id.txt_city_name)), R.id.txt_city_desc));
        click(tianjin.findViewById(R.id.button_more));
        assertEquals("EpidemicMoreDetailsFrament", AppStart.screen());
        assertEquals("天津疫情防控 入津查验健康码", text(view(R.id.txt_title).getRootView(), R.id.txt_title) + " " + text(view(R.id.txt_policy_desc).getRootView(), R.id.txt_policy_desc));
        RecyclerView hotlines = view(R.id.recycler_tele);
        AppStart.idleUntil("hotlines", () -> hotlines.getAdapter().getItemCount() == 2);
        // every hotline shows on the page, one under the other
        assertEquals("022-12345678 022-12320", text(hotlines.getChildAt(0), R.id.tele_number) + " " + text(hotlines.getChildAt(1), R.id.tele_number));
        int[] at = new int[2];
        hotlines.getChildAt(1).getLocationInWindow(at);
        assertTrue(at[1] + hotlines.getChildAt(1).getHeight() <= hotlines.getRootView().getHeight());
        click(hotlines.getChildAt(0).findViewById(R.id.txt_tele));
        assertEquals(Intent.ACTION_DIAL + " tel:022-12345678", dialled());
    }

    /** J68: on a planned route's epidemic page the start and end cities are chosen in the province and city pickers. */
    @Test
    public void j68_epidemicCityPickers() {
        AppStart.lat = 39.7600;
        AppStart.lon = 116.5600;
        AppStart.laterStart();
        // a truck is set up, so the tip asking for one does not show over the pickers
        RouteJobsTest.truck();
        planTo("天津站");
        tap(R.id.btn_epidemic);
        assertEquals("北京市 天津市", text(view(R.id.start_point_txt).getRootView(), R.id.start_point_txt) + " " + text(view(R.id.end_point_txt).getRootView(), R.id.end_point_txt));
        tap(R.id.lay_start_point);
        View picker = dialog(ZHProvinceCityChooseDialog.class);
        assertEquals("请选择出发地", text(picker, R.id.title_text_view));
        // the province picker (three rows) is dragged up by a row and a half: the next province
        View provinces = picker.findViewById(R.id.province_picker);
        float x = provinces.getWidth() / 2f, y = provinces.getHeight() / 2f;
        AppStart.touch(provinces, MotionEvent.ACTION_DOWN, x, y);
        for (int dy = 5; dy <= provinces.getHeight() / 2; dy += 5) {
            AppStart.touch(provinces, MotionEvent.ACTION_MOVE, x, y - dy);
        }
        AppStart.touch(provinces, MotionEvent.ACTION_UP, x, y - provinces.getHeight() / 2);
        click(picker.findViewById(R.id.btn_ok));
        tap(R.id.lay_end_point);
        click(dialog(ZHProvinceCityChooseDialog.class).findViewById(R.id.btn_ok));
        assertEquals("天津市 北京市", text(view(R.id.start_point_txt).getRootView(), R.id.start_point_txt) + " " + text(view(R.id.end_point_txt).getRootView(), R.id.end_point_txt));
    }

    /** J68: the pass-check points of the car's city, with distance; one dials, opens its detail and is routed to. */
    @Test
    public void j68_passCheckPoints() {
        AppStart.server().seed("passcheck", "{\"City\": \"北京市\", \"Prov\": \"北京市\", \"Name\": \"通州区交通支队\", \"Address\": \"通州区新华大街1号\","
                + " \"Tel\": \"010-69551234\", \"Lat\": \"39.9080\", \"Lng\": \"116.6560\", \"WorkTime\": \"9:00-17:00\", \"Docs\": \"行驶证、驾驶证\"}");
        AppStart.laterStart();
        tap(R.id.lay_map_poi_select_close); // the card of the own position lies over the map menu
        tap(R.id.btn_pass_check);
        assertEquals("passCheckListFrament", AppStart.screen());
        RecyclerView points = view(R.id.list_city);
        AppStart.idleUntil("points", () -> points.getAdapter().getItemCount() == 3);
        frames(); // the list scrolls back to its top as it comes in (a scroll that ends while the display draws)
        View row = points.getChildAt(0);
        assertEquals("北京市", text(view(R.id.txt_scroll_city_name).getRootView(), R.id.txt_scroll_city_name));
        assertEquals("通州区交通支队 通州区新华大街1号 距您22.1公里", text(row, R.id.txt_name) + " " + text(row, R.id.txt_address) + " " + text(row, R.id.txt_distance));
        click(row.findViewById(R.id.lay_tel));
        assertEquals(Intent.ACTION_DIAL + " tel:010-69551234", dialled());
        click(row.findViewById(R.id.lay_location));
        assertEquals("passCheckPoiDetailFragment", AppStart.screen());
        assertEquals("通州区交通支队", text(view(R.id.txt_name).getRootView(), R.id.txt_name));
        tap(R.id.btn_go_there);
        AppStart.idleUntil("route there", () -> "threeRouteFragment".equals(AppStart.screen()) && MapNavi.getInstance().getSelectedNaviPath() != null);
    }

    /** J68: a city without pass-check points (Tianjin) says so (the tools drawer's entry). */
    @Test
    public void noPassCheckPointsNearby() {
        AppStart.laterStart();
        AppStart.locate(39.1370, 117.2080);
        AppStart.idle();
        tap(R.id.btn_map_menu);
        frames();
        tap(R.id.btn_map_tools_pass_check);
        AppStart.idleUntil("no result", () -> view(R.id.text_no_result).isShown()
                && "附近暂无检查站".equals(text(view(R.id.text_no_result).getRootView(), R.id.text_no_result)));
        assertFalse(view(R.id.list_city).isShown());
    }

    /** J69: the first use shows the guide; a chat screenshot picked from the gallery is read (OCR) and a line searched. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void j69_destinationFromWechatScreenshot() throws Exception {
        openScreenshotPicker();
        pick(screenshot("位置", "北京站"));
        frames();
        tap(R.id.lay_distinguish);
        RecyclerView lines = view(R.id.poi_list);
        AppStart.idleUntil("recognised lines", () -> lines.getChildCount() == 2);
        assertEquals("北京站", text(lines.getChildAt(1), R.id.textView_address));
        click(lines.getChildAt(1));
        assertEquals("searchMainFragment", AppStart.screen());
        assertEquals("北京站", text(view(R.id.edit_search).getRootView(), R.id.edit_search));
    }

    /** J69: a picture without text gives the "pick another" state; without the OCR server the error is shown; a cancelled pick leaves. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshotWithoutTextOrServer() throws Exception {
        openScreenshotPicker();
        pick(screenshot());
        frames();
        tap(R.id.lay_distinguish);
        AppStart.idleUntil("fail layout", () -> view(R.id.fail_layout).isShown());
        assertFalse(view(R.id.success_layout).isShown());
        tap(R.id.btn_choose_photo);
        pick(screenshot("北京站"));
        frames();
        AppStart.server().stop();
        tap(R.id.lay_distinguish);
        AppStart.idleUntil("error", () -> ShadowDialog.getLatestDialog() instanceof ZHToastWhiteDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(view(R.id.round_layout).isShown());
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bg_main));
        tap(R.id.lay_album);
        answerGallery(Activity.RESULT_CANCELED, null);
        assertEquals("weixinAdressIndexFragment", AppStart.screen());
    }

    /** From the map: settings, offline data, with that much free storage (MB); the city list. */
    static RecyclerView openDataManage(long freeMb) {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 32_000 * 256, (int) freeMb * 256, (int) freeMb * 256);
        AppStart.laterStart();
        tap(R.id.rl_map_bottom_right);
        tap(R.id.lay_offline_data);
        assertEquals("dataManageFragment", AppStart.screen());
        return view(R.id.recycler_city_list);
    }

    static int dataState(String name) {
        DatastoreManager m = DatastoreManager.getInstance();
        return m.getDatastore().getDatastoreItemById(m.getIdByName(name)).state;
    }

    static int task(String name) {
        DatastoreManager m = DatastoreManager.getInstance();
        return m.getDatastore().getDataUpdateTaskWithId(m.getIdByName(name)).state;
    }

    /** The list row naming that place (txt_city), scrolled into view as the user scrolls. */
    static View row(RecyclerView list, String name) {
        View row = find(list, name);
        assertTrue("row " + name, row != null);
        return row;
    }

    static View find(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppStart.idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView t = list.getChildAt(c).findViewById(R.id.txt_city);
                if (t != null && t.isShown() && name.contentEquals(t.getText())) {
                    return list.getChildAt(c);
                }
            }
        }
        return null;
    }

    /** Signs in from the settings page with an account made earlier. */
    static void signIn() throws Exception {
        AppStart.server().addAccount(MOBILE, PASSWORD);
        tap(R.id.lay_login);
        type(R.id.edit_input_phone_no, MOBILE);
        type(R.id.edit_input_password, PASSWORD);
        tap(R.id.btn_ask_login);
        AppStart.idleUntil("login", () -> "settingMainFragment".equals(AppStart.screen()));
    }

    /** A toll bill an earlier guided trip filed, through the API guidance files it with. */
    static void tollTrip(String plate, String entrance, String exit, int cost) {
        EtcBillBean bill = new EtcBillBean();
        bill.setPlate(plate);
        bill.setTollGateEntrance(entrance);
        bill.setTollGateExit(exit);
        bill.setEstimatedCost(cost);
        boolean[] done = {false};
        new EtcBillApi().addBill(bill, null, new NetResultCallback() {
            @Override
            public void onSuccess(Object result) {
                done[0] = true;
            }

            @Override
            public void onFail(boolean handled, int code, String message) {
                fail(message);
            }
        });
        AppStart.idleUntil("bill filed", () -> done[0]);
    }

    /** From the map: the route planner, the destination searched and picked, until the routes show. */
    static void planTo(String place) {
        tap(R.id.rl_map_bottom_middle);
        click(clickable(await("请输入终点", 0)));
        type(R.id.search_input, place);
        click(clickable(await(place, R.id.text_search_histroy)));
        AppStart.idleUntil("routes", () -> "threeRouteFragment".equals(AppStart.screen()) && view(R.id.btn_epidemic) != null && view(R.id.btn_epidemic).isShown());
    }

    /** From the map: the WeChat entry, the first-use guide read to its end, the picture choice (the gallery opens). */
    static void openScreenshotPicker() {
        AppStart.laterStart();
        tap(R.id.lay_map_poi_select_close); // the card of the own position lies over the map menu
        tap(R.id.btn_wechat);
        assertEquals("weixinAdressUseMethodFragment", AppStart.screen());
        assertFalse(view(R.id.btn_cancel).isShown());
        ViewPager2 guide = view(R.id.view_pager);
        guide.setCurrentItem(guide.getAdapter().getItemCount() - 1);
        AppStart.idle();
        tap(R.id.btn_cancel);
        assertEquals("weixinAdressIndexFragment", AppStart.screen());
        tap(R.id.btn_choose);
        assertEquals("weixinAdressChoosePhotoFragment", AppStart.screen());
    }

    /** A chat screenshot: the given lines in black on white, saved as a PNG the gallery hands out. */
    static Uri screenshot(String... lines) throws Exception {
        Bitmap shot = Bitmap.createBitmap(720, 120 + 90 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(56);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 60, 120 + 90 * i, paint);
        }
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "Screenshot_" + lines.length + ".png");
        try (FileOutputStream os = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return Uri.fromFile(file);
    }

    /** The gallery the app opened answers with that picture. */
    static void pick(Uri picture) {
        answerGallery(Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** The gallery the app opened, a second later, answers. */
    static void answerGallery(int result, Intent data) {
        ShadowActivity.IntentForResult request = shadowOf(AppStart.main.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(AppStart.main.get()).receiveResult(request.intent, result, data);
        AppStart.idle();
    }

    /** A view of the screen shown. */
    static <T extends View> T view(int id) {
        return AppState.getTopFragment().requireView().findViewById(id);
    }

    /** The user taps the view: it must be shown and have a size. */
    static void click(View v) {
        assertTrue(v + " shown", v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        AppStart.tap(v);
        AppStart.idle();
    }

    static void tap(int id) {
        click(view(id));
    }

    static void type(int id, String text) {
        EditText edit = view(id);
        assertTrue(edit.isShown());
        edit.setText(text);
        AppStart.idle();
    }


    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The content of the dialog of that kind shown last (start-up tips may show over it). */
    static View dialog(Class<? extends Dialog> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return shown.get(i).getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The dial request the app made last, as "action data". */
    static String dialled() {
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return dial.getAction() + " " + dial.getData();
    }

    /** The list item holding that view. */
    static View itemOf(RecyclerView list, View v) {
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Waits for a shown view of the top screen with that text (and id unless 0). */
    static View await(String text, int id) {
        View[] found = {null};
        AppStart.idleUntil(text, () -> (found[0] = withText(AppState.getTopFragment().requireView(), text, id)) != null);
        return found[0];
    }
}
