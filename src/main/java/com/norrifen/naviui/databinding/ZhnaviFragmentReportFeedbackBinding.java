/*
 * Declares the report-feedback screen's binding. It holds public back and report views, six
 * btnFeedbackType views, six feedbackButton Buttons, a phone text view, a suggestion EditText and
 * a length text view, plus a bindable click listener. The constructor copies its seventeen view
 * arguments to the fields in parameter order, so passing them out of order fills the wrong fields.
 * Storing and applying the listener is left to an implementing class.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentReportFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  /**
   * The six btnFeedbackType views are typed only as View, while the six feedbackButton fields
   * below are Buttons; nothing in this class links one group to the other.
   */
  @NonNull
  public final View btnFeedbackType1;

  @NonNull
  public final View btnFeedbackType2;

  @NonNull
  public final View btnFeedbackType3;

  @NonNull
  public final View btnFeedbackType4;

  @NonNull
  public final View btnFeedbackType5;

  @NonNull
  public final View btnFeedbackType6;

  @NonNull
  public final View btnReport;

  @NonNull
  public final Button feedbackButton1;

  @NonNull
  public final Button feedbackButton2;

  @NonNull
  public final Button feedbackButton3;

  @NonNull
  public final Button feedbackButton4;

  @NonNull
  public final Button feedbackButton5;

  @NonNull
  public final Button feedbackButton6;

  @NonNull
  public final TextView phoneInput;

  @NonNull
  public final EditText suggestInput;

  /**
   * Separate from suggestInput, and nothing here links the two, so keeping this text in step is
   * the caller's job.
   */
  @NonNull
  public final TextView suggestLengthText;

  /**
   * Stays null until an implementing class's setter stores a listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentReportFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      View btnFeedbackType1,
      View btnFeedbackType2,
      View btnFeedbackType3,
      View btnFeedbackType4,
      View btnFeedbackType5,
      View btnFeedbackType6,
      View btnReport,
      Button feedbackButton1,
      Button feedbackButton2,
      Button feedbackButton3,
      Button feedbackButton4,
      Button feedbackButton5,
      Button feedbackButton6,
      TextView phoneInput,
      EditText suggestInput,
      TextView suggestLengthText) {
    // The fields are final, so these views stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFeedbackType1 = btnFeedbackType1;
    this.btnFeedbackType2 = btnFeedbackType2;
    this.btnFeedbackType3 = btnFeedbackType3;
    this.btnFeedbackType4 = btnFeedbackType4;
    this.btnFeedbackType5 = btnFeedbackType5;
    this.btnFeedbackType6 = btnFeedbackType6;
    this.btnReport = btnReport;
    this.feedbackButton1 = feedbackButton1;
    this.feedbackButton2 = feedbackButton2;
    this.feedbackButton3 = feedbackButton3;
    this.feedbackButton4 = feedbackButton4;
    this.feedbackButton5 = feedbackButton5;
    this.feedbackButton6 = feedbackButton6;
    this.phoneInput = phoneInput;
    this.suggestInput = suggestInput;
    this.suggestLengthText = suggestLengthText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
