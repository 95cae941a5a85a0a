/*
 * Runnable that starts the base and eye items and then starts or resumes the first item in the
 * given list.
 */
package com.norrifen.ui.view.datamanage.adapter;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.norrifen.ui.datastore.DatastoreManager;

import java.util.List;

public final class DownloadFirstTask implements Runnable
{
    public final List items;

    public DownloadFirstTask(List items)
    {
        this.items = items;
    }

    public final void run()
    {
        DatastoreManager.getInstance().startBaseAndEyeItems();
        // Only index 0 is used. An empty list throws IndexOutOfBoundsException, and a first
        // element that is not a DatastoreItemInfo throws ClassCastException.
        DatastoreManager.getInstance().startOrResume(((DatastoreItemInfo)items.get(0)).id);
    }
}
