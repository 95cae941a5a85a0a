/*
 * Shows a dialog for entering a name, with left and right buttons reported through one listener, a
 * clear button, and centered or bottom placement. Callers set the texts, hint and length limit,
 * register the listener, and read the name with getInputText. A button callback runs before
 * dismiss, so getInputText still returns the typed text there.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogFavoriteEditnameBinding;

/**
 * 编辑收藏名称的dialog
 */
public class ZHFavoriteEditDialog extends ZHBaseDialog implements View.OnClickListener {

    public enum FavoriteGravity{CENTER, BOTTOM}

    /**
     * Read by applyGravity; a null value set through setPosition is treated as CENTER.
     */
    private FavoriteGravity gravity = FavoriteGravity.CENTER;

    /**
     * 左右按钮点击监听
     */
    public interface NameEditButtonListener {
        void onBtnLeft();
        void onBtnRight();
    }

    private ZhnaviDialogFavoriteEditnameBinding binding;
    private NameEditButtonListener buttonListener;

    public ZHFavoriteEditDialog(@NonNull Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_favorite_editname, null, false);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setContentView(binding.getRoot(), layoutParams);
        binding.setOnClickListener(this);
        applyGravity();
    }

    private void applyGravity() {
        if (getWindow() != null) {
            if (gravity == FavoriteGravity.CENTER) {
                getWindow().setGravity(Gravity.CENTER);
            } else if (gravity == FavoriteGravity.BOTTOM) {
                getWindow().setGravity(Gravity.BOTTOM);
            } else {
                getWindow().setGravity(Gravity.CENTER);
            }
        }
    }

    public String getInputText() {
        return binding.nameEditText.getEditableText().toString();
    }

    public void setInputHint(String note) {
        binding.nameEditText.setHint(note);
    }

    /**
     * The header text goes to the left label, and note becomes the confirm button's label.
     */
    public void setHeaderAndNote(String headerText, String note) {
        binding.leftText.setText(headerText);
        binding.confirmButton.setText(note);
    }

    public void setMaxLength(int maxLength) {
        // Replaces every filter on the field. Input is converted to upper case and cut at
        // maxLength characters.
        InputFilter[] inputFilters = {new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxLength)};
        binding.nameEditText.setFilters(inputFilters);
    }

    /** 全屏弹窗/底部弹窗
     */
    public void setPosition(FavoriteGravity position){
        this.gravity = position;
        applyGravity();
    }


    public void setTipText(String title){
        binding.titleText.setText(title);
    }


    @Override
    public void onClick(View v) {
        // Separate ifs, but each id matches at most one branch. The left and right buttons dismiss
        // only when a listener is set; close always dismisses.
        int id = v.getId();
        if (id == R.id.dialog_btn_left) {
            if (buttonListener != null) {
                buttonListener.onBtnLeft();
                dismiss();
            }
        }
        if (id == R.id.dialog_btn_right) {
            if (buttonListener != null) {
                buttonListener.onBtnRight();
                dismiss();
            }
        }
        if (id == R.id.btn_close) {
            dismiss();
        }
        //点击弹窗外区域自动dismiss
        if (id == R.id.dialog && cancelable) {
            // A tap on the outer area dismisses only when the inherited cancelable flag is true.
            dismiss();
        }
        if (id == R.id.btn_clear) {
            // Clears the text without dismissing.
            binding.nameEditText.setText("");
        }
    }

    public void setOnClickLeftAndRightBtnListener(NameEditButtonListener listener) {
        this.buttonListener = listener;
    }

}
