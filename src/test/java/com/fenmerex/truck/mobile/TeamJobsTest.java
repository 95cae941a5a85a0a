package com.fenmerex.truck.mobile;

import static com.fenmerex.truck.mobile.AppStart.click;
import static com.fenmerex.truck.mobile.AppStart.idle;
import static com.fenmerex.truck.mobile.AppStart.main;
import static com.fenmerex.truck.mobile.AppStart.screen;
import static com.fenmerex.truck.mobile.AppStart.server;
import static com.fenmerex.truck.mobile.TripJobsTest.text;
import static com.fenmerex.truck.mobile.TripJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaza.sign.SignManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrifen.ui.view.dialog.ZHRecordTipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The team jobs (J48-J52) and the rules they rest on, each from the app's start. */
@RunWith(AppRunner.class)
public class TeamJobsTest {
    static final String MOBILE = "13900139000";

    /** J48: the team login by phone code, then a team created with a searched meeting point. */
    @Test
    public void j48_createTeamWithMeetingPoint() {
        createTeam();
        JsonObject team = team(0);
        assertEquals("北京站", team.get("destName").getAsString());
        assertEquals(1, team.getAsJsonArray("groupUserList").size());
        assertEquals("车队口令：" + team.get("groupCode").getAsInt(), text(root(), R.id.tv_command));
        assertEquals("北京站", text(root(), R.id.txt_dest));
        assertEquals(MOBILE, RuntimeEnvironment.getApplication().getSharedPreferences("grouplogin", 0).getString("phone", ""));
    }

    /** J49: a team joined by its code. */
    @Test
    public void j49_joinTeamByCode() {
        int code = server().addTeam("u-wang", "老王", "天津站", 39.13, 117.2);
        openTeams();
        click(main.get(), R.id.btn_team_add);
        assertEquals("teamJoinFragment", screen());
        type(R.id.edit_search, "" + code);
        click(main.get(), R.id.btn_search);
        AppStart.idleUntil("team", () -> "teamMainFragment".equals(screen()));
        assertEquals(2, team(0).getAsJsonArray("groupUserList").size());
        assertEquals("老王", member(1));
        assertEquals(MOBILE, member(2));
        assertEquals("天津站", text(root(), R.id.txt_dest));
    }

    /** J50: a member who joins shows on the team map; the destination is changed to a searched place and routed to. */
    @Test
    public void j50_membersAndDestination() {
        createTeam();
        server().joinTeam(team(0).get("groupCode").getAsInt(), "u-wang", "老王", 39.92, 116.41);
        assertEquals("老王", member(2));
        assertEquals("老王加入该队伍", ShadowToast.getTextOfLatestToast());
        click(main.get(), R.id.btn_modify);
        assertEquals("TeamChoosePointFragment", screen());
        pickPlace("天津站");
        AppStart.idleUntil("team", () -> "teamMainFragment".equals(screen()));
        assertEquals("天津站", team(0).get("destName").getAsString());
        click(main.get(), R.id.btn_go_there);
        AppStart.idleUntil("route", () -> "threeRouteFragment".equals(screen()));
    }

    /** J51: chat opened once the microphone is allowed; a held talk button records and sends a voice message, which plays on a tap; back leaves the chat. */
    @Test
    public void j51_teamVoiceChat() {
        createTeam();
        click(main.get(), R.id.btn_chat);
        ShadowActivity.PermissionsRequest r = shadowOf(main.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, r.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main.get().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        AppStart.idle();
        assertEquals("teamChatFragment", screen());
        talk(1500, false);
        RecyclerView chat = main.get().findViewById(R.id.rv_chat);
        AppStart.idleUntil("voice message", () -> chat.getChildCount() == 1 && chat.getChildAt(0).findViewById(R.id.btn_out_audio).isShown());
        assertEquals(1, server().voices().size());
        // a longer second message: the newest shows at the bottom
        talk(3500, false);
        AppStart.idleUntil("second voice message", () -> chat.getAdapter().getItemCount() == 2);
        AppStart.idle();
        JsonObject newest = JsonParser.parseString(server().voices().get(1)).getAsJsonObject();
        assertEquals((newest.get("timeLong").getAsInt() + 1) + "＂", text(chat.findViewHolderForAdapterPosition(1).itemView, R.id.txt_out_time));
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player[0] = p);
        AppStart.tap(chat.getChildAt(0).findViewById(R.id.btn_out_audio));
        assertTrue(player[0].isPlaying());
        click(main.get(), R.id.btn_back);
        assertEquals("teamMainFragment", screen());
    }

