package com.fenmerex.truck.mobile;

import static com.fenmerex.truck.mobile.AppStart.main;
import static com.fenmerex.truck.mobile.AppStart.screen;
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
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.dialog.ZHAddPhotoDialog;
import com.norrifen.ui.view.vehicle.customview.VehicleKeyboardView;
import com.norrifen.util.ZHHashUtil;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.data.CarLogoUtil;
import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.database.bean.FavoriteBean;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Favourites, common places and vehicles (jobs J16-J18, J35-J37) and the rules they rest on, each from the app's start. */
@RunWith(AppRunner.class)
public class FavoriteVehicleJobsTest {
    static final String MOBILE = "13900139000", PASSWORD = "secret88";

    /** J16: home set from the search page's home entry at a point chosen by dragging the map; saved and synced to the account. */
    @Test
    public void j16_saveHome() throws Exception {
        signIn();
        tap(R.id.btn_search);
        tap(R.id.btn_home_truck);
        assertEquals("favoriteAddFragment", screen());
        tap(R.id.view_choose_point_from_map);
        Point chosen = MapJobsTest.dragToChoose();
        tap(R.id.btn_ok);
        // the favourite is written and synced off the main thread
        AppStart.idleUntil("saved", () -> "searchMainFragment".equals(screen()) && favorites().size() == 1);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        FavoriteBean home = favorites().get(0);
        assertEquals(1, home.favoriteType);
        assertFalse(home.name.isEmpty());
        assertTrue(Math.abs(home.lon - chosen.x) <= 1 && Math.abs(home.lat - chosen.y) <= 1);
        AppStart.idleUntil("synced", () -> AppStart.server().history(MOBILE, 200).size() == 1);
        List<String> synced = AppStart.server().history(MOBILE, 200);
        assertTrue(synced.get(0), synced.get(0).contains("\"fdType\":1"));
    }

