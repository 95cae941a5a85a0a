/*
 * Gives typed, final access to twelve views of one layout and a bindable click listener. Concrete
 * subclasses push that listener onto their clickable views when setOnClickListener triggers a
 * rebind.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviFragmentEpidemicMoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View groupBack;

  @NonNull
  public final View layoutInOut;

  @NonNull
  public final View layoutPolicy;

  @NonNull
  public final RecyclerView recyclerTele;

  @NonNull
  public final TextView txtInDesc;

  @NonNull
  public final TextView txtInTitle;

  @NonNull
  public final TextView txtOutDesc;

  @NonNull
  public final TextView txtOutTitle;

  @NonNull
  public final TextView txtPolicyDesc;

  /**
   * Typed View rather than TextView despite the txt prefix, so text setters need a cast.
   */
  @NonNull
  public final View txtTele;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View layoutTele;

  /**
   * Subclasses read this field in executeBindings; a null value replaces any earlier listener on
   * the bound views.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Subclasses pass slots out of numeric order: the tenth argument, txtTele, comes from slot 2, so
   * the parameter order must not change.
   */
  protected ZhnaviFragmentEpidemicMoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupBack,
      View layoutInOut,
      View layoutPolicy,
      RecyclerView recyclerTele,
      TextView txtInDesc,
      TextView txtInTitle,
      TextView txtOutDesc,
      TextView txtOutTitle,
      TextView txtPolicyDesc,
      View txtTele,
      TextView txtTitle,
      View layoutTele) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBack = groupBack;
    this.layoutInOut = layoutInOut;
    this.layoutPolicy = layoutPolicy;
    this.recyclerTele = recyclerTele;
    this.txtInDesc = txtInDesc;
    this.txtInTitle = txtInTitle;
    this.txtOutDesc = txtOutDesc;
    this.txtOutTitle = txtOutTitle;
    this.txtPolicyDesc = txtPolicyDesc;
    this.txtTele = txtTele;
    this.txtTitle = txtTitle;
    this.layoutTele = layoutTele;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
