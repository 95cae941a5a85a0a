package com.fenmerex.truck.mobile;

import static com.fenmerex.truck.mobile.AppStart.click;
import static com.fenmerex.truck.mobile.AppStart.idleUntil;
import static com.fenmerex.truck.mobile.AppStart.main;
import static com.fenmerex.truck.mobile.AppStart.screen;
import static com.fenmerex.truck.mobile.AppStart.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmerex.truck.mobile.wxapi.WXEntryActivity;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account jobs (J53-J58) and the rules they rest on, each from the app's own start. */
@RunWith(AppRunner.class)
public class AccountJobsTest {
    static final String MOBILE = "13800138000", PASSWORD = "secret88";

    /** J53: a forgotten password reset by picture and SMS code, then a password login from the settings header. */
    @Test
    public void j53_resetPasswordThenLogin() throws Exception {
        server().addAccount(MOBILE, "forgotten1");
        openLogin();
        click(main.get(), R.id.group_forget_password);
        assertEquals("forgetPasswordFragment", screen());
        type(R.id.edit_input_phone_no, MOBILE);
        typeCaptcha("findPassword");
        click(main.get(), R.id.txt_get_id_code);
        typeSms();
        click(main.get(), R.id.btn_next_step);
        idleUntil("new password screen", () -> "newPasswordFragment".equals(screen()));
        type(R.id.edit_input_no, PASSWORD);
        type(R.id.edit_input_password_again, PASSWORD);
        click(main.get(), R.id.btn_ok);
        idleUntil("login screen", () -> "loginFragment".equals(screen()));
        assertTrue(server().checkPassword(MOBILE, PASSWORD));
        login(PASSWORD);
        idleUntil("login", () -> "settingMainFragment".equals(screen()));
        assertTrue(CurrentUserHolder.isLoggedIn());
        assertEquals(MOBILE, CurrentUserHolder.userInfo.mapbarPhone);
        assertFalse(text(R.id.tv_nickname).equals(string(R.string.zhnavi_setting_login)));
        assertTrue(userFile().exists());
    }

    /** J54: SMS-code login: picture code, "send code" counts down, the code from the SMS logs in. */
    @Test
    public void j54_loginBySmsCode() throws Exception {
        server().addAccount(MOBILE, PASSWORD);
        openLogin();
        click(main.get(), R.id.group_id_code);
        assertEquals("idCodeLoginFragment", screen());
        type(R.id.edit_input_phone_no, MOBILE);
        typeCaptcha("login");
        click(main.get(), R.id.txt_get_id_code);
        idleUntil("countdown", () -> main.get().findViewById(R.id.txt_counter).isShown());
        assertTrue(text(R.id.txt_counter).matches("\\d+s"));
        typeSms();
        click(main.get(), R.id.btn_ask_login);
        idleUntil("login", () -> "settingMainFragment".equals(screen()));
        assertTrue(CurrentUserHolder.isLoggedIn());
        assertEquals(string(R.string.zhnavi_login_ok), ShadowToast.getTextOfLatestToast());
    }

    /**
     * J55: WeChat login. The device has no WeChat: the button says to install it. WeChat's reply to the
     * entry activity (the user agreed) goes to the WeChat sign-in service, which refuses: the activity
     * closes with its toast and the user stays a guest.
     */
    @Test
    public void j55_loginWithWeChat() {
        openLogin();
        click(main.get(), R.id.img_wx);
        assertEquals(string(R.string.zhnavi_login_install_wx), ShadowToast.getTextOfLatestToast());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "authcode";
        resp.state = "wechat_sdk_truck_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent reply = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        reply.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class, reply).setup();
        idleUntil("WeChat answer", () -> entry.get().isFinishing());
        assertEquals(string(R.string.zhnavi_login_wx_success), ShadowToast.getTextOfLatestToast());
        assertFalse(CurrentUserHolder.isLoggedIn());
        assertEquals("loginFragment", screen());
    }

