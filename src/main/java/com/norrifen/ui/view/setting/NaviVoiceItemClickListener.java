/*
 * Handles child clicks in the navigation voice list. A click on the download button starts a
 * download of that row's item, but only when the network is connected. Any other registered child
 * view makes that row the selected voice.
 */
package com.norrifen.ui.view.setting;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norrifen.naviui.R;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;

class NaviVoiceItemClickListener implements OnItemChildClickListener {
    final NaviVoiceFragment fragment;

    NaviVoiceItemClickListener(NaviVoiceFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.btn_download) {
            // When offline, the user gets the offline toast and nothing is downloaded.
            if (!NetManager.getInstance().isConnect()) {
                ToastUtil.showToastShort(fragment.getContext().getString(R.string.zhnavi_data_offline));
                return;
            }
            // The position indexes fragment.items directly, so that list must stay in the same
            // order as the adapter's rows.
            fragment.datastore.downloadItem(fragment.items.get(position).id);
        } else {
            NaviVoiceFragment.updateSelectedVoice(fragment, position);
        }
    }
}
