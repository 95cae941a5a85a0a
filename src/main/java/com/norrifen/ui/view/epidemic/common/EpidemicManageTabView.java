/*
 * Four-tab selector header that inflates a data-bound layout into itself and keeps one tab styled
 * as selected (larger text, selected state, visible select bar) while the other three get the
 * smaller size, unselected state and a GONE bar. Clicks arrive through the binding's click
 * listener and are sorted by view id in onClick. The first tab goes through selectFirstTab; the
 * others are restyled inline. After restyling, the clicked view is handed to the listener set
 * through setOnMyClickListener. Every path dereferences binding, so initViews, which both
 * constructors call, must have run first.
 */
package com.norrifen.ui.view.epidemic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewEpidemicSelectTabBinding;

public class EpidemicManageTabView extends LinearLayout implements View.OnClickListener {


    /**
     * Set once in initViews; the generated binding gives typed access to the four tab texts, the
     * four select bars and tabGroup1.
     */
    private ZhnaviViewEpidemicSelectTabBinding binding;

    /**
     * These hold dimen resource ids, not sizes. Each use converts them with getDimensionPixelSize
     * and passes COMPLEX_UNIT_PX, so the pixel value is not scaled a second time.
     */
    private final int selectedTextSize = R.dimen.zhnavi_sp_14;
    private final int normalTextSize = R.dimen.zhnavi_sp_13;


    /**
     * Like the code-only constructor, it builds the tab views at once, so binding is ready right
     * after construction.
     */
    public EpidemicManageTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    public EpidemicManageTabView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_epidemic_select_tab, this, true);

        // Sets the layout's click-handler variable to this view, so tab clicks land in onClick
        // below.
        binding.setOnClickListener(this);

        // Start state shows the first tab as selected and the other three as normal, the same
        // styling selectFirstTab applies.
        binding.textShowTag1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(selectedTextSize));
        binding.textShowTag1.setSelected(true);
        binding.groupSelectBarTag1.setVisibility(View.VISIBLE);

        binding.textShowTag2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(normalTextSize));
        binding.textShowTag2.setSelected(false);
        binding.groupSelectBarTag2.setVisibility(View.GONE);

        binding.textShowTag3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(normalTextSize));
        binding.textShowTag3.setSelected(false);
        binding.groupSelectBarTag3.setVisibility(View.GONE);

        binding.textShowTag4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(normalTextSize));
        binding.textShowTag4.setSelected(false);
        binding.groupSelectBarTag4.setVisibility(View.GONE);

        // When a listener is already set, it receives the first tab's text view rather than a
        // group view.
        if (tabClickListener != null) {
            tabClickListener.onClick(binding.textShowTag1);
        }

    }


    /**
     * Public so owners can move the selection back to the first tab. The passed view is forwarded
     * to the listener unchanged, so the caller decides what the listener receives.
     */
    public void selectFirstTab(View view) {
        // When tabGroup1 reports selected, nothing is restyled and the listener is not called.
        if (binding.tabGroup1.isSelected()) {
            return;
        }
        binding.textShowTag1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(selectedTextSize));
        binding.textShowTag1.setSelected(true);
        binding.groupSelectBarTag1.setVisibility(View.VISIBLE);
        binding.textShowTag2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(normalTextSize));
        binding.textShowTag2.setSelected(false);
        binding.groupSelectBarTag2.setVisibility(View.GONE);

        binding.textShowTag3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(normalTextSize));
        binding.textShowTag3.setSelected(false);
        binding.groupSelectBarTag3.setVisibility(View.GONE);

        binding.textShowTag4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(normalTextSize));
        binding.textShowTag4.setSelected(false);
        binding.groupSelectBarTag4.setVisibility(View.GONE);
        // The listener runs only after all four tabs are restyled, so it sees the new state.
        if (tabClickListener != null) {
            tabClickListener.onClick(view);
        }
    }


    @Override
    public void onClick(View v) {
        // Tabs are told apart by the ids group_tag1 to group_tag4; a click on any other id matches
        // no branch and does nothing.
        int vId = v.getId();
        if (vId == R.id.group_tag1) {
            selectFirstTab(v);
            return;
        } else if (vId == R.id.group_tag2) {
            // The second to fourth tabs check tabGroup1 as well, and a true result leaves all
            // styling and the listener untouched.
            if (binding.tabGroup1.isSelected()) {
                return;
            }
            // Each branch writes all four tabs, not just the old and the new one, so the result
            // does not depend on which tab was selected before.
            binding.textShowTag1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(normalTextSize));
            binding.groupSelectBarTag1.setVisibility(View.GONE);
            binding.textShowTag1.setSelected(false);

            binding.textShowTag2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(selectedTextSize));
            binding.groupSelectBarTag2.setVisibility(View.VISIBLE);
            binding.textShowTag2.setSelected(true);

            binding.textShowTag3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(normalTextSize));
            binding.groupSelectBarTag3.setVisibility(View.GONE);
            binding.textShowTag3.setSelected(false);

            binding.textShowTag4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(normalTextSize));
            binding.groupSelectBarTag4.setVisibility(View.GONE);
            binding.textShowTag4.setSelected(false);
            if (tabClickListener != null) {
                tabClickListener.onClick(v);
            }
        } else if (vId == R.id.group_tag3) {
            if (binding.tabGroup1.isSelected()) {
                return;
            }
            binding.textShowTag1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(normalTextSize));
            binding.groupSelectBarTag1.setVisibility(View.GONE);
            binding.textShowTag1.setSelected(false);

            binding.textShowTag2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(normalTextSize));
            binding.groupSelectBarTag2.setVisibility(View.GONE);
            binding.textShowTag2.setSelected(false);

            binding.textShowTag3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(selectedTextSize));
            binding.groupSelectBarTag3.setVisibility(View.VISIBLE);
            binding.textShowTag3.setSelected(true);

            binding.textShowTag4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(normalTextSize));
            binding.groupSelectBarTag4.setVisibility(View.GONE);
            binding.textShowTag4.setSelected(false);
            if (tabClickListener != null) {
                tabClickListener.onClick(v);
            }
        } else if (vId == R.id.group_tag4) {
            if (binding.tabGroup1.isSelected()) {
                return;
            }
            binding.textShowTag1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(normalTextSize));
            binding.groupSelectBarTag1.setVisibility(View.GONE);
            binding.textShowTag1.setSelected(false);

            binding.textShowTag2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(normalTextSize));
            binding.groupSelectBarTag2.setVisibility(View.GONE);
            binding.textShowTag2.setSelected(false);

            binding.textShowTag3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(normalTextSize));
            binding.groupSelectBarTag3.setVisibility(View.GONE);
            binding.textShowTag3.setSelected(false);

            binding.textShowTag4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(selectedTextSize));
            binding.groupSelectBarTag4.setVisibility(View.VISIBLE);
            binding.textShowTag4.setSelected(true);
            if (tabClickListener != null) {
                tabClickListener.onClick(v);
            }
        }
    }

    /**
     * Null until setOnMyClickListener is called; every notification checks for null first, so the
     * header still switches tabs with no listener.
     */
    private OnClickListener tabClickListener;

    /**
     * Passing null turns notifications off again.
     */
    public void setOnMyClickListener(OnClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }
}