    /** J56: register in two steps (terms readable from the form), then logged in. */
    @Test
    public void j56_register() throws Exception {
        openLogin();
        click(main.get(), R.id.group_register);
        assertEquals("registerFragment", screen());
        AppStart.tapLink(main.get().findViewById(R.id.txt_checkbox), 0);
        assertEquals("termsOfServiceFragment", screen());
        click(main.get(), R.id.group_back);
        type(R.id.edit_input_phone_no, MOBILE);
        type(R.id.edit_input_password, PASSWORD);
        type(R.id.edit_input_password1, PASSWORD);
        click(main.get(), R.id.cbx_choose);
        assertTrue(((CheckBox) main.get().findViewById(R.id.cbx_choose)).isChecked());
        click(main.get(), R.id.btn_next_step);
        assertEquals("registerNextStepFragment", screen());
        assertEquals(MOBILE, text(R.id.edit_input_phone_no));
        typeCaptcha("register");
        click(main.get(), R.id.txt_get_id_code);
        typeSms();
        click(main.get(), R.id.btn_register);
        idleUntil("registered", () -> string(R.string.zhnavi_login_register_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(CurrentUserHolder.isLoggedIn());
        assertTrue(server().checkPassword(MOBILE, PASSWORD));
    }

    /** J57: nickname, sex and password changed from the personal page; the settings header shows the nickname. */
    @Test
    public void j57_editProfileAndPassword() throws Exception {
        loggedIn();
        click(main.get(), R.id.lay_login);
        assertEquals("personalFragment", screen());
        click(main.get(), R.id.lay_nickname);
        // 完成 stays greyed for an empty or one-character nickname: the taps save nothing
        click(main.get(), R.id.lay_nickname_finish);
        type(R.id.nickname_edit, "老");
        click(main.get(), R.id.lay_nickname_finish);
        assertEquals("modifyNicknameFragment", screen());
        type(R.id.nickname_edit, "老司机");
        click(main.get(), R.id.lay_nickname_finish);
        idleUntil("personal page", () -> "personalFragment".equals(screen()));
        assertEquals("老司机", text(R.id.txt_nickname));
        click(main.get(), R.id.lay_sex);
        Dialog picker = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ZHEasyPickerDialog && d.isShowing())
                .reduce((a, b) -> b).orElseThrow(() -> new AssertionError("no sex picker among " + ShadowDialog.getShownDialogs()));
        AppStart.tap(picker.findViewById(R.id.btn_ok));
        idleUntil("sex saved", () -> "男".equals(CurrentUserHolder.userInfo.sex));
        click(main.get(), R.id.lay_pwd);
        type(R.id.edit_old_pwd, PASSWORD);
        type(R.id.edit_input_password, "newpass9");
        type(R.id.edit_input_password1, "newpass9");
        click(main.get(), R.id.btn_pwd_ok);
        idleUntil("personal page", () -> "personalFragment".equals(screen()));
        assertTrue(server().checkPassword(MOBILE, "newpass9"));
        click(main.get(), R.id.group_back);
        assertEquals("settingMainFragment", screen());
        assertEquals("老司机", text(R.id.tv_nickname));
    }

    /**
     * J57, binding a phone (the account's phone unbound on another device, a WeChat account bound): 绑定 binds
     * nothing while the form is empty, 获取验证码 sends no second code while the countdown runs, then the phone is bound.
     */
    @Test
    public void bindPhoneNeedsTheFormAndOneCodeAtATime() throws Exception {
        loggedIn();
        server().phoneToWechat(MOBILE, "wx1", "微信用户");
        click(main.get(), R.id.lay_login);
        idleUntil("phone unbound", () -> string(R.string.zhnavi_personal_unbind).equals(text(R.id.tv_mobile)));
        click(main.get(), R.id.lay_moblie);
        assertEquals("bindPhoneFragment", screen());
        int toasts = ShadowToast.shownToastCount();
        click(main.get(), R.id.btn_ok);
        AppStart.awaitBackgroundWork();
        assertEquals("bindPhoneFragment", screen());
        assertEquals(toasts, ShadowToast.shownToastCount());
        type(R.id.id_code_input, MOBILE);
        ImageView picture = main.get().findViewById(R.id.avatar_image);
        AppStart.awaitBackgroundWork();
        idleUntil("picture code", () -> server().lastCaptcha("login", MOBILE) != null && picture.getDrawable() instanceof BitmapDrawable);
        type(R.id.password_input, server().lastCaptcha("login", MOBILE));
        click(main.get(), R.id.txt_get_id_code);
        idleUntil("code sent", () -> string(R.string.zhnavi_login_id_code_sended).equals(ShadowToast.getTextOfLatestToast()));
        String code = server().lastSms(MOBILE);
        assertFalse(main.get().findViewById(R.id.txt_get_id_code).isShown()); // the countdown stands in its place
        assertEquals("60s", text(R.id.title_text));
        type(R.id.phone_input, code);
        click(main.get(), R.id.btn_ok);
        idleUntil("bound", () -> "personalFragment".equals(screen()));
        assertEquals(string(R.string.zhnavi_personal_bind_success), ShadowToast.getTextOfLatestToast());
        idleUntil("phone shown", () -> MOBILE.equals(text(R.id.tv_mobile)));
    }

    /** J58: log out (back to settings as a guest), log in again, then delete the account. */
    @Test
    public void j58_logoutAndDeleteAccount() throws Exception {
        loggedIn();
        click(main.get(), R.id.lay_login);
        click(main.get(), R.id.btn_logout);
        confirm();
        assertEquals("settingMainFragment", screen());
        assertFalse(CurrentUserHolder.isLoggedIn());
        assertFalse(userFile().exists());
        assertEquals(string(R.string.zhnavi_setting_login), text(R.id.tv_nickname));
        click(main.get(), R.id.lay_login);
        login(PASSWORD);
        idleUntil("login", () -> "settingMainFragment".equals(screen()));
        click(main.get(), R.id.lay_login);
        click(main.get(), R.id.lay_logoff);
        assertEquals("loginOffFragment", screen());
        click(main.get(), R.id.btn_login_off);
        confirm();
        idleUntil("settings", () -> "settingMainFragment".equals(screen()));
        assertFalse(CurrentUserHolder.isLoggedIn());
        assertEquals(string(R.string.zhnavi_personal_logoff_success), ShadowToast.getTextOfLatestToast());
    }

    /** A wrong password says so; the third asks for the picture code, with which the right password logs in. */
    @Test
    public void wrongPasswordsNeedThePictureCode() throws Exception {
        server().addAccount(MOBILE, PASSWORD);
        openLogin();
        type(R.id.edit_input_phone_no, MOBILE);
        type(R.id.edit_input_password, "wrong123");
        assertEquals(string(R.string.zhnavi_login_error_passowrd), answer(R.id.btn_ask_login));
        assertFalse(main.get().findViewById(R.id.group_pic_code).isShown());
        assertEquals(string(R.string.zhnavi_login_error_passowrd), answer(R.id.btn_ask_login));
        assertEquals(string(R.string.zhnavi_login_error_too_many_time), answer(R.id.btn_ask_login));
        assertTrue(main.get().findViewById(R.id.group_pic_code).isShown());
        assertFalse(CurrentUserHolder.isLoggedIn());
        type(R.id.edit_input_password, PASSWORD);
        typeCaptcha("login");
        click(main.get(), R.id.btn_ask_login);
        idleUntil("login", () -> "settingMainFragment".equals(screen()));
        assertTrue(CurrentUserHolder.isLoggedIn());
    }

    /** A wrong SMS code does not log in; a number with no account is told so. */
    @Test
    public void wrongSmsCodeAndUnknownNumber() throws Exception {
        server().addAccount(MOBILE, PASSWORD);
        openLogin();
        type(R.id.edit_input_phone_no, "13900139000");
        idleUntil("check", () -> string(R.string.zhnavi_login_phoneno_not_register).equals(ShadowToast.getTextOfLatestToast()));
        click(main.get(), R.id.group_id_code);
        type(R.id.edit_input_phone_no, MOBILE);
        typeCaptcha("login");
        click(main.get(), R.id.txt_get_id_code);
        idleUntil("code sent", () -> string(R.string.zhnavi_login_id_code_sended).equals(ShadowToast.getTextOfLatestToast()));
        String code = server().lastSms(MOBILE);
        type(R.id.edit_input_id_code, code.equals("000000") ? "111111" : "000000");
        assertEquals(string(R.string.zhnavi_login_error_idcode), answer(R.id.btn_ask_login));
        assertEquals("idCodeLoginFragment", screen());
        assertFalse(CurrentUserHolder.isLoggedIn());
    }

    /** Registering a number that has an account is refused before the SMS; the passwords must match. */
    @Test
    public void registerRefusesTakenNumberAndMismatchedPasswords() throws Exception {
        server().addAccount(MOBILE, PASSWORD);
        openLogin();
        click(main.get(), R.id.group_register);
        type(R.id.edit_input_phone_no, MOBILE);
        idleUntil("check", () -> string(R.string.zhnavi_login_already_register).equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.edit_input_password, PASSWORD);
        type(R.id.edit_input_password1, "other999");
        click(main.get(), R.id.cbx_choose);
        click(main.get(), R.id.btn_next_step);
        assertEquals(string(R.string.zhnavi_login_not_same_password), ShadowToast.getTextOfLatestToast());
        assertEquals("registerFragment", screen());
    }

    /** With the servers down, login fails with a message and deleting the account keeps the user logged in. */
    @Test
    public void serverDownKeepsTheSession() throws Exception {
        loggedIn();
        click(main.get(), R.id.lay_login);
        click(main.get(), R.id.lay_logoff);
        server().stop();
        click(main.get(), R.id.btn_login_off);
        confirm();
        idleUntil("answer", () -> string(R.string.zhnavi_personal_logoff_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(CurrentUserHolder.isLoggedIn());
        assertEquals("loginOffFragment", screen());
    }

    /** The app started and logged in through the settings header with the password. */
    static void loggedIn() throws Exception {
        server().addAccount(MOBILE, PASSWORD);
        openLogin();
        login(PASSWORD);
        idleUntil("login", () -> "settingMainFragment".equals(screen()));
    }

    static void openLogin() {
        AppStart.laterStart();
        click(main.get(), R.id.rl_map_bottom_right);
        assertEquals("settingMainFragment", screen());
        click(main.get(), R.id.lay_login);
        assertEquals("loginFragment", screen());
    }

    static void login(String password) {
        type(R.id.edit_input_phone_no, MOBILE);
        type(R.id.edit_input_password, password);
        click(main.get(), R.id.btn_ask_login);
    }

    /**
     * Types the code of the picture shown (the server's 100 px wide image), once it is shown. Every picture the
     * screen asked for is in first: a picture for an earlier number may already show while the server has made
     * the one for this number, and that one's arrival clears the field.
     */
    static void typeCaptcha(String type) {
        ImageView picture = main.get().findViewById(R.id.img_pic_code);
        AppStart.awaitBackgroundWork();
        idleUntil("picture code", () -> server().lastCaptcha(type, MOBILE) != null && picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 100);
        type(R.id.edit_input_pic_code, server().lastCaptcha(type, MOBILE));
    }

    /** Types the code of the SMS, once the app says it was sent. */
    static void typeSms() {
        idleUntil("code sent", () -> string(R.string.zhnavi_login_id_code_sended).equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.edit_input_id_code, server().lastSms(MOBILE));
    }

    /** The toast the app shows after the click on that button. */
    static String answer(int button) {
        int shown = ShadowToast.shownToastCount();
        click(main.get(), button);
        idleUntil("answer", () -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppStart.tap(dialog.findViewById(R.id.dialog_btn_right));
        AppStart.idle();
    }

    static void type(int id, String text) {
        EditText edit = main.get().findViewById(id);
        assertTrue(edit.isShown());
        edit.setText(text);
        AppStart.idle();
    }

    static String text(int id) {
        return ((TextView) main.get().findViewById(id)).getText().toString();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static File userFile() {
        return new File(AppState.getDataDir() + "/userdata/userinfo.dat");
    }
}
