/*
 * RecyclerView adapter for the member grid on the team manager screen. Leading rows are action
 * tiles and later rows show members. Which tiles appear depends on whether the current user owns
 * the group and on the list size. The add and delete buttons are reported through the base
 * adapter's child-click callback.
 */
package com.norrifen.ui.view.group.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemTeamMemberContentBinding;
import com.norrifen.netapi.model.group.GroupMemberBean;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.view.group.TeamManagerFragment;
import com.norrifen.util.image.ZHGlideHelper;

import java.util.ArrayList;

public class TeamsMemberListAdapter extends BaseQuickAdapter<GroupMemberBean, BaseDataBindingHolder> {
    /**
     * Same list passed to the base adapter, used here only for its size.
     */
    private ArrayList<GroupMemberBean> members;

    public TeamsMemberListAdapter(ArrayList<GroupMemberBean> mMembers, TeamManagerFragment fragment) {
        super(R.layout.zhnavi_item_team_member_content, mMembers);
        members = mMembers;

        // Both action buttons are registered so the owner can react to add and delete taps through
        // one child-click callback.
        addChildClickViewIds(R.id.btn_add);
        addChildClickViewIds(R.id.btn_delete_img);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, GroupMemberBean item) {
        ZhnaviItemTeamMemberContentBinding dataBinding = (ZhnaviItemTeamMemberContentBinding) holder.getDataBinding();
        // This checks whether the owner gets a delete tile. For an owner with four items: row 0
        // add, row 1 delete, rows 2 and 3 members. With exactly two items the owner takes the else
        // branch: row 0 add, row 1 member.
        if (GroupChatManager.getInstance().isCurrentUserOwner() && members.size() != 2) {
            if (holder.getAdapterPosition() == 0) {
                dataBinding.addLayout.setVisibility(View.VISIBLE);
                dataBinding.deleteLayout.setVisibility(View.GONE);
                dataBinding.partnerLayout.setVisibility(View.GONE);
            } else if (holder.getAdapterPosition() == 1) {
                dataBinding.addLayout.setVisibility(View.GONE);
                dataBinding.deleteLayout.setVisibility(View.VISIBLE);
                dataBinding.partnerLayout.setVisibility(View.GONE);
            } else {
                dataBinding.addLayout.setVisibility(View.GONE);
                dataBinding.deleteLayout.setVisibility(View.GONE);
                // Each row sets all three layouts' visibility, so a recycled holder never keeps a
                // tile from its last position.
                dataBinding.partnerLayout.setVisibility(View.VISIBLE);

                // The name is written only when both entity and name exist. Otherwise the recycled
                // text stays.
                if (item.getUserEntity() != null) {
                    if (item.getUserEntity().getUserName() != null) {
                        dataBinding.userName.setText(item.getUserEntity().getUserName());
                    }
                }

                // A missing entity passes a null URL, so the default team image is shown.
                ZHGlideHelper.loadUrl_Circle(getContext(), item.getUserEntity() == null ? null : item.getUserEntity().getHeadpicUrlOriginal(), dataBinding.userImage, R.mipmap.zhnavi_icon_team_image_default_n);

                // The leader badge comes from GroupChatManager for this member's user id, not from
                // list position.
                if (GroupChatManager.getInstance().isGroupOwner(item.getUserId())) {
                    dataBinding.leaderLayout.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.leaderLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // Non-owners, and owners with two items, get only the add tile. For a non-owner with
            // [A, B, C], row 0 is add and rows 1 and 2 show B and C.
            if (holder.getAdapterPosition() == 0) {
                dataBinding.addLayout.setVisibility(View.VISIBLE);
                dataBinding.deleteLayout.setVisibility(View.GONE);
                dataBinding.partnerLayout.setVisibility(View.GONE);
            } else {
                dataBinding.addLayout.setVisibility(View.GONE);
                dataBinding.deleteLayout.setVisibility(View.GONE);
                dataBinding.partnerLayout.setVisibility(View.VISIBLE);

                if (item.getUserEntity() != null) {
                    if (item.getUserEntity().getUserName() != null) {
                        dataBinding.userName.setText(item.getUserEntity().getUserName());
                    }
                }

                ZHGlideHelper.loadUrl_Circle(getContext(), item.getUserEntity() == null ? null : item.getUserEntity().getHeadpicUrlOriginal(), dataBinding.userImage, R.mipmap.zhnavi_icon_team_image_default_n);
                // Reset on every bind so recycled rows do not keep an earlier member's badge.
                if (GroupChatManager.getInstance().isGroupOwner(item.getUserId())) {
                    dataBinding.leaderLayout.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.leaderLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
