package com.fenmerex.truck.mobile;

import static com.fenmerex.truck.mobile.AppStart.frames;
import static com.fenmerex.truck.mobile.AppStart.idle;
import static com.fenmerex.truck.mobile.AppStart.main;
import static com.fenmerex.truck.mobile.AppStart.screen;
import static com.fenmerex.truck.mobile.AppStart.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaza.map.MapView;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.ZHHashUtil;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import standin.engine.ShadowMark;
import standin.engine.ShadowVoiceSpeaker;

/** The map home (jobs J5-J9, J34) and the rules they rest on, each from the app's own start. */
@RunWith(AppRunner.class)
public class MapJobsTest {
    /** J5: drag and pinch the map, back to the car, 2D/3D/north, satellite, traffic; day or night as the sun stands at the car. */
    @Test
    public void j5_browseTheMap() {
        prefs().edit().putBoolean("zoomShowEnable", true).commit(); // the map settings' zoom buttons on: the card of the own position lies left of them
        MapView map = startAt(39.907, 116.476);
        Point car = map.getMapRenderer().getWorldCenter();
        assertTrue(car.toString(), Math.abs(car.x - 11647600) <= 1 && Math.abs(car.y - 3990700) <= 1);
        boolean night = TruckNaviUtils.isNight(car);
        assertEquals(night, map.getMapRenderer().getStyleClass().startsWith("night"));
        assertTrue(map.getMapRenderer().getStyleClass().contains("-ti") && map.getMapRenderer().isTmcEnabled());

        drag(map, 200, 300, 100, 150);
        assertEquals(MapLockState.UNLOCK, CameraController.getInstance().getLockMode());
        Point moved = map.getMapRenderer().getWorldCenter();
        assertTrue(moved.x > car.x && moved.y < car.y);
        drag(map, 250, 200, 150, 300); // beside the controls, where the closed tools drawer lies
        assertTrue(map.getMapRenderer().getWorldCenter().x > moved.x && map.getMapRenderer().getWorldCenter().y > moved.y);
        float zoom = ZHMap.getInstance().getZoomLevel();
        pinch(map, 160, 235, 40, 160);
        assertEquals(zoom + 2, ZHMap.getInstance().getZoomLevel(), 0.01);
        click(main.get().findViewById(R.id.btn_map_my_location).findViewById(R.id.group_my_location));
        assertEquals(MapLockState.LOCK, CameraController.getInstance().getLockMode());
        assertEquals(car, map.getMapRenderer().getWorldCenter());

        click(R.id.btn_map_menu);
        frames();
        click(R.id.btn_map_3d);
        assertEquals(CarDirectionMode.CarModel_arrowNorth, CameraController.getInstance().getCarDirectionMode());
        assertEquals(40f, ZHMap.getInstance().getElevation(), 0);
        assertEquals(1, prefs().getInt("BROWSE_MAP_DIR", -1));
        tapOutsideDrawer();
        click(R.id.btn_compass);
        assertEquals(90f, ZHMap.getInstance().getElevation(), 0);
        assertEquals(0, prefs().getInt("BROWSE_MAP_DIR", -1));
        assertEquals(View.GONE, main.get().findViewById(R.id.btn_compass).getVisibility());
        click(R.id.btn_map_menu);
        frames();
        click(R.id.btn_map_satellite);
        assertTrue(ZHMap.getInstance().isSatelliteLayerEnabled());
        assertEquals(2, prefs().getInt("BROWSE_MAP_DIR", -1));
        click(R.id.btn_map_2d);
        assertFalse(ZHMap.getInstance().isSatelliteLayerEnabled());
        click(R.id.btn_map_tmc);
        assertFalse(map.getMapRenderer().isTmcEnabled() || map.getMapRenderer().getStyleClass().contains("-ti"));
        assertFalse(prefs().getBoolean("tmcState", true));
        assertEquals("已关闭路况显示", ShadowToast.getTextOfLatestToast());
    }

