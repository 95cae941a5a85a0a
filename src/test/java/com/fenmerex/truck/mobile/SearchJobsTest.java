package com.fenmerex.truck.mobile;

import static com.fenmerex.truck.mobile.AppStart.back;
import static com.fenmerex.truck.mobile.AppStart.main;
import static com.fenmerex.truck.mobile.AppStart.screen;
import static com.fenmerex.truck.mobile.AppStart.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.view.base.ClipboardCheckTask;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHPoiShareDialog;
import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.map.ZHMap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The search jobs (J10-J15, J70) and the rules they rest on, each from the app's own start. */
@RunWith(AppRunner.class)
public class SearchJobsTest {
    static final String MOBILE = "13800138000", PASSWORD = "secret88";

    /** J10: typing shows suggestions; searching lists the results by distance; a row opens its card; the keyword is kept as history. */
    @Test
    public void j10_searchPoiByKeyword() {
        openSearch();
        type(R.id.edit_search, "加油站");
        assertTrue(texts(view(R.id.layout_suggest)).containsAll(List.of("中石化加油站(东三环)", "中石油加油站(西三环)", "查看更多结果")));
        tap(view(R.id.btn_search));
        AppStart.idleUntil("result list", () -> "searchResultListFragment".equals(screen()));
        RecyclerView list = (RecyclerView) view(R.id.list_search);
        assertEquals(List.of("中石化加油站(东三环)", "中石油加油站(西三环)", "中石化加油站(京津高速)"), column(list, R.id.text_name));
        tap(row(list, "中石油加油站(西三环)"));
        assertEquals("searchPoiDetailFragment", screen());
        assertEquals("010-68401234", text(R.id.phone_text));
        assertTrue(text(R.id.address_text).endsWith("海淀区西三环北路8号"));
        back();
        back();
        assertEquals("searchMainFragment", screen());
        assertTrue(texts(view(R.id.list_history)).contains("加油站"));
        assertTrue(ZhNaviDataBase.getInstance().querySearchHistory().stream().anyMatch(h -> "加油站".equals(h.keyword)));
    }

    /** J10: the field's clear button empties it; clearing the history (confirmed) leaves no history rows on screen. */
    @Test
    public void j10_clearFieldAndHistory() {
        openSearch();
        type(R.id.edit_search, "加油站");
        tap(view(R.id.btn_search));
        AppStart.idleUntil("result list", () -> "searchResultListFragment".equals(screen()));
        back();
        assertTrue(texts(view(R.id.list_history)).contains("加油站"));
        tap(view(R.id.btn_clear));
        assertEquals("", text(R.id.edit_search));
        tap(AppStart.clickable(withText(view(R.id.list_history), "清空搜索历史")));
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        AppStart.idle();
        assertTrue(ZhNaviDataBase.getInstance().querySearchHistory().isEmpty());
        assertFalse(main.get().findViewById(R.id.list_history).isShown());
    }

    /** J10: an area's name opens its region card, with the epidemic row of its city. */
    @Test
    public void j10_regionCardForAreaName() {
        server().seed("epidemic_spring", "[{\"CityName\": \"廊坊\", \"ProvinceName\": \"河北省\", \"RiskLevel\": \"2\", \"Ds\": \"20221201\"}]");
        openDetail("广阳区");
        AppStart.idleUntil("epidemic row", () -> main.get().findViewById(R.id.epidemic_layout).getVisibility() == View.VISIBLE);
    }

    /** J10: the highway-entrance keyword lists the entrances the toll service finds near the map. */
    @Test
    public void j10_highwayEntranceByKeyword() {
        openSearch();
        type(R.id.edit_search, "高速入口");
        tap(view(R.id.btn_search));
        AppStart.idleUntil("result list", () -> "searchResultListFragment".equals(screen()));
        List<String> names = column((RecyclerView) view(R.id.list_search), R.id.text_name);
        assertTrue(names.toString(), names.containsAll(List.of("大羊坊收费站", "马驹桥收费站")));
    }

