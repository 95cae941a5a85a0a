/*
 * Provides the shared frame for every report form: it inflates the common layout into itself and
 * keeps the report type and a ReportInfoBase set from outside. Frame button clicks are routed by
 * view id to listeners registered through the setters. Subclasses put their own layout into
 * contentLayout with setContentView and override validate, loadDetail and onEditModeChanged.
 * setEditMode switches the frame's views and then calls onEditModeChanged. The report button
 * reaches its listener only after validate returns true, and deleting first goes through a
 * confirmation dialog.
 */
package com.norrifen.ui.view.report.constomview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ellaza.android.report.ReportInfoBase;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHReportPhotoExampleDialog;

/**
 * 上报自定义View基类
 */
public class ReportBaseView extends LinearLayout implements View.OnClickListener {


    /**
     * Public and set by every constructor through initLayout; subclasses read it directly and
     * return it from their getBinding overrides.
     */
    public ZhnaviViewReportCustomBinding binding;
    private String title; // 标题

    private Drawable icon; // 图标

    private int reportType; // 上報類型

    /**
     * Supplied by callers through setReportInfoBase; ReportAccidentView copies location, picture
     * and detail from it into its own record.
     */
    private ReportInfoBase reportInfo; // 上報內容


    private OnClickListener onBtnChoosePointClickListener;// 选择位置
    private OnClickListener onBtnCameraClickListener;  // 照相机



    private OnClickListener onBtnReportClickListener;  // 上报

    private OnClickListener onBtnDeleteClickListener;// 删除

    private OnClickListener onBtnBackClickListener;  // 关闭

    public ReportBaseView(Context context) {
        super(context);
        initLayout(context, (AttributeSet) null);
    }

    // 初始化布局及属性
    private void initLayout(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the frame becomes this LinearLayout's child and subclass
        // content lands inside it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_custom, this, true);
        binding.setOnClickListener(this);
        //初始化属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.zhnavi_report_custom);
        // Views built in code pass null attrs, so title and icon stay null and onFinishInflate
        // changes nothing.
        if (attrs != null) {
            try {
                title = typedArray.getString(R.styleable.zhnavi_report_custom_reportTitle); // 标题
                icon = typedArray.getDrawable(R.styleable.zhnavi_report_custom_reportIcon); // 图标
            } finally {
                typedArray.recycle();
            }
        }
    }


