/*
 * Declares a search-bar binding exposing seven child views and a bindable click listener.
 * btnClear, btnSearch, inputLine, searchIcon and voiceButton are plain Views. searchButton is a
 * TextView and searchInput is an EditText. The constructor takes them in the same order as the
 * fields and assigns each one once, so callers can rely on these final references for the
 * binding's lifetime.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final View btnClear;

  @NonNull
  public final View btnSearch;

  @NonNull
  public final View inputLine;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final View searchIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final View voiceButton;

  /**
   * One listener object is shared by every view the subclass wires it to, so the handler must tell
   * views apart itself.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Parameter order must match the subclass's casts of bindings[1] to bindings[7]; a swap would
   * put a view in the wrong field or fail a cast.
   */
  protected ZhnaviViewRouteSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClear,
      View btnSearch,
      View inputLine,
      TextView searchButton,
      View searchIcon,
      EditText searchInput,
      View voiceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.inputLine = inputLine;
    this.searchButton = searchButton;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.voiceButton = voiceButton;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
