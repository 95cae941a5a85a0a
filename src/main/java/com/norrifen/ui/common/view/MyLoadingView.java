/*
 * Centered, wrap-content loading dialog that a touch outside it does not close; setMessage changes
 * its text label.
 */
package com.norrifen.ui.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHBaseDialog;

public class MyLoadingView extends ZHBaseDialog {
    private TextView messageView;

    public MyLoadingView(Context context) {
        super(context);
        final View rootView = View.inflate(getContext(), R.layout.zhnavi_view_login_loading, null);
        setContentView(rootView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageView = rootView.findViewById(R.id.txt_message);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Works any time after construction, because messageView is looked up in the constructor.
     */
    public void setMessage(String message) {
        messageView.setText(message);
    }
}
