/*
 * Binds CarLogoBean rows in two kinds: built-in brand logos, which have a logoName and a drawable
 * resource, and custom logos, which are loaded from a local file and named by position. Normal
 * mode shows every row with a use button, and the row at selectedPosition is marked as in use.
 * Edit mode hides the use button, collapses built-in rows to zero size and shows checkboxes for
 * custom rows. The setters only change fields and do not notify the adapter, so callers must
 * refresh the list before the rows rebind.
 */
package com.norrifen.ui.view.setting.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvivik.api.database.bean.CarLogoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.util.ZhNaviStringHelper;
import com.norrifen.util.image.ZHGlideHelper;

import java.util.ArrayList;

public class CarLogoAdapter extends BaseQuickAdapter {
    /**
     * Adapter position of the logo in use; its button shows the using text and is disabled. The
     * default 0 marks the first row.
     */
    private int selectedPosition = 0;
    /**
     * When true, only custom logos stay visible and their checkboxes can be toggled.
     */
    private boolean editMode = false;

    /**
     * Registering these three ids routes taps on the use button, checkbox and edit button to the
     * adapter's child click listener.
     */
    public CarLogoAdapter(ArrayList<CarLogoBean> carLogoBeans) {
        super(R.layout.zhnavi_item_car_logo_list, carLogoBeans);
        addChildClickViewIds(R.id.btn_car_logo_type);
        addChildClickViewIds(R.id.checkbox);
        addChildClickViewIds(R.id.btn_edit_car_logo);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Setting GONE alone can leave a RecyclerView row taking space, so hiding also zeroes its size
     * and showing restores WRAP_CONTENT height and MATCH_PARENT width. The cast requires the
     * view's params to be RecyclerView.LayoutParams, which holds for an item view.
     */
    public void setItemVisible(View view, boolean visible) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (visible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        view.setLayoutParams(params);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        CarLogoBean item = (CarLogoBean) o;
        if (item != null) {
            // A non-empty logoName marks a built-in logo: it uses a drawable resource at 42dp and
            // hides the circle frame and the divider.
            if (!ZhNaviStringHelper.isNullOrEmpty(item.logoName)) {//显示品牌自带
                baseViewHolder.setGone(R.id.line, true);
                baseViewHolder.setImageResource(R.id.img_logo, item.resId);
                baseViewHolder.setText(R.id.item_car_logo_name, item.logoName);
                ViewGroup.LayoutParams params = baseViewHolder.findView(R.id.img_logo).getLayoutParams();
                params.height = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_42);
                params.width = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_42);
                baseViewHolder.findView(R.id.img_logo).setLayoutParams(params);
                baseViewHolder.setGone(R.id.lay_circle, true);
            } else {//显示自定义
                // Custom logos use a smaller 30dp image inside the visible circle frame.
                ViewGroup.LayoutParams params = baseViewHolder.findView(R.id.img_logo).getLayoutParams();
                params.height = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_30);
                params.width = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_30);
                baseViewHolder.findView(R.id.img_logo).setLayoutParams(params);
                baseViewHolder.setGone(R.id.lay_circle, false);
                // When the image view's tag already equals the file name, the reload is skipped;
                // otherwise the tag is cleared and the helper loads the file. localFileName must
                // be non-null here or equals throws.
                if (!item.localFileName.equals(baseViewHolder.getView(R.id.img_logo).getTag())) {
                    baseViewHolder.getView(R.id.img_logo).setTag(null);
                    ZHGlideHelper.loadUrlCarLogo(getContext(), item.localFileName, (ImageView) baseViewHolder.getView(R.id.img_logo));
                }

                // The label number is the adapter position minus 9; position 10 gives 自定义车标1 and
                // position 11 gives 自定义车标2.
                int index = baseViewHolder.getAdapterPosition() - 9;
                baseViewHolder.setText(R.id.item_car_logo_name, "自定义车标" + index);
            }
            CheckBox cbChecked = baseViewHolder.findView(R.id.checkbox);
            // In edit mode the built-in rows are collapsed while still carrying a disabled
            // checkbox, and the custom rows are shown with an enabled checkbox. The use button is
            // hidden for both kinds.
            if (editMode) {
                if (!TextUtils.isEmpty(item.logoName)) {
                    setItemVisible(baseViewHolder.itemView, false);
                    cbChecked.setVisibility(View.VISIBLE);
                    cbChecked.setEnabled(false);
                } else {//自定义车标，展示
                    setItemVisible(baseViewHolder.itemView, true);
                    baseViewHolder.itemView.setVisibility(View.VISIBLE);
                    cbChecked.setVisibility(View.VISIBLE);
                    cbChecked.setEnabled(true);
                }
                baseViewHolder.setGone(R.id.btn_car_logo_type, true);
            } else {
                // Normal mode shows every row and its use button and hides the checkbox.
                setItemVisible(baseViewHolder.itemView, true);
                baseViewHolder.setGone(R.id.btn_car_logo_type, false);
                cbChecked.setVisibility(View.GONE);
            }
            // The checkbox is set on every bind, so a recycled row never keeps the previous item's
            // checked state.
            if (item.isCheck()) {//单选框
                cbChecked.setChecked(true);
            } else {
                cbChecked.setChecked(false);
            }
        }
        // Only the row at selectedPosition gets the using text and is selected and disabled, so it
        // cannot be chosen again. Every other row gets the enabled use text.
        if (baseViewHolder.getAdapterPosition() == selectedPosition) {
            baseViewHolder.setText(R.id.btn_car_logo_type, getContext().getResources().getString(R.string.zhnavi_setting_voice_using));
            baseViewHolder.getView(R.id.btn_car_logo_type).setSelected(true);
            baseViewHolder.getView(R.id.btn_car_logo_type).setEnabled(false);
        } else {
            baseViewHolder.setText(R.id.btn_car_logo_type, getContext().getResources().getString(R.string.zhnavi_setting_voice_use));
            baseViewHolder.getView(R.id.btn_car_logo_type).setSelected(false);
            baseViewHolder.getView(R.id.btn_car_logo_type).setEnabled(true);
        }
        // The edit button shows only for custom logos outside edit mode.
        if (TextUtils.isEmpty(item.logoName) && !editMode) {
            baseViewHolder.setGone(R.id.btn_edit_car_logo, false);
        } else {
            baseViewHolder.setGone(R.id.btn_edit_car_logo, true);
        }
        // In edit mode the divider is always hidden. Outside edit mode only position 10 explicitly
        // shows it; built-in rows already hid it earlier in this bind.
        if (editMode) {
            baseViewHolder.setGone(R.id.line, true);
        } else if (baseViewHolder.getAdapterPosition() == 10) {
            baseViewHolder.setGone(R.id.line, false);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
