/*
 * Keeps one map pop view per team member, keyed by user id, in step with the member list passed to
 * updateMembers. New members get a view added to ZHMap, existing ones are rebound, and members no
 * longer listed have their views removed. The logged-in user is never drawn. Passing a different
 * parent view clears all views before the list is applied.
 */
package com.norrifen.ui.navi.popup;

import android.view.ViewGroup;

import com.welvivik.api.map.ZHMap;
import com.norrifen.netapi.model.group.GroupMemberBean;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.view.group.view.TeamUserPopView;

import java.util.ArrayList;
import java.util.HashMap;

public class TeamUserPopManager {
    static TeamUserPopManager instance;

    /**
     * 组队用户界面
     */
    private HashMap<String, TeamUserPopView> userPopViews = new HashMap<>();
    /**
     * The parent passed last to updateMembers. It is only compared by reference to decide when to
     * reset; views are added through ZHMap, not to this parent.
     */
    private ViewGroup parentView;


    public static TeamUserPopManager getInstance(){
        if (instance == null){
            instance = new TeamUserPopManager();
        }
        return instance;
    }

    public void bringUserPopToTop(String id){
        TeamUserPopView teamUserPopView = userPopViews.get(id);
        if (teamUserPopView!=null){
            ZHMap.getInstance().bringPopViewToTop(teamUserPopView);
        }
    }


    public void updateMembers(ArrayList<GroupMemberBean> groupMemberBeans, ViewGroup parentView){
        // A different parent, including a change between null and non-null, removes every existing
        // view before the member list is applied.
        if (this.parentView != parentView){
            removeAll();
            this.parentView = parentView;
        }
        // A null or empty list returns after the parent check and leaves the current views in
        // place rather than clearing them.
        if (groupMemberBeans == null || groupMemberBeans.size() == 0){
            return;
        }
        // The shallow clone starts with every currently shown id, and ids still in the new list
        // are removed from it, so what remains is the set to delete. Example: shown {a,b} and new
        // list [b,c] means b is rebound, c is added and a is removed.
        HashMap<String,TeamUserPopView> mCloneData = (HashMap)userPopViews.clone();
        for (int i = 0; i < groupMemberBeans.size(); i++) {
            GroupMemberBean  groupMemberBean = groupMemberBeans.get(i);
            // A member whose id matches the logged-in user is skipped, so that user never gets a
            // view.
            if (groupMemberBean == null || groupMemberBean.getUserId().equals(GroupChatManager.loginUser.getUserId())){// 本人不绘制
                continue;
            }
            if (userPopViews.containsKey(groupMemberBean.getUserId())){
                TeamUserPopView teamUserPopView = userPopViews.get(groupMemberBean.getUserId());
                teamUserPopView.bindMember(groupMemberBean);
                mCloneData.remove(groupMemberBean.getUserId());
            }else {
                TeamUserPopView teamUserPopView = new TeamUserPopView(AppState.getAppContext(),groupMemberBean);
                teamUserPopView.setConsiderCollision(false);
                String id = groupMemberBean.getUserId();
                ZHMap.getInstance().addPopView(teamUserPopView);
                userPopViews.put(id,teamUserPopView);
            }
        }
        for (String key : mCloneData.keySet()){
            TeamUserPopView teamUserPopView = userPopViews.get(key);
            ZHMap.getInstance().removePopView(teamUserPopView);
            userPopViews.remove(key);
        }
    }

    /**
     * 移除所有
     */
    public void removeAll(){
        for (String key : userPopViews.keySet()){
            TeamUserPopView teamUserPopView = userPopViews.get(key);
            ZHMap.getInstance().removePopView(teamUserPopView);
        }
        userPopViews.clear();
    }


    /**
     * Applies the same combined flag to every view currently held.
     */
    public void setAllPopFlag(boolean combined) {
        for (String key : userPopViews.keySet()) {
            userPopViews.get(key).setPopFlag(combined);
        }
    }
}
