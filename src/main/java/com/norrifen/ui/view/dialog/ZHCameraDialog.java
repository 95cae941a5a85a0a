/*
 * Bottom sheet with take-photo, album and close buttons that reports choices through one
 * CameraActionListener. It can be dismissed by touching outside. Inside onClick, only the close
 * button dismisses it; choosing photo or album leaves it open and just calls the listener.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogCameraBinding;

public class ZHCameraDialog extends ZHBaseDialog implements View.OnClickListener {

    private ZhnaviDialogCameraBinding binding;

    private CameraActionListener listener;

    public ZHCameraDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_camera, null, false);
        binding.setOnClickListener(this);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), contentParams);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        // The three checks are separate ifs rather than else-if, but a view has one id, so at most
        // one branch runs per click.
        if (v.getId() == R.id.btn_close) {
            dismiss();
        }
        // The sheet stays open after this callback, so the caller must dismiss it if needed.
        if (v.getId() == R.id.dialog_btn_take_photo) {
            if (listener != null) {
                listener.onTakePhotoClick();
            }
        }

        if (v.getId() == R.id.dialog_btn_album) {
            if (listener != null) {
                listener.onAlbumClick();
            }
        }
    }

    public void setOnClickCameraListener(CameraActionListener listener) {
        this.listener = listener;
    }

    public interface CameraActionListener {
        void onTakePhotoClick();

        void onAlbumClick();
    }
}
