/*
 * Builds a centered tile showing an icon and a label, optionally tied to a RouteMarkType.
 * Selection is kept on the inner typeLayout rather than on this view, and a check image is shown
 * or hidden to match it. A count badge (tvCount) starts hidden; callers set its text with setCount
 * and reveal it with setCornerMarkShow. Both constructors store the icon and label before calling
 * initView, which reads them.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviWidgetAlongTypeBinding;
import com.norrifen.ui.view.map.routepoi.RouteMarkType;

public class AlongRouteTypeWidget extends RelativeLayout {
    public ZhnaviWidgetAlongTypeBinding binding;
    private int iconRes;
    private String txt;
    private RouteMarkType type;


    public String getTxt() {
        return txt;
    }

    public RouteMarkType getType() {
        return type;
    }

    /**
     * Reads the inner layout's selected state, so it agrees with setSelected below rather than
     * with this view's own flag.
     */
    @Override
    public boolean isSelected() {
        return binding.typeLayout.isSelected();
    }

    public void setCornerMarkShow(boolean isShow) {
        binding.tvCount.setVisibility(isShow?VISIBLE:GONE);
    }

    public void setCount(int count) {
        // Converts the number to a string first, because setText(int) would treat the value as a
        // string resource id.
        binding.tvCount.setText(count+"");
    }

    @Override
    public void setSelected(boolean isSelect) {
        binding.typeLayout.setSelected(isSelect);
        if (isSelect) {
            binding.imgSelected.setVisibility(VISIBLE);
        } else {
            binding.imgSelected.setVisibility(GONE);
        }
    }



    public AlongRouteTypeWidget(Context context, RouteMarkType type, int iconRes,String txt) {
        super(context);
        this.type = type;
        this.iconRes = iconRes;
        this.txt = txt;
        initView();
    }


    /**
     * Leaves type null, so getType returns null for tiles built this way.
     */
    public AlongRouteTypeWidget(Context context, int iconRes,String txt) {
        super(context);
        this.iconRes = iconRes;
        this.txt = txt;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater,
                R.layout.zhnavi_widget_along_type, this, true);
        // The cast holds because the layout was attached to this RelativeLayout, which gave its
        // root RelativeLayout layout params.
        LayoutParams params = (LayoutParams) binding.getRoot().getLayoutParams();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);//相对于父布局居中
        binding.getRoot().setLayoutParams(params);
        binding.imgIcon.setBackgroundResource(iconRes);
        binding.tvName.setText(txt);
        setCornerMarkShow(false);

    }


}
