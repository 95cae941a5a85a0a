/*
 * Finds this layout's views under a root view and applies one shared click listener to nine of
 * them. group_round is mapped into slot 10, so groupRound is a RoundRelativeLayout and the
 * status-bar argument is null. The public constructor has mapBindings fill 25 slots, and the
 * private one casts them into the base fields. Listener changes and invalidateAll mark dirtyFlags
 * and request a rebind, which executeBindings carries out.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.ui.common.view.RoundImageView;
import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.widget.MyEditText;

public class ZhnaviFragmentMapErrorUpdateBindingLandImpl extends ZhnaviFragmentMapErrorUpdateBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	static {
		sIncludes = null;
		viewIdMap = new SparseIntArray();
		// Lists untagged views only: slots 0 to 9 are filled from binding tags, and these ids take
		// slots 10 to 24.
		viewIdMap.put(R.id.group_round, 10);
		viewIdMap.put(R.id.group_title, 11);
		viewIdMap.put(R.id.iv_back, 12);
		viewIdMap.put(R.id.txt_title, 13);
		viewIdMap.put(R.id.group_title_line, 14);
		viewIdMap.put(R.id.edit_name, 15);
		viewIdMap.put(R.id.edit_address, 16);
		viewIdMap.put(R.id.edit_business_phone, 17);
		viewIdMap.put(R.id.ral_description_title, 18);
		viewIdMap.put(R.id.edit_description, 19);
		viewIdMap.put(R.id.lay_camera, 20);
		viewIdMap.put(R.id.btn_camera_del, 21);
		viewIdMap.put(R.id.ral_contact, 22);
		viewIdMap.put(R.id.ral_contact_title, 23);
		viewIdMap.put(R.id.edit_contact, 24);
	}
	
	@NonNull
	private final RelativeLayout rootLayout;
	
	/**
	 * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
	 */
	private long dirtyFlags = -1;
	
	public ZhnaviFragmentMapErrorUpdateBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, viewIdMap));
	}
	
	private ZhnaviFragmentMapErrorUpdateBindingLandImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Slot 10 is cast to RoundRelativeLayout for groupRound, and the last argument,
		// viewStatusBar, is null. The order must follow the base constructor, where slot 3 is
		// firstButton and slot 7 is contentLayout.
		super(bindingComponent, root, 0, (Button) bindings[3], (LinearLayout) bindings[1], (Button) bindings[4],
				(Button) bindings[21], (Button) bindings[8], (Button) bindings[5], (Button) bindings[9],
				(Button) bindings[2], (MyEditText) bindings[16], (MyEditText) bindings[17], (MyEditText) bindings[24],
				(MyEditText) bindings[19], (MyEditText) bindings[15], (RoundRelativeLayout) bindings[10],
				(RelativeLayout) bindings[11], (View) bindings[14], (RoundImageView) bindings[6],
				(ImageView) bindings[12], (RelativeLayout) bindings[20], (RelativeLayout) bindings[7],
				(LinearLayout) bindings[22], (LinearLayout) bindings[23], (LinearLayout) bindings[18],
				(TextView) bindings[13], null);
		// initialize fields
		this.firstButton.setTag(null);
		this.linearLayout.setTag(null);
		this.secondButton.setTag(null);
		this.thirdButton.setTag(null);
		this.fourthButton.setTag(null);
		this.fifthButton.setTag(null);
		this.sixthButton.setTag(null);
		this.roundImage.setTag(null);
		this.contentLayout.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Stores this binding on the root view so it can be looked up from there.
		setRootTag(root);
		// invalidate flag
		invalidateAll();
	}
	
	@Override
	protected void executeBindings() {
		// check dirty flag
		long currentDirtyFlag;
		// The lock pairs with the writers in setOnClickListener and invalidateAll, so reading and
		// zeroing cannot drop a bit set between the two steps.
		synchronized (this) {
			currentDirtyFlag = dirtyFlags;
			dirtyFlags = 0;
		}
		
		View.OnClickListener anOnClickListener = this.onClickListener;
		// each binding variable
		if ((currentDirtyFlag & 3) != 0) {
			// Reached when bit 1 or 2 was pending. After invalidateAll, 2 & 3 = 2, so the current
			// listener, possibly null, goes to all nine views.
			this.firstButton.setOnClickListener(anOnClickListener);
			this.linearLayout.setOnClickListener(anOnClickListener);
			this.secondButton.setOnClickListener(anOnClickListener);
			this.thirdButton.setOnClickListener(anOnClickListener);
			this.fourthButton.setOnClickListener(anOnClickListener);
			this.fifthButton.setOnClickListener(anOnClickListener);
			this.sixthButton.setOnClickListener(anOnClickListener);
			this.roundImage.setOnClickListener(anOnClickListener);
			this.contentLayout.setOnClickListener(anOnClickListener);
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only id 4 is handled, matching notifyPropertyChanged(4) below. Other ids return false so
		// the caller knows the variable is unknown here.
		if (4 == variableId) {
			setOnClickListener((View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
		this.onClickListener = OnClickListener;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		// Observers of id 4 are told first, then a rebind is requested so the new listener reaches
		// the views.
		notifyPropertyChanged(4);
		super.requestRebind();
	}
}
