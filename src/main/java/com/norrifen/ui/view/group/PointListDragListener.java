/*
 * Keeps fragment.gridItems in step with a drag reorder. The dragged entry moves from index from to
 * index to, the entries between shift one step toward from, and then the adapter redraws.
 */
package com.norrifen.ui.view.group;

import android.widget.SimpleAdapter;

import com.norrifen.util.list.DragView;

import java.util.Collections;
import java.util.HashMap;

class PointListDragListener implements DragView.OnChangeListener{
    final TeamChoosePointFragment fragment;
    final SimpleAdapter adapter;

    PointListDragListener(TeamChoosePointFragment fragment, SimpleAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }


    @Override
    public void onChange(int from, int to) {
        //交换list中存储数据的位置
        HashMap<String, Object> temp = fragment.gridItems.get(from);
        // Example: from 1 to 3 on [A,B,C,D] swaps (1,2) then (2,3), which gives [A,C,D,B]. The set
        // below then writes B back at 3, where it already is.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(fragment.gridItems, i, i + 1);
            }
        } else if (from > to) {
            for (int i = from; i > to; i--) {
                Collections.swap(fragment.gridItems, i, i - 1);
            }
        }
        fragment.gridItems.set(to, temp);
        adapter.notifyDataSetChanged();
    }
}
