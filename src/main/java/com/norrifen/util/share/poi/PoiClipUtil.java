/*
 * Checks the clipboard for a shared place and offers to open it. checkClipBoard decodes the
 * clipboard through PoiShareUtil into the singleton's poiItem. If that item has a position, it
 * shows a two-button ZHPoiShareDialog with the address. The right button pops back to the browse
 * map fragment and passes the item to the registered OnSharePOIListener. At most one dialog is
 * kept, and customDialog is nulled whenever it is dismissed.
 */
package com.norrifen.util.share.poi;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.PoiItem;
import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHPoiShareDialog;

public class PoiClipUtil {
    private ZHPoiShareDialog customDialog;

    private PoiItem poiItem;

    private OnSharePOIListener onSharePOIListener;

    static PoiClipUtil g_instance;

    /**
     * Lazily creates one shared instance, so the listener, item and dialog fields are shared by
     * every caller.
     */
    public static PoiClipUtil getInstance() {
        if(g_instance== null){
            g_instance =  new PoiClipUtil();
        }

        return g_instance;
    }

    /**
     * Holds a single listener: a later call replaces the earlier one, and null turns the callback
     * off.
     */
    public  void  setOnSharePOIListener(OnSharePOIListener onSharePOIListener){
        this.onSharePOIListener = onSharePOIListener;

    }

    public void checkClipBoard(Fragment fragment) {

        if(fragment != null && fragment.getContext()!= null){
            ClipboardManager cm = (ClipboardManager)fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Overwritten on every check, so it becomes null when the clipboard holds no decodable
            // share.
            poiItem = PoiShareUtil.checkExistPoiShare(cm);
            doPoiShare(fragment);
        }


    }

    private void doPoiShare(Fragment fragment) {
        if(poiItem != null && poiItem.getPosition() != null){
            showSearchingDialog(fragment.getContext(), poiItem,fragment);
        }
    }

    private void showSearchingDialog(Context context, final PoiItem poiItem, final Fragment fragment) {
        // Closes any dialog still showing before creating a new one, so repeated checks do not
        // stack dialogs.
        dismissSearchDialog();
        customDialog = new ZHPoiShareDialog(context);
        customDialog.setExtraText(poiItem.getAddress());
        customDialog.setInfo("取消", "查看详情");
        customDialog.setOnClickLeftAndRightBtnListener(new ZHPoiShareDialog.DoubleButtonListener() {
            @Override
            public void onBtnLeft() {
                customDialog.dismiss();
                customDialog = null;
            }

            @Override
            public void onBtnRight() {
                customDialog.dismiss();
                customDialog = null;
                // Pops back to browseMapFragment without removing it, before the listener is told
                // which item to show.
                NavHostFragment.findNavController(fragment).popBackStack(R.id.browseMapFragment,false);
                if (null != onSharePOIListener) {
                    onSharePOIListener.onCheckSharePoi(poiItem);
                }
            }
        });

        customDialog.show();
    }

    private void dismissSearchDialog() {
        if (null != customDialog) {
            customDialog.dismiss();
            customDialog = null;
        }
    }


    public interface OnSharePOIListener {
        /**
         * 查看详查点
         * @param poiItem
         */
        void onCheckSharePoi(PoiItem poiItem);
    }
}
