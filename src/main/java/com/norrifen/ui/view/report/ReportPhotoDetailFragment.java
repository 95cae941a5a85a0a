/*
 * Full-screen preview of one report photo, opened with its file path in the "REPORT_PHOTO_PATH"
 * argument. Back or a confirmed delete leaves the screen through finishWithResult. That method
 * writes a boolean under "REPORT_PHOTO_DELETE" into the previous back-stack entry's
 * SavedStateHandle, then pops, so the calling screen reads whether to drop the photo. Deletion
 * goes through a confirm dialog whose right button, via ReportPhotoDetailDialogListener, calls
 * finishWithResult(true).
 */
package com.norrifen.ui.view.report;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportPhotoDetailBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.image.ZHGlideHelper;

public class ReportPhotoDetailFragment extends BaseFragment<ZhnaviFragmentReportPhotoDetailBinding> implements View.OnClickListener {
    /**
     * Stays empty when no arguments are given, in which case no image is loaded.
     */
    private String photoPath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_report_photo_detail;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        // onCreate runs before initViews, so the path from the arguments is already set when the
        // image loads.
        if(!TextUtils.isEmpty(photoPath)) {
            ZHGlideHelper.loadUrl(getContext(), photoPath, binding.imageDetail);
        }
        // Adjusts the status bar appearance for the full-screen photo view.
        LayoutUtils.setStatusMap(getActivity(), false);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle has no such key, getString returns null; TextUtils.isEmpty treats null
            // as empty, so nothing is loaded.
            photoPath = bundle.getString("REPORT_PHOTO_PATH");
        }
    }

    @Override
    public void onClick(View view) {
        int Id = view.getId();
        if (Id == R.id.btn_back) {
            // Back reports false so the previous screen keeps the photo.
            finishWithResult(false);
        } else if (Id == R.id.group_report_photo_delete) {
            ZHCustomDialog leftRightBtnDialog = new ZHCustomDialog(getContext());
            leftRightBtnDialog.setSubTitle(AppState.getAppContext().getString(R.string.zhnavi_report_delete_confirm));
            leftRightBtnDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            // Deletion waits for the confirm dialog; only its right button ends the screen with
            // true.
            leftRightBtnDialog.setOnClickLeftAndRightBtnListener(new ReportPhotoDetailDialogListener(this));
            leftRightBtnDialog.show();
        }
    }

    /**
     * The result must be set before popping, because after popBackStack the previous entry is no
     * longer the one below this screen. This assumes a previous entry exists, or
     * getPreviousBackStackEntry returns null.
     */
    final void finishWithResult(boolean isDelete) {
        NavHostFragment.findNavController(ReportPhotoDetailFragment.this).getPreviousBackStackEntry().getSavedStateHandle().set("REPORT_PHOTO_DELETE", isDelete);
        NavHostFragment.findNavController(this).popBackStack();
    }

}
