/*
 * Shows a favorites management dialog with add, delete and close actions. In portrait it sits as a
 * bottom sheet, and in landscape it fills the window. The layout binding forwards clicks here, and
 * onClick routes them by view id to the optional add or delete callback before closing the dialog.
 * Callers register callbacks through the two setters and switch the delete area with
 * updateDeleteState.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogFavoriteManageBinding;
import com.norrifen.ui.app.AppState;

public class ZHFavoriteManagerDialog extends ZHBaseDialog implements View.OnClickListener {

    private ZhnaviDialogFavoriteManageBinding binding;
    private AddClickListener addListener;
    private DeleteClickListener deleteListener;

    public interface AddClickListener {
        void onAdd();
    }

    public interface DeleteClickListener {
        void onDelete();
    }

    public ZHFavoriteManagerDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_favorite_manage, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), params);
        binding.setOnClickListener(this);
        // Portrait uses full width and content height, anchored to the bottom edge; landscape lets
        // the window take the whole screen in both directions.
        if (AppState.isPortrait()) {
            getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);

        } else {
            getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }

        // Touches outside the content do not close it, so only the buttons do.
        setCanceledOnTouchOutside(false);

    }

    /**
     * Passing true enables the bottom area and shows the favdelete drawable; false disables it and
     * switches to the mipmap delete icon.
     */
    public void updateDeleteState(boolean isFenxiang) {
        binding.bottomLayout.setEnabled(isFenxiang);
        if (isFenxiang) {
            binding.iconImage.setBackgroundResource(R.drawable.zhnavi_icon_pop_favdelete);
        } else {
            binding.iconImage.setBackgroundResource(R.mipmap.zhnavi_icon_pop_del_p);
        }
    }

    @Override
    public void onClick(View v) {
        // Each callback runs before dismiss, and the dialog still dismisses when no callback was
        // set.
        int id = v.getId();
        if (id == R.id.lay_add) {
            if (addListener != null) {
                addListener.onAdd();
            }
            dismiss();
        }
        if (id == R.id.lay_delete) {
            if (deleteListener != null) {
                deleteListener.onDelete();
            }
            dismiss();
        } else if (id == R.id.btn_close) {
            dismiss();
        }
    }

    public void setOnBtnAddClickListener(AddClickListener addListener) {
        this.addListener = addListener;
    }

    public void setOnBtnDeleteClickListener(DeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