    /**
     * Inflates the frame again only when binding is null; the subclasses shown here override this
     * to return the field as it is.
     */
    public ZhnaviViewReportCustomBinding getBinding() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_custom, this, true);
        }
        return binding;
    }


    public OnClickListener getOnBtnCameraClickListener() {
        return onBtnCameraClickListener;
    }

    public OnClickListener getOnBtnDeleteClickListener() {
        return onBtnDeleteClickListener;
    }

    public OnClickListener getOnBtnReportClickListener() {
        return onBtnReportClickListener;
    }

    public ReportInfoBase getReportInfoBase() {
        return reportInfo;
    }

    public int getReportType() {
        return reportType;
    }


    @Override
    public void onClick(View v) {


        // Each id is tested by its own if, and a view matches at most one branch. Back, position,
        // camera and report do nothing while their listener is unset.
        final int id = v.getId();

        if (id == R.id.btn_back) {
            if (onBtnBackClickListener != null) {
                onBtnBackClickListener.onClick(v);
            }
        }
        if (id == R.id.btn_position) {
            if (onBtnChoosePointClickListener != null) {
                onBtnChoosePointClickListener.onClick(v);
            }
        }

        // The example dialog is given reportType, which stays 0 until setReportType is called, and
        // it is built on the application context rather than this view's.
        if (id == R.id.btn_photo_example) {
            // 照片示例

            ZHReportPhotoExampleDialog zhReportPhotoExampleDialog = new ZHReportPhotoExampleDialog(AppState.getAppContext(), reportType);
            zhReportPhotoExampleDialog.show();
        }

        if (id == R.id.btn_camera) {
            if (onBtnCameraClickListener != null) {
                onBtnCameraClickListener.onClick(v);
            }
        }
        if (id == R.id.btn_report) {
            // Because of short-circuiting, validate and any toast it shows run only when a report
            // listener is set, and a false result stops the click there.
            if (onBtnReportClickListener != null && validate()) {

                onBtnReportClickListener.onClick(v);

            }
        }
        // Deletion needs confirmation: the left button does nothing here, and only the right
        // button forwards the original click to the delete listener.
        if (id == R.id.btn_delete) {
            ZHCustomDialog zhCustomDialog = new ZHCustomDialog(getContext());
            zhCustomDialog.setExtraText(AppState.getAppContext().getString(R.string.zhnavi_report_delete));
            zhCustomDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);

            zhCustomDialog.setTitleAndMessage(getContext().getResources().getString(R.string.zhnavi_dialog_cancel),
                    getContext().getResources().getString(R.string.zhnavi_datamanage_del));
            zhCustomDialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));

            zhCustomDialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
                @Override
                public void onBtnLeft() {

                }

                @Override
                public void onBtnRight() {

                    if (onBtnDeleteClickListener != null) {
                        onBtnDeleteClickListener.onClick(v);
                    }
                }

            });
            zhCustomDialog.show();
        }
    }

    /**
     * onFinishInflate runs only for views inflated from XML, which is also the only case where the
     * title and icon attributes were read.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The title view is made visible only for a title attribute; setTitle changes the text but
        // never its visibility.
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(title);
        }
        if (icon != null) {
            binding.photoIcon.setImageDrawable(icon);
        }
    }

    /**
     * 设置地址文本
     */
    public void setAddressText(String text) {
        binding.addressText.setText(text);
    }


    /**
     * Unlike setAddressText, a null or empty address is ignored and the current text is kept.
     */
    public void setChoosePointAddress(String chooseAddress) {
        if (!TextUtils.isEmpty(chooseAddress)) {
            binding.addressText.setText(chooseAddress);
        }
    }

    /**
     * 设置内容视图
     */
    public void setContentView(View contentView) {
        // Adds rather than replaces, so a second call stacks another view inside contentLayout.
        if (contentView != null) {
            binding.contentLayout.addView(contentView);
        }
    }


    /**
     * 设置描述文本
     */
    public void setDetailDescriptionText(String text) {
        binding.detailEdit.setText(text);

    }


    /**
     * 设置编辑模式
     */
    public void setEditMode(boolean isEditMode) {
        // Edit mode shows the top bar, photo group, cancel button and description editor and hides
        // submit and the static description, and read mode inverts each one.
        binding.topLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        binding.photoGroup.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        binding.photoLine.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        binding.cancelButton.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        binding.submitButton.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        binding.detailEdit.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        binding.detailDescText.setVisibility(!isEditMode ? View.VISIBLE : View.GONE);
        binding.detailEdit.setEnabled(isEditMode);
        // The hint is set only on entering edit mode and is not cleared on leaving it.
        if (isEditMode) {
            binding.detailEdit.setHint(AppState.getAppResources().getString(R.string.zhnavi_report_description_hint));
        }

        // Called after the frame views are switched, so a subclass's own visibility changes are
        // applied last.
        onEditModeChanged(isEditMode);
    }

    public void setOnBtnBackClickListener(OnClickListener onBtnBackClickListener) {
        this.onBtnBackClickListener = onBtnBackClickListener;
    }

    public void setOnBtnCameraClickListener(OnClickListener onBtnCameraClickListener) {
        this.onBtnCameraClickListener = onBtnCameraClickListener;
    }



    public void setOnBtnChoosePointClickListener(OnClickListener onBtnChoosePointClickListener) {
        this.onBtnChoosePointClickListener = onBtnChoosePointClickListener;
    }

    public void setOnBtnDeleteClickListener(OnClickListener onBtnDeleteClickListener) {
        this.onBtnDeleteClickListener = onBtnDeleteClickListener;
    }

    public void setOnBtnReportClickListener(OnClickListener onBtnReportClickListener) {
        this.onBtnReportClickListener = onBtnReportClickListener;
    }

    public void setReportInfoBase(ReportInfoBase reportInfo) {
        this.reportInfo = reportInfo;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    /**
     * 设置标题
     */
    public void setTitle(String text) {
        binding.titleText.setText(text);
    }

    /**
     * 设置标题图标
     */
    public void setTitleIcon(Drawable drawable) {


        binding.photoIcon.setImageDrawable(drawable);

    }

    /**
     * Every constructor calls initLayout, so binding exists before any subclass's initView runs.
     */
    public ReportBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }


    public ReportBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }

    /**
     * 编辑模式改变
     */
    public void onEditModeChanged(boolean isEditing) {

    }

    /**
     * 有效验证
     *
     * @return true 验证成功
     */
    public boolean validate() {
        // This default passes, so a subclass that does not override it lets every report click
        // reach the listener when one is set.
        return true;
    }


    /**
     * 加载细节
     */
    public void loadDetail(int timestamp) {

    }


}
