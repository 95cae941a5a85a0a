/*
 * Extends the map library's Marker with a selected state. The two- and three-argument constructors
 * install a click handler that calls back into selectMarker or selectMarkerWithItem. Both mark the
 * marker selected, set the icon to the given selId at the option's vector position and notify the
 * registered listeners. reset undoes this with the option's own icon id. The MarkerOption passed
 * in is kept as the source for position, vector and normal icon.
 */
package com.norrifen.ui.common.view;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.Marker;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;

public class SelectableMarker<T> extends Marker {
    private ItemSelectListener onSelectListener;
    private LargeImageSelectListener onLargeImageAnnotationSelListener;
    private MarkerOption markerOption;
    private int selId;
    private T item;

    public interface ItemSelectListener<T> {
        void onSel(T item);
    }

    public interface LargeImageSelectListener {
        void onSelect(boolean selected);
    }

    /**
     * Installs no click listener, so a marker built only this way changes state only through
     * direct calls.
     */
    public SelectableMarker(MarkerOption markerOption) {
        super(markerOption);
        this.markerOption = markerOption;
    }

    public boolean selectMarker(int selId, Marker marker) {
        if (this.onLargeImageAnnotationSelListener != null) {
            this.onLargeImageAnnotationSelListener.onSelect(true);
        }
        setSelected(true);
        setIcon(selId, this.markerOption.getVpos());
        return true;
    }

    /**
     * Notifies the large-image listener before the icon changes and the item listener after it.
     * Either listener may be unset, and that step is then skipped.
     */
    public boolean selectMarkerWithItem(int selId, Object item, Marker marker) {
        if (this.onLargeImageAnnotationSelListener != null) {
            this.onLargeImageAnnotationSelListener.onSelect(true);
        }
        setSelected(true);
        setIcon(selId, this.markerOption.getVpos());
        if (this.onSelectListener != null) {
            this.onSelectListener.onSel(item);
        }
        return true;
    }

    public int getPicId() {
        return this.markerOption.getIconId();
    }

    public LatLng getPos() {
        return this.markerOption.getPos();
    }

    public Vector2DF getVector() {
        return this.markerOption.getVpos();
    }

    /**
     * Makes the same setIcon call as selection, with the option's icon id in place of selId.
     */
    public void reset() {
        setSelected(false);
        setIcon(this.markerOption.getIconId(), this.markerOption.getVpos());
    }

    public void setOnLargeImageAnnotationSelListener(LargeImageSelectListener onLargeImageAnnotationSelListener) {
        this.onLargeImageAnnotationSelListener = onLargeImageAnnotationSelListener;
    }

    public void setOnSelectListener(ItemSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public SelectableMarker(MarkerOption option, int selId) {
        this(option);
        this.selId = selId;
        setMarkerClickListener(new MarkerClickListener(this, selId));
    }

    public SelectableMarker(MarkerOption option, int selId, T item) {
        this(option);
        this.selId = selId;
        this.item = item;
        setMarkerClickListener(new ItemMarkerClickListener(this, selId, item));
    }
}