    /** J6: at the Majuqiao logistics park the traffic events the server holds, the fuel-theft spot and driver home nearby show on the map and open their cards; layers switch off and on. */
    @Test
    public void j6_toggleMapLayers() {
        MapView map = startAt(39.76, 116.56);
        AppStart.idleUntil("traffic events", () -> ShadowMark.shown(ACCIDENT.x, ACCIDENT.y));
        tap(map, STEAL_OIL);
        assertEquals("马驹桥偷油点", text(R.id.name_text));
        assertEquals("偷油点", text(R.id.type_name_text));
        tapBlank(map);
        assertEquals(null, text(R.id.name_text));
        tap(map, DRIVER_HOME);
        assertEquals("司机之家(马驹桥)", text(R.id.name_text));
        tapBlank(map);

        click(R.id.btn_driverhome);
        assertEquals("已关闭司机之家显示", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("MAP_DRIVER_HOME_SHOW", true));
        assertFalse(ShadowMark.shown(DRIVER_HOME.x, DRIVER_HOME.y));
        assertTrue(ShadowMark.shown(STEAL_OIL.x, STEAL_OIL.y));
        assertFalse(ShadowMark.shown(NUCLEIC.x, NUCLEIC.y));

        click(R.id.btn_map_menu);
        frames();
        click(R.id.btn_map_stole_oil);
        assertEquals("已关闭偷油点显示", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowMark.shown(STEAL_OIL.x, STEAL_OIL.y));
        click(R.id.btn_map_nucleic);
        assertEquals("已打开核酸检测点显示", ShadowToast.getTextOfLatestToast());
        click(R.id.btn_map_fog);
        click(R.id.btn_map_traffic);
        assertEquals("已关闭交通事件显示", ShadowToast.getTextOfLatestToast());
        assertFalse(map.getMapRenderer().isTrafficEventLayerEnable());
        assertFalse(ShadowMark.shown(ACCIDENT.x, ACCIDENT.y));
        tapOutsideDrawer();
        drag(map, 100, 100, 200, 200);
        assertTrue(ShadowMark.shown(NUCLEIC.x, NUCLEIC.y));
        SharedPreferences p = prefs();
        assertEquals("[false, true, false, false]", Arrays.toString(new boolean[]{p.getBoolean("showStealOilPts", true),
                p.getBoolean("mapNucleic", false), p.getBoolean("showFogPts", true), p.getBoolean("mapTraffic", true)}));
    }

    static final Point STEAL_OIL = new Point(11655500, 3975500), DRIVER_HOME = new Point(11655000, 3975000), NUCLEIC = new Point(11641200, 3992000),
            ACCIDENT = new Point(11660000, 3970000);

