/*
 * RecyclerView adapter for the member-removal list. Each row shows the member's name and round
 * avatar, and a checkbox that mirrors the member's selection flag. Checkbox taps reach the owner
 * through the base adapter's child-click callback.
 */
package com.norrifen.ui.view.group.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemTeamsDeleteMembersListPorBinding;
import com.norrifen.netapi.model.group.GroupMemberBean;
import com.norrifen.util.image.ZHGlideHelper;

import java.util.ArrayList;

public class TeamDeleteMembersListAdapter extends BaseQuickAdapter<GroupMemberBean, BaseDataBindingHolder> {

    /**
     * Starts false and is changed only through setEditMode. Row binding does not read it.
     */
    boolean editMode = false;

    public TeamDeleteMembersListAdapter(ArrayList<GroupMemberBean> data) {
        super(R.layout.zhnavi_item_teams_delete_members_list_por, data);

        // Registers the view with id cb_teams_member for the base adapter's child-click callback.
        addChildClickViewIds(R.id.cb_teams_member);
    }

    public boolean getEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, GroupMemberBean item) {
        ZhnaviItemTeamsDeleteMembersListPorBinding dataBinding = (ZhnaviItemTeamsDeleteMembersListPorBinding) holder.getDataBinding();

        // A null item leaves the recycled row exactly as it was last bound.
        if (item != null) {
            // The name is written only when a user entity exists. Otherwise the text view keeps
            // whatever text it already holds.
            if (item.getUserEntity() != null) {
                dataBinding.memberName.setText(item.getUserEntity().getUserName());
            }

            if (item.getUserEntity() == null) {
                // A null URL falls back to the default team image.
                ZHGlideHelper.loadUrl_Circle(getContext(), null, dataBinding.memberIcon, R.mipmap.zhnavi_icon_team_image_default_n);
            } else {
                ZHGlideHelper.loadUrl_Circle(getContext(), item.getUserEntity().getHeadpicUrlOriginal(), dataBinding.memberIcon, R.mipmap.zhnavi_icon_team_image_default_n);
            }

            dataBinding.memberCheckBox.setVisibility(View.VISIBLE);
            // The checkbox is forced visible on every bind, and its checked state always comes
            // from the item's isbSelect.
            dataBinding.memberCheckBox.setChecked(item.isbSelect());
        }
    }
}
