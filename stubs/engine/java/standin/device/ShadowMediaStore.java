package standin.device;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Stand-in for the device's media store under Robolectric (a ContentResolver shadow): an item
 * inserted with a file path (_data) keeps that path, as the media store keeps it for an app on the
 * legacy storage model, the one the first commit's gallery save is written for (it writes
 * DCIM/Camera through a file stream and asks the scanner with ACTION_MEDIA_SCANNER_SCAN_FILE).
 * The manifest targets API 29 with legacy external storage for that reason. Robolectric's media
 * provider refuses every _data (a device does so only for apps targeting API 30 or higher); the
 * item is made there without it and then given it.
 */
@Implements(ContentResolver.class)
public class ShadowMediaStore extends ShadowContentResolver {

    @Override
    @Implementation
    protected Uri insert(Uri uri, ContentValues values) {
        if (values == null || !MediaStore.AUTHORITY.equals(uri.getAuthority()) || !values.containsKey(MediaStore.MediaColumns.DATA)) {
            return super.insert(uri, values);
        }
        ContentValues rest = new ContentValues(values);
        rest.remove(MediaStore.MediaColumns.DATA);
        Uri item = super.insert(uri, rest);
        if (item != null) {
            ContentValues path = new ContentValues();
            path.put(MediaStore.MediaColumns.DATA, values.getAsString(MediaStore.MediaColumns.DATA));
            getProvider(item).update(item, path, null, null);
        }
        return item;
    }
}
