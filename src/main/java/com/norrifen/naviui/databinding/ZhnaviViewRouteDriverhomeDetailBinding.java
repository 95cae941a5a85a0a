/*
 * Abstract binding for a layout that exposes twelve views, including the buttons btnAddVia and
 * btnSetDest, the close view layDrivehomeSelectClose, the text views nameText, descriptionText and
 * description1Text, a PoiDetailBottomWidget and a DriverHomeServiceView. It declares one bindable
 * click listener that a subclass attaches to the clickable views. The other views are left for
 * callers to fill through these public fields.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.DriverHomeServiceView;
import com.norrifen.ui.view.widget.PoiDetailBottomWidget;

public abstract class ZhnaviViewRouteDriverhomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final View actionButton;

  /**
   * Typed as the widget class, so the view in that slot must be a PoiDetailBottomWidget or
   * construction fails on the cast.
   */
  @NonNull
  public final PoiDetailBottomWidget bottomWidget;

  @NonNull
  public final View btnAddVia;

  @NonNull
  public final View btnSetDest;

  @NonNull
  public final TextView description1Text;

  @NonNull
  public final View descriptionLayout2;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View layDrivehomeSelectClose;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View poiInfoLayout;

  /**
   * Same rule: the view must be a DriverHomeServiceView.
   */
  @NonNull
  public final DriverHomeServiceView serviceView;

  @NonNull
  public final View subPoiView;

  /**
   * One listener shared by every clickable view the subclass wires up.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Parameters are in field order, which is not the order of the subclass's slot indices.
   */
  protected ZhnaviViewRouteDriverhomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      PoiDetailBottomWidget bottomWidget,
      View btnAddVia,
      View btnSetDest,
      TextView description1Text,
      View descriptionLayout2,
      TextView descriptionText,
      View layDrivehomeSelectClose,
      TextView nameText,
      View poiInfoLayout,
      DriverHomeServiceView serviceView,
      View subPoiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bottomWidget = bottomWidget;
    this.btnAddVia = btnAddVia;
    this.btnSetDest = btnSetDest;
    this.description1Text = description1Text;
    this.descriptionLayout2 = descriptionLayout2;
    this.descriptionText = descriptionText;
    this.layDrivehomeSelectClose = layDrivehomeSelectClose;
    this.nameText = nameText;
    this.poiInfoLayout = poiInfoLayout;
    this.serviceView = serviceView;
    this.subPoiView = subPoiView;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
