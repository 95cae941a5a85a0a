/*
 * Tracks group-chat session state: the login user's id, token and nickname, the current group, and
 * a map of its members keyed by user id. A single instance is created on the first getInstance
 * call. refreshMembers diffs the group's member list against the map to toast joins and
 * departures. Login state gates the group: getCurrentGroup drops the group once the user id or
 * token is empty, and setLoginUser(null) blanks the login user and clears the group.
 */
package com.norrifen.ui.app;

import android.text.TextUtils;

import com.norrifen.netapi.model.group.GroupGroupBean;
import com.norrifen.netapi.model.group.GroupMemberBean;
import com.norrifen.netapi.model.group.GroupZLUserModel;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class GroupChatManager {
    public static final GroupZLUserModel.DataBean loginUser = new GroupZLUserModel.DataBean();
    static GroupChatManager instance;
    private String groupId;
    /**
     * 当前登录用户在当前组内的名字
     */
    private String currentUserName;
    private String voiceDir;
    private GroupGroupBean currentGroup;

    /**
     * Holds the members seen at the last refresh, the baseline that refreshMembers compares
     * against.
     */
    private HashMap<String, GroupMemberBean> memberMap = new HashMap<>();


    public static GroupChatManager getInstance() {
        if (instance == null) {
            instance = new GroupChatManager();
        }
        return instance;
    }

    public boolean isLoggedIn() {
        if (TextUtils.isEmpty(loginUser.getUserId()) || TextUtils.isEmpty(loginUser.getToken())) {
            return false;
        }
        return true;
    }

    /**
     * 刷新当前组内的队员
     */
    public void refreshMembers() {
        //读取本组内成员
        GroupGroupBean group = GroupChatManager.getInstance().getCurrentGroup();
        // Goes through getCurrentGroup, so a logged-out user yields no group and the member map is
        // emptied.
        ArrayList<GroupMemberBean> groupUserList = group == null ? null : group.getGroupUserList();
        if (groupUserList == null || groupUserList.size() == 0) {
            memberMap.clear();
            return;
        }
        // With an empty map the first refresh seeds it from the list, so every existing member
        // counts as already known and no join toast is shown.
        if (memberMap.size() == 0) {
            for (int i = 0; i < groupUserList.size(); i++) {
                memberMap.put(groupUserList.get(i).getUserId(), groupUserList.get(i));
            }
        }
        //克隆以前的成员表
        HashMap<String, GroupMemberBean> clone = (HashMap<String, GroupMemberBean>) memberMap.clone();

        for (int i = 0; i < groupUserList.size(); i++) {
            GroupMemberBean item = groupUserList.get(i);
            //已有的成员
            if (memberMap.containsKey(item.getUserId())) {
                //不用处理
                clone.remove(item.getUserId());
            } else {
                //新的用户,并提示
                memberMap.put(item.getUserId(), item);
                ToastUtil.showToast(item.getUserEntity().getUserName() + "加入该队伍");
            }
        }

        //剩下被删除的用户
        Set<String> keys = clone.keySet();
        for (String key : keys) {
            GroupMemberBean remove = clone.get(key);
            if (remove == null) {
                return;
            }
            memberMap.remove(remove.getUserId());
            ToastUtil.showToast(remove.getUserEntity().getUserName() + "退出该队伍");

        }


    }


    public void clearGroup() {
        currentGroup = null;
        memberMap.clear();
    }


    public String getGroupId() {
        return groupId;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public String getVoiceDir() {
        if (voiceDir == null) {

            // Built once from the data directory and cached, so setDataDir must run before the
            // first call; later changes to the directory are not picked up.
            voiceDir = new String(AppState.getDataDir() + "/userdata/voice");
        }
        return voiceDir;
    }

    public GroupGroupBean getCurrentGroup() {
        if (currentGroup == null) {
            return null;
        }
        // Checks login only when a group is held, and forgets the group if the user id or token
        // has been emptied.
        if (!isLoggedIn()) {
            currentGroup = null;
        }
        return currentGroup;
    }

    public boolean isCurrentUserOwner() {
        try {
            // Reads the field directly, without the login check; any exception, such as having no
            // current group, gives false.
            return currentGroup.getUserId().equals(loginUser.getUserId());
        } catch (Exception ignored) {
        }
        return false;
    }

    public boolean isGroupOwner(String userId) {
        try {
            return currentGroup.getUserId().equals(userId);
        } catch (Exception ignored) {
        }
        return false;
    }


    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public void setLoginUser(GroupZLUserModel bean) {
        GroupZLUserModel.DataBean item = loginUser;
        if (bean == null) {
            item.setUserId("");
            item.setNickname("");
            item.setToken("");
            clearGroup();
            return;
        }
        item.setNickname(bean.getData().getNickname());
        item.setToken(bean.getData().getToken());
        item.setUserId(bean.getData().getUserId());

    }

    public void setCurrentGroup(GroupGroupBean currentGroup) {
        if (currentGroup != null) {

            this.currentGroup = currentGroup;
            if (currentGroup.getGroupUserList() != null && currentGroup.getGroupUserList().size() != 0) {
                List<GroupMemberBean> groupUserList = currentGroup.getGroupUserList();
                for (GroupMemberBean user : groupUserList) {

                    // The last member whose entity id matches the login user sets the display
                    // name; with no match the earlier name stays.
                    if (user.getUserEntity().getUserId().equals(loginUser.getUserId())) {
                        this.currentUserName = user.getUserEntity().getUserName();
                    }
                }

            }


        }
    }
}