    /** J52: the team renamed, a member removed, friends invited by SMS, then the team dissolved. */
    @Test
    public void j52_manageTeam() {
        createTeam();
        server().joinTeam(team(0).get("groupCode").getAsInt(), "u-wang", "老王", 39.92, 116.41);
        assertEquals("老王", member(2));
        click(main.get(), R.id.btn_team_manager);
        assertEquals("teamManagerFragment", screen());

        click(main.get(), R.id.lay_teams_nickname);
        Dialog rename = TripJobsTest.dialog("修改队伍名称");
        ((TextView) rename.findViewById(R.id.name_edit_text)).setText("运煤车队");
        AppStart.tap(rename.findViewById(R.id.dialog_btn_right));
        AppStart.idleUntil("renamed", () -> "运煤车队".equals(team(0).get("groupName").getAsString()));

        // the grid's invite cell opens the share sheet
        RecyclerView grid = main.get().findViewById(R.id.rv_team_member_list);
        AppStart.tap(AppStart.shown(grid, R.id.btn_add));
        View invite = main.get().findViewById(R.id.group_bottom_share).findViewById(R.id.lay_message);
        AppStart.tap(invite);
        String sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("sms_body");
        assertTrue(sms, sms.contains("" + team(0).get("groupCode").getAsInt()));

        View delete = AppStart.shown(grid, R.id.btn_delete_img);
        assertNotNull("member delete button", delete);
        AppStart.tap(delete);
        AppStart.idle();
        assertEquals("teamGroupRemoveFragement", screen());
        // the screen asks the team server for the members as it opens; the user ticks once the answer has redrawn the rows
        AppStart.awaitBackgroundWork();
        AppStart.idle();
        RecyclerView list = main.get().findViewById(R.id.member_list);
        assertEquals("老王", text(list.getChildAt(0), R.id.member_name));
        // with nobody ticked, the greyed 删除 asks nothing
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(main.get(), R.id.btn_member_delete);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        AppStart.tap(list.getChildAt(0).findViewById(R.id.cb_teams_member));
        AppStart.idle();
        click(main.get(), R.id.btn_member_delete);
        AppStart.tap(TripJobsTest.dialog("请确认是否删除全部的成员").findViewById(R.id.dialog_btn_right));
        AppStart.idleUntil("member removed", () -> team(0).getAsJsonArray("groupUserList").size() == 1);
        AppStart.idleUntil("manager", () -> "teamManagerFragment".equals(screen()));

        click(main.get(), R.id.btn_team_disband);
        AppStart.tap(TripJobsTest.dialog("确定解散吗？").findViewById(R.id.dialog_btn_right));
        AppStart.idleUntil("team start", () -> "teamCreateFragment".equals(screen()));
        assertEquals(0, teams().size());
    }