    /** J10: on the result list, the keyword bar leads back to the search page with the keyword. */
    @Test
    public void j10_keywordBarBackToSearch() {
        openSearch();
        type(R.id.edit_search, "加油站");
        tap(view(R.id.btn_search));
        AppStart.idleUntil("result list", () -> "searchResultListFragment".equals(screen()));
        tap(view(R.id.txt_searchKey1));
        assertEquals("searchMainFragment", screen());
        assertEquals("加油站", text(R.id.edit_search));
    }

    /** J11: the nearby tab opens the category grid; a category lists the places of that kind nearest first. */
    @Test
    public void j11_nearbyByCategory() {
        AppStart.laterStart();
        tap(view(R.id.rl_map_bottom_left));
        assertEquals("searchCategoryFragment", screen());
        AppStart.idleUntil("nearby hint", () -> "在 我的位置 周边搜索".equals(text(R.id.btn_title)));
        tap(row((RecyclerView) view(R.id.category_list), "停车场"));
        AppStart.idleUntil("result list", () -> "searchResultListFragment".equals(screen()));
        List<String> names = column((RecyclerView) view(R.id.list_search), R.id.text_name);
        assertEquals(List.of("东三环停车场", "大望路货车停车场"), names);
    }

    /** J11: the search page's quick buttons: "more" opens the category grid, "加油站" searches that category. */
    @Test
    public void j11_searchPageQuickButtons() {
        openSearch();
        tap(view(R.id.btn_more_truck));
        assertEquals("searchCategoryFragment", screen());
        back();
        // the search page searches around the map's centre: parking first, while the map is still on the truck
        // (a result list moves the map onto its results)
        tap(view(R.id.btn_park));
        AppStart.idleUntil("result list", () -> "searchResultListFragment".equals(screen()));
        assertEquals(List.of("东三环停车场", "大望路货车停车场"), column((RecyclerView) view(R.id.list_search), R.id.text_name));
        back();
        tap(view(R.id.btn_gas_truck));
        AppStart.idleUntil("result list", () -> "searchResultListFragment".equals(screen()));
        assertEquals(3, column((RecyclerView) view(R.id.list_search), R.id.text_name).size());
    }

    /** J12: a POI's card: call it, share it by SMS, report a wrong address, plan a route to it. */
    @Test
    public void j12_actOnPoi() {
        openDetail("天安门");
        tap(view(R.id.btn_dial));
        assertEquals("tel:010-63095745", nextActivity().getData().toString());
        tap(view(R.id.btn_poi_share));
        tap(view(R.id.lay_message));
        assertTrue(nextActivity().getStringExtra("sms_body").startsWith("【天安门】复制这段描述￥"));
        tap(view(R.id.btn_share_close));
        tap(view(R.id.btn_error_report));
        tap(view(R.id.lay_error_address));
        assertEquals("reportMapPoiAddressFragment", screen());
        back();
        tap(view(R.id.btn_error_report_close));
        MapJobsTest.truck();
        tap(view(R.id.btn_limit));
        assertTrue(main.get().findViewById(R.id.lay_traffic_limit).isShown());
        tap(view(R.id.group_traffic_limit_back));
        assertFalse(main.get().findViewById(R.id.lay_traffic_limit).isShown());
        tap(view(R.id.btn_poi_route));
        assertEquals("threeRouteFragment", screen());
    }

