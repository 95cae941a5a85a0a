/*
 * Shows up to two highway service-area entries on a clickable board. setData decides how many of
 * the two item views are visible and binds list items into them. When the first two entries are
 * both type 1 or 2, the second slot prefers the first later entry of another type. Clicks on the
 * root view are forwarded to the listener set through setOnHighWayClickListener.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.navi.model.MapServiceAreaInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideExpresswayBoardBinding;

import java.util.List;

public class GuideExpressBoardView extends LinearLayout implements View.OnClickListener {

    /**
     * Inflated in inflateLayout from the constructors, so every other method can use it.
     */
    private ZhnaviViewGuideExpresswayBoardBinding binding;
    /**
     * Ends up holding whichever entry was bound last by setData.
     */
    private MapServiceAreaInfo serviceAreaInfo;
    private View.OnClickListener onHighWayClickListener;

    public GuideExpressBoardView(Context context) {
        super(context);
        inflateLayout();
    }

    public GuideExpressBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    /**
     * Count 0 or negative hides both items, 1 shows only the first, and 2 or more shows both.
     */
    private void setHighWayServiceShowState(int serviceCount) {
        if (serviceCount == 1) {
            binding.boardItem1.setVisibility(VISIBLE);
            binding.boardItem2.setVisibility(GONE);
        } else if (serviceCount >= 2) {
            binding.boardItem1.setVisibility(VISIBLE);
            binding.boardItem2.setVisibility(VISIBLE);
        } else {
            binding.boardItem1.setVisibility(GONE);
            binding.boardItem2.setVisibility(GONE);
        }
    }

    public void inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_expressway_board, this, true);
        // Passes this view to the binding as its click handler, so layout clicks reach onClick
        // below.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the root view's id is forwarded; clicks on any other view with this handler are
        // ignored.
        if (id == R.id.rootView) {
            if (onHighWayClickListener != null) {
                onHighWayClickListener.onClick(view);
            }
        }
    }

    /**
     * A null list hides both items and leaves earlier bindings in place. An empty list also hides
     * both and binds nothing.
     */
    public void setData(List<MapServiceAreaInfo> information) {
        if (information == null) {
            setHighWayServiceShowState(0);
            return;
        } // end if
        int size = information.size();
        setHighWayServiceShowState(size);
        // The loop runs over the whole list but only acts on indices 0 and 1, so items past the
        // second are never bound directly.
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                serviceAreaInfo = information.get(i);
                binding.boardItem1.bindData(serviceAreaInfo, i);
            } // end if
            // For types [1, 2, 3], slot two gets index 2. For types [1, 2, 1], no other type
            // exists, so slot two falls back to index 1.
            if (i == 1) {
                // 前两项都是类型1或2时，第二块看板优先显示后面第一个其他类型的项
                if (size > 2 && (information.get(0).getType() == 1 || information.get(0).getType() == 2)
                        && (information.get(1).getType() == 1 || information.get(1).getType() == 2)) {
                    // This search only runs when at least three entries exist.
                    for (int j = 2; j < size; j++) {
                        if (information.get(j).getType() != 1 && information.get(j).getType() != 2) {
                            serviceAreaInfo = information.get(j);
                            // The position passed is i (1), not j, even though the item comes from
                            // index j.
                            binding.boardItem2.bindData(serviceAreaInfo, i);
                            break;
                        } // end if
                        // Reaching the last index without a match binds the second entry as usual.
                        if (j == (size - 1)) {
                            serviceAreaInfo = information.get(i);
                            binding.boardItem2.bindData(serviceAreaInfo, i);
                            break;
                        } // end if
                    } // end for
                } else {
                    serviceAreaInfo = information.get(i);
                    binding.boardItem2.bindData(serviceAreaInfo, i);
                } //end if
            } // end if
        } // end for
    }

    public void setOnHighWayClickListener(View.OnClickListener listener) {
        this.onHighWayClickListener = listener;
    }
}