    /** J17: the favourites list from settings: a favourite shown over the map with its card and actions in the window (路线 plans to it), a favourite renamed, another deleted, locally and on the account; the manager's delete selects all rows at once; a searched place is added by its row's add icon (J16). */
    @Test
    public void j17_manageFavorites() throws Exception {
        signIn();
        favorite("北京站", 3990300, 11642700, 1);
        favorite("国贸大厦", 3990900, 11646000, 2);
        tap(R.id.rl_map_bottom_right);
        tap(R.id.lay_favorite);
        assertEquals("favoriteListFragment", screen());
        // a row shows the place on the map: its card, name and actions inside the window; 路线 plans to it
        AppStart.tap(row((RecyclerView) view(R.id.recycler_view), 3));
        assertEquals("favoriteDetailFragment", screen());
        assertEquals("国贸大厦", text(view(R.id.detail_container), R.id.name_text));
        for (View v : new View[] {view(R.id.detail_container).findViewById(R.id.name_text), view(R.id.primary_actions)}) {
            Rect seen = new Rect();
            assertTrue(v + " inside the window", v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight());
        }
        AppStart.tap(view(R.id.extra_actions).findViewById(R.id.btn_error_report)); // 报错 offers the error types, 关闭 brings the card back
        AppStart.tap(view(R.id.popup_container).findViewById(R.id.btn_error_report_close));
        AppStart.tap(view(R.id.primary_actions).findViewById(R.id.btn_poi_route));
        assertEquals("threeRouteFragment", screen());
        AppStart.back();
        tap(R.id.btn_back);
        RecyclerView list = (RecyclerView) view(R.id.recycler_view);
        assertEquals("家", text(row(list, 0), R.id.text_fav));
        assertEquals("北京站", text(row(list, 2), R.id.text_fav));
        assertEquals("国贸大厦", text(row(list, 3), R.id.text_fav));
        swipeMenu(list, 2, 1);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.name_edit_text);
        assertEquals("修改名称 请输入名称", text(rename.getWindow().getDecorView(), R.id.title_text) + " " + name.getHint());
        name.setText("火车站");
        AppStart.tap(rename.findViewById(R.id.dialog_btn_right));
        AppStart.idleUntil("renamed row", () -> "火车站".equals(text(row(list, 2), R.id.text_fav)));
        swipeMenu(list, 3, 2);
        AppStart.idleUntil("deleted", () -> favorites().size() == 1);
        assertEquals("火车站", favorites().get(0).name);
        List<String> synced = AppStart.server().history(MOBILE, 200);
        assertEquals(1, synced.size());
        assertTrue(synced.get(0), synced.get(0).contains("\"name\":\"火车站\""));
        AppStart.tap(row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.tv_bottom));
        AppStart.idle();
        type(R.id.search_input, "国贸");
        RecyclerView suggestions = (RecyclerView) main.get().findViewById(R.id.list_suggest);
        AppStart.idleUntil("suggestions", () -> suggestions.isShown() && suggestions.getAdapter().getItemCount() > 0);
        settle();
        AppStart.tap(row(suggestions, 0).findViewById(R.id.item_img));
        AppStart.idleUntil("added", () -> "favoriteListFragment".equals(screen()) && favorites().size() == 2);
        tap(R.id.btn_favorite_manager);
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.lay_delete));
        AppStart.idle();
        assertEquals("全选", text(view(R.id.edit_bottom_layout), R.id.txt_select_all));
        tap(R.id.btn_favorite_select);
        assertEquals("全不选", text(view(R.id.edit_bottom_layout), R.id.txt_select_all));
    }

    /** J18: a truck parking lot set from the map menu by a typed name (a long press offers to delete it), then a route to it in one tap. */
    @Test
    public void j18_parkingLotInOneTap() throws Exception {
        signIn();
        tap(R.id.lay_map_poi_select_close); // the card of the own position lies over the map menu
        tap(R.id.btn_set_park);
        assertEquals("favoriteAddFragment", screen());
        type(R.id.search_input, "货车停车场");
        RecyclerView suggestions = (RecyclerView) main.get().findViewById(R.id.list_suggest);
        AppStart.idleUntil("suggestions", () -> suggestions.isShown() && suggestions.getAdapter().getItemCount() > 0);
        settle();
        View first = row(suggestions, 0);
        String name = text(first, R.id.text_search_histroy), address = text(first, R.id.txt_search_address);
        AppStart.tap(first.findViewById(R.id.item_confirm));
        AppStart.idleUntil("map", () -> "browseMapFragment".equals(screen()) && favorites().size() == 1);
        settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, favorites().get(0).favoriteType);
        assertEquals(address, ((TextView) view(R.id.first_address_text)).getText().toString());
        tap(R.id.lay_map_poi_select_close); // back on the map, the card of the own position shows again
        View park = view(R.id.btn_park);
        AppStart.touch(park, MotionEvent.ACTION_DOWN, park.getWidth() / 2f, park.getHeight() / 2f);
        AppStart.idle(ViewConfiguration.getLongPressTimeout() + 100);
        AppStart.touch(park, MotionEvent.ACTION_UP, park.getWidth() / 2f, park.getHeight() / 2f);
        assertEquals("确定删除这个常用地点吗？", dialogText());
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_left));
        AppStart.idle(500);
        tap(R.id.btn_park);
        assertEquals("threeRouteFragment", screen());
        assertEquals(name, nthText(view(R.id.view_top_dest).findViewById(R.id.dest_name_layout), 1));
    }

    /** J35: a new truck typed into the vehicle form from the map's vehicle entry, its brand picked among the popular ones and its series from the list, is saved and becomes the active vehicle. */
    @Test
    public void j35_addTruck() {
        AppStart.laterStart();
        tap(R.id.group_vehicle_set);
        assertEquals("vehicleInfoFragment", screen());
        fillTruck("A12345", "12", "15000", "10000");
        for (int id : new int[] {R.id.edit_length, R.id.edit_width, R.id.edit_height, R.id.edit_current_total_weight, R.id.edit_axle_weight}) {
            EditText typed = (EditText) view(id);
            assertTrue("typed value shown in its row", typed.getLayout().getLineWidth(0) <= typed.getWidth() - typed.getTotalPaddingLeft() - typed.getTotalPaddingRight());
        }
        tap(R.id.lay_brand_model);
        assertEquals("brandModelListFragment", screen());
        AppStart.tap(AppStart.clickable(AppStart.withText(view(R.id.lay_brand), "解放", R.id.txt_popular_name)));
        AppStart.idle();
        AppStart.tap(AppStart.clickable(AppStart.withText(view(R.id.list_series), "J6P", R.id.txt_brand_name)));
        AppStart.idle();
        assertEquals("vehicleInfoFragment", screen());
        tap(R.id.btn_veh_finish);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("browseMapFragment", screen());
        CarBean car = AppState.getGlobalViewModel().getCurrentCar().getValue();
        assertEquals("京A12345", car.plateCity + car.plateNumber);
        assertEquals("解放-J6P", car.carBrand);
        assertEquals(25000, car.weight);
        assertEquals(9000, car.axleWeight);
        assertEquals(1, ZhNaviDataBase.getInstance().queryVehicle().size());
        assertEquals("京A...5", ((TextView) main.get().findViewById(R.id.truck_plate_text)).getText().toString());
    }

    /** J35: the plate province picked by tapping 津; the width rules open beside a typed width; a saved truck reopens for editing from the list and from the settings' vehicle card. */
    @Test
    public void j35_provinceEditAndSettings() {
        AppStart.laterStart();
        tap(R.id.group_vehicle_set);
        tap(R.id.btn_province);
        Dialog provinces = ShadowDialog.getLatestDialog();
        AppStart.tap(AppStart.clickable(AppStart.withText(provinces.getWindow().getDecorView(), "津", 0)));
        AppStart.idle();
        assertFalse(provinces.isShowing());
        fillTruck("A12345", "12", "15000", "10000");
        tap(R.id.width_vehicle_detailed_regulations);
        assertEquals("vehicleRegulationParameterFragment", AppStart.screen());
        main.get().getOnBackPressedDispatcher().onBackPressed();
        AppStart.idle();
        tap(R.id.btn_veh_finish);
        assertEquals("津", AppState.getGlobalViewModel().getCurrentCar().getValue().plateCity);
        tap(R.id.group_car_info);
        AppStart.tap(row((RecyclerView) view(R.id.truckRecyclerView), 0).findViewById(R.id.lay_edit));
        AppStart.idle();
        assertEquals("vehicleInfoFragment", AppStart.screen());
        main.get().getOnBackPressedDispatcher().onBackPressed();
        AppStart.idle();
        tap(R.id.group_back);
        tap(R.id.rl_map_bottom_right);
        assertEquals("settingMainFragment", AppStart.screen());
        tap(R.id.btn_edit_vehicle);
        assertEquals("vehicleInfoFragment", AppStart.screen());
    }

    /** J36: the vehicle list from the map shows the saved trucks; a tap makes another one the active vehicle. */
    @Test
    public void j36_chooseActiveVehicle() {
        AppStart.laterStart();
        CarBean first = truck("B11111"), second = truck("C22222");
        AppState.getGlobalViewModel().selectCar(first.hash);
        AppStart.idle(); // the map lays out its vehicle chip for the chosen truck before the user taps it
        tap(R.id.group_car_info);
        assertEquals("vehicleManagerListFragment", screen());
        RecyclerView list = (RecyclerView) view(R.id.truckRecyclerView);
        assertEquals("京B11111", text(row(list, 0), R.id.txt_license));
        AppStart.tap(row(list, 1));
        AppStart.idle();
        tap(R.id.group_back);
        assertEquals("browseMapFragment", screen());
        assertEquals("C22222", AppState.getGlobalViewModel().getCurrentCar().getValue().plateNumber);
        assertEquals(second.hash, NaviSettings.selectCar.getValue());
        assertEquals("京C...2", ((TextView) main.get().findViewById(R.id.truck_plate_text)).getText().toString());
    }

    /** J37: settings, navigation settings, car icon: a built-in icon taken into use becomes the car marker. */
    @Test
    public void j37_pickCarIcon() {
        AppStart.laterStart();
        tap(R.id.rl_map_bottom_right);
        tap(R.id.lay_naviset);
        tap(R.id.lay_car_logo);
        assertEquals("carLogoFragment", screen());
        RecyclerView list = (RecyclerView) view(R.id.carLogoRecyclerView);
        assertEquals("使用中", text(row(list, 0), R.id.btn_car_logo_type));
        AppStart.tap(row(list, 1).findViewById(R.id.btn_car_logo_type));
        AppStart.idle();
        assertEquals("使用中", text(row(list, 1), R.id.btn_car_logo_type));
        assertEquals("使用", text(row(list, 0), R.id.btn_car_logo_type));
        assertEquals("1", NaviSettings.carIcon.getValue());
        tap(R.id.group_back);
        assertEquals("navigationSettingFragment", screen());
    }

    /** J37: a photo from the gallery, cropped by the crop app the car icon page opens, is added as a custom icon. */
    @Test
    public void j37_customCarIconFromPhoto() throws Exception {
        AppStart.laterStart();
        tap(R.id.rl_map_bottom_right);
        tap(R.id.lay_naviset);
        tap(R.id.lay_car_logo);
        RecyclerView list = (RecyclerView) view(R.id.carLogoRecyclerView);
        int before = list.getAdapter().getItemCount();
        tap(R.id.btn_add_car_logo);
        AppStart.tap(DataEtcJobsTest.dialog(ZHAddPhotoDialog.class).findViewById(R.id.lay_album));
        DataEtcJobsTest.pick(DataEtcJobsTest.screenshot("车标"));
        answerCrop();
        assertEquals(before + 1, list.getAdapter().getItemCount());
        assertTrue(new File(CarLogoUtil.getCustomList().get(0).localFileName).length() > 0);
    }

    /** The vehicle form refuses a truck without a plate, with weights that do not add up, and with wheelbases longer than the truck. */
    @Test
    public void vehicleFormRules() {
        AppStart.laterStart();
        tap(R.id.group_vehicle_set);
        tap(R.id.btn_veh_finish);
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());
        fillTruck("A12345", "12", "15000", "10000");
        type(R.id.edit_total_weight, "30000");
        tap(R.id.btn_veh_finish);
        assertEquals("空车质量与载重之和应等于总质量", ShadowToast.getTextOfLatestToast());
        type(R.id.edit_total_weight, "25000");
        type(R.id.edit_length, "20");
        type(R.id.edit_input_tractor, "12");
        type(R.id.edit_input_trailer, "10");
        tap(R.id.btn_veh_finish);
        assertEquals("轴距之和应小于车长", ShadowToast.getTextOfLatestToast());
        assertEquals("vehicleInfoFragment", screen());
        assertTrue(ZhNaviDataBase.getInstance().queryVehicle().isEmpty());
    }

    /** J35: wheelbases that add up to a 20 m truck's length are flagged under the trailer's wheelbase as they are typed. */
    @Test
    public void wheelbasesOverTheLengthFlagged() {
        AppStart.laterStart();
        tap(R.id.group_vehicle_set);
        type(R.id.edit_length, "20");
        type(R.id.edit_input_tractor, "12");
        type(R.id.edit_input_trailer, "10");
        view(R.id.lay_vehicle_trailer_prompt);
    }

    /** With three trucks saved, the vehicle form offers only a car and refuses a fourth truck; a car with its energy type is added. */
    @Test
    public void atMostThreeTrucks() {
        AppStart.laterStart();
        CarBean first = truck("B11111");
        truck("C22222");
        truck("D33333");
        // the earlier session left one of them the active vehicle, which the map's vehicle chip shows
        AppState.getGlobalViewModel().selectCar(first.hash);
        AppStart.idle();
        tap(R.id.group_car_info);
        tap(R.id.lay_veh_add);
        assertEquals("vehicleInfoFragment", screen());
        assertTrue(view(R.id.btn_car).isSelected());
        tap(R.id.btn_truck);
        assertEquals("货车数量已达上限", ShadowToast.getTextOfLatestToast());
        assertFalse(view(R.id.btn_truck).isSelected());
        plate("A88888");
        pick(R.id.lay_energy_type);
        tap(R.id.btn_veh_finish);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        List<CarBean> saved = ZhNaviDataBase.getInstance().queryVehicle();
        assertEquals(4, saved.size());
        assertTrue(saved.stream().anyMatch(c -> c.purpose == 1 && "A88888".equals(c.plateNumber) && c.energyType == CarBean.EnergyType.petrol));
    }

    /** Home and the parking lot can be set only when signed in: both ask to sign in and save nothing. */
    @Test
    public void commonPlacesNeedSignIn() {
        AppStart.laterStart();
        tap(R.id.lay_map_poi_select_close); // the card of the own position lies over the map menu
        tap(R.id.btn_set_park);
        assertEquals("登录后才能设置，是否去登录？", dialogText());
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_left));
        tap(R.id.btn_search);
        tap(R.id.btn_home_truck);
        assertEquals("登录后才能收藏，是否去登录？", dialogText());
        assertEquals("searchMainFragment", screen());
        assertTrue(favorites().isEmpty());
    }

    /** A place already among the favourites is not added twice: the add page says so. */
    @Test
    public void favoriteAddedOnlyOnce() throws Exception {
        signIn();
        tap(R.id.rl_map_bottom_right);
        tap(R.id.lay_favorite);
        addAtMyPosition();
        AppStart.idleUntil("saved", () -> "favoriteListFragment".equals(screen()) && favorites().size() == 1);
        addAtMyPosition();
        AppStart.idleUntil("refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("该地点已收藏", dialogText());
        assertEquals(1, favorites().size());
        assertEquals(1, AppStart.server().history(MOBILE, 200).size());
    }

    /** The favourites list's add row, then the current position. */
    static void addAtMyPosition() {
        RecyclerView list = (RecyclerView) view(R.id.recycler_view);
        AppStart.tap(row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.tv_bottom));
        AppStart.idle();
        assertEquals("favoriteAddFragment", screen());
        tap(R.id.view_choose_point_my_position);
    }

    /** Signs in from the settings page with an account registered earlier, and returns to the map. */
    static void signIn() throws Exception {
        AppStart.server().addAccount(MOBILE, PASSWORD);
        AppStart.laterStart();
        tap(R.id.rl_map_bottom_right);
        tap(R.id.lay_login);
        type(R.id.edit_input_phone_no, MOBILE);
        type(R.id.edit_input_password, PASSWORD);
        tap(R.id.btn_ask_login);
        AppStart.idleUntil("login", () -> "settingMainFragment".equals(screen()));
        tap(R.id.group_back);
        assertEquals("browseMapFragment", screen());
    }

    /** Fills the truck form: plate on the app's keyboard, the first item of each picker, sizes and weights. */
    static void fillTruck(String plate, String length, String empty, String payload) {
        plate(plate);
        pick(R.id.lay_veh_type);
        pick(R.id.lay_energy_type);
        pick(R.id.lay_plate_color);
        pick(R.id.lay_national);
        type(R.id.edit_length, length);
        type(R.id.edit_width, "2.5");
        type(R.id.edit_height, "3.8");
        type(R.id.edit_empty_weight, empty);
        type(R.id.edit_pay_load, payload);
        type(R.id.edit_current_total_weight, "20");
        pick(R.id.lay_axle_num);
        type(R.id.edit_axle_weight, "9");
    }

    /** Types the plate on the app's own keyboard, opened by tapping the plate's first cell. */
    static void plate(String keys) {
        AppStart.tap(view(R.id.btn_plate_number1));
        View keyboard = AppStart.find(main.get().getWindow().getDecorView(), VehicleKeyboardView.class);
        for (char k : keys.toCharArray()) {
            AppStart.tap(keyboard.findViewById(main.get().getResources().getIdentifier("btn_" + k, "id", main.get().getPackageName())));
        }
        AppStart.tap(keyboard.findViewById(R.id.btn_hide));
        AppStart.idle();
    }

    /** Opens a picker row and takes the item it shows. */
    static void pick(int id) {
        tap(id);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        AppStart.tap(d.findViewById(R.id.btn_ok));
        AppStart.idle();
    }

    /** A truck saved in an earlier session. */
    static CarBean truck(String plate) {
        CarBean car = new CarBean();
        car.hash = ZHHashUtil.getInstance().getHash(2);
        car.plateCity = "京";
        car.plateNumber = plate;
        UserDataManager.getInstance().addVehicle(car);
        AppStart.idle();
        return car;
    }

    /** A favourite saved that many minutes ago, as the app saves one (the list shows the newest first; the app's times are in seconds). */
    static void favorite(String name, int lat, int lon, int minutesAgo) {
        int before = favorites().size();
        FavoriteBean bean = ZHNaviDataTransformUtil.poi2Favorite(new PoiItem(name, new LatLng(lat, lon)));
        bean.updateTime = HttpUtils.getTimesStampLong() - minutesAgo * 60;
        UserDataManager.getInstance().addFavorite(bean);
        AppStart.idleUntil("favourite " + name, () -> favorites().size() == before + 1);
    }

    static List<FavoriteBean> favorites() {
        List<FavoriteBean> list = AppState.getGlobalViewModel().getFavoriteLiveData().getValue();
        return list == null ? new ArrayList<>() : list;
    }

    static View view(int id) {
        View v = main.get().findViewById(id);
        assertTrue(main.get().getResources().getResourceEntryName(id) + " shown", v != null && v.isShown());
        return v;
    }

    static void tap(int id) {
        AppStart.tap(view(id));
        AppStart.idle();
    }

    static void type(int id, String text) {
        ((EditText) view(id)).setText(text);
        AppStart.idle();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The text of the n-th of a container's TextViews, in layout order. */
    static String nthText(View container, int n) {
        List<TextView> texts = new ArrayList<>();
        collect(container, texts);
        return texts.get(n).getText().toString();
    }

    static void collect(View v, List<TextView> out) {
        if (v instanceof TextView && v.isShown()) {
            out.add((TextView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return ((TextView) d.findViewById(R.id.extra_text)).getText().toString();
    }

    /** The answers the app asked for arrive; the user reads the screen for a moment (the app ignores taps 400 ms apart). */
    static void settle() {
        AppStart.awaitBackgroundWork();
        AppStart.idle(500);
    }

    /** The crop app the app opened, given leave to write the output the app named, writes its crop there and answers. */
    static void answerCrop() throws Exception {
        ShadowActivity.IntentForResult crop = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue("output granted", (crop.intent.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0
                && crop.intent.getClipData() != null && output.equals(crop.intent.getClipData().getItemAt(0).getUri()));
        try (OutputStream out = main.get().getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(115, 115, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main.get()).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        AppStart.idle();
    }

    /** A list row, scrolled into view as the user would. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppStart.idleUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        View v = list.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(v.isShown());
        return v;
    }

    /** Swipes a list row open and taps its menu button. */
    static void swipeMenu(RecyclerView list, int position, int button) {
        ViewGroup item = (ViewGroup) row(list, position);
        int y = item.getHeight() / 2, w = item.getWidth();
        AppStart.touch(item, MotionEvent.ACTION_DOWN, w - 5, y);
        AppStart.touch(item, MotionEvent.ACTION_MOVE, w / 2f, y);
        AppStart.touch(item, MotionEvent.ACTION_MOVE, 0, y);
        AppStart.touch(item, MotionEvent.ACTION_UP, 0, y);
        AppStart.idle();
        assertTrue(item.getScrollX() > 0);
        AppStart.tap(((ViewGroup) item.getChildAt(2)).getChildAt(button));
        AppStart.idle();
    }
}
