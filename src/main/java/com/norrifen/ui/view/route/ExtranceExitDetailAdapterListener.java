/*
 * Binds the detail adapter's item-action callback to the ExtranceExitDetailFragment given at
 * construction, which is kept in a public final field.
 */
package com.norrifen.ui.view.route;

import com.norrifen.ui.view.route.adapter.ExtranceExitDetailAdapter;

public final class ExtranceExitDetailAdapterListener implements ExtranceExitDetailAdapter.ItemActionListener {
    public final ExtranceExitDetailFragment fragment;

    public ExtranceExitDetailAdapterListener(ExtranceExitDetailFragment extranceExitDetailFragment) {
        this.fragment = extranceExitDetailFragment;
    }
}
