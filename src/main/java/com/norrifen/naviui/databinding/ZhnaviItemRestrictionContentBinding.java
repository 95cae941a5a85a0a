/*
 * Gives typed access to eight views of a restriction row: a content container, six TextViews and
 * an AgreeAndBadBottomWidget. A subclass passes them once through the constructor in this
 * parameter order, and each field is final, so the references do not change for the binding's
 * life.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.AgreeAndBadBottomWidget;

public abstract class ZhnaviItemRestrictionContentBinding extends ViewDataBinding {
  @NonNull
  public final View groupContent;

  @NonNull
  public final TextView txtAlbum;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtTitle;

  /**
   * The only field typed as a custom widget, so the subclass must cast its slot to
   * AgreeAndBadBottomWidget.
   */
  @NonNull
  public final AgreeAndBadBottomWidget viewAgreeBad;

  protected ZhnaviItemRestrictionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupContent,
      TextView txtAlbum,
      TextView txtArtist,
      TextView txtPath,
      TextView txtPolicy,
      TextView txtResult,
      TextView txtTitle,
      AgreeAndBadBottomWidget viewAgreeBad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupContent = groupContent;
    this.txtAlbum = txtAlbum;
    this.txtArtist = txtArtist;
    this.txtPath = txtPath;
    this.txtPolicy = txtPolicy;
    this.txtResult = txtResult;
    this.txtTitle = txtTitle;
    this.viewAgreeBad = viewAgreeBad;
  }
}
