/*
 * Finds this layout's views under a root view and applies one shared click listener to six of
 * them. The public constructor has mapBindings fill a 19-slot array, and the private constructor
 * casts the slots into the base fields. setOnClickListener and invalidateAll set bits in
 * dirtyFlags and request a rebind, after which executeBindings clears the bits and reapplies the
 * listener. In this variant groupRound is null and slot 7 holds the status-bar view.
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
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public class ZhnaviFragmentMapErrorNonexistenceBindingImpl extends ZhnaviFragmentMapErrorNonexistenceBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	static {
		sIncludes = null;
		// Slots 0 to 6 are absent from this map because mapBindings fills them from views tagged
		// in the layout. These ids take slots 7 to 18, which is why the array has 19 slots.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.view_status_bar, 7);
		viewIdMap.put(R.id.group_title, 8);
		viewIdMap.put(R.id.iv_back, 9);
		viewIdMap.put(R.id.txt_title, 10);
		viewIdMap.put(R.id.group_title_line, 11);
		viewIdMap.put(R.id.ral_description_title, 12);
		viewIdMap.put(R.id.edit_description, 13);
		viewIdMap.put(R.id.lay_camera, 14);
		viewIdMap.put(R.id.btn_camera_del, 15);
		viewIdMap.put(R.id.ral_contact, 16);
		viewIdMap.put(R.id.ral_contact_title, 17);
		viewIdMap.put(R.id.edit_contact, 18);
	}
	
	@NonNull
	private final RelativeLayout rootLayout;
	
	/**
	 * Bit value 1 marks a new listener and 2 marks a full invalidation. The initial -1 has every
	 * bit set.
	 */
	private long dirtyFlags = -1;
	
	public ZhnaviFragmentMapErrorNonexistenceBindingImpl(@Nullable DataBindingComponent bindingComponent,
														 @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, viewIdMap));
	}
	
	private ZhnaviFragmentMapErrorNonexistenceBindingImpl(DataBindingComponent bindingComponent,
														  View root, Object[] bindings) {
		// Arguments follow the base constructor's parameter order, not slot order: slot 5 becomes
		// firstButton, slot 2 secondButton and slot 6 thirdButton.
		super(bindingComponent, root, 0, (LinearLayout) bindings[1], (Button) bindings[15], (Button) bindings[5],
				(Button) bindings[2],
				(Button) bindings[6], (MyEditText) bindings[18], (MyEditText) bindings[13], null, (RelativeLayout) bindings[8],
				(View) bindings[11], (RoundImageView) bindings[3], (ImageView) bindings[9], (RelativeLayout) bindings[14],
				(RelativeLayout) bindings[4], (LinearLayout) bindings[16], (LinearLayout) bindings[17],
				(LinearLayout) bindings[12], (TextView) bindings[10], (StatusBarHeightView) bindings[7]);
		// initialize fields
		this.linearLayout.setTag(null);
		// Clearing the tags on the views taken from tagged slots removes the layout's binding
		// markers once those views have been found.
		this.firstButton.setTag(null);
		this.secondButton.setTag(null);
		this.thirdButton.setTag(null);
		this.roundImage.setTag(null);
		this.contentLayout.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// invalidate flag
		invalidateAll();
	}
	
	@Override
	protected void executeBindings() {
		// check dirty flag
		long currentDirtyFlag;
		// Reading and clearing happen under one lock, so a listener set during this pass raises a
		// fresh bit for the next pass.
		synchronized (this) {
			currentDirtyFlag = dirtyFlags;
			dirtyFlags = 0;
		}
		
		View.OnClickListener anOnClickListener = this.onClickListener;
		// each binding variable
		if ((currentDirtyFlag & 3) != 0) {
			// Mask 3 catches either bit: after invalidateAll the flags are 2, and 2 & 3 = 2. A
			// null listener is passed to the views as it is.
			this.linearLayout.setOnClickListener(anOnClickListener);
			this.firstButton.setOnClickListener(anOnClickListener);
			this.secondButton.setOnClickListener(anOnClickListener);
			this.thirdButton.setOnClickListener(anOnClickListener);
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
		notifyPropertyChanged(4);
		super.requestRebind();
	}
}
