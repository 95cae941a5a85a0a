/*
 * Reads the clipboard when a fragment asks and, if it holds a team invitation with a non-empty
 * decoded invitation code, shows a two-button dialog to join that team. checkClipBoard is the
 * entry point: it stores the parsed result in sShareTrackInfo, and doTrackShare then decides
 * whether showSearchingDialog runs. Only one dialog is kept in customDialog, and an earlier one is
 * dismissed before a new one is built.
 */
package com.norrifen.util.group.share;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.dialog.ZHJoinTeamFromClipDialog;
import com.norrifen.ui.view.other.NavigationParameterGuideFragment;
import com.norrifen.ui.view.other.WelcomeFragment;
import com.norrifen.util.group.GroupUtils;

public class TeamClipUtil {
    /**
     * Shared instance, created by the first getInstance call and returned by later calls.
     */
    static TeamClipUtil g_instance;

    /**
     * Result of the latest clipboard parse; null when the clip was empty, and overwritten by each
     * checkClipBoard call that passes the early returns.
     */
    private TeamShareInfo sShareTrackInfo;// 共享轨迹分享信息

    /**
     * Dialog currently on screen, or null; both button handlers and dismissSearchDialog reset it
     * so the next show starts fresh.
     */
    private ZHJoinTeamFromClipDialog customDialog;

    // 关闭加入队伍弹窗
    private void dismissSearchDialog() {
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }
    }

    private void doTrackShare(Fragment fragment) {
        // The invitation code is what decides the prompt; the name fields may be empty strings
        // when the text did not match the expected layout.
        if (this.sShareTrackInfo != null && !TextUtils.isEmpty(sShareTrackInfo.getInvitationCode())) {
            showSearchingDialog(fragment.getContext(), sShareTrackInfo,fragment);
        }
    }

    public static TeamClipUtil getInstance() {
        if (TeamClipUtil.g_instance == null) {
            TeamClipUtil.g_instance = new TeamClipUtil();
        }
        return TeamClipUtil.g_instance;
    }

    /**
     * 显示从剪贴板加入队伍的弹窗
     */
    private void showSearchingDialog(final Context context, final TeamShareInfo sShareTrackInfo, final Fragment fragment) {
        // Closes any prompt left from an earlier check so two join dialogs do not stack.
        dismissSearchDialog();
        customDialog = new ZHJoinTeamFromClipDialog(context);
        customDialog.setGravity(ZHJoinTeamFromClipDialog.Gravity.CENTER);
        customDialog.setTitleText(sShareTrackInfo.groupName);
        customDialog.setSubtitleText(sShareTrackInfo.getFdName());
        customDialog.setContentTexts("取消","加入");
        customDialog.setOnClickLeftAndRightBtnListener(new ZHJoinTeamFromClipDialog.DoubleButtonListener() {
            @Override
            public void onBtnLeft() {
                customDialog.dismiss();
                customDialog = null;
                // Cancelling clears the share command held by GroupUtils, while joining passes the
                // decoded code and the calling fragment to GroupUtils.joinTeam.
                GroupUtils.getInstance().setShareCommand(null);
            }

            @Override
            public void onBtnRight() {

                customDialog.dismiss();
                customDialog = null;
                GroupUtils.getInstance().joinTeam(sShareTrackInfo.getInvitationCode(), fragment);
            }
        });

        customDialog.show();
    }

    public void checkClipBoard(Fragment fragment) {

        // 欢迎页和导航参数引导页不处理剪切板
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        if (AppState.getTopFragment() instanceof WelcomeFragment) {
            return;
        }
        if (AppState.getTopFragment() instanceof NavigationParameterGuideFragment) {
            return;
        }
        // The parse also empties the clipboard when it holds the invitation keyword, so the same
        // text does not prompt again on the next check.
        ClipboardManager clipboard = (ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        this.sShareTrackInfo = TeamShareUtil.checkExistTeamShare(clipboard);
        this.doTrackShare(fragment);
    }

}
