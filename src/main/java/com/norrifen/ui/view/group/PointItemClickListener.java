/*
 * Forwards a grid item tap to TeamChoosePointFragment.handleCategoryClick with the "item_text"
 * value of the fragment's gridItems entry at the tapped position.
 */
package com.norrifen.ui.view.group;

import android.view.View;
import android.widget.AdapterView;

class PointItemClickListener implements AdapterView.OnItemClickListener{
    final TeamChoosePointFragment fragment;

    PointItemClickListener(TeamChoosePointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String text = fragment.gridItems.get(position).get("item_text").toString();
        TeamChoosePointFragment.handleCategoryClick(fragment, text);
    }
}
