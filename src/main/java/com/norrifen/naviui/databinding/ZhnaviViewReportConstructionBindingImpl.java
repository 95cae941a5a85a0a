/*
 * Concrete binding for the construction-influence layout. mapBindings returns a five-slot array:
 * slot 0 is the root LinearLayout and slots 1 to 4 come from the ids in viewIdMap. The private
 * constructor passes those views to the base class and then calls invalidateAll. From then on,
 * mDirtyFlags, guarded by synchronized(this), is the only state. It is set to 2 on invalidate and
 * cleared on executeBindings, and no view value is ever written.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;

public class ZhnaviViewReportConstructionBindingImpl extends ZhnaviViewReportConstructionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // These four ids must stay unique in the map and below the count of 5, or mapBindings has no
    // slot for them.
    viewIdMap.put(R.id.item_text, 1);
    viewIdMap.put(R.id.txt_star, 2);
    viewIdMap.put(R.id.view_construction_influence, 3);
    viewIdMap.put(R.id.txt_construction_influence, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @Override
  protected void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes id 4 to setOnClickListener and returns true; other ids return false. A null variable
    // passes the cast unchanged.
    if (4 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ZhnaviViewReportConstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap));
  }
  private ZhnaviViewReportConstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 1, 4, 2 and 3 are item_text, txt_construction_influence, txt_star and
      // view_construction_influence, in the order of the base parameters itemText,
      // constructionInfluenceText, starText and constructionInfluenceView.
      super(bindingComponent, root, 0
          , (TextView) bindings[1]
          , (TextView) bindings[4]
          , (TextView) bindings[2]
          , (ReportSelectView) bindings[3]
      );
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
      // binding only.
      setRootTag(root);
      invalidateAll();
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
