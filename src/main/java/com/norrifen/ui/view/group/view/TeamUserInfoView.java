/*
 * Team member item view that inflates its layout into itself during construction. It makes itself
 * the binding's click listener and reads the current user's info, and onClick handles only the
 * partner button.
 */
package com.norrifen.ui.view.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewItemTeamUserBinding;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.user.MyUserInfo;

public class TeamUserInfoView extends RelativeLayout implements View.OnClickListener {
    /**
     * Public binding, so owners can reach the inflated child views directly.
     */
    public ZhnaviViewItemTeamUserBinding binding;

    public TeamUserInfoView(Context context) {
        super(context);
        initViews();
        throw null;
    }

    public TeamUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        throw null;
    }

    public TeamUserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        throw null;
    }

    private void initViews() {
        // Attached to this RelativeLayout, so the layout's views become its children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_item_team_user, this, true);
        binding.setOnClickListener(this);

        MyUserInfo userInfo = CurrentUserHolder.userInfo;
        getContext();
        // 总是抛出 NullPointerException
        throw null;
    }

    @Override
    public void onClick(View v) {
        // Clicks with any other id are ignored.
        if (v.getId() == R.id.btn_partner) {
            ZHMap.getInstance();
            throw null;
        }
    }
}
