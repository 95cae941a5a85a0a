/*
 * Declares the view references and the bindable click listener for a layout with six buttons and
 * five text inputs, and leaves view lookup and listener application to subclasses. Each subclass
 * passes its located views to the protected constructor, which keeps a subset of them in public
 * final fields. Each subclass also implements setOnClickListener to store the listener and trigger
 * a binding pass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.common.view.RoundImageView;
import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentMapErrorUpdateBinding extends ViewDataBinding {
	
	@NonNull
	public final Button firstButton;
	
	@NonNull
	public final LinearLayout linearLayout;
	
	@NonNull
	public final Button secondButton;
	
	@NonNull
	public final Button thirdButton;
	
	@NonNull
	public final Button fourthButton;
	
	@NonNull
	public final Button fifthButton;
	
	@NonNull
	public final Button sixthButton;
	
	@NonNull
	public final RelativeLayout contentLayout;
	
	/**
	 * Change this through setOnClickListener rather than by direct assignment, because the setter
	 * is what marks the subclass dirty and schedules a rebind.
	 */
	@Bindable
	protected View.OnClickListener onClickListener;
	
	@NonNull
	public final MyEditText addressEdit;
	
	@NonNull
	public final MyEditText businessPhoneEdit;
	
	@NonNull
	public final MyEditText contactEdit;
	
	@NonNull
	public final MyEditText descriptionEdit;
	
	@NonNull
	public final MyEditText nameEdit;
	
	/**
	 * Null in the Impl subclass; only the Land subclass passes a view here.
	 */
	@Nullable
	public final RoundRelativeLayout groupRound;
	
	@NonNull
	public final View titleLine;
	
	@NonNull
	public final RoundImageView roundImage;
	
	/**
	 * Parameter order differs from field order (firstButton comes before linearLayout). Views such
	 * as btnCameraDel, groupTitle, ivBack, layCamera and txtTitle are accepted but not stored.
	 * Subclasses must match this order exactly, since the arguments are positional.
	 */
	protected ZhnaviFragmentMapErrorUpdateBinding(Object _bindingComponent, View _root,
												  int _localFieldCount, Button firstButton,
												  LinearLayout linearLayout, Button secondButton, Button btnCameraDel, Button thirdButton,
												  Button fourthButton, Button fifthButton, Button sixthButton, MyEditText addressEdit,
												  MyEditText businessPhoneEdit, MyEditText contactEdit, MyEditText descriptionEdit,
												  MyEditText nameEdit, RoundRelativeLayout groupRound, RelativeLayout groupTitle,
												  View titleLine, RoundImageView roundImage, ImageView ivBack, RelativeLayout layCamera,
												  RelativeLayout contentLayout, LinearLayout ralContact, LinearLayout ralContactTitle, LinearLayout ralDescriptionTitle,
												  TextView txtTitle, StatusBarHeightView viewStatusBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstButton = firstButton;
		this.linearLayout = linearLayout;
		this.secondButton = secondButton;
		this.thirdButton = thirdButton;
		this.fourthButton = fourthButton;
		this.fifthButton = fifthButton;
		this.sixthButton = sixthButton;
		this.addressEdit = addressEdit;
		this.businessPhoneEdit = businessPhoneEdit;
		this.contactEdit = contactEdit;
		this.descriptionEdit = descriptionEdit;
		this.nameEdit = nameEdit;
		this.groupRound = groupRound;
		this.titleLine = titleLine;
		this.roundImage = roundImage;
		this.contentLayout = contentLayout;
	}
	
	public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
