/*
 * Edits an ETC bill. It shows entrance, exit and estimated cost from the bill and lets the user
 * enter the actual cost and a contact, attach or remove a photo and tick the terms. setBill copies
 * the bill into the views, and text watchers plus the terms toggle recompute whether commit is
 * enabled. On commit the typed values are written into the held bill. That bill is passed with the
 * current picture file, and a callback holding this dialog, to EtcUtils.updateEtcBill.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogEtcEditBinding;
import com.norrifen.netapi.model.zh.EtcBillBean;
import com.norrifen.util.EtcUtils;
import com.norrifen.util.image.ZHGlideHelper;
import com.norrifen.util.toast.ToastUtil;

import java.io.File;

public class ZHEtcEditDialog extends ZHBaseDialog implements View.OnClickListener {
    EtcEditListener editListener;
    private CloseBillListener closeListener;
    private UploadBillListener uploadListener;

    ZhnaviDialogEtcEditBinding binding;

    /**
     * Null until setBill. The cancel and commit handlers read it, so setBill must be called before
     * those buttons are used.
     */
    EtcBillBean bill;
    /**
     * The photo sent on commit. It can differ from the bill's stored path after setPicture or the
     * delete button, until cancel rebuilds it from the bill.
     */
    private File picture;

    public ZHEtcEditDialog(@NonNull Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_etc_edit, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), layoutParams);
        binding.setOnClickListener(this);
        binding.actualCostEdit.addTextChangedListener(new EtcAmountTextWatcher(this));
        binding.contactEdit.addTextChangedListener(new ContactTextWatcher(this));
        binding.termsText.setOnClickListener(new EtcCheckClickListener(this));
        // The bill is still null here, so this call leaves the views as inflated.
        // updateCommitEnabled then sets the commit button from the empty inputs.
        bindBillToViews();
        updateCommitEnabled();
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Commit is enabled only when all of these hold: the actual cost is non-empty and does not
     * start with a dot, the terms box is checked, and the contact is empty or exactly 11
     * characters. For example, 12.5 with the box checked and no contact enables it. .5, or a
     * 10-character contact, disables it.
     */
    final void updateCommitEnabled() {
        if (binding.actualCostEdit.getEditableText().toString().length() > 0
                && !binding.actualCostEdit.getEditableText().toString().substring(0, 1).equals(".")
                && binding.termsCheckBox.isChecked()
                && (binding.contactEdit.getEditableText().toString().length() <= 0 ||
                binding.contactEdit.getEditableText().toString().length() == 11)) {
            binding.btnCommit.setEnabled(true);
        } else {
            binding.btnCommit.setEnabled(false);
        }
    }

    private void bindBillToViews() {
        EtcBillBean bd = bill;
        if (bd != null) {
            if (TextUtils.isEmpty(bd.getTollGateEntrance()))
                binding.entranceText.setText("");
            else
                binding.entranceText.setText(bd.getTollGateEntrance());
            if (TextUtils.isEmpty(bd.getTollGateExit()))
                binding.exitText.setText("");
            else
                binding.exitText.setText(bd.getTollGateExit());
            // A zero cost shows as blank, so 0 and an unset value look the same. The actual cost
            // is shown through getActualCostString rather than the raw number.
            binding.estimatedCostText.setText(bd.getEstimatedCost() == 0 ? "" : "" + bd.getEstimatedCost());
            binding.actualCostEdit.setText(bd.getActualCost() == 0 ? "" : "" + bd.getActualCostString());
            if (TextUtils.isEmpty(bd.getContact()))
                binding.contactEdit.setText("");
            else
                binding.contactEdit.setText(bd.getContact());
            // A non-empty picture path becomes the local picture file, is loaded into the camera
            // button, and the delete icon is shown. Otherwise the placeholder icon returns and
            // delete is hidden.
            if (!TextUtils.isEmpty(bd.getPicture())) {
                this.picture = new File(bd.getPicture());
                ZHGlideHelper.loadUrl(getContext(), bd.getPicture(), binding.btnCamera);
                binding.btnCameraDel.setVisibility(View.VISIBLE);
            } else {
                this.picture = null;
                binding.btnCamera.setImageResource(R.drawable.zhnavi_icon_etc_uploadphoto);
                binding.btnCameraDel.setVisibility(View.GONE);
            }
        }
    }

    public void setBill(EtcBillBean bill) {
        this.bill = bill;
        bindBillToViews();
        // Recomputed after binding, because the actual cost and contact text may have changed.
        updateCommitEnabled();
    }

    /**
     * Only the local file changes. The bill's stored picture path stays as it was, and commit
     * passes this file to updateEtcBill.
     */
    public void setPicture(File picture) {
        this.picture = picture;
        ZHGlideHelper.loadUrl(getContext(), picture, binding.btnCamera);
        binding.btnCameraDel.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            // Discards any unsaved photo change by rebuilding picture from the bill's path. The
            // dialog itself is not dismissed here; only the close listener is notified.
            this.picture = TextUtils.isEmpty(bill.getPicture()) ? null : new File(bill.getPicture());
            if (closeListener != null)
                closeListener.onClose();
        } else if (id == R.id.btn_commit) {
            if (TextUtils.isEmpty(binding.actualCostEdit.getEditableText().toString())) {
                ToastUtil.showToast(R.string.zhnavi_etc_actual_input_empty);
            } else {
                // Text that fails to parse, such as 1.2.3, is caught and leaves the fee at 0; 12.5
                // parses to 12.5.
                double actualFee = 0f;
                try {
                    actualFee = Double.parseDouble(binding.actualCostEdit.getEditableText().toString());
                } catch (Exception e) {
                }
                // These setters change the bill object passed to setBill, so its holder sees the
                // new contact and cost before updateEtcBill is called.
                bill.setContact(binding.contactEdit.getEditableText().toString());
                bill.setActualCost(actualFee);
                EtcUtils.getInstance().updateEtcBill(bill, picture, new EtcModifyCallback(this));
            }
        } else if (id == R.id.btn_camera) {
            if (uploadListener != null)
                uploadListener.onUploadBill();
        } else if (id == R.id.ll_terms) {
            // Tapping the whole terms row toggles the checkbox. The commit state is then
            // recomputed, because the box is one of its conditions.
            binding.termsCheckBox.setChecked(!binding.termsCheckBox.isChecked());
            updateCommitEnabled();
        } else if (id == R.id.btn_camera_del) {
            this.picture = null;
            // Only the local picture is cleared. The bill's path stays, so cancel brings the old
            // photo back.
            binding.btnCamera.setImageResource(R.drawable.zhnavi_icon_etc_uploadphoto);
            binding.btnCameraDel.setVisibility(View.GONE);
        }
    }

    public void setOnCloseBillListener(CloseBillListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setOnEtcEditListener(EtcEditListener editListener) {
        this.editListener = editListener;
    }

    public void setOnUploadBillListener(UploadBillListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface CloseBillListener {
        void onClose();
    }

    public interface EtcEditListener {
        void onEtcEdit(EtcBillBean bill);
    }

    public interface UploadBillListener {
        void onUploadBill();
    }
}