    /** The team login refuses a wrong SMS code; joining refuses an unknown team code. */
    @Test
    public void teamLoginAndJoinRules() {
        AppStart.laterStart();
        server().groupKey = SignManager.getInstance().teamkey;
        TripJobsTest.tool(R.id.btn_map_tools_team);
        AppStart.tap(TripJobsTest.dialog("创建车队前请先登录").findViewById(R.id.dialog_btn_right));
        AppStart.idle();
        requestCodes();
        String code = server().lastSms(MOBILE);
        type(R.id.edit_input_id_code, code.equals("000000") ? "111111" : "000000");
        int toasts = ShadowToast.shownToastCount();
        ImageView picture = main.get().findViewById(R.id.img_pic_code);
        Object before = picture.getDrawable();
        click(main.get(), R.id.btn_ask_login);
        AppStart.idleUntil("refusal", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("teamLoginIdCodeFragment", screen());
        assertFalse(com.norrifen.ui.app.GroupChatManager.getInstance().isLoggedIn());
        // a refusal brings a new picture code (the field emptied), which the user reads and types
        AppStart.idleUntil("new picture code", () -> picture.getDrawable() != before);
        type(R.id.edit_input_pic_code, server().lastCaptcha("login", MOBILE));
        type(R.id.edit_input_id_code, code);
        click(main.get(), R.id.btn_ask_login);
        AppStart.idleUntil("team start", () -> "teamCreateFragment".equals(screen()));
        click(main.get(), R.id.btn_team_add);
        type(R.id.edit_search, "000000");
        click(main.get(), R.id.btn_search);
        Dialog refusal = TripJobsTest.dialog("加入车队失败");
        AppStart.tap(refusal.findViewById(R.id.dialog_btn_single));
        assertEquals("teamJoinFragment", screen());
        assertEquals(0, teams().size());
    }

    /** A voice message under a second is not sent (a tip instead), nor one slid onto the delete button. */
    @Test
    public void voiceRules() {
        createTeam();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(main.get(), R.id.btn_chat);
        assertEquals("teamChatFragment", screen());
        talk(300, false);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ZHRecordTipDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        talk(1500, true);
        // the requests the recording's end made are answered
        AppStart.awaitBackgroundWork();
        assertEquals(0, server().voices().size());
        assertTrue(main.get().findViewById(R.id.layout_no_chat).isShown());
    }

    /** J51: a finger slid onto the delete button and back off it before release sends the voice message. */
    @Test
    public void voiceSlidBackOffDeleteIsSent() {
        createTeam();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(main.get(), R.id.btn_chat);
        assertEquals("teamChatFragment", screen());
        View button = main.get().findViewById(R.id.btn_favorite);
        AppStart.touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        idle(1500);
        int[] at = new int[2];
        ((View) button.getParent()).findViewById(R.id.btn_del).getLocationOnScreen(at);
        int[] from = new int[2];
        button.getLocationOnScreen(from);
        AppStart.touch(button, MotionEvent.ACTION_MOVE, at[0] - from[0] + 5, at[1] - from[1] + 5);
        AppStart.touch(button, MotionEvent.ACTION_MOVE, 10, 10);
        AppStart.touch(button, MotionEvent.ACTION_UP, 10, 10);
        AppStart.idle();
        RecyclerView chat = main.get().findViewById(R.id.rv_chat);
        AppStart.idleUntil("voice message", () -> chat.getChildCount() == 1);
        assertEquals(1, server().voices().size());
    }

    // ---- what the user does ----

    /** The team entry in the map's tools; the team login by phone and SMS code, once asked for. */
    static void openTeams() {
        AppStart.laterStart();
        // the key the group servers share with the app
        server().groupKey = SignManager.getInstance().teamkey;
        TripJobsTest.tool(R.id.btn_map_tools_team);
        assertEquals("teamCreateFragment", screen());
        AppStart.tap(TripJobsTest.dialog("创建车队前请先登录").findViewById(R.id.dialog_btn_right));
        AppStart.idle();
        assertEquals("teamLoginIdCodeFragment", screen());
        requestCodes();
        type(R.id.edit_input_id_code, server().lastSms(MOBILE));
        click(main.get(), R.id.btn_ask_login);
        AppStart.idleUntil("team start", () -> "teamCreateFragment".equals(screen()));
    }

    /** On the team login: the phone typed, the picture code read and typed, an SMS code asked for. */
    static void requestCodes() {
        ImageView picture = main.get().findViewById(R.id.img_pic_code);
        Object before = picture.getDrawable();
        type(R.id.edit_input_phone_no, MOBILE);
        AppStart.idleUntil("picture code", () -> picture.getDrawable() != before);
        type(R.id.edit_input_pic_code, server().lastCaptcha("login", MOBILE));
        click(main.get(), R.id.txt_get_id_code);
        AppStart.idleUntil("SMS code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A new team meeting at Beijing station. */
    static void createTeam() {
        openTeams();
        click(main.get(), R.id.btn_team_create);
        assertEquals("TeamChoosePointFragment", screen());
        pickPlace("北京站");
        AppStart.idleUntil("team", () -> "teamMainFragment".equals(screen()));
    }

    /** Types the name and picks that suggestion. */
    static void pickPlace(String name) {
        type(R.id.edit_txt, name);
        RecyclerView list = main.get().findViewById(R.id.search_result_view);
        AppStart.idleUntil("suggestions", () -> list.isShown() && list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.text_search_histroy))) {
                AppStart.tap(list.getChildAt(i));
                AppStart.idle();
                return;
            }
        }
        throw new AssertionError("no suggestion " + name);
    }

    /** Holds the talk button for that long (the microphone taking it down), sliding onto the delete button first if asked. */
    static void talk(long ms, boolean slideToCancel) {
        View button = main.get().findViewById(R.id.btn_favorite);
        assertTrue(button.isShown() && button.getWidth() > 0);
        AppStart.touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        idle(ms);
        if (slideToCancel) {
            int[] at = new int[2];
            // the chat's own delete button (the map's vehicle keyboard has one too)
            ((View) button.getParent()).findViewById(R.id.btn_del).getLocationOnScreen(at);
            int[] from = new int[2];
            button.getLocationOnScreen(from);
            AppStart.touch(button, MotionEvent.ACTION_MOVE, at[0] - from[0] + 5, at[1] - from[1] + 5);
        }
        AppStart.touch(button, MotionEvent.ACTION_UP, 10, 10);
        AppStart.idle();
    }

    static View root() {
        return main.get().getWindow().getDecorView();
    }

    /** The name in that place of the team's member strip, scrolled to once the member shows (the strip refreshes every 10 s). */
    static String member(int position) {
        RecyclerView strip = main.get().findViewById(R.id.recyclerView);
        AppStart.idleUntil("member " + position, () -> strip.getAdapter().getItemCount() > position);
        strip.scrollToPosition(position);
        AppStart.idle();
        return text(strip.findViewHolderForAdapterPosition(position).itemView, R.id.tv_user);
    }

    static JsonArray teams() {
        return JsonParser.parseString(server().teams()).getAsJsonArray();
    }

    static JsonObject team(int i) {
        return teams().get(i).getAsJsonObject();
    }
}