    /** J7: a long press on the map gives that point's address; a tap on a POI its card, with call, "can my truck go", nearby. */
    @Test
    public void j7_inspectMapPointOrPoi() {
        MapView map = startAt(39.907, 116.476);
        truck();
        longPress(map, new Point(11648000, 3991500));
        assertEquals("东三环中路附近", text(R.id.name_text));
        assertTrue(text(R.id.address_text).endsWith("北京市朝阳区东三环中路"));
        click(R.id.lay_map_poi_select_close);
        tap(map, new Point(11646000, 3990900));
        assertEquals("国贸大厦 商务楼宇 010-65052288", text(R.id.name_text) + " " + text(R.id.type_name_text) + " " + text(R.id.phone_text));
        assertTrue(text(R.id.address_text).endsWith("朝阳区建国门外大街1号"));
        click(R.id.btn_dial);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:010-65052288", dial.getAction() + " " + dial.getData());
        click(R.id.btn_limit);
        assertEquals("北京市朝阳区限行信息", text(R.id.tv_title));
        assertEquals(main.get().findViewById(R.id.lay_map_top).getBottom(), main.get().findViewById(R.id.group_traffic_limit_back).getTop());
        RecyclerView rows = main.get().findViewById(R.id.group_traffic_limit_back).findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("五环路以内道路(不含)", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_album)).getText().toString());
        // the panel's 取消 (the panel itself carries the same id)
        click(((ViewGroup) main.get().findViewById(R.id.group_traffic_limit_back)).getChildAt(0).findViewById(R.id.group_traffic_limit_back));
        assertEquals("国贸大厦", text(R.id.name_text));
        click(R.id.btn_poi_nearby);
        assertEquals("searchCategoryFragment", screen());
    }

    /** J7: a tap between a restaurant and the toilet beside it, nearer the toilet, opens the toilet's card. */
    @Test
    public void j7_tapOpensNearestPoi() {
        MapView map = startAt(39.898, 116.397);
        PointF toilet = map.getMapRenderer().world2screen(new Point(11639600, 3989700));
        PointF restaurant = map.getMapRenderer().world2screen(new Point(11639800, 3989900));
        float x = toilet.x + (restaurant.x - toilet.x) * 0.4f, y = toilet.y + (restaurant.y - toilet.y) * 0.4f;
        touch(map, MotionEvent.ACTION_DOWN, x, y);
        touch(map, MotionEvent.ACTION_UP, x, y);
        idle(500);
        assertEquals("前门公共厕所", text(R.id.name_text));
    }

    /** J8: the mic button asks for the microphone once; "3d模式" turns the map 3D, "放大地图" zooms in, "关闭路况" turns traffic off, "导航去国贸大厦" finds the place; the app answers aloud. */
    @Test
    public void j8_voiceControl() {
        speechService();
        startAt(39.907, 116.476);
        click(R.id.btn_voice_input);
        ShadowActivity.PermissionsRequest ask = shadowOf(main.get()).getLastRequestedPermission();
        assertEquals("[android.permission.RECORD_AUDIO]", Arrays.toString(ask.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        main.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        say("3d模式");
        assertEquals(CarDirectionMode.CarModel_arrowNorth, CameraController.getInstance().getCarDirectionMode());
        assertEquals("[卫星已连接, 3D模式]", ShadowVoiceSpeaker.spoken().toString()); // the first fix found the satellites
        float zoom = ZHMap.getInstance().getZoomLevel();
        click(R.id.btn_voice_input);
        say("放大地图");
        assertEquals("地图已放大", last(ShadowVoiceSpeaker.spoken()));
        assertTrue(ZHMap.getInstance().getZoomLevel() > zoom);
        click(R.id.btn_voice_input);
        say("关闭路况");
        assertEquals("已关闭路况", last(ShadowVoiceSpeaker.spoken()));
        assertFalse(NaviSettings.tmcState.getValue());
        click(R.id.btn_voice_input);
        say("导航去");
        assertEquals("您要去哪里？", last(ShadowVoiceSpeaker.spoken()));
        assertEquals("您可以试着说：导航去北京", text(R.id.tip_group) + text(R.id.tip_text)); // the prefix once
        say("导航去国贸大厦");
        AppStart.idleUntil("place found", () -> !"browseMapFragment".equals(screen()));
        assertEquals("searchPoiDetailFragment", screen());
        assertEquals("国贸大厦", text(R.id.name_text));
    }

    /**
     * J9: cruise from the map tools while driving east on Chang'an Avenue: road, speed limit, the truck's speed, the
     * average-speed zone it enters and the speed camera 300 m ahead spoken, distance driven, the GPS state as fixes come
     * and stop; quitting returns to the map. The phone's media volume is low: cruise asks to raise it, and OK raises it.
     */
    @Test
    public void j9_autoCruise() {
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        startAt(39.908, 116.355);
        answerPrompts();
        click(R.id.btn_map_menu);
        frames();
        click(R.id.btn_map_tools_cruise);
        assertEquals("mapRoamFragment", screen());
        answerPrompts();
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 8 / 10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        View camera = main.get().findViewById(R.id.camera_info_view);
        for (int i = 1; i <= 10; i++) {
            drive(39.908, 116.355 + i * 0.0002, 90, 15);
            if (i == 2) {
                assertEquals("54", text(camera, R.id.tv_current_speed));
            }
        }
        assertEquals("长安街 60", text(R.id.third_text) + " " + text(R.id.first_text));
        assertEquals(null, shown(main.get().getWindow().getDecorView(), R.id.third_relative_layout)); // GPS found while the fixes come
        assertEquals("54 60 1.5", text(camera, R.id.tv_average_speed) + " " + text(camera, R.id.tv_limit_speed) + " " + text(camera, R.id.tv_remain_distance));
        assertTrue(ShadowVoiceSpeaker.spoken().toString(), ShadowVoiceSpeaker.spoken().contains("前方290米有测速拍照，限速60公里"));
        assertTrue(text(R.id.fourth_text), text(R.id.fourth_text).startsWith("已行驶154米"));
        idle(3000);
        assertTrue(shown(main.get().getWindow().getDecorView(), R.id.third_relative_layout) != null); // no fix since: 正在搜索GPS信号
        click(R.id.btn_quit);
        click(R.id.btn_exit);
        assertEquals("browseMapFragment", screen());
        assertFalse(MapNavi.getInstance().isAimlessMode());
    }

    /** The prompt showing, if any, answered as a user does: a low media volume raised. */
    private static void answerPrompts() {
        idle(1500);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof ZHCustomDialog && d.isShowing()) {
            click(d.findViewById(R.id.dialog_btn_right));
        }
    }

    /** J34: rescue from the map tools on the Beijing-Tianjin expressway: emergency and insurance numbers, where the truck is with its milestone; a number dials. */
    @Test
    public void j34_safeCall() {
        AppStart.server().seed("milestone", "{\"partition_name\":\"p1\",\"mileagepile\":[" + pile(1, 12.0, 116.50563, 39.801)
                + "," + pile(1, 12.3, 116.50737, 39.799) + "," + pile(2, 12.0, 116.50563, 39.801) + "," + pile(2, 12.3, 116.50737, 39.799) + "]}");
        startAt(39.80, 116.5065);
        click(R.id.btn_map_menu);
        frames();
        click(R.id.btn_map_tools_rescue);
        assertEquals("mapSafeCallFragment", screen());
        AppStart.idleUntil("address", () -> text(R.id.location_text).startsWith("您的位置"));
        assertEquals("您的位置：北京市京津高速 12km+99m", text(R.id.location_text));
        ViewGroup emergency = main.get().findViewById(R.id.phone_book_emergency), insurance = main.get().findViewById(R.id.phone_book_insurance);
        assertEquals(3, emergency.getChildCount());
        assertEquals(10, insurance.getChildCount());
        View secondRow = emergency.getChildAt(1);
        assertEquals("急救中心 120", ((TextView) secondRow.findViewById(R.id.txt_phone_kind2)).getText() + " " + ((TextView) secondRow.findViewById(R.id.txt_phone2)).getText());
        click(secondRow.findViewById(R.id.list_phone2));
        assertEquals("tel:120", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());
        click(R.id.btn_back);
        assertEquals("browseMapFragment", screen());
    }

    /** J43, J17 from the map menu: "record" starts a track, the recording indicator on the map stops it; "favourites" opens the list. */
    @Test
    public void mapMenuRecordAndFavourites() {
        startAt(39.907, 116.476);
        click(R.id.btn_record);
        AppStart.idleUntil("recording", () -> TrailRecorder.getInstance().isRecording());
        click(R.id.ll_record);
        AppStart.idleUntil("stopped", () -> !TrailRecorder.getInstance().isRecording());
        AppStart.idleUntil("saved notice", () -> ShadowDialog.getLatestDialog() instanceof ZHCustomDialog && ShadowDialog.getLatestDialog().isShowing());
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_left));
        assertEquals("browseMapFragment", screen());
        click(R.id.btn_favor);
        assertEquals("favoriteListFragment", screen());
    }

    /** J36 on the map: with a car chosen after a truck, the map shows the car's plate and hides the truck's plate and weight. */
    @Test
    public void chosenCarHidesTruckPlate() {
        startAt(39.907, 116.476);
        truck();
        assertTrue(shown(main.get().getWindow().getDecorView(), R.id.truck_plate_text) != null);
        CarBean car = new CarBean();
        car.hash = ZHHashUtil.getInstance().getHash(2);
        car.purpose = 1;
        car.plateCity = "京";
        car.plateNumber = "B67890";
        UserDataManager.getInstance().addVehicle(car);
        AppStart.idle();
        AppState.getGlobalViewModel().selectCar(car.hash);
        AppStart.idle();
        assertTrue(shown(main.get().getWindow().getDecorView(), R.id.car_plate_text) != null);
        assertEquals(null, shown(main.get().getWindow().getDecorView(), R.id.truck_plate_text));
        assertEquals(null, shown(main.get().getWindow().getDecorView(), R.id.truck_weight_text));
    }

    /** The truck-limit layer needs a vehicle: without one the app offers to add it and opens the vehicle form. */
    @Test
    public void limitLayerWithoutVehicleOffersToAddOne() {
        startAt(39.9087, 116.3975);
        click(R.id.btn_map_route_limit);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing() && ask instanceof ZHCustomDialog);
        assertEquals("添加车辆信息后可避开限行路段，是否添加？", text(ask.getWindow().getDecorView(), R.id.extra_text));
        click(ask.findViewById(R.id.dialog_btn_right));
        assertEquals("vehicleInfoFragment", screen());
    }

    /** Favouriting a map POI needs an account: signed out, the app offers the login page. */
    @Test
    public void favouriteSignedOutOffersLogin() {
        MapView map = startAt(39.907, 116.476);
        tap(map, new Point(11646000, 3990900));
        click(R.id.btn_poi_fav);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("登录后才能收藏，是否去登录？", text(ask.getWindow().getDecorView(), R.id.extra_text));
        click(ask.findViewById(R.id.dialog_btn_right));
        assertEquals("loginFragment", screen());
    }

    /** Voice with the microphone refused: a notice, nothing listens. */
    @Test
    public void voiceWithMicrophoneRefused() {
        speechService();
        startAt(39.907, 116.476);
        click(R.id.btn_voice_input);
        ShadowActivity.PermissionsRequest ask = shadowOf(main.get()).getLastRequestedPermission();
        main.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AppStart.idle();
        assertEquals("获取录音权限失败", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowSpeechRecognizer.getLatestSpeechRecognizer() == null
                || shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent() == null);
    }

    /** Voice offline: the app says the network fails instead of listening. */
    @Test
    public void voiceOffline() {
        speechService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        startAt(39.907, 116.476);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppStart.idle();
        click(R.id.btn_voice_input);
        assertEquals("网络不给力，请稍后再试", last(ShadowVoiceSpeaker.spoken()));
        assertTrue(ShadowSpeechRecognizer.getLatestSpeechRecognizer() == null
                || shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent() == null);
    }

    /** Speech the app does not understand: it says what can be said and listens again. */
    @Test
    public void unrecognisedSpeechIsAskedAgain() {
        speechService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        startAt(39.907, 116.476);
        click(R.id.btn_voice_input);
        say("今天吃什么");
        assertTrue(last(ShadowVoiceSpeaker.spoken()), last(ShadowVoiceSpeaker.spoken()).startsWith("没听清，您可以试着说：")
                && !last(ShadowVoiceSpeaker.spoken()).contains("您可以说"));
        assertTrue(shown(main.get().getWindow().getDecorView(), R.id.listen_layout) != null);
        say("导航去国贸大厦");
        AppStart.idleUntil("place found", () -> !"browseMapFragment".equals(screen()));
        assertEquals("searchPoiDetailFragment", screen());
    }

    /** J8: the places found by voice are chosen by voice: of the two hotels there is no eighth, and the app says so instead of routing to the first. */
    @Test
    public void voiceChoiceOfTheEighth() {
        speechService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        startAt(39.907, 116.476);
        click(R.id.btn_voice_input);
        say("导航去酒店");
        AppStart.idleUntil("places found", () -> !"browseMapFragment".equals(screen()));
        say("第八个");
        assertEquals("没有找到第8个结果", last(ShadowVoiceSpeaker.spoken()));
        assertEquals("searchResultListFragment", screen());
    }

    /** Rescue where no milestone data lies near (Chang'an Avenue, off the highways): the address alone. */
    @Test
    public void safeCallWithoutMilestones() {
        startAt(39.908, 116.37);
        click(R.id.btn_map_menu);
        frames();
        click(R.id.btn_map_tools_rescue);
        AppStart.idleUntil("address", () -> text(R.id.location_text).startsWith("您的位置"));
        assertEquals("您的位置：北京市西城区长安街", text(R.id.location_text));
    }

    static String last(List<String> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    static String pile(int direct, double numb, double lon, double lat) {
        return "{\"road_name\":\"京津高速\",\"road_type\":1,\"direct\":" + direct + ",\"numb\":" + numb
                + ",\"geometry\":{\"type\":\"Point\",\"coordinates\":[" + lon + "," + lat + "]}}";
    }

    /** A GPS fix of the moving truck (bearing in degrees, speed in m/s), a second later. */
    static void drive(double lat, double lon, float bearing, float speed) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5);
        l.setBearing(bearing);
        l.setSpeed(speed);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(l);
        idle(1000);
    }

    /** The device has a speech recognition service. */
    static void speechService() {
        ComponentName service = new ComponentName("android.speech.test", "android.speech.test.Recognizer");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
    }

    /** The user says the text to the listening recognizer. */
    static void say(String text) {
        AppStart.idleUntil("listening", () -> ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null
                && shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent() != null);
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(text)));
        recognizer.triggerOnPartialResults(heard);
        recognizer.triggerOnResults(heard);
        idle(1500);
    }

    /** A truck saved in an earlier session, the active vehicle. */
    static CarBean truck() {
        CarBean car = new CarBean();
        car.hash = ZHHashUtil.getInstance().getHash(2);
        car.plateCity = "京";
        car.plateNumber = "A12345";
        UserDataManager.getInstance().addVehicle(car);
        AppStart.idle();
        AppState.getGlobalViewModel().selectCar(car.hash);
        AppStart.idle();
        return car;
    }

    static String text(int id) {
        return text(main.get().getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        TextView v = (TextView) shown(root, id);
        return v != null ? v.getText().toString() : null;
    }

    /** The app started with the truck at that place (the device's fix once the map shows); the map view. */
    static MapView startAt(double lat, double lon) {
        AppStart.lat = lat;
        AppStart.lon = lon;
        assertEquals("browseMapFragment", AppStart.laterStart());
        AppStart.locate(lat, lon);
        idle(1000);
        // the card of the truck's own position lies over the lower map, its 收藏 on one line: the user closes it to see the map
        assertEquals(1, ((TextView) shown(main.get().getWindow().getDecorView(), R.id.txt_poi_fav)).getLineCount());
        click(R.id.lay_map_poi_select_close);
        return AppStart.find(main.get().getWindow().getDecorView(), MapView.class);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("fdUserSharedPreferences", 0);
    }

    /** Clicks a view the user sees on the current screen. */
    static void click(int id) {
        View v = shown(main.get().getWindow().getDecorView(), id);
        click(v != null ? v : main.get().findViewById(id));
    }

    static void click(View v) {
        assertTrue(v + " shown with a size", v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        AppStart.tap(v);
        AppStart.idle();
    }

    /** A tap on the map beside the open tools drawer closes it. */
    static void tapOutsideDrawer() {
        View drawer = main.get().findViewById(R.id.drawer_layout);
        touch(drawer, MotionEvent.ACTION_DOWN, 10, 200);
        touch(drawer, MotionEvent.ACTION_UP, 10, 200);
        frames();
        assertFalse(main.get().findViewById(R.id.btn_map_2d).isShown());
    }

    /** A touch on the map: one event for each pointer position given (x, y pairs). */
    static void touch(View v, int action, float... xy) {
        AppStart.touch(v, action, xy);
    }

    /** A tap on the map where the world point shows. */
    static void tap(MapView map, Point world) {
        PointF at = map.getMapRenderer().world2screen(world);
        touch(map, MotionEvent.ACTION_DOWN, at.x, at.y);
        touch(map, MotionEvent.ACTION_UP, at.x, at.y);
        idle(500);
    }

    /** A tap on the map where nothing lies: just below the search bar, above any card and between the map's side controls. */
    static void tapBlank(MapView map) {
        float y = main.get().findViewById(R.id.lay_map_top).getBottom() + 12;
        touch(map, MotionEvent.ACTION_DOWN, 150, y);
        touch(map, MotionEvent.ACTION_UP, 150, y);
        idle(500);
    }

    static void longPress(MapView map, Point world) {
        PointF at = map.getMapRenderer().world2screen(world);
        touch(map, MotionEvent.ACTION_DOWN, at.x, at.y);
        idle(800);
        touch(map, MotionEvent.ACTION_UP, at.x, at.y);
        idle(500);
    }

    static void drag(View map, float x0, float y0, float x1, float y1) {
        touch(map, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i <= 5; i++) {
            touch(map, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5);
        }
        touch(map, MotionEvent.ACTION_UP, x1, y1);
    }

    /**
     * A point chosen on a point-choose page: the page's map dragged from beside its controls, so the point under its
     * centre marker moves east; gives the map's centre after the drag.
     */
    static Point dragToChoose() {
        MapView map = AppStart.find(main.get().getWindow().getDecorView(), MapView.class);
        Point before = map.getMapRenderer().getWorldCenter();
        drag(map, 250, 200, 150, 300);
        Point chosen = map.getMapRenderer().getWorldCenter();
        AppStart.idle();
        assertTrue(chosen.x > before.x);
        return chosen;
    }

    /** Two fingers on a horizontal line through (x, y), from d0 to d1 apart. */
    static void pinch(View map, float x, float y, float d0, float d1) {
        touch(map, MotionEvent.ACTION_DOWN, x - d0 / 2, y);
        touch(map, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - d0 / 2, y, x + d0 / 2, y);
        for (int i = 1; i <= 4; i++) {
            float d = d0 + (d1 - d0) * i / 4;
            touch(map, MotionEvent.ACTION_MOVE, x - d / 2, y, x + d / 2, y);
        }
        touch(map, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - d1 / 2, y, x + d1 / 2, y);
        touch(map, MotionEvent.ACTION_UP, x - d1 / 2, y);
    }
}
