package com.fenmerex.truck.mobile;

import static com.fenmerex.truck.mobile.AppStart.click;
import static com.fenmerex.truck.mobile.AppStart.main;
import static com.fenmerex.truck.mobile.AppStart.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.norrifen.truck.mobile.PermissionActivity;
import com.norrifen.truck.mobile.StartPrivacyPolicyActivity;
import com.norrifen.truck.mobile.StartServiceContentActivity;
import com.norrifen.truck.mobile.StartWarningActivity;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.dialog.ZHBackgroundSettingDialog;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHUpdateApkDialog;
import com.norrifen.ui.view.vehicle.customview.VehicleKeyboardView;
import com.norrifen.util.message.MessageUtil;
import com.welvivik.api.database.bean.CarBean;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start (jobs J1-J4) and the rules it rests on, each from the app's own start. */
@RunWith(AppRunner.class)
public class StartTest {
    static final String PROJECT = "T304_FDHCTSJDH";

    /** J1: the terms and privacy pages open from the consent text; consent must be ticked before agreeing; then the permissions. */
    @Test
    public void consentAndPermissionsLeadIntoTheApp() {
        AppStart.start();
        ActivityController<StartWarningActivity> warning = AppStart.open(StartWarningActivity.class);
        Class<?>[] pages = {StartServiceContentActivity.class, StartPrivacyPolicyActivity.class};
        for (int i = 0; i < pages.length; i++) {
            AppStart.tapLink(warning.get().findViewById(R.id.tv_agreement_text), i);
            Intent intent = shadowOf(warning.get()).getNextStartedActivity();
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
            ActivityController<? extends Activity> page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), intent).setup();
            click(page.get(), R.id.back_view);
            assertTrue(page.get().isFinishing());
            page.pause().stop().destroy();
        }
        click(warning.get(), R.id.btn_start);
        assertFalse(warning.get().isFinishing());
        assertEquals("用户先阅读并勾选同意《隐私条款》", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        ShadowDialog.getLatestDialog().dismiss();
        click(warning.get(), R.id.cb_consent);
        click(warning.get(), R.id.btn_start);
        AppStart.back(warning);
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("first_start_9_3_2", 0).getBoolean("isFistStart", true));
        AppStart.grant(true);
        assertEquals("navigation_ParameterGuideFragment", AppStart.awaitScreen());
    }

    /** J1: each consent row shows its tick while agreed; a tap withdraws it and clears the tick, a second tap restores it. */
    @Test
    public void consentRowsShowTheirState() {
        AppStart.start();
        ActivityController<StartWarningActivity> warning = AppStart.open(StartWarningActivity.class);
        View service = warning.get().findViewById(R.id.service_check_icon);
        View privacy = warning.get().findViewById(R.id.privacy_check_icon);
        assertTrue(shows(service, R.mipmap.checkbox_selected));
        assertTrue(shows(privacy, R.mipmap.privacy_checkbox_selected));
        click(warning.get(), R.id.service_ll);
        click(warning.get(), R.id.policy_ll);
        assertTrue(shows(service, R.mipmap.checkbox_unselect));
        assertTrue(shows(privacy, R.mipmap.privacy_checkbox_unselect));
        click(warning.get(), R.id.service_ll);
        click(warning.get(), R.id.policy_ll);
        assertTrue(shows(service, R.mipmap.checkbox_selected));
        assertTrue(shows(privacy, R.mipmap.privacy_checkbox_selected));
    }

    /** Whether the view's background is the picture of that resource. */
    static boolean shows(View v, int res) {
        return ((BitmapDrawable) v.getBackground()).getBitmap().sameAs(((BitmapDrawable) v.getContext().getDrawable(res)).getBitmap());
    }

    /** J1: exit on the consent screen ends the app before anything starts. */
    @Test
    public void declinedConsentEndsTheApp() {
        AppStart.start();
        ActivityController<StartWarningActivity> warning = AppStart.consent(false);
        assertEquals(Integer.valueOf(0), AppStart.exitStatus());
        assertTrue(warning.get().isFinishing() && main.get().isFinishing());
        assertNull(screen());
    }

    /** J1: a refused permission brings the reasons dialog next time; declining it, the app goes on without. */
    @Test
    public void refusedPermissionGetsTheReasonsThenTheAppGoesOn() {
        AppStart.start();
        AppStart.consent(true);
        ActivityController<PermissionActivity> permission = AppStart.grant(false);
        assertFalse(permission.get().isFinishing());
        permission.pause().resume();
        AppStart.idle();
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("打开定位，获取更精准路线", shadowOf(reasons).getTitle());
        AppStart.tap(reasons.getButton(DialogInterface.BUTTON_NEGATIVE));
        AppStart.idle();
        AppStart.back(permission);
        assertEquals("navigation_ParameterGuideFragment", AppStart.awaitScreen());
    }

    /** J2: a forced update shows the update dialog instead of the app; updating downloads the APK and installs it. */
    @Test
    public void forcedUpdateBlocksTheAppAndInstalls() throws Exception {
        byte[] apk = "apk".getBytes();
        AppStart.server().setRelease(PROJECT, "T304_3.3.2.0.0", true, apk);
        AppStart.start();
        AppStart.consent(true);
        AppStart.grant(true);
        AppStart.idleUntil("update dialog", () -> ShadowDialog.getLatestDialog() instanceof ZHUpdateApkDialog);
        assertNull(screen());
        Dialog update = ShadowDialog.getLatestDialog();
        AppStart.tap(update.findViewById(R.id.dialog_btn_single));
        File file = new File(AppState.getDataDir() + "/download/" + PROJECT + ".apk");
        AppStart.idleUntil("download", () -> ShadowDialog.getLatestDialog() instanceof ZHCustomDialog);
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_single));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("com.fenmerex.truck.mobile.fileProvider", install.getData().getAuthority());
        assertEquals("apk", new String(Files.readAllBytes(file.toPath())));
        assertNull(screen());
    }

    /** J2: an optional update lets the app start and leaves an update message; on the map its tip opens the update dialog. */
    @Test
    public void optionalUpdateLetsTheAppStart() {
        AppStart.server().setRelease(PROJECT, "T304_3.3.2.0.0", false, new byte[1]);
        assertEquals("navigation_ParameterGuideFragment", AppStart.firstStart());
        assertTrue(MessageUtil.getInstance().isHasNewMessage());
        closeBackgroundDialog();
        click(main.get(), R.id.group_skip);
        click(main.get(), R.id.group_skip);
        assertEquals("browseMapFragment", screen());
        // the card of the truck's own position hides the map's tips while it shows
        click(main.get(), R.id.lay_map_poi_select_close);
        click(main.get(), R.id.btn_update_more);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ZHUpdateApkDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Without the servers (no network) the app still starts: bundled service list, version check failed. */
    @Test
    public void startsWithoutTheServer() {
        AppStart.server().stop();
        assertEquals("browseMapFragment", AppStart.laterStart());
    }

    /** J3: the first-run vehicle setup saves the truck typed in and moves on to the guide. */
    @Test
    public void firstRunVehicleSetup() {
        AppStart.firstStart();
        closeBackgroundDialog();
        View root = AppState.getTopFragment().requireView();
        View plate = root.findViewById(R.id.btn_plateNumber);
        AppStart.touch(plate, MotionEvent.ACTION_DOWN, 1, 1);
        View keyboard = AppStart.find(root, VehicleKeyboardView.class);
        for (String key : new String[]{"A", "1", "2", "3", "4", "5"}) {
            AppStart.tap(keyboard.findViewById(root.getResources().getIdentifier("btn_" + key, "id", root.getContext().getPackageName())));
        }
        assertEquals("A12345", ((TextView) plate).getText().toString());
        AppStart.tap(keyboard.findViewById(R.id.btn_hide));
        click(main.get(), R.id.btn_next);
        AppStart.idleUntil("guide", () -> "navigation_guideFragment".equals(screen()));
        CarBean car = AppState.getGlobalViewModel().getCurrentCar().getValue();
        assertEquals("京A12345", car.plateCity + car.plateNumber);
    }

    /** J3: a heavy truck picked, then 小车 and back to 货车: the first truck type shows picked, and it is the type saved. */
    @Test
    public void firstRunVehicleSetupSavesTheTypeShown() {
        AppStart.firstStart();
        closeBackgroundDialog();
        View root = AppState.getTopFragment().requireView();
        AppStart.tap(root.findViewById(R.id.btn_4));
        AppStart.tap(root.findViewById(R.id.btn_car));
        AppStart.tap(root.findViewById(R.id.btn_truck));
        assertEquals("微型", ((TextView) root.findViewById(R.id.btn_1)).getText().toString());
        assertTrue(root.findViewById(R.id.btn_1).isSelected());
        assertFalse(root.findViewById(R.id.btn_4).isSelected());
        View plate = root.findViewById(R.id.btn_plateNumber);
        AppStart.touch(plate, MotionEvent.ACTION_DOWN, 1, 1);
        View keyboard = AppStart.find(root, VehicleKeyboardView.class);
        for (String key : new String[]{"A", "1", "2", "3", "4", "5"}) {
            AppStart.tap(keyboard.findViewById(root.getResources().getIdentifier("btn_" + key, "id", root.getContext().getPackageName())));
        }
        AppStart.tap(keyboard.findViewById(R.id.btn_hide));
        click(main.get(), R.id.btn_next);
        AppStart.idleUntil("guide", () -> "navigation_guideFragment".equals(screen()));
        CarBean car = AppState.getGlobalViewModel().getCurrentCar().getValue();
        assertEquals(CarBean.TruckLoadType.mini, car.truckLoadType);
    }

    /** J4: the new-feature guide shows its pages after the setup; skipping it opens the map, once. */
    @Test
    public void featureGuideThenMap() {
        AppStart.firstStart();
        closeBackgroundDialog();
        click(main.get(), R.id.group_skip);
        assertEquals("navigation_guideFragment", screen());
        ViewPager2 pages = main.get().findViewById(R.id.guide_pager);
        assertTrue(pages.getAdapter().getItemCount() > 0);
        click(main.get(), R.id.btn_next);
        assertEquals("browseMapFragment", screen());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("fdUserSharedPreferences", 0)
                .getBoolean("NEW_FUNCITION_NAVI", true));
    }

    /** The first start asks to let the app run in the background; the user closes the prompt. */
    static void closeBackgroundDialog() {
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ZHBackgroundSettingDialog && prompt.isShowing());
        AppStart.tap(prompt.findViewById(R.id.btn_back));
        assertFalse(prompt.isShowing());
    }

    /** A later start goes straight from the welcome screen to the map. */
    @Test
    public void laterStartOpensTheMap() {
        assertEquals("browseMapFragment", AppStart.laterStart());
        assertNotNull(main.get().findViewById(R.id.navi_container));
    }
}
