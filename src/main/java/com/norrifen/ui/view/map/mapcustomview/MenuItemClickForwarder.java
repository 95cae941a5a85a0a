/*
 * Passes item clicks from the menu's quick adapter on to the menu view's own onItemClickListener.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class MenuItemClickForwarder implements OnItemClickListener {

  final MapMenuView menuView;

  MenuItemClickForwarder(MapMenuView menuView) {
    this.menuView = menuView;
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
      @NonNull View view, int position) {
    // The listener is read on every click, so it can be set or replaced after this forwarder is
    // attached. While it is null, clicks are dropped.
    if (this.menuView.onItemClickListener != null) {
      this.menuView.onItemClickListener.onItemClick(adapter, view, position);
    }
  }

}
