/*
 * Robolectric tests that start the app, work through its settings, voice, about, message and
 * weather pages, and check the stored NaviSettings values, dialogs, toasts and saved files that
 * result. Most tests begin with openSettings or AppStart.laterStart, then move through pages with
 * AppStart's click, back and the local tap helpers, checking each page by the name screen()
 * reports. Every step reads the current activity from the shared main reference. Background work
 * such as downloads, server answers and permission results is waited out with AppStart.idle or
 * idleUntil before anything is checked. The static helpers at the end are shared by all the tests
 * and are package-visible.
 */
package com.fenmerex.truck.mobile;

import static com.fenmerex.truck.mobile.AppStart.back;
import static com.fenmerex.truck.mobile.AppStart.click;
import static com.fenmerex.truck.mobile.AppStart.idleUntil;
import static com.fenmerex.truck.mobile.AppStart.main;
import static com.fenmerex.truck.mobile.AppStart.screen;
import static com.fenmerex.truck.mobile.AppStart.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaza.mapdal.TTSManager;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.view.dialog.ZHUpdateApkDialog;
import com.norrifen.util.message.MessageUtil;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings, messages, weather and about jobs (J59-J65) and the rules they rest on, from the app's start. */
@RunWith(AppRunner.class)
public class SettingsJobsTest {

