/*
 * Binds TransferState items to restriction rows, each showing a numbered policy label, four text
 * fields, a result line and agree and disagree buttons with counts. The row at selectedPosition is
 * drawn selected, and taps on btn_agree and btn_disagree are reported as child clicks through
 * BaseQuickAdapter.
 */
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

public class RestrictionAdapter extends BaseQuickAdapter<TransferState, BaseDataBindingHolder<ZhnaviItemRestrictionContentBinding>> {

    /**
     * Adapter position of the highlighted row, starting at the first row; changing it redraws
     * nothing by itself, so rows must be rebound before the new highlight shows.
     */
    public int selectedPosition = 0;

    public RestrictionAdapter() {
        super(R.layout.zhnavi_item_restriction_content);
        // Registering these ids lets a child click listener set on the adapter receive taps on
        // either button.
        addChildClickViewIds(R.id.btn_agree);
        addChildClickViewIds(R.id.btn_disagree);
    }

    /**
     * Same setup as the no-argument constructor, but starts with the given list as data.
     */
    public RestrictionAdapter(ArrayList<TransferState> states) {
        super(R.layout.zhnavi_item_restriction_content, states);
        addChildClickViewIds(R.id.btn_agree);
        addChildClickViewIds(R.id.btn_disagree);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ZhnaviItemRestrictionContentBinding> helper, TransferState item) {
        ZhnaviItemRestrictionContentBinding dataBinding = helper.getDataBinding();
        // The label number is the adapter position plus one, so the first row reads the policy
        // string followed by 1.
        dataBinding.txtPolicy.setText(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_policy) + (helper.getAdapterPosition() + 1));
        dataBinding.txtTitle.setText(item.getTitle());
        dataBinding.txtArtist.setText(item.getArtist());
        dataBinding.txtAlbum.setText(item.getAlbum());
        dataBinding.txtPath.setText(item.getPath());
        // Both branches set the selected state because row views are reused; without the else a
        // recycled row would stay highlighted.
        if (helper.getAdapterPosition() == selectedPosition) {
            dataBinding.groupContent.setSelected(true);
        } else {
            dataBinding.groupContent.setSelected(false);
        }
        // Only error codes 1 and 0 set txtResult's text and colour. Any other code leaves it as the reused
        // view last had it.
        if (item.getErrorCode() == 1) {
            dataBinding.txtResult.setText(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_restriction_true));
            dataBinding.txtResult.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_3_2_103red));
        } else if (item.getErrorCode() == 0) {
            dataBinding.txtResult.setText(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_restriction_false));
            dataBinding.txtResult.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_5_2_105green));
        }

        // Finished and cancelled lock each other out. A finished item has btnAgree selected and
        // btnDisagree, imgDisagree disabled. A cancelled item has btnDisagree selected and btnAgree, imgAgree disabled.
        dataBinding.viewAgreeBad.getBinding().btnAgree.setSelected(item.isFinished());
        dataBinding.viewAgreeBad.getBinding().btnAgree.setEnabled(!item.isCancelled());
        dataBinding.viewAgreeBad.getBinding().imgAgree.setEnabled(!item.isCancelled());
        dataBinding.viewAgreeBad.getBinding().btnDisagree.setSelected(item.isCancelled());
        dataBinding.viewAgreeBad.getBinding().btnDisagree.setEnabled(!item.isFinished());
        dataBinding.viewAgreeBad.getBinding().imgDisagree.setEnabled(!item.isFinished());
        // Counts are appended in parentheses, e.g. a success count of 4 gives the agree string
        // followed by (4).
        dataBinding.viewAgreeBad.getBinding().txtAgree.setText(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_agree) + "(" + item.getSuccessCount() + ")");
        dataBinding.viewAgreeBad.getBinding().txtDisagree.setText(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_disagree) + "(" + item.getFailCount() + ")");
        // The agree text takes the 102blue colour only when finished and the disagree text only
        // when cancelled; otherwise each gets the 004grey3_40 colour, set on every bind so reused
        // rows do not keep an old colour.
        if (item.isFinished()) {
            dataBinding.viewAgreeBad.getBinding().txtAgree.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_2_2_102blue));
        } else {
            dataBinding.viewAgreeBad.getBinding().txtAgree.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_4_1_004grey3_40));
        }
        if (item.isCancelled()) {
            dataBinding.viewAgreeBad.getBinding().txtDisagree.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_2_2_102blue));
        } else {
            dataBinding.viewAgreeBad.getBinding().txtDisagree.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_4_1_004grey3_40));
        }
    }
}
