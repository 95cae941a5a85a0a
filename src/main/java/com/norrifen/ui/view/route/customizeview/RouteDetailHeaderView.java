/*
 * Header row for the route turn list, showing either the start or the destination with a matching
 * icon. setRouteTip builds a styled string: the fixed prefix and suffix are grey and smaller, and
 * the place name is black, bold and larger. The span offsets depend on the length of the fixed
 * prefix.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteItemFootBinding;

public class RouteDetailHeaderView extends RelativeLayout {
    private ZhnaviViewRouteItemFootBinding binding;

    public RouteDetailHeaderView(Context context) {
        super(context);
        initView();
    }

    public RouteDetailHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_item_foot, this, true);
    }

    /**
     * 设置提示信息
     */
    public void setRouteTip(int type, String text) {
        // Null or empty text returns early and leaves the icon and text from the previous call.
        if (TextUtils.isEmpty(text)) return;
        // Type 0 shows the start; any other value shows the destination.
        if (type == 0) {
            binding.typeIcon.setBackgroundResource(R.mipmap.zhnavi_icon_guide_turnlist_start);
            String content = "从 " + text + " 出发";
            SpannableString spannableString = new SpannableString(content);
            // Offsets 0 to 2 cover the prefix "从 " (one character and a space), so the name starts
            // at index 2. If the prefix wording changes, these offsets must change with it.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_n_2_1_002grey1_80)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_16)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_n_1_1_001black)), 2, 2 + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2, 2 + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_18)), 2, 2 + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The suffix " 出发" runs from the end of the name to the end of the string. For text
            // "A", the name spans 2 to 3 and the suffix spans 3 to 6.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_n_2_1_002grey1_80)), 2 + text.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_16)), 2 + text.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.descriptionText.setText(spannableString);
        } else {
            binding.typeIcon.setBackgroundResource(R.mipmap.zhnavi_icon_guide_turnlist_terminal);
            String content = "到达终点 " + text;
            SpannableString spannableString = new SpannableString(content);
            // The prefix "到达终点 " is five characters, so the name begins at index 5 and runs to the
            // end with no suffix. For text "AB", the spans are 0 to 5 and 5 to 7.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_n_2_1_002grey1_80)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_16)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_n_1_1_001black)), 5, 5 + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, 5 + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_18)), 5, 5 + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.descriptionText.setText(spannableString);
        }
    }
}
