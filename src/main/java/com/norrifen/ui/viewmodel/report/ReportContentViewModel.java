/*
 * Keeps a report being composed across configuration changes: a selected POI, an attachment file
 * with its media index and type, and a reverse-geocoding touch-up LiveData created on first
 * request. Each value is stored exactly as the screen sets it and returned unchanged, with no
 * validation.
 */
package com.norrifen.ui.viewmodel.report;

import androidx.lifecycle.ViewModel;

import com.welvivik.api.core.PoiItem;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderTouchUpLiveData;

import java.io.File;

public class ReportContentViewModel extends ViewModel {

    private PoiItem selectedPoi;

    private File attachmentFile;
    /**
     * Both ints stay 0 until set, so a reader cannot tell an unset value from an explicit 0.
     */
    private int mediaIndex;
    private int mediaType;
    private ReverseGeocoderTouchUpLiveData touchUpLiveData;


    public File getAttachmentFile() {
        return attachmentFile;
    }


    public PoiItem getSelectedPoi() {
        return selectedPoi;
    }

    public int getMediaIndex() {
        return mediaIndex;
    }

    public int getMediaType() {
        return mediaType;
    }

    public ReverseGeocoderTouchUpLiveData getTouchUpLiveData() {
        if (touchUpLiveData == null) {
            touchUpLiveData = new ReverseGeocoderTouchUpLiveData();
        }
        return touchUpLiveData;
    }

    public void setAttachmentFile(File attachmentFile) {
        this.attachmentFile = attachmentFile;
    }

    public void setSelectedPoi(PoiItem selectedPoi) {
        this.selectedPoi = selectedPoi;
    }

    public void setMediaIndex(int mediaIndex) {
        this.mediaIndex = mediaIndex;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
