/*
 * Binds FavoriteBean entries into favourite rows. The icon is picked by favourite type. Complete
 * entries show their name and can be swiped. Incomplete home or company entries show a fixed
 * placeholder and a go-to-set prompt, and swiping is turned off.
 */
package com.norrifen.ui.view.route.adapter;

import android.text.TextUtils;

import com.welvivik.api.database.bean.FavoriteBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.util.customrecyclerview.SwipeMenuLayout;

public class RouteFavAdapter extends BaseQuickAdapter {


    public RouteFavAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        FavoriteBean favoriteBean = (FavoriteBean)o;
        // 1：家，2：公司
        if (favoriteBean.favoriteType == 1) {
            holder.setBackgroundResource(R.id.img_type, R.mipmap.zhnavi_icon_main_home);
        } else if (favoriteBean.favoriteType == 2) {
            holder.setBackgroundResource(R.id.img_type, R.mipmap.zhnavi_icon_main_business);
        } else {
            holder.setBackgroundResource(R.id.img_type, R.mipmap.zhnavi_icon_main_mark_n);
        }

        // An entry counts as set only when both name and address are non-empty. Swiping is
        // switched only if the row view is a SwipeMenuLayout.
        if (!TextUtils.isEmpty(favoriteBean.name) && !TextUtils.isEmpty(favoriteBean.address)) {
            holder.setText(R.id.text_fav, favoriteBean.name);
            holder.setVisible(R.id.txt_go_to_set, false);
            if (holder.itemView instanceof SwipeMenuLayout){
                ((SwipeMenuLayout)holder.itemView).setSwipeEnable(true);
            }
        } else {
            // Swiping is turned off for incomplete entries.
            if (holder.itemView instanceof SwipeMenuLayout){
                ((SwipeMenuLayout)holder.itemView).setSwipeEnable(false);
            }
            // Only types 1 and 2 get placeholder text. An incomplete entry of any other type keeps
            // whatever text the recycled row last had.
            if (favoriteBean.favoriteType == 1) {
                holder.setText(R.id.text_fav, "家");
                holder.setVisible(R.id.txt_go_to_set, true);
            } else if (favoriteBean.favoriteType == 2) {
                holder.setText(R.id.text_fav, "公司");
                holder.setVisible(R.id.txt_go_to_set, true);
            }
        }
    }
}