    /** J12: a favourite needs an account: the card asks to log in, then stars the POI for that account. */
    @Test
    public void j12_favouritePoiAfterLogin() throws Exception {
        server().addAccount(MOBILE, PASSWORD);
        openDetail("天安门");
        tap(view(R.id.btn_poi_fav));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("登录后才能收藏，是否去登录？"));
        tap(prompt.findViewById(R.id.dialog_btn_right));
        login();
        // back on the card the app asks whether to copy this device's data to the account: yes
        answer(ZHCustomDialog.class, R.id.dialog_btn_right);
        assertEquals("searchPoiDetailFragment", screen());
        tap(view(R.id.btn_poi_fav));
        AppStart.idleUntil("favourite", () -> "收藏成功".equals(toast()));
        FavoriteBean fav = ZhNaviDataBase.getInstance().queryFavData().get(0);
        assertEquals("天安门", fav.name);
        AppStart.idleUntil("server copy", () -> server().history(MOBILE, 200).toString().contains("天安门"));
    }

    /** J12: navigate now: the route is planned at once, guidance starts and the trip is kept in the route history. */
    @Test
    public void j12_navigateNow() {
        openDetail("北京站");
        tap(view(R.id.btn_poi_navigation));
        AppStart.idleUntil("guidance", () -> "guideMapFragment".equals(screen()));
        assertTrue(ZhNaviDataBase.getInstance().queryRouteHistory().stream().anyMatch(h -> "北京站".equals(h.name_dest)));
    }

    /** J13: offline with a city chosen whose data is not installed, a search offers that city's download. */
    @Test
    public void j13_offlineSearchWithoutData() {
        AppStart.laterStart();
        offline();
        tap(view(R.id.rel_browse_search_bar));
        assertEquals("北京市", text(R.id.txt_city));
        tap(view(R.id.btn_select_city));
        RecyclerView cities = (RecyclerView) view(R.id.list_cities);
        tap(row(cities, "河北省"));
        cities.scrollToPosition(cities.getAdapter().getItemCount() - 1);
        AppStart.idle();
        tap(row(cities, "廊坊市"));
        assertEquals("廊坊市", text(R.id.txt_city));
        type(R.id.edit_search, "加油站");
        tap(view(R.id.btn_search));
        assertEquals("searchOfflineNoDataFragment", screen());
        assertEquals("暂无廊坊市的离线数据，请下载后使用", text(R.id.txt_no_offline_data));
        tap(view(R.id.txt_download));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        assertEquals("dataManageFragment", screen());
    }

    /** J14: a city's truck rules from the navigation settings; after logging in, an agree vote is counted. */
    @Test
    public void j14_truckRestrictionRulesAndVote() throws Exception {
        server().addAccount(MOBILE, PASSWORD);
        openCityRules();
        RecyclerView rules = (RecyclerView) view(R.id.recycler_view);
        assertEquals(List.of("五环路以内道路(不含)", "三环路以内道路(含)"), column(rules, R.id.txt_album));
        tap(find(rules.getChildAt(0), R.id.btn_agree));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        login();
        assertEquals("searchCityRestrictionDetailFragment", screen());
        rules = (RecyclerView) view(R.id.recycler_view);
        tap(find(rules.getChildAt(0), R.id.btn_agree));
        AppStart.idleUntil("vote", () -> "投票成功".equals(toast()));
        assertEquals("准确(1)", ((TextView) find(rules.getChildAt(0), R.id.txt_agree)).getText().toString());
        back();
        tap(row((RecyclerView) view(R.id.list_cities), "北京市"));
        AppStart.idleUntil("counts from the server", () -> column((RecyclerView) view(R.id.recycler_view), R.id.txt_agree).get(0).equals("准确(1)"));
    }

    /** J14: a disagree vote whose reply comes after the user has left the rules is counted, and the app goes on. */
    @Test
    public void j14_disagreeAnsweredAfterLeaving() throws Exception {
        server().addAccount(MOBILE, PASSWORD);
        openCityRules();
        tap(find(((RecyclerView) view(R.id.recycler_view)).getChildAt(0), R.id.btn_disagree));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        login();
        // a slow server: while its lock is held it answers nothing, so the reply comes after the user went back
        synchronized (server()) {
            tap(find(((RecyclerView) view(R.id.recycler_view)).getChildAt(0), R.id.btn_disagree));
            back();
        }
        assertEquals("searchCityRestrictionFragment", screen());
        tap(row((RecyclerView) view(R.id.list_cities), "北京市"));
        AppStart.idleUntil("counts from the server", () -> column((RecyclerView) view(R.id.recycler_view), R.id.txt_disagree).get(0).equals("不准确(1)"));
        assertEquals(null, AppStart.exitStatus()); // the app still runs
    }

    /** J15: a driver home's card lists its services; one opens its description and photo, the others stay to pick. */
    @Test
    public void j15_driverHomeDetail() {
        server().seed("driverhome_item", "[{Idx:'DH110105001',Serviceitemcodes:1,Serviceitem:'休息',Serviceitemdescript:'24小时司机休息室，32张床位',Images:'rest1.png,rest2.png'},"
                + "{Idx:'DH110105001',Serviceitemcodes:2,Serviceitem:'停车',Serviceitemdescript:'货车停车位120个'}]");
        server().putFile("rest1.png", "image/png", png(40, 30));
        openDetail("司机之家(马驹桥)");
        tap(withText(view(R.id.driver_home_service_view), "休息"));
        assertEquals("driverHomeDetailFragment", screen());
        AppStart.idleUntil("service", () -> "24小时司机休息室，32张床位".equals(text(R.id.content_text)));
        assertEquals("休息", text(R.id.title_text));
        AppStart.idleUntil("photo", () -> ((ImageView) main.get().findViewById(R.id.main_image)).getDrawable() instanceof BitmapDrawable);
        assertEquals(40, ((BitmapDrawable) ((ImageView) main.get().findViewById(R.id.main_image)).getDrawable()).getBitmap().getWidth());
        RecyclerView others = (RecyclerView) view(R.id.list_view);
        assertEquals(List.of("餐饮", "停车", "卫生间"), column(others, R.id.txt_service));
        tap(row(others, "停车"));
        AppStart.idleUntil("other service", () -> "货车停车位120个".equals(text(R.id.content_text)));
        assertEquals(List.of("餐饮", "休息", "卫生间"), column(others, R.id.txt_service));
    }

    /** J70: a POI shared by SMS comes back through the clipboard: the app offers it and shows it on the map. */
    @Test
    public void j70_sharePoiAndOpenSharedPoi() {
        openDetail("北京西站");
        tap(view(R.id.btn_poi_share));
        tap(view(R.id.lay_message));
        String shared = nextActivity().getStringExtra("sms_body");
        tap(view(R.id.btn_share_close));
        back();
        back();
        // the user copies the message in another app and comes back
        main.pause().stop();
        clipboard().setPrimaryClip(ClipData.newPlainText("sms", shared));
        main.restart().resume();
        AppStart.idleUntil("shared POI offer", () -> ShadowDialog.getLatestDialog() instanceof ZHPoiShareDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(texts(offer.getWindow().getDecorView()).contains("北京西站"));
        tap(offer.findViewById(R.id.dialog_btn_right));
        assertEquals("browseMapFragment", screen());
        AppStart.idleUntil("map on the POI", () -> ZHMap.getInstance().getMapCenter().latitude == 3989500
                && ZHMap.getInstance().getMapCenter().longitude == 11632200);
        assertEquals("", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Faults: a keyword with no match stays on the search page with a toast; a copied text that is no share code brings no offer. */
    @Test
    public void noMatchAndForeignClipboard() {
        openSearch();
        type(R.id.edit_search, "火星基地");
        tap(view(R.id.btn_search));
        assertEquals("searchMainFragment", screen());
        assertEquals("未找到相关结果", toast());
        main.pause().stop();
        clipboard().setPrimaryClip(ClipData.newPlainText("note", "【火星】明天见"));
        main.restart().resume();
        AppStart.idleUntil("clipboard checked", () -> !posted(ClipboardCheckTask.class));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ZHPoiShareDialog);
    }

    /** Offline in a city whose data is installed, the search runs on that data instead of asking for a download. */
    @Test
    public void offlineSearchWithInstalledData() {
        AppStart.laterStart();
        offline();
        tap(view(R.id.rel_browse_search_bar));
        type(R.id.edit_search, "停车场");
        tap(view(R.id.btn_search));
        AppStart.idleUntil("result list", () -> "searchResultListFragment".equals(screen()));
        assertTrue(column((RecyclerView) view(R.id.list_search), R.id.text_name).contains("东三环停车场"));
    }

    /** Faults of the rule votes: signed out a vote asks to log in and counts nothing; offline it asks for the network. */
    @Test
    public void votesNeedLoginAndNetwork() {
        openCityRules();
        RecyclerView rules = (RecyclerView) view(R.id.recycler_view);
        tap(find(rules.getChildAt(0), R.id.btn_disagree));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("登录后才能评价，是否去登录？"));
        tap(prompt.findViewById(R.id.dialog_btn_left));
        assertEquals("不准确(0)", ((TextView) find(rules.getChildAt(0), R.id.txt_disagree)).getText().toString());
        assertFalse(CurrentUserHolder.isLoggedIn());
        offline();
        tap(find(rules.getChildAt(0), R.id.btn_agree));
        assertEquals("请连接网络", toast());
    }

    /** Fault: a driver-home service without the network shows the notice and goes back to the card. */
    @Test
    public void driverHomeServiceOffline() {
        openDetail("司机之家(马驹桥)");
        offline();
        tap(withText(view(R.id.driver_home_service_view), "停车"));
        assertEquals("网络不可用，请稍后重试", toast());
        assertEquals("searchPoiDetailFragment", screen());
    }

    // ---- the user's steps

    static void openSearch() {
        AppStart.laterStart();
        tap(view(R.id.rel_browse_search_bar));
        assertEquals("searchMainFragment", screen());
    }

    /** Searches a name and opens its card (directly for one result, else by its row). */
    static void openDetail(String name) {
        openSearch();
        type(R.id.edit_search, name);
        tap(view(R.id.btn_search));
        AppStart.idleUntil("results", () -> screen().startsWith("searchResultList") || screen().startsWith("searchPoiDetail"));
        if ("searchResultListFragment".equals(screen())) {
            tap(row((RecyclerView) view(R.id.list_search), name));
        }
        assertEquals("searchPoiDetailFragment", screen());
        assertEquals(name, text(R.id.name_text));
    }

    static void openCityRules() {
        AppStart.laterStart();
        tap(view(R.id.rl_map_bottom_right));
        tap(view(R.id.lay_naviset));
        tap(view(R.id.lay_view_restrictions));
        assertEquals("searchCityRestrictionFragment", screen());
        tap(row((RecyclerView) view(R.id.list_cities), "北京市"));
        assertEquals("searchCityRestrictionDetailFragment", screen());
        assertEquals("北京市", text(R.id.tv_title));
    }

    /** On the login screen the prompt opened: phone and password, then back where the user was. */
    static void login() {
        assertEquals("loginFragment", screen());
        type(R.id.edit_input_phone_no, MOBILE);
        type(R.id.edit_input_password, PASSWORD);
        tap(view(R.id.btn_ask_login));
        AppStart.idleUntil("login", () -> CurrentUserHolder.isLoggedIn() && !"loginFragment".equals(screen()));
    }

    /** The shown dialog of that type: the user taps its button. */
    static void answer(Class<? extends Dialog> type, int button) {
        Dialog shown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                shown = d;
            }
        }
        assertTrue(type.getSimpleName() + " shown", shown != null);
        tap(shown.findViewById(button));
    }

    /** The device loses its network, as the system tells apps. */
    static void offline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppStart.idle();
    }


    static void type(int id, String text) {
        ((EditText) view(id)).setText(text);
        AppStart.idle();
    }

    static void tap(View v) {
        assertTrue(v + " shown", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        AppStart.tap(v);
        AppStart.idle();
    }

    // ---- what the user sees

    /** The first view with this id that the user sees on screen. */
    static View view(int id) {
        View found = find(main.get().getWindow().getDecorView(), id);
        assertTrue(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + " shown", found != null);
        return found;
    }

    static String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The first shown view with this id and a size under v, or null. */
    static View find(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id && v.getWidth() > 0 && v.getHeight() > 0) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), id);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** The row of a list that shows this text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The texts of one view of each row, top down. */
    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = find(list.getChildAt(i), id);
            if (v != null) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** The shown view under root with this text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = ((ViewGroup) root).getChildAt(i);
            if (texts(v).contains(text)) {
                return withText(v, text);
            }
        }
        throw new AssertionError("no " + text);
    }

    /** The texts shown in a view tree, in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The text of the last toast, or null. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        TextView v = t.getView() == null ? null : t.getView().findViewById(R.id.tv_content_default);
        return v == null ? ShadowToast.getTextOfLatestToast() : v.getText().toString();
    }

    static Intent nextActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static ClipboardManager clipboard() {
        return RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
    }

    /** Whether the main looper holds a task of that type, for now or later. */
    static boolean posted(Class<?> type) {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        synchronized (queue) {
            for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                if (type.isInstance(m.getCallback())) {
                    return true;
                }
            }
        }
        return false;
    }

    static byte[] png(int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
