/*
 * Finds this layout's views under a root view and applies one shared click listener to six of
 * them. group_round is mapped into slot 7, so groupRound gets a RoundRelativeLayout and the
 * status-bar argument is null. mapBindings fills a 19-slot array that feeds the base fields.
 * setOnClickListener marks bit value 1, invalidateAll sets the flags to 2, and executeBindings
 * applies the stored listener whenever either bit was pending.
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

public class ZhnaviFragmentMapErrorNonexistenceBindingLandImpl extends ZhnaviFragmentMapErrorNonexistenceBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	static {
		sIncludes = null;
		viewIdMap = new SparseIntArray();
		// Only untagged views need an entry here: slots 0 to 6 come from tagged views, and
		// group_round through edit_contact take slots 7 to 18.
		viewIdMap.put(R.id.group_round, 7);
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
	 * Starts at -1 so every bit is set and hasPendingBindings returns true before the first pass.
	 */
	private long dirtyFlags = -1;
	
	public ZhnaviFragmentMapErrorNonexistenceBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
															 @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, viewIdMap));
	}
	
	private ZhnaviFragmentMapErrorNonexistenceBindingLandImpl(DataBindingComponent bindingComponent,
															  View root, Object[] bindings) {
		// Slot 7 is cast to RoundRelativeLayout for groupRound, and the final null fills the
		// viewStatusBar parameter.
		super(bindingComponent, root, 0, (LinearLayout) bindings[1], (Button) bindings[15], (Button) bindings[5],
				(Button) bindings[2],
				(Button) bindings[6], (MyEditText) bindings[18], (MyEditText) bindings[13],
				(RoundRelativeLayout) bindings[7], (RelativeLayout) bindings[8], (View) bindings[11],
				(RoundImageView) bindings[3], (ImageView) bindings[9], (RelativeLayout) bindings[14],
				(RelativeLayout) bindings[4], (LinearLayout) bindings[16], (LinearLayout) bindings[17],
				(LinearLayout) bindings[12], (TextView) bindings[10], null);
		// initialize fields
		this.linearLayout.setTag(null);
		this.firstButton.setTag(null);
		this.secondButton.setTag(null);
		this.thirdButton.setTag(null);
		this.roundImage.setTag(null);
		this.contentLayout.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Stores this binding on the root view so it can be retrieved from that view.
		setRootTag(root);
		// invalidate flag
		invalidateAll();
	}
	
	@Override
	protected void executeBindings() {
		// check dirty flag
		long currentDirtyFlag;
		// The snapshot and the reset share one lock with the code that writes the flags, so no bit
		// set concurrently is cleared unseen.
		synchronized (this) {
			currentDirtyFlag = dirtyFlags;
			dirtyFlags = 0;
		}
		
		View.OnClickListener anOnClickListener = this.onClickListener;
		// each binding variable
		if ((currentDirtyFlag & 3) != 0) {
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
			// Assigns 2 instead of OR-ing, which replaces a pending 1. Both values fall inside the
			// mask 3 tested in executeBindings, so the listener is still applied.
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
		// Accepts only id 4, the same id sent to notifyPropertyChanged. Other ids return false,
		// and a value that is not a listener fails the cast with ClassCastException.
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
