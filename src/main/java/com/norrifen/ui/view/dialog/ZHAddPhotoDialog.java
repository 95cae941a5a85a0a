/*
 * Bottom-docked, full-width sheet offering camera, album and close actions. The constructor
 * inflates the data-binding layout, registers this dialog as the binding's click handler, and
 * fixes the window size and gravity. onClick dispatches by view id. The camera and album callbacks
 * are set later through the setters and may stay null.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogAddPhotoBinding;

public class ZHAddPhotoDialog extends ZHBaseDialog implements View.OnClickListener {

    private ZhnaviDialogAddPhotoBinding binding;

    public ZHAddPhotoDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_add_photo, null, false);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), contentParams);
        // Hands this dialog to the binding as its click handler, so the ids checked in onClick are
        // views of this layout.
        binding.setOnClickListener(this);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Touches outside the sheet do not dismiss it.
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_photo_close) {
            dismiss();
        } else if (i == R.id.lay_take_photo) {
            // The sheet is dismissed before the callback runs; clicks on ids other than the three
            // checked are ignored.
            dismiss();
            if (null != cameraListener)
                cameraListener.onClick(v);
        } else if (i == R.id.lay_album) {
            dismiss();
            if (null != albumListener)
                albumListener.onClick(v);
        }
    }

    private View.OnClickListener albumListener;
    private View.OnClickListener cameraListener;


    public void setAlbumClickListener(View.OnClickListener listener) {
        albumListener = listener;
    }

    public void setCameraClickListener(View.OnClickListener listener) {
        cameraListener = listener;
    }
}
