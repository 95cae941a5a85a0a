/*
 * Abstract binding for the construction-influence view, holding the influence label and star
 * TextViews and the ReportSelectView used to choose the influence; subclasses supply the
 * click-listener setter.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.view.report.widgetView.ReportSelectView;

public abstract class ZhnaviViewReportConstructionBinding extends ViewDataBinding {
  @NonNull
  public final TextView constructionInfluenceText;

  @NonNull
  public final TextView starText;

  @NonNull
  public final ReportSelectView constructionInfluenceView;

  /**
   * The argument order must match the subclass's super call, which passes slots 1, 4, 2 and 3 in
   * that order.
   */
  protected ZhnaviViewReportConstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemText, TextView constructionInfluenceText,
      TextView starText, ReportSelectView constructionInfluenceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constructionInfluenceText = constructionInfluenceText;
    this.starText = starText;
    this.constructionInfluenceView = constructionInfluenceView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
