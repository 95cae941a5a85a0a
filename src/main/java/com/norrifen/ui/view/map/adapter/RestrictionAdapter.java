package com.norrifen.ui.view.map.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemRestrictionContentBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.TransferState;

import java.util.ArrayList;

/**
 * Lists restriction policies, one TransferState per row. The agree and disagree buttons are
 * registered as child click views, so the adapter's child click listener receives their taps.
 */
public class RestrictionAdapter extends BaseQuickAdapter<TransferState, BaseViewHolder> {

    public int selectedPosition = 0;

    public RestrictionAdapter() {
        super(R.layout.zhnavi_item_restriction_content);
        addChildClickViewIds(R.id.btn_agree);
        addChildClickViewIds(R.id.btn_disagree);
    }

    public RestrictionAdapter(ArrayList<TransferState> songList) {
        super(R.layout.zhnavi_item_restriction_content, songList);
        addChildClickViewIds(R.id.btn_agree);
        addChildClickViewIds(R.id.btn_disagree);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferState item) {
        // This cast requires data-binding holders. A plain BaseViewHolder throws
        // ClassCastException here.
        ZhnaviItemRestrictionContentBinding dataBinding = (ZhnaviItemRestrictionContentBinding) ((BaseDataBindingHolder<ViewDataBinding>) helper).getDataBinding();
        // Each row is titled with the policy label and a 1-based number, so position 0 shows the
        // label followed by 1.
        dataBinding.h.setText(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_policy) + (helper.getAdapterPosition() + 1));
        dataBinding.g.setText(item.getTitle());
        dataBinding.d.setText(item.getArtist());
        dataBinding.c.setText(item.getAlbum());
        dataBinding.e.setText(item.getPath());
        if (helper.getAdapterPosition() == selectedPosition) {
            dataBinding.a.setSelected(true);
        } else {
            dataBinding.a.setSelected(false);
        }
        selectedPosition = helper.getAdapterPosition();
        // Only error codes 1 and 0 set f's text and colour. Any other code leaves f as the reused
        // view last had it.
        if (item.getErrorCode() == 1) {
            dataBinding.f.setText(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_restriction_true));
            dataBinding.f.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_3_2_103red));
        } else if (item.getErrorCode() == 0) {
            dataBinding.f.setText(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_restriction_false));
            dataBinding.f.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_5_2_105green));
        }

        // Finished and cancelled lock each other out. A finished item has a selected and b, d
        // disabled. A cancelled item has b selected and a, c disabled.
        dataBinding.b.getBinding().a.setSelected(item.isFinished());
        dataBinding.b.getBinding().a.setEnabled(!item.isCancelled());
        dataBinding.b.getBinding().c.setEnabled(!item.isCancelled());
        dataBinding.b.getBinding().b.setSelected(item.isCancelled());
        dataBinding.b.getBinding().b.setEnabled(!item.isFinished());
        dataBinding.b.getBinding().d.setEnabled(!item.isFinished());
        // Counts are appended in parentheses, so the agree label with 3 successes reads label(3).
        dataBinding.b.getBinding().e.setText(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_agree) + "(" + item.getSuccessCount() + ")");
        dataBinding.b.getBinding().f.setText(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_disagree) + "(" + item.getFailCount() + ")");
        // Each label is highlighted only while its own state holds; otherwise it is greyed.
        if (item.isFinished()) {
            dataBinding.b.getBinding().e.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_2_2_102blue));
        } else {
            dataBinding.b.getBinding().e.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_4_1_004grey3_40));
        }
        if (item.isCancelled()) {
            dataBinding.b.getBinding().f.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_2_2_102blue));
        } else {
            dataBinding.b.getBinding().f.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_4_1_004grey3_40));
        }
    }
}