    /** J59: overweight, guidance, camera broadcast and ADAS (which turns fuel-saving guidance off) set on the navigation settings page. */
    @Test
    public void j59_navigationPreferences() {
        // openSettings leaves the settings main page open, so the next click on main.get() reaches
        // the navigation entry.
        openSettings();
        click(main.get(), R.id.lay_naviset);
        assertEquals("navigationSettingFragment", screen());
        // One press of the decrease button lowers the allowance from 100, where the bar's thumb
        // starts, to 99, as the label then shows.
        click(main.get(), R.id.btn_decrease);
        assertEquals("99", text(R.id.txt_allow_percent));
        click(main.get(), R.id.btn_old_hand);
        click(main.get(), R.id.btn_eye_broadcast);
        tap(R.id.swBtn_adas);
        String words = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.extra_text)).getText().toString(); // ADAS turns 节油引导 off, which asks first
        assertTrue(words, words.startsWith("关闭节油引导"));
        // Confirming with the right button is what lets the final checks find ADAS on and
        // enableNaviPcc off.
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        // The values are read only after leaving the page, so they must already be stored, not
        // merely shown.
        back();
        assertEquals("settingMainFragment", screen());
        // Expected results of the four controls: one decrease gives 99, the guidance button gives
        // 1, the broadcast button clears electronRoadPlay, and ADAS replaces pcc.
        assertEquals(99, (int) NaviSettings.overWeight.getValue());
        assertEquals(1, (int) NaviSettings.guidance.getValue());
        assertFalse(NaviSettings.electronRoadPlay.getValue());
        assertTrue(NaviSettings.adas.getValue());
        assertFalse(NaviSettings.enableNaviPcc.getValue());
    }

    /** J59: the overweight allowance dragged down to 0 on its bar is still 0 when the page opens again. */
    @Test
    public void overweightAllowanceDraggedToZero() {
        openSettings();
        click(main.get(), R.id.lay_naviset);
        // The bar is scrolled into view and the loop idled so it has a real size before any touch
        // coordinates are worked out from it.
        View bar = main.get().findViewById(R.id.seekbar_allow_percent);
        bar.requestRectangleOnScreen(new Rect(0, 0, bar.getWidth(), bar.getHeight()), true);
        AppStart.idle();
        // a finger on the thumb (at 100, the right end) drags it to the left end
        float y = bar.getHeight() / 2f, from = bar.getWidth() - bar.getPaddingRight() - 1;
        AppStart.touch(bar, MotionEvent.ACTION_DOWN, from, y);
        // Moves go left in eighths of the width; with width 400 they land at 379, 329, …, 29 and
        // stop before x falls to 0 or below, so the move and lift at 0 that follow bring the thumb
        // to the very end.
        for (float x = from; x > 0; x -= bar.getWidth() / 8f) {
            AppStart.touch(bar, MotionEvent.ACTION_MOVE, x, y);
        }
        AppStart.touch(bar, MotionEvent.ACTION_MOVE, 0, y);
        AppStart.touch(bar, MotionEvent.ACTION_UP, 0, y);
        AppStart.idle();
        assertEquals("0", text(R.id.txt_allow_percent));
        // Leaving and reopening the page checks that 0 was kept in NaviSettings and is not only
        // the label of the old page.
        back();
        click(main.get(), R.id.lay_naviset);
        assertEquals("navigationSettingFragment", screen());
        assertEquals("0", text(R.id.txt_allow_percent));
        assertEquals(0, (int) NaviSettings.overWeight.getValue());
    }

    /** J60: night mode, warm colours, large font, a POI layer, mini map off/on and auto-zoom set on the map settings page. */
    @Test
    public void j60_mapDisplayPreferences() {
        openSettings();
        click(main.get(), R.id.lay_mapset);
        assertEquals("mapSettingFragment", screen());
        // Each control here is pressed once; the checks after leaving read the values those single
        // presses stored.
        click(main.get(), R.id.btn_night_mode);
        click(main.get(), R.id.lay_warm_map);
        click(main.get(), R.id.btn_large_font);
        click(main.get(), R.id.btn_setting_food);
        click(main.get(), R.id.lay_mini_map);
        tap(R.id.swBtn_intelligent_zoom);
        assertTrue(main.get().findViewById(R.id.btn_setting_food).isSelected());
        // This page is left with its own back button, not with back().
        click(main.get(), R.id.group_back);
        assertEquals("settingMainFragment", screen());
        assertEquals(2, DayNightManager.getInstance().getSavedMode());
        assertEquals(1, (int) NaviSettings.colorMode.getValue());
        assertEquals(1, (int) NaviSettings.mapFontSize.getValue());
        // The food POI layer is stored as its label "美食" in interest.
        assertEquals("美食", NaviSettings.interest.getValue());
        assertTrue(NaviSettings.smallMap.getValue());
        assertFalse(NaviSettings.autoMagnify.getValue());
    }

    /** J61: the voice-command help; a guidance voice downloaded and chosen; the wake-word switch after the microphone prompt. */
    @Test
    public void j61_voiceSettings() {
        openSettings();
        click(main.get(), R.id.lay_voiceset);
        assertEquals("voiceSettingFragment", screen());
        click(main.get(), R.id.lay_voice_help);
        assertEquals("voiceHelpCenterFragment", screen());
        click(main.get(), R.id.group_back);
        click(main.get(), R.id.lay_voice);
        assertEquals("naviVoiceFragment", screen());
        RecyclerView list = main.get().findViewById(R.id.voice_list);
        // The voice list fills in the background, so the test waits until the adapter exists and
        // holds exactly two rows.
        idleUntil("voices", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Only the first two characters are compared, so any text after the voice name does not
        // matter.
        assertEquals("一峰", ((TextView) row(list, 1).findViewById(R.id.txt_name)).getText().toString().substring(0, 2));
        AppStart.tap(row(list, 1).findViewById(R.id.btn_download));
        // The download is done once row 1 shows its use button in place of the download button.
        idleUntil("download", () -> row(list, 1).findViewById(R.id.btn_use).isShown());
        AppStart.tap(row(list, 1).findViewById(R.id.btn_use));
        AppStart.idle();
        assertEquals(string(R.string.zhnavi_setting_voice_using), ((TextView) row(list, 1).findViewById(R.id.btn_use)).getText().toString());
        // The chosen voice is stored as TTSManager's index for its name, not as the name itself.
        assertEquals(TTSManager.getTtsIndex("一峰"), (int) NaviSettings.naviVoice.getValue());
        click(main.get(), R.id.group_back);
        // Turning the wake word on first asks for RECORD_AUDIO; Robolectric only records the
        // request, so the test grants it and then hands the result to the activity itself.
        tap(R.id.swBtn_voice);
        ShadowActivity.PermissionsRequest request = shadowOf(main.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // Granting in the shadow application before the callback means the app also finds the
        // permission held if it checks again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        main.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        AppStart.idle();
        assertTrue(NaviSettings.voiceWakeUp.getValue());
    }

    /** J62: general toggles, restore defaults (confirmed), and clearing the cache from settings. */
    @Test
    public void j62_generalSettingsAndCache() {
        openSettings();
        click(main.get(), R.id.lay_general);
        assertEquals("generalSettingFragment", screen());
        tap(R.id.swBtn_rotate_map);
        tap(R.id.swBtn_update_offline_map);
        // After the two toggles rotateMap is on and autoDownload off; restoring defaults reverses
        // both, which shows their defaults are the opposite.
        assertTrue(NaviSettings.rotateMap.getValue());
        assertFalse(NaviSettings.autoDownload.getValue());
        click(main.get(), R.id.btn_recover);
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        AppStart.idle();
        assertFalse(NaviSettings.rotateMap.getValue());
        assertTrue(NaviSettings.autoDownload.getValue());
        click(main.get(), R.id.group_back);
        click(main.get(), R.id.lay_clear_cache);
        // The clear-cache dialog's right button confirms; the toast starts with "已为您释放" and the
        // freed amount follows.
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        AppStart.idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已为您释放"));
    }

    /** J63: about page with version; the update check; privacy, terms and the WeChat group pages; two quick taps open the test switch. */
    @Test
    public void j63_about() {
        openSettings();
        click(main.get(), R.id.lay_aboutus);
        assertEquals("aboutUsFragment", screen());
        // The drawing number must match exactly, while the software version is only required to be
        // non-empty.
        assertEquals("T304_3.3.1.0.0", text(R.id.drawing_no_text));
        assertTrue(text(R.id.soft_version_text).length() > 0);
        click(main.get(), R.id.txt_update);
        // The update check answers in the background; with no newer release set on the server, the
        // answer is the latest-version toast rather than the dialog seen in
        // aboutOffersANewerRelease.
        idleUntil("update answer", () -> ShadowToast.shownToastCount() > 0);
        assertEquals(string(R.string.zhnavi_setting_latest_version), ShadowToast.getTextOfLatestToast());
        click(main.get(), R.id.lay_privacy_policy);
        assertEquals("privacyPolicyFragment", screen());
        click(main.get(), R.id.group_back);
        click(main.get(), R.id.lay_service_terms);
        assertEquals("termsOfServiceFragment", screen());
        click(main.get(), R.id.group_back);
        click(main.get(), R.id.btn_weixin);
        assertEquals("weiXinQunFragment", screen());
        click(main.get(), R.id.btn_save);
        // Saving writes the QR image to DCIM/Camera/ecord.jpg under external storage, and the file
        // must not be empty.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/ecord.jpg").length() > 0);
        click(main.get(), R.id.group_back);
        // Two clicks on the title in a row open the test settings screen.
        click(main.get(), R.id.btn_title);
        click(main.get(), R.id.btn_title);
        assertEquals("testsetting", screen());
        tap(R.id.swBtn_datastoretest);
        // The switch is stored under datastore_test in the "test" preferences; mode 0 is
        // MODE_PRIVATE.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("test", 0).getBoolean("datastore_test", false));
    }

    /** J63: the WeChat group's QR code, saved from its page, is in the gallery as its own file. */
    @Test
    public void weiXinQrCodeInGallery() {
        openSettings();
        click(main.get(), R.id.lay_aboutus);
        click(main.get(), R.id.btn_weixin);
        click(main.get(), R.id.btn_save);
        String file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/ecord.jpg").getPath();
        // The gallery query must return the saved file's path as its first row; try-with-resources
        // closes the cursor.
        try (Cursor c = main.get().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(file, c.getString(0));
        }
    }

    /** J64: the inbox from the map lists the update notice; opening it shows the update; then all deleted. */
    @Test
    public void j64_messages() {
        // A release newer than the T304_3.3.1.0.0 that the about page shows, with a one-byte
        // package, is set before the start so the app finds it when it starts.
        server().setRelease(StartTest.PROJECT, "T304_3.3.2.0.0", false, new byte[1]);
        AppStart.laterStart();
        closeMapCard();
        click(main.get(), R.id.btn_map_message);
        assertEquals("myMessageFragment", screen());
        RecyclerView list = main.get().findViewById(R.id.message_list);
        // The inbox must hold exactly one message, the software update notice.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(string(R.string.zhnavi_system_message_soft_update_content), ((TextView) row(list, 0).findViewById(R.id.txt_message)).getText().toString());
        // The click handler sits on the row, not on its message text, so tapRow climbs to the row.
        tapRow(row(list, 0).findViewById(R.id.txt_message));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ZHUpdateApkDialog);
        // The update dialog is dismissed so that the next latest dialog is the one the manage
        // button opens.
        ShadowDialog.getLatestDialog().dismiss();
        click(main.get(), R.id.txt_manager);
        // The bottom item of the manage dialog deletes every message; the adapter and
        // MessageUtil's list must both end up empty.
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_bot));
        AppStart.idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(MessageUtil.getInstance().getMyMessageList().isEmpty());
    }

    /** J65: the weather page from the map's weather tip: now, 24 hours and the days ahead here, then for a chosen city. */
    @Test
    public void j65_weather() {
        AppStart.laterStart();
        closeMapCard();
        // The weather tip shows only after the weather has loaded, so the test waits for a shown
        // ll_weather anywhere in the window.
        idleUntil("weather tip", () -> AppStart.shown(main.get().getWindow().getDecorView(), R.id.ll_weather) != null);
        AppStart.tap(AppStart.shown(main.get().getWindow().getDecorView(), R.id.ll_weather));
        assertEquals("weatherInfoFragment", screen());
        idleUntil("forecast", () -> main.get().findViewById(R.id.lay_weather).isShown());
        // With no city chosen, the page shows 北京市; the description holds two parts joined by " /
        // ".
        assertEquals("北京市", text(R.id.tv_city_name));
        assertTrue(text(R.id.tv_weather_desc).contains(" / "));
        RecyclerView hours = main.get().findViewById(R.id.weather_hourly_recycler_view);
        RecyclerView days = main.get().findViewById(R.id.weather_daily_recycler_view);
        assertTrue(hours.getAdapter().getItemCount() > 0);
        // The daily list must show at least six days.
        assertTrue(days.getAdapter().getItemCount() >= 6);
        click(main.get(), R.id.lay_select_city);
        assertEquals("citySelectFragment", screen());
        ((TextView) main.get().findViewById(R.id.edit_search)).setText("天津");
        AppStart.idle();
        RecyclerView cities = main.get().findViewById(R.id.list_cities);
        AppStart.tap(row(cities, 0));
        AppStart.idle();
        assertEquals("weatherInfoFragment", screen());
        idleUntil("forecast", () -> main.get().findViewById(R.id.lay_weather).isShown());
        assertEquals("天津市", text(R.id.tv_city_name));
    }

    /** Navigation settings changed while logged in are kept with the account and come back at the next login. */
    @Test
    public void settingsFollowTheAccount() throws Exception {
        AccountJobsTest.loggedIn();
        click(main.get(), R.id.lay_naviset);
        // While logged in, one decrease takes the allowance from 100 to 99, which is kept with the
        // account.
        click(main.get(), R.id.btn_decrease);
        back();
        click(main.get(), R.id.lay_login);
        click(main.get(), R.id.btn_logout);
        AccountJobsTest.confirm();
        click(main.get(), R.id.lay_naviset);
        // After logout the value stays at 99 and another decrease makes it 98, so the 99 that
        // returns at login can only come from the account.
        click(main.get(), R.id.btn_decrease);
        back();
        assertEquals(98, (int) NaviSettings.overWeight.getValue());
        click(main.get(), R.id.lay_login);
        AccountJobsTest.login(AccountJobsTest.PASSWORD);
        // The account's settings arrive in the background after login, so the test waits for them
        // instead of checking at once.
        idleUntil("the account's settings", () -> NaviSettings.overWeight.getValue() == 99);
    }

    /** A refused microphone leaves the wake word off and says why. */
    @Test
    public void wakeWordNeedsTheMicrophone() {
        openSettings();
        click(main.get(), R.id.lay_voiceset);
        tap(R.id.swBtn_voice);
        ShadowActivity.PermissionsRequest request = shadowOf(main.get()).getLastRequestedPermission();
        // A denied result must give the 获取录音权限失败 toast and leave voiceWakeUp off.
        main.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AppStart.idle();
        assertEquals("获取录音权限失败", ShadowToast.getTextOfLatestToast());
        assertFalse(NaviSettings.voiceWakeUp.getValue());
    }

    /** With a newer release on the server, the about page offers the update and checking shows it. */
    @Test
    public void aboutOffersANewerRelease() {
        server().setRelease(StartTest.PROJECT, "T304_3.3.2.0.0", false, new byte[1]);
        openSettings();
        click(main.get(), R.id.lay_aboutus);
        // With the newer release, the about page's title changes to the update text before any
        // check is made.
        assertEquals(string(R.string.zhnavi_update1), text(R.id.title_text));
        click(main.get(), R.id.txt_update);
        idleUntil("update dialog", () -> ShadowDialog.getLatestDialog() instanceof ZHUpdateApkDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Favourites from the weather page need a login: the prompt leads to the login screen. */
    @Test
    public void weatherFavouritesNeedLogin() {
        AppStart.laterStart();
        closeMapCard();
        idleUntil("weather tip", () -> AppStart.shown(main.get().getWindow().getDecorView(), R.id.ll_weather) != null);
        AppStart.tap(AppStart.shown(main.get().getWindow().getDecorView(), R.id.ll_weather));
        // Favourites while logged out keep the weather page and raise a prompt; its right button
        // leads to the login screen.
        click(main.get(), R.id.btn_nearby_fav);
        assertEquals("weatherInfoFragment", screen());
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        AppStart.idle();
        assertEquals("loginFragment", screen());
    }

    /** The "my location" card the map opens on start, closed by its 关闭. */
    static void closeMapCard() {
        // Used right after AppStart.laterStart by the tests that begin from the map.
        click(main.get(), R.id.lay_map_poi_select_close);
    }

    /** A tap on the list row that holds the view (the row's own click handler). */
    static void tapRow(View inRow) {
        // Precondition: the view or one of its ancestors has a click listener, since the climb
        // only stops at such a view.
        View v = inRow;
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        AppStart.tap(v);
        AppStart.idle();
    }

    /**
     * Precondition: the row at that position is laid out; the view holder is looked up, not
     * created, for rows off screen.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The button at the map's bottom right opens the settings main page, and the check makes a
     * failed start show up here.
     */
    static void openSettings() {
        AppStart.laterStart();
        click(main.get(), R.id.rl_map_bottom_right);
        assertEquals("settingMainFragment", screen());
    }

    /** A finger tap on a switch (it toggles on touch, not on click). */
    static void tap(int id) {
        View v = main.get().findViewById(id);
        // The switch must be shown and have a width so the touch lands on a laid-out view; the
        // failure message names it by its resource entry name.
        assertTrue(v.getResources().getResourceEntryName(id) + " shown", v.isShown() && v.getWidth() > 0);
        AppStart.tap(v);
        // Several rounds of idling let the work that a toggle starts, such as dialogs and saves,
        // finish before the caller checks anything.
        for (int i = 0; i < 10; i++) {
            AppStart.idle();
        }
    }


    /**
     * The id must belong to a TextView in the current activity.
     */
    static String text(int id) {
        return ((TextView) main.get().findViewById(id)).getText().toString();
    }

    /**
     * Resolved through the application so expected texts match what the app shows for the same
     * resource.
     */
    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
