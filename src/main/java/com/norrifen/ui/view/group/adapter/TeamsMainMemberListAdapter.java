/*
 * RecyclerView adapter for the member strip on the team main screen. Adapter position 0 is always
 * the add button, and every later row shows a member with avatar, name and a leader badge. Tapping
 * a member row recentres the map on that member through MemberLocateClickListener.
 */
package com.norrifen.ui.view.group.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemMainTeamMemberContentBinding;
import com.norrifen.netapi.model.group.GroupMemberBean;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.util.image.ZHGlideHelper;

import java.util.ArrayList;

public class TeamsMainMemberListAdapter extends BaseQuickAdapter<GroupMemberBean, BaseDataBindingHolder> {
    /**
     * Same list passed to the base adapter, used here only for its size check.
     */
    private ArrayList<GroupMemberBean> members;

    public TeamsMainMemberListAdapter(ArrayList<GroupMemberBean> mMembers) {
        super(R.layout.zhnavi_item_main_team_member_content, mMembers);
        members = mMembers;

        // Only the add button is registered for child clicks. Member taps use their own listener
        // set during binding.
        addChildClickViewIds(R.id.btn_add);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, GroupMemberBean item) {
        ZhnaviItemMainTeamMemberContentBinding dataBinding = (ZhnaviItemMainTeamMemberContentBinding) holder.getDataBinding();

        // With an empty list no row is bound.
        if (members.size() > 0) {

            // Row 0 uses the add layout, so the item at index 0 is never displayed. With [A, B,
            // C], row 0 is the add button and rows 1 and 2 show B and C.
            if (holder.getAdapterPosition() == 0) {
                dataBinding.btnAdd.setVisibility(View.VISIBLE);
                dataBinding.btnPartner.setVisibility(View.GONE);

            } else {
                dataBinding.btnAdd.setVisibility(View.GONE);
                dataBinding.btnPartner.setVisibility(View.VISIBLE);

                ((ZhnaviItemMainTeamMemberContentBinding) holder.getDataBinding()).btnPartner.setOnClickListener(new MemberLocateClickListener(TeamsMainMemberListAdapter.this, item));

                // The name is set only when both entity and name are non-null. Otherwise the
                // recycled text stays.
                if (item.getUserEntity() != null) {
                    if (item.getUserEntity().getUserName() != null) {
                        dataBinding.tvUser.setText(item.getUserEntity().getUserName());
                    }
                }

                if (item.getUserEntity() == null) {
                    ZHGlideHelper.loadUrl_Circle(getContext(), null, dataBinding.imgUser, R.mipmap.zhnavi_icon_team_image_default_n);
                } else {
                    ZHGlideHelper.loadUrl_Circle(getContext(), item.getUserEntity().getHeadpicUrlOriginal(), dataBinding.imgUser, R.mipmap.zhnavi_icon_team_image_default_n);
                }

                // Checked on every bind so a recycled row drops a badge shown for a previous
                // owner.
                if (GroupChatManager.getInstance().isGroupOwner(item.getUserId())) {
                    dataBinding.imgLeaderCaptain.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.imgLeaderCaptain.setVisibility(View.GONE);
                }
            }
        }
    }
}
