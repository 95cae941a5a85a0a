/*
 * Declares the views a team manager layout exposes and a bindable click listener. Subclasses look
 * up the views, pass them to the constructor and implement setOnClickListener so that it stores
 * into onClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.ui.view.group.view.GroupShareView;

public abstract class ZhnaviFragmentTeamManagerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final GroupShareView groupBottomShare;

    @NonNull
    public final ImageView hudFlag;

    @NonNull
    public final RelativeLayout centerLayout;

    @NonNull
    public final RecyclerView memberList;

    @NonNull
    public final TextView disbandText;

    @NonNull
    public final TextView nicknameText;

    /**
     * Protected so that subclasses can write it in setOnClickListener and read it back in
     * executeBindings.
     */
    @Bindable
    protected View.OnClickListener onClickListener;

    /**
     * Takes eleven views but keeps only eight as fields. line1, contentLayout and titleLayout are
     * accepted without being stored, so no field refers to them.
     */
    protected ZhnaviFragmentTeamManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout leftLayout, RelativeLayout rightLayout, GroupShareView groupBottomShare, ImageView hudFlag, RelativeLayout centerLayout, ImageView line1, LinearLayout contentLayout, RelativeLayout titleLayout, RecyclerView memberList, TextView disbandText, TextView nicknameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.groupBottomShare = groupBottomShare;
        this.hudFlag = hudFlag;
        this.centerLayout = centerLayout;
        this.memberList = memberList;
        this.disbandText = disbandText;
        this.nicknameText = nicknameText;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

}
