/*
 * Declares the view references and the bindable click listener for this layout, and leaves view
 * lookup and listener application to subclasses. A subclass locates the views and hands them to
 * the protected constructor, which keeps some of them in public final fields. The subclass also
 * implements setOnClickListener to store the listener and schedule a binding pass that applies it.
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

public abstract class ZhnaviFragmentMapErrorNonexistenceBinding extends ViewDataBinding {
	
	@NonNull
	public final LinearLayout linearLayout;
	
	@NonNull
	public final Button firstButton;
	
	@NonNull
	public final Button secondButton;
	
	@NonNull
	public final Button thirdButton;
	
	/**
	 * Nullable because the Impl subclass passes null here and only the Land subclass supplies a
	 * view, so check it before use.
	 */
	@Nullable
	public final RoundRelativeLayout groupRound;
	
	@NonNull
	public final RelativeLayout contentLayout;
	
	/**
	 * The subclass's binding pass reads this field. Assigning it directly marks nothing dirty, so
	 * change it through setOnClickListener.
	 */
	@Bindable
	protected View.OnClickListener onClickListener;
	
	@NonNull
	public final MyEditText contactEdit;
	
	@NonNull
	public final MyEditText descriptionEdit;
	
	@NonNull
	public final View titleLine;
	
	@NonNull
	public final RoundImageView roundImage;
	
	/**
	 * Receives every located view but stores only those that have a matching field. btnCameraDel,
	 * groupTitle, ivBack, layCamera, the ral views, txtTitle and viewStatusBar are accepted and
	 * dropped, so exposing one of them needs a new field and an assignment here.
	 */
	protected ZhnaviFragmentMapErrorNonexistenceBinding(Object _bindingComponent, View _root,
														int _localFieldCount, LinearLayout linearLayout, Button btnCameraDel, Button firstButton,
														Button secondButton, Button thirdButton, MyEditText contactEdit,
														MyEditText descriptionEdit, RoundRelativeLayout groupRound,
														RelativeLayout groupTitle, View titleLine,
														RoundImageView roundImage, ImageView ivBack,
														RelativeLayout layCamera, RelativeLayout contentLayout,
														LinearLayout ralContact, LinearLayout ralContactTitle,
														LinearLayout ralDescriptionTitle, TextView txtTitle,
														StatusBarHeightView viewStatusBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.linearLayout = linearLayout;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.thirdButton = thirdButton;
		this.contactEdit = contactEdit;
		this.descriptionEdit = descriptionEdit;
		this.groupRound = groupRound;
		this.titleLine = titleLine;
		this.roundImage = roundImage;
		this.contentLayout = contentLayout;
	}
	
	public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
