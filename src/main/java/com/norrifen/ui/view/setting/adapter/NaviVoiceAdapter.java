/*
 * Shows downloadable navigation voice packages as list rows, and reflects each package's download
 * or install progress in a download button, a use button and a progress bar. convert fills in the
 * row's name, type suffix, icon and size, then hands the row's views to updateItemState.
 * updateItemState looks up the package's current update task and catalog entry in the Datastore by
 * id, and picks a button label, colour and progress value from their state codes. setDatastore
 * must be called before any row binds. A failed download raises one shared dialog, shown at most
 * once per failure of each package.
 */
package com.norrifen.ui.view.setting.adapter;

import android.view.View;
import android.widget.Button;

import com.welvivik.api.datastore.Datastore;
import com.welvivik.api.datastore.DatastoreItemInfo;
import com.welvivik.api.datastore.DatastoreUpdataTaskInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellaza.mapdal.TTSManager;
import com.norrifen.naviui.R;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.datamanage.customview.ProductProgressBar;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.FileCacheUtils;
import com.norrifen.util.VoiceUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class NaviVoiceAdapter extends BaseQuickAdapter {

    private Datastore databridge;
    /**
     * These three fields hold the views of the row bound most recently; updateItemState works on
     * its parameters, not on these fields.
     */
    private Button btn_download;
    private ProductProgressBar mProgressBar;
    private Button btn_use;
    /**
     * Package-private so the dismiss listener can close it.
     */
    ZHCustomDialog dialog;
    /**
     * Ids whose current failure has already shown the dialog. An id leaves the set when its task
     * is gone or is in any state other than 7, so a later failure shows the dialog again.
     */
    private final Set<String> failDialogShownIds = new HashSet<>();

    public void setDatastore(Datastore datastore) {
        this.databridge = datastore;
    }

    public NaviVoiceAdapter(ArrayList<DatastoreItemInfo> data) {
        super(R.layout.zhnavi_item_voice_list, data);
        // Registering these child click ids lets the hosting screen receive taps on the download
        // and use buttons through the base adapter's child click listener.
        addChildClickViewIds(R.id.btn_download);
        addChildClickViewIds(R.id.btn_use);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        DatastoreItemInfo info = (DatastoreItemInfo) item;
        // Item state 0 shows the formatted full package size; other states hide it. setGone is
        // called on both paths, so a recycled row does not keep a stale visibility.
        if (info.state == 0) {
            helper.setGone(R.id.txt_size, false);
            helper.setText(R.id.txt_size, FileCacheUtils.getFormatSize(info.fullUpdateDataSize));
        } else {
            helper.setGone(R.id.txt_size, true);
        }
        // The TTS index is looked up from the package name and turned into a type name, shown in
        // parentheses after the name, and into an icon resource.
        String naviVoiceTypeName = TTSManager.getTtsType(TTSManager.getTtsIndex(info.name));
        int nIdx = TTSManager.getTtsIndex(info.name);
        int resId = VoiceUtil.getImgByName(TTSManager.getTtsType(nIdx));
        helper.setText(R.id.txt_name, info.name + "(" + naviVoiceTypeName + ")");
        helper.setImageDrawable(R.id.img_icon, getContext().getResources().getDrawable(resId));
        mProgressBar = helper.getView(R.id.voice_progressBar);
        btn_download = helper.getView(R.id.btn_download);
        btn_use = helper.getView(R.id.btn_use);
        updateItemState(databridge, btn_download, btn_use, mProgressBar, info.id);
    }


    /**
     * Called from convert for each row. id must name an existing catalog item, since item.state is
     * read whenever no update task exists.
     */
    public void updateItemState(Datastore datastore, Button btn_download, Button btn_use, ProductProgressBar progressBar, String id) {
        DatastoreUpdataTaskInfo updateInfo = datastore.getDataUpdateTaskWithId(id);
        DatastoreItemInfo item = datastore.getDatastoreItemById(id);
        // The set is cleared before the state switch, so a task that leaves state 7 or disappears
        // re-arms the dialog for its next failure.
        if (updateInfo == null || updateInfo.state != 7) {
            failDialogShownIds.remove(id);
        }
        // With no task, the label comes from the catalog item: 0 gives 下载 (download), 1 gives 更新
        // (update), and any other value is treated as installed.
        if (updateInfo == null) {
            if (item.state == 0) {
                btn_download.setVisibility(View.VISIBLE);
                btn_use.setVisibility(View.GONE);
                btn_download.setText("下载");
                btn_download.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
                btn_download.setBackgroundResource(R.drawable.zhnavi_voice_btn_bg);
                progressBar.setVisibility(View.INVISIBLE);

            } else if (item.state == 1) {
                btn_download.setVisibility(View.VISIBLE);
                btn_use.setVisibility(View.GONE);
                btn_download.setText("更新");
                btn_download.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
                btn_download.setBackgroundResource(R.drawable.zhnavi_voice_btn_bg);
                progressBar.setVisibility(View.INVISIBLE);

            } else {
                //已经安装的状态
                btn_download.setVisibility(View.GONE);
                btn_use.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                // An installed package is marked selected and labelled as in use when its name
                // equals the TTS name of the current naviVoice setting; both branches use the same
                // colour.
                if (item.name.equals(TTSManager.getTtsName(NaviSettings.naviVoice.getValue()))) {
                    btn_use.setSelected(true);
                    btn_use.setText(getContext().getResources().getString(R.string.zhnavi_setting_voice_using));
                    btn_use.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
                } else {
                    btn_use.setSelected(false);
                    btn_use.setText(getContext().getResources().getString(R.string.zhnavi_setting_voice_use));
                    btn_use.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
                }
            }
        } else {
            // Task state 0 only shows the download button and hides the bar; its label and colours
            // keep whatever the recycled view last held. Any state code not handled below leaves
            // the row's views unchanged.
            if (updateInfo.state == 0) {
                btn_download.setVisibility(View.VISIBLE);
                btn_use.setVisibility(View.GONE);
                progressBar.setVisibility(View.INVISIBLE);
            } else if (updateInfo.state == 9) {
                // 等待中
                btn_download.setVisibility(View.VISIBLE);
                // State 9 shows 等待中 (waiting) with the bar visible.
                btn_use.setVisibility(View.GONE);
                btn_download.setText("等待中");
                btn_download.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
                btn_download.setBackgroundResource(R.drawable.zhnavi_voice_btn_bg);
                progressBar.setVisibility(View.VISIBLE);
                // downloadProgress is scaled by 100 and truncated, e.g. 0.456 becomes 45.
                progressBar.setProgress((int) (updateInfo.downloadProgress * 100));
            } else if (updateInfo.state == 2) {
                // 	下载中
                btn_download.setVisibility(View.VISIBLE);
                // State 2 shows 下载中 (downloading) with the same blue style as waiting.
                btn_use.setVisibility(View.GONE);
                btn_download.setText("下载中");
                btn_download.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
                btn_download.setBackgroundResource(R.drawable.zhnavi_voice_btn_bg);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) (updateInfo.downloadProgress * 100));
            } else if (updateInfo.state == 6 || updateInfo.state == 5) {
                // 暂停
                btn_download.setVisibility(View.VISIBLE);
                // States 6 and 5 both show the red 已暂停 (paused) style and keep the progress
                // visible.
                btn_use.setVisibility(View.GONE);
                btn_download.setText("已暂停");
                btn_download.setTextColor(getContext().getResources().getColor(R.color.text_color_n_3_2_103red));
                btn_download.setBackgroundResource(R.drawable.zhnavi_shape_datamanage_download_red);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) (updateInfo.downloadProgress * 100));
            } else if (updateInfo.state == 3 || updateInfo.state == 4) {
                //等待安装
                btn_download.setVisibility(View.VISIBLE);
                // States 3 and 4, and separately state 8, produce the same 等待安装 (waiting to
                // install) look.
                btn_use.setVisibility(View.GONE);
                btn_download.setText("等待安装");
                btn_download.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
                btn_download.setBackgroundResource(R.drawable.zhnavi_voice_btn_bg);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) (updateInfo.downloadProgress * 100));
            } else if (updateInfo.state == 8) {
                //等待安装
                btn_download.setVisibility(View.VISIBLE);
                btn_use.setVisibility(View.GONE);
                btn_download.setText("等待安装");
                btn_download.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
                btn_download.setBackgroundResource(R.drawable.zhnavi_voice_btn_bg);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) (updateInfo.downloadProgress * 100));
            } else if (updateInfo.state == 7) {
                // 重试
                btn_download.setVisibility(View.VISIBLE);
                // State 7 uses the red style with a 重试 (retry) label and can raise the failure
                // dialog.
                btn_use.setVisibility(View.GONE);
                btn_download.setText("重试");
                btn_download.setTextColor(getContext().getResources().getColor(R.color.text_color_n_3_2_103red));
                btn_download.setBackgroundResource(R.drawable.zhnavi_shape_datamanage_download_red);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) (updateInfo.downloadProgress * 100));
                // One dialog is created lazily and reused for every failed item. It is shown once
                // per failure of a row, not on every rebind.
                if (null == dialog) {
                    dialog = new ZHCustomDialog(getContext());
                    dialog.setExtraText(getContext().getResources().getString(R.string.zhnavi_voice_download_fail));
                    dialog.setButtonMode(ZHCustomDialog.ButtonMode.single);
                    dialog.setSingleButtonText(getContext().getResources().getString(R.string.zhnavi_dialog_ok));
                    dialog.setOnClickSingleBtnListener(new NaviVoiceDismissListener(this));
                }
                // add returns false when the id is already present, so rebinding a failed row
                // during the same failure does not reopen the dialog.
                if (failDialogShownIds.add(id)) {
                    dialog.show();
                }
            }
        }


    }
}
