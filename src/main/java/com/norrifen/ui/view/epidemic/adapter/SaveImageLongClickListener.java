/*
 * Long-press handler for an application row: it saves the bitmap shown in applicationImg to the
 * gallery under a time-based name, then shows a toast. A row with no image saves nothing, and the
 * long click is reported as not consumed in both cases.
 */
package com.norrifen.ui.view.epidemic.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.databinding.ZhnaviItemEpidemicApplicationBinding;
import com.norrifen.util.FileUtils;
import com.norrifen.util.toast.ToastUtil;

class SaveImageLongClickListener implements View.OnLongClickListener {
    final EpidemicApplicationAdapter adapter;
    final BaseDataBindingHolder holder;

    SaveImageLongClickListener(EpidemicApplicationAdapter epidemicApplicationAdapter, BaseDataBindingHolder baseDataBindingHolder) {
        adapter = epidemicApplicationAdapter;
        holder = baseDataBindingHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        // With no drawable there is nothing to save, so no file is written and no toast appears.
        if (((ZhnaviItemEpidemicApplicationBinding) holder.getDataBinding()).applicationImg.getDrawable() == null) {
            return false;
        }
        // The cast assumes the ImageView holds a BitmapDrawable; any other drawable type would
        // fail with a ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) ((ZhnaviItemEpidemicApplicationBinding) holder.getDataBinding()).applicationImg.getDrawable()).getBitmap();
        // The name is the current millisecond count as a decimal string, so two saves in the same
        // millisecond would get the same name.
        final String fileName = "" + System.currentTimeMillis();
        FileUtils.saveBmp2Gallery(adapter.getContext(), bitmap, fileName);
        ToastUtil.showToast("已下载至您的相册,可通过微信扫一扫识别");
        // Returning false leaves the long click unconsumed, so the View framework still treats it
        // as unhandled after the save.
        return false;
    }
}
