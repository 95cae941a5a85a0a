/*
 * Declares the views of a detail layout: buttons, a container, a list, a custom scroll view, an
 * image and three text views. It also declares one bindable click listener. Subclasses pass the
 * resolved views in parameter order and implement setOnClickListener to store and apply the
 * listener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrifen.ui.view.datamanage.customview.MyScrollView;

public abstract class ZhnaviFragmentDrvierHomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final View actionButton;

  @NonNull
  public final View btnBack;

  @NonNull
  public final View detailLayout;

  @NonNull
  public final View groupBack;

  @NonNull
  public final RecyclerView listView;

  /**
   * Typed as the custom MyScrollView rather than a framework scroll view.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView titleText;

  /**
   * The only ImageView, while the three text views are typed TextView for direct text access.
   */
  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Subclasses pass views by slot in this exact order. Swapping two View parameters would compile
   * and run, yet expose the wrong views.
   */
  protected ZhnaviFragmentDrvierHomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      View btnBack,
      View detailLayout,
      View groupBack,
      RecyclerView listView,
      MyScrollView scrollView,
      TextView titleText,
      ImageView mainImage,
      TextView subtitleText,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.btnBack = btnBack;
    this.detailLayout = detailLayout;
    this.groupBack = groupBack;
    this.listView = listView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.mainImage = mainImage;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
  }

  /**
   * The shown implementations attach the listener to btnBack and groupBack on the next rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
