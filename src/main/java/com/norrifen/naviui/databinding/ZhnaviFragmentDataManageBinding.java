/*
 * Declares the views a data-management layout exposes: tab and filter buttons with icon and text
 * views, a search field, three recycler views, several container layouts, and a free-space text.
 * It also declares one bindable click listener. A concrete subclass resolves the views and passes
 * them in a fixed order to the constructor. That subclass also implements setOnClickListener to
 * store the listener and route it to the clickable views. The fields are final and assigned once,
 * and nothing in this class reads them.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;

public abstract class ZhnaviFragmentDataManageBinding extends ViewDataBinding {
  @NonNull
  public final View btnActiveAll;

  @NonNull
  public final View btnCityList;

  @NonNull
  public final View btnDataManage;

  @NonNull
  public final View btnDownloadedAll;

  @NonNull
  public final View btnFailedAll;

  /**
   * Typed as EditText, so callers can read or change the search text without a cast.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final View groupBack;

  @NonNull
  public final View groupDelete;

  @NonNull
  public final View groupDownloadSelect;

  @NonNull
  public final View iconActiveAll;

  @NonNull
  public final View iconDownloadedAll;

  @NonNull
  public final View iconFailedAll;

  @NonNull
  public final View layoutBottomBar;

  @NonNull
  public final View layoutCityList;

  @NonNull
  public final View layoutDataEmpty;

  @NonNull
  public final View layoutDataManage;

  @NonNull
  public final View layoutDownloadBar;

  @NonNull
  public final View layoutSearchEmpty;

  @NonNull
  public final View layoutSelectAll;

  /**
   * This and recyclerSearchResult are plain RecyclerViews, while recyclerDataManage uses the
   * custom type.
   */
  @NonNull
  public final RecyclerView recyclerCityList;

  /**
   * Declared as SwipeMenuRecyclerView, so callers reach that type's own methods directly.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerDataManage;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  @NonNull
  public final View tabCityList;

  @NonNull
  public final View tabDataManage;

  @NonNull
  public final View textActiveAll;

  @NonNull
  public final View textDownloadedAll;

  @NonNull
  public final View textFailedAll;

  /**
   * The only field declared as TextView. Every other non-list view except editSearch is exposed as
   * a plain View.
   */
  @NonNull
  public final TextView txtEmptyFreeSpace;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The parameter order is the contract with subclasses, which pass views by slot position.
   * Reordering parameters could silently swap two views, since most are plain View and no cast
   * would fail.
   */
  protected ZhnaviFragmentDataManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnActiveAll,
      View btnCityList,
      View btnDataManage,
      View btnDownloadedAll,
      View btnFailedAll,
      EditText editSearch,
      View groupBack,
      View groupDelete,
      View groupDownloadSelect,
      View iconActiveAll,
      View iconDownloadedAll,
      View iconFailedAll,
      View layoutBottomBar,
      View layoutCityList,
      View layoutDataEmpty,
      View layoutDataManage,
      View layoutDownloadBar,
      View layoutSearchEmpty,
      View layoutSelectAll,
      RecyclerView recyclerCityList,
      SwipeMenuRecyclerView recyclerDataManage,
      RecyclerView recyclerSearchResult,
      View tabCityList,
      View tabDataManage,
      View textActiveAll,
      View textDownloadedAll,
      View textFailedAll,
      TextView txtEmptyFreeSpace) {
    // _localFieldCount is the number of observable fields a subclass tracks. Both subclasses here
    // pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActiveAll = btnActiveAll;
    this.btnCityList = btnCityList;
    this.btnDataManage = btnDataManage;
    this.btnDownloadedAll = btnDownloadedAll;
    this.btnFailedAll = btnFailedAll;
    this.editSearch = editSearch;
    this.groupBack = groupBack;
    this.groupDelete = groupDelete;
    this.groupDownloadSelect = groupDownloadSelect;
    this.iconActiveAll = iconActiveAll;
    this.iconDownloadedAll = iconDownloadedAll;
    this.iconFailedAll = iconFailedAll;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutCityList = layoutCityList;
    this.layoutDataEmpty = layoutDataEmpty;
    this.layoutDataManage = layoutDataManage;
    this.layoutDownloadBar = layoutDownloadBar;
    this.layoutSearchEmpty = layoutSearchEmpty;
    this.layoutSelectAll = layoutSelectAll;
    this.recyclerCityList = recyclerCityList;
    this.recyclerDataManage = recyclerDataManage;
    this.recyclerSearchResult = recyclerSearchResult;
    this.tabCityList = tabCityList;
    this.tabDataManage = tabDataManage;
    this.textActiveAll = textActiveAll;
    this.textDownloadedAll = textDownloadedAll;
    this.textFailedAll = textFailedAll;
    this.txtEmptyFreeSpace = txtEmptyFreeSpace;
  }

  /**
   * The shown implementations store the listener in mOnClickListener, raise a dirty bit, and
   * schedule a rebind that attaches it to five views.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
