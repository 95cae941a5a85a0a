/*
 * Modal loading dialog built on ZHBaseDialog. It inflates a layout holding a LoadingView and a
 * text label, centers it in the window, and has setters that pass picture, mask color and text to
 * those children.
 */
package com.norrifen.ui.view.group.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHBaseDialog;
import com.norrifen.ui.view.route.customizeview.LoadingView;

public class GroupLoadingView extends ZHBaseDialog {

    private LoadingView loadingView;
    private TextView loadingText;

    public GroupLoadingView(Context context) {
        super(context);

        // Inflated without a parent, so the wrap-content size is given explicitly when it is set
        // as the content view.
        View contentView = View.inflate(getContext(), R.layout.zhnavi_view_team_loading, null);
        loadingText = contentView.findViewById(R.id.loading_text);
        loadingView = contentView.findViewById(R.id.loading_view);
        setContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.CENTER);
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 更换图片，利用纯色遮罩
     *
     * @param pic
     */
    public void setPicture(int pic) {
        // Each setter does nothing if the layout lacks the matching child view.
        if (loadingView != null) {
            loadingView.setPic(pic);
        }
    }

    /**
     * 设置图片遮罩颜色
     *
     * @param color
     */
    public void setLoadingColor(int color) {
        if (loadingView != null) {
            loadingView.setSrcColor(color);
        }

    }

    /**
     * 设置加载文字
     *
     * @param text
     */
    public void setLoadingText(String text) {
        if (loadingText != null) {
            loadingText.setText(text);
        }
    }
}
