/*
 * Finds this layout's views under a root view and applies one shared click listener to nine of
 * them: the six buttons, linearLayout, roundImage and contentLayout. mapBindings fills a 25-slot
 * array that the private constructor casts into the base fields. setOnClickListener and
 * invalidateAll set bits in dirtyFlags and request a rebind, and executeBindings then clears the
 * bits and reapplies the listener. Here groupRound is null and slot 10 holds the status-bar view.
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

public class ZhnaviFragmentMapErrorUpdateBindingImpl extends ZhnaviFragmentMapErrorUpdateBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@Nullable
	private static final SparseIntArray viewIdMap;
	
	static {
		sIncludes = null;
		viewIdMap = new SparseIntArray();
		// Slots 0 to 9 come from views tagged in the layout, so the mapped ids start at 10 and end
		// at 24, giving the 25 slots passed to mapBindings.
		viewIdMap.put(R.id.view_status_bar, 10);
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
	 * Bit value 1 records a new listener and 2 a full invalidation. The initial -1 sets every bit,
	 * so work is pending from construction.
	 */
	private long dirtyFlags = -1;
	
	public ZhnaviFragmentMapErrorUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, viewIdMap));
	}
	
	private ZhnaviFragmentMapErrorUpdateBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Casts follow the base parameter order: slot 3 becomes firstButton, 1 linearLayout, 4
		// secondButton, 21 btnCameraDel and 8 thirdButton. Swapping two Button slots compiles and
		// runs but wires the wrong view.
		super(bindingComponent, root, 0, (Button) bindings[3], (LinearLayout) bindings[1], (Button) bindings[4],
				(Button) bindings[21], (Button) bindings[8], (Button) bindings[5], (Button) bindings[9],
				(Button) bindings[2], (MyEditText) bindings[16], (MyEditText) bindings[17], (MyEditText) bindings[24],
				(MyEditText) bindings[19], (MyEditText) bindings[15], null, (RelativeLayout) bindings[11],
				(View) bindings[14], (RoundImageView) bindings[6], (ImageView) bindings[12],
				(RelativeLayout) bindings[20], (RelativeLayout) bindings[7], (LinearLayout) bindings[22],
				(LinearLayout) bindings[23], (LinearLayout) bindings[18], (TextView) bindings[13],
				(StatusBarHeightView) bindings[10]);
		// initialize fields
		this.firstButton.setTag(null);
		// Clears the binding tags from the views taken from tagged slots.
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
		// Registers this binding on the root view so it can be found from there.
		setRootTag(root);
		// invalidate flag
		invalidateAll();
	}
	
	@Override
	protected void executeBindings() {
		// check dirty flag
		long currentDirtyFlag;
		// Snapshot and reset happen under the lock, so a bit set meanwhile by setOnClickListener
		// survives for the next pass.
		synchronized (this) {
			currentDirtyFlag = dirtyFlags;
			dirtyFlags = 0;
		}
		
		View.OnClickListener anOnClickListener = this.onClickListener;
		// each binding variable
		if ((currentDirtyFlag & 3) != 0) {
			// For example, setOnClickListener on a clean binding leaves the flags at 1, and 1 & 3
			// = 1, so all nine views get the new listener, including a null one.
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
			// Overwrites the flags with 2 rather than OR-ing. Any pending 1 is lost, but 2 still
			// passes the mask 3.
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
