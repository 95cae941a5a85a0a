/*
 * Binds the landscape electronic-eye detail layout using the same mechanism as the portrait
 * binding. The view lookup covers slots 4 to 21, adding a rounded group container and a
 * point-choose image, and the layout has no status bar view. Slots 0 to 3 are not in the id map
 * and come from binding tags; the root and the three views in slots 1 to 3 have their tags cleared
 * after lookup. A listener set through setOnClickListener or setVariable marks a dirty bit and
 * requests a rebind. executeBindings consumes the bits under the lock and attaches the listener to
 * those three views.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.ui.common.view.LocationView;
import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.map.mapcustomview.ZoomView;

public class ZhnaviFragmentElectronicDetailBindingLandImpl extends ZhnaviFragmentElectronicDetailBinding {

    /**
     * Static and built once, so all instances share this id-to-slot table; mapBindings reads it to
     * place each view with an id into its slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_round, 4);
        sViewsWithIds.put(R.id.group_top, 5);
        sViewsWithIds.put(R.id.lay_browse_ele, 6);
        sViewsWithIds.put(R.id.img_ele_eye, 7);
        sViewsWithIds.put(R.id.txt_display_eye_name, 8);
        sViewsWithIds.put(R.id.txt_display_eye_distance, 9);
        sViewsWithIds.put(R.id.txt_display_eye_address, 10);
        sViewsWithIds.put(R.id.txt_display_eye_type, 11);
        sViewsWithIds.put(R.id.txt_display_eye_speed, 12);
        sViewsWithIds.put(R.id.km_unit, 13);
        sViewsWithIds.put(R.id.zv_scale, 14);
        sViewsWithIds.put(R.id.btn_my_location, 15);
        sViewsWithIds.put(R.id.img_point_choose, 16);
        sViewsWithIds.put(R.id.address, 17);
        sViewsWithIds.put(R.id.image_speed, 18);
        sViewsWithIds.put(R.id.show_name, 19);
        sViewsWithIds.put(R.id.show_speed_limit, 20);
        sViewsWithIds.put(R.id.show_type, 21);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The initial -1 makes hasPendingBindings true before the constructor's invalidateAll replaces
     * it with 0x2.
     */
    private long dirtyFlags = -1;

    public ZhnaviFragmentElectronicDetailBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is one more than the highest slot in the map (21, the show_type view). A
        // view added at a higher slot needs this number raised as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ZhnaviFragmentElectronicDetailBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Superclass arguments are positional. Here the fourth and seventh come from slots 4 and
        // 16, and the status bar argument is null because this layout has none in the map.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (Button) bindings[2]
                , (LocationView) bindings[15]
                , (RoundRelativeLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[16]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , null
                , (ZoomView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
        );
        // These three views, like the root, were located by tag rather than by id; their tags are
        // cleared so the binding markers do not stay on the views.
        this.headerLayout.setTag(null);
        this.actionButton.setTag(null);
        this.detailLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass so the listener fields are synced to the views right after
        // construction, even while the listener is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment to 0x2; a pending 0x1 is overwritten, but the 0x3 check in
            // executeBindings fires for either bit, so the outcome is the same.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts; it matches the id notified in
        // setOnClickListener. Other ids return false. A wrong-typed value fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Storing the listener before marking the flag and requesting the rebind ensures the
        // scheduled executeBindings reads this value, including null, which is applied as is.
        this.clickListener = OnClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-reset happens under the same lock that the setters use, so a flag set
        // during binding survives for the next pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // With flags 0x1 (new listener) or 0x2 (full invalidate), the masked value is non-zero and
        // the listener is reapplied. With flags 0 the method does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                this.headerLayout.setOnClickListener(clickListener);
                this.actionButton.setOnClickListener(clickListener);

                this.detailLayout.setOnClickListener(clickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
