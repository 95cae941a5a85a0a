/*
 * Shows two dialogs about route safety. The first is a confirm/cancel prompt whose buttons forward
 * to listeners set by the caller. The second is a notice shown when no computed path carries
 * custom flag 2; its single button counts down from five seconds and then closes the dialog. The
 * countdown runs on delayed messages to a main-looper handler that carry the dialog in msg.obj and
 * share the countdown field. The button callbacks read cancelListener and okListener when clicked,
 * so listeners set after the prompt is shown still take effect.
 */
package com.norrifen.ui.navi.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.base.app.util.BundleHelper;

import com.welvivik.api.navi.model.MapNaviPath;
import com.norrifen.naviui.R;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

import java.util.ArrayList;

/**
 * Description: 安全路线弹窗
 */
public class SafeRouteDialog {


    /**
     * Seconds left on the no-safe-route notice. It is set to 5 when the notice is shown and goes
     * down by one for each handled message.
     */
    private int countdown = 0;

    /**
     * Each message decrements countdown and then either dismisses the dialog in msg.obj (at zero
     * or below) or relabels the button and reposts itself one second later. Starting from 5, the
     * label goes 4s, 3s, 2s, 1s and the dialog closes on the fifth tick, about five seconds after
     * it was shown.
     */
    private final Handler countdownHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ZHCustomDialog dialog = (ZHCustomDialog) msg.obj;
                countdown--;
                if (countdown <= 0){
                    dialog.dismiss();
                }else {
                    dialog.setSingleButtonText(BundleHelper.newStringBuilder("确定(").append(countdown).append("s)").toString());
                    Message emsg = Message.obtain();
                    emsg.what = 0;
                    emsg.obj = dialog;
                    countdownHandler.sendMessageDelayed(emsg, 1000);
                }
            }
        };

    private Context context;

    public SafeRouteDialog(Context context) {
        this.context = context;
    }

    /**
     * The first successful showSafeRouteDialog call sets this to false, and nothing in this class
     * sets it back, so each instance shows that prompt at most once.
     */
    private boolean canShow = true;

    /**
     * 展示避让栅栏路线对话框
     * @return 是否展示了
     */
    public boolean showSafeRouteDialog(){
        // Returns false without showing anything when there is no context, the don't-tip setting
        // is on, or this instance has already shown the prompt.
        if (context == null || NaviSettings.safeRouteDontTip.getValue() || !canShow){
            return false;
        }

        canShow = false;
        View view = LayoutInflater.from(context).inflate(R.layout.zhnavi_dialog_safe_route, null, false);
        CheckBox cbxNoLonger = view.findViewById(R.id.cbx_no_longer);
        ViewGroup vgNoLonger = view.findViewById(R.id.group_checkbox);
        vgNoLonger.setOnClickListener(new NoRemindToggleListener(cbxNoLonger, view));
        ZHCustomDialog dialog = new ZHCustomDialog(context,view);
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        dialog.setTitleAndMessage(context.getString(R.string.zhnavi_dialog_cancel),context.getString(R.string.zhnavi_dialog_confirm));
        dialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
            @Override
            public void onBtnLeft() {
                dialog.dismiss();
                if (cancelListener!=null){
                    // Listeners are called with a null view, so implementations cannot rely on the
                    // argument.
                    cancelListener.onClick(null);
                }
            }

            @Override
            public void onBtnRight() {
                dialog.dismiss();
                if (okListener!=null){
                    okListener.onClick(null);
                }
            }
        });

        dialog.show();
        return true;
    }

    /**
     * 展示出不安全路线的路线提示
     */
    public void showNoSafeRouteDialog(ArrayList<MapNaviPath> mapNaviPathList) {
        if (context == null ){
            return;
        }
        boolean hasSafeRoute = false;

        for (MapNaviPath mapNaviPath : mapNaviPathList) {
            // Any path whose route custom flag is 2 counts as a safe route and suppresses the
            // notice; one such path is enough to stop the scan.
            if (mapNaviPath.getRouteCustomFlag().intValue() == 2) {
                hasSafeRoute = true;
                break;
            }
        }
        if (hasSafeRoute) {
            //有安全避开路线不弹窗
            return;
        }

        TextView textView = new TextView(context);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setText(context.getString(R.string.zhnavi_route_no_safe_roue_reslult));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        // The text size is given in raw pixels taken from the dimension resource, so it is not
        // scaled again as sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_16));
        textView.setTextColor(context.getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        // Reset to 5 before the dialog and its first message are created, so the handler's
        // countdown starts from five.
        countdown = 5;
        ZHCustomDialog dialog = new ZHCustomDialog(context,textView);
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.single);
        dialog.setSingleButtonText("确定(" + countdown + "s)");
        dialog.setOnClickSingleBtnListener(dialog::dismiss);
        dialog.show();
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = dialog;
        countdownHandler.sendMessageDelayed(msg, 1000);
    }

    private View.OnClickListener cancelListener;
    private View.OnClickListener okListener;



    public void setOnCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnOkListener(View.OnClickListener okListener) {
        this.okListener = okListener;
    }

}
