/*
 * Declares final references to a layout's views: two RecyclerViews, a SlideBar, five numbered
 * LinearLayouts and five numbered TextViews, title and header containers. It also holds a bindable
 * click listener. The constructor only stores what subclasses pass, in parameter order, and
 * implementing setOnClickListener is left to subclasses.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.widget.SlideBar;

public abstract class ZhnaviFragmentBrandModelListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clickArea;

  @NonNull
  public final RoundRelativeLayout roundRootLayout;

  @NonNull
  public final RelativeLayout groupSrcBack;

  @NonNull
  public final RelativeLayout groupTop;

  @NonNull
  public final LinearLayout layBrand;

  @NonNull
  public final LinearLayout layPopular;

  /**
   * The five numbered layouts and five numbered text views are separate fields with no array, so
   * code that walks them must name each one.
   */
  @NonNull
  public final LinearLayout layPopular1;

  @NonNull
  public final LinearLayout layPopular2;

  @NonNull
  public final LinearLayout layPopular3;

  @NonNull
  public final LinearLayout layPopular4;

  @NonNull
  public final LinearLayout layPopular5;

  @NonNull
  public final LinearLayout laySeries;

  @NonNull
  public final RecyclerView recyclerBrand;

  @NonNull
  public final RecyclerView recyclerSeries;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final TextView txtPopular1;

  @NonNull
  public final TextView txtPopular2;

  @NonNull
  public final TextView txtPopular3;

  @NonNull
  public final TextView txtPopular4;

  @NonNull
  public final TextView txtPopular5;

  @NonNull
  public final TextView txtPopular;

  @NonNull
  public final TextView txtTitle;

  @Nullable
  public final View viewStatusBar;

  /**
   * Holds the listener given to setOnClickListener by a subclass. The field name and the setter
   * name differ, so the subclass must connect them itself.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Parameters bind by position, and many share a type: eight LinearLayouts and seven TextViews. A
   * subclass that passes two views of one type in the wrong order still compiles but fills the
   * wrong fields.
   */
  protected ZhnaviFragmentBrandModelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clickArea,
      RoundRelativeLayout roundRootLayout,
      RelativeLayout groupSrcBack,
      RelativeLayout groupTop,
      LinearLayout layBrand,
      LinearLayout layPopular,
      LinearLayout layPopular1,
      LinearLayout layPopular2,
      LinearLayout layPopular3,
      LinearLayout layPopular4,
      LinearLayout layPopular5,
      LinearLayout laySeries,
      RecyclerView recyclerBrand,
      RecyclerView recyclerSeries,
      SlideBar slideBar,
      TextView txtPopular1,
      TextView txtPopular2,
      TextView txtPopular3,
      TextView txtPopular4,
      TextView txtPopular5,
      TextView txtPopular,
      TextView txtTitle,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickArea = clickArea;
    this.roundRootLayout = roundRootLayout;
    this.groupSrcBack = groupSrcBack;
    this.groupTop = groupTop;
    this.layBrand = layBrand;
    this.layPopular = layPopular;
    this.layPopular1 = layPopular1;
    this.layPopular2 = layPopular2;
    this.layPopular3 = layPopular3;
    this.layPopular4 = layPopular4;
    this.layPopular5 = layPopular5;
    this.laySeries = laySeries;
    this.recyclerBrand = recyclerBrand;
    this.recyclerSeries = recyclerSeries;
    this.slideBar = slideBar;
    this.txtPopular1 = txtPopular1;
    this.txtPopular2 = txtPopular2;
    this.txtPopular3 = txtPopular3;
    this.txtPopular4 = txtPopular4;
    this.txtPopular5 = txtPopular5;
    this.txtPopular = txtPopular;
    this.txtTitle = txtTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * The method is abstract, so the listener reaches views only through a subclass's
   * implementation.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
