/*
 * Tab handler for a route detail card: the id of the clicked tag decides which content section of
 * the holder's row is visible. The binding is fetched from the holder on every click, so the
 * change always applies to whatever item is bound to that holder at that moment. Every branch sets
 * all five views, so the outcome never depends on which tab was shown before. The adapter passed
 * to the constructor is not kept.
 */
package com.norrifen.ui.view.epidemic.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemRouteEpidemicDetailBinding;

class TagGroupClickListener implements View.OnClickListener {
    /**
     * This is the row whose binding each click changes; RouteEpidemicDetailAdapter hands it over
     * during convert.
     */
    final BaseDataBindingHolder holder;


    /**
     * Only the holder is stored; the adapter argument is ignored.
     */
    TagGroupClickListener(RouteEpidemicDetailAdapter routeEpidemicDetailAdapter, BaseDataBindingHolder baseDataBindingHolder) {
        holder = baseDataBindingHolder;
    }

    @Override
    public void onClick(View v) {
        // Each tag shows exactly one of layCityDesc, layApplication, layTollGate and layServiceArea.
        // txtCityDesc is visible only with group_tag1. Any other id changes nothing.
        int id = v.getId();
        // The mapping is tag1 to layCityDesc plus txtCityDesc, tag2 to layApplication, tag3 to
        // layTollGate and tag4 to layServiceArea. Tag3 and tag4 are in the opposite order to the
        // service-area and toll-gate sections that the adapter fills, so keep these ids in step
        // with the layout when changing either.
        if (id == R.id.group_tag1) {
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).txtCityDesc.setVisibility(View.VISIBLE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layApplication.setVisibility(View.GONE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layServiceArea.setVisibility(View.GONE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layTollGate.setVisibility(View.GONE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layCityDesc.setVisibility(View.VISIBLE);
        } else if (id == R.id.group_tag2) {
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).txtCityDesc.setVisibility(View.GONE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layApplication.setVisibility(View.VISIBLE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layServiceArea.setVisibility(View.GONE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layTollGate.setVisibility(View.GONE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layCityDesc.setVisibility(View.GONE);
        } else if (id == R.id.group_tag3) {
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).txtCityDesc.setVisibility(View.GONE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layApplication.setVisibility(View.GONE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layServiceArea.setVisibility(View.GONE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layTollGate.setVisibility(View.VISIBLE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layCityDesc.setVisibility(View.GONE);
        } else if (id == R.id.group_tag4) {
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).txtCityDesc.setVisibility(View.GONE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layApplication.setVisibility(View.GONE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layServiceArea.setVisibility(View.VISIBLE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layTollGate.setVisibility(View.GONE);
            ((ZhnaviItemRouteEpidemicDetailBinding) holder.getDataBinding()).layCityDesc.setVisibility(View.GONE);
        }
    }
}
