package standin.engine;

import android.os.Handler;
import android.os.Looper;

import com.ellaza.mapdal.DataUpdateTask;
import com.ellaza.mapdal.Datastore;
import com.ellaza.mapdal.DatastoreItem;
import com.norrifen.truck.sdk.logic.datastore.DatastoreImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native engine under Robolectric: the offline-data store. Its items are the base
 * data, the camera data and the world's provinces (municipalities as one item, others as a group
 * of their cities), sized from their areas; an item is up to date when its local version is the
 * world's data version. A download runs on the main thread at 20 MB/s in 100 ms steps, then
 * installs, reporting each step through the store's events; it can be paused, resumed, cancelled,
 * and installed data deleted. A store on the voice-data URL (ttsDataStore) holds the world's voices
 * instead, none installed at first, and lists them as soon as it is made.
 */
@Implements(DatastoreImpl.class)
public class ShadowDatastoreImpl {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int BASE = -1, EYE = -2, STEP = 2 * 1024 * 1024;
    private static final List<Store> STORES = new ArrayList<>();
    private static Store sMap;

    /** One native store: its events, server, folder, installed data (version by item id) and tasks. */
    private static final class Store {
        Datastore.EventHandler handler;
        String url, path;
        boolean voices;
        Map<String, String> local = new HashMap<>();
        final Map<String, DataUpdateTask> tasks = new LinkedHashMap<>();
    }

    private static Store store(long handle) {
        return STORES.get((int) handle - 1);
    }

    /** The offline-data store; at first what the world says is installed. */
    private static Map<String, String> local() {
        if (sMap == null) {
            sMap = new Store();
            sMap.local.put(String.valueOf(BASE), World.get().dataVersion);
            sMap.local.put(String.valueOf(EYE), World.get().dataVersion);
            for (World.Admin a : World.get().admins) {
                if (a.data != null) {
                    sMap.local.put(String.valueOf(a.code), a.data);
                }
            }
        }
        return sMap.local;
    }

    /** Whether offline data covers the area: it or an area holding it is installed. */
    static boolean installed(int code) {
        for (World.Admin a = World.get().admin(code); a != null; a = World.get().admin(a.parent)) {
            if (local().containsKey(String.valueOf(a.code))) {
                return true;
            }
        }
        return false;
    }

    /** Bytes of an item: 2 KB a square kilometre of an area, 1 MB a road or area for the base data, 64 KB a camera. */
    private static int size(int code) {
        if (code == BASE) {
            return (World.get().roads.size() + World.get().admins.size()) << 20;
        }
        if (code == EYE) {
            return World.get().cameras.size() << 16;
        }
        int[] r = World.get().admin(code).rect;
        double km2 = World.distance(r[0], r[1], r[2], r[1]) * World.distance(r[0], r[1], r[0], r[3]) / 1e6;
        return (int) (km2 * 2048);
    }

    private static DatastoreItem leaf(Store st, int code, String name) {
        DatastoreItem item = new DatastoreItem();
        item.id = String.valueOf(code);
        item.name = name;
        item.description = World.get().dataVersion;
        String version = st.local.get(item.id);
        item.localDataDescription = version == null ? "" : version;
        item.state = version == null ? 0 : version.equals(item.description) ? 2 : 1;
        item.fullUpdateDataSize = st.voices ? 4 << 20 : size(code);
        item.incrementUpdateDataSize = item.state == 1 ? item.fullUpdateDataSize / 5 : 0;
        item.localDataSize = version == null ? 0 : item.fullUpdateDataSize;
        return item;
    }

    private static DatastoreItem group(String id, String name, List<DatastoreItem> children) {
        DatastoreItem item = new DatastoreItem();
        item.id = id;
        item.name = name;
        item.description = World.get().dataVersion;
        item.localDataDescription = "";
        item.hasSubnodes = true;
        item.state = 2;
        for (DatastoreItem c : children) {
            item.state = Math.min(item.state, c.state);
            item.fullUpdateDataSize += c.fullUpdateDataSize;
            item.localDataSize += c.localDataSize;
        }
        ReflectionHelpers.setField(item, "mSubnodes", children.toArray(new DatastoreItem[0]));
        return item;
    }

    private static DatastoreItem root(Store st) {
        List<DatastoreItem> items = new ArrayList<>();
        if (st.voices) {
            for (int i = 0; i < World.get().voices.size(); i++) {
                items.add(leaf(st, i + 1, World.get().voices.get(i).name));
            }
            return group("0", "语音", items);
        }
        items.add(leaf(st, BASE, "基础数据"));
        items.add(leaf(st, EYE, "电子眼"));
        for (World.Admin p : World.get().admins) {
            if (p.level == 1 && p.special) {
                items.add(leaf(st, p.code, p.name));
            } else if (p.level == 1) {
                List<DatastoreItem> cities = new ArrayList<>();
                for (World.Admin c : World.get().admins) {
                    if (c.parent == p.code && c.level == 2) {
                        cities.add(leaf(st, c.code, c.name));
                    }
                }
                items.add(group(String.valueOf(p.code), p.name, cities));
            }
        }
        return group("0", "全国", items);
    }

    private static DatastoreItem find(DatastoreItem item, String id) {
        if (item.id.equals(id)) {
            return item;
        }
        for (DatastoreItem c : item.hasSubnodes ? item.getSubnodes() : new DatastoreItem[0]) {
            DatastoreItem found = find(c, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static DatastoreItem item(Store st, String id) {
        return id == null ? null : find(root(st), id);
    }

    private static void changed(Store st, String id) {
        MAIN.post(() -> st.handler.onDataItemStateChanged(id));
    }

    private static DataUpdateTask copy(DataUpdateTask t) {
        if (t == null) {
            return null;
        }
        DataUpdateTask c = new DataUpdateTask();
        c.id = t.id;
        c.state = t.state;
        c.downloadProgress = t.downloadProgress;
        c.installProgress = t.installProgress;
        c.tempPath = t.tempPath;
        c.totalSize = t.totalSize;
        c.isFinalQueryFileList = t.isFinalQueryFileList;
        c.isFinalDownload = t.isFinalDownload;
        c.isFinalInstall = t.isFinalInstall;
        return c;
    }

    /** One step of a task: waiting (9) starts downloading (2), downloading moves on, then installing (4). */
    private static void step(Store st, String id) {
        Datastore.EventHandler h = st.handler;
        DataUpdateTask t = st.tasks.get(id);
        if (t == null) {
            return;
        }
        if (t.state == 9) {
            t.state = 2;
            t.isFinalQueryFileList = true;
            h.onDatastoreDownloadingDataItemBegan(id);
            h.onDataItemStateChanged(id);
        } else if (t.state == 2) {
            t.downloadProgress = Math.min(1f, t.downloadProgress + Math.max(0.05f, STEP / (float) t.totalSize));
            h.onDatastoreDownloadingDataItemProgressUpdated(id, t.downloadProgress);
            if (t.downloadProgress >= 1f) {
                t.isFinalDownload = true;
                t.state = 4;
                h.onDatastoreDownloadingDataItemCompleted(id);
                h.onDatastoreInstallDataItemBegan(id);
            }
        } else if (t.state == 4) {
            t.installProgress = Math.min(1f, t.installProgress + 0.5f);
            h.onDatastoreInstallDataItemProgressUpdated(id, t.installProgress);
            if (t.installProgress >= 1f) {
                st.tasks.remove(id);
                st.local.put(id, World.get().dataVersion);
                h.onDatastoreInstallDataItemFinished(id);
                h.onDataItemStateChanged(id);
                return;
            }
        } else {
            return;
        }
        MAIN.postDelayed(() -> step(st, id), 100);
    }

    @Implementation
    protected static long nativeAlloc(Datastore.EventHandler handler, String url, String filestorePath) {
        Store st = sMap;
        if (url != null && url.endsWith("ttsDataStore")) {
            st = new Store();
            st.voices = true;
        } else if (st == null) {
            local();
            st = sMap;
        }
        st.handler = handler;
        st.url = url;
        st.path = filestorePath;
        if (!STORES.contains(st)) {
            STORES.add(st);
        }
        if (st.voices) {
            MAIN.post(handler::onDatastoreRefreshed);
        }
        return STORES.indexOf(st) + 1;
    }

    @Implementation
    protected static DatastoreItem nativeGetRoot(long handle) {
        return root(store(handle));
    }

    @Implementation
    protected static DatastoreItem nativeGetItemWithId(long handle, String id) {
        return item(store(handle), id);
    }

    /** Items whose name holds the keyword: provinces (with their cities) and cities. */
    @Implementation
    protected static DatastoreItem[] nativeFilterNodesWithKeyword(long handle, String keyword) {
        List<DatastoreItem> found = new ArrayList<>();
        for (DatastoreItem p : root(store(handle)).getSubnodes()) {
            if (p.name.contains(keyword)) {
                found.add(p);
            } else if (p.hasSubnodes) {
                for (DatastoreItem c : p.getSubnodes()) {
                    if (c.name.contains(keyword)) {
                        found.add(c);
                    }
                }
            }
        }
        return found.toArray(new DatastoreItem[0]);
    }

    @Implementation
    protected static String nativeGetServerUrl(long handle) {
        return store(handle).url;
    }

    @Implementation
    protected static String nativeGetLocalDataPath(long handle) {
        return store(handle).path;
    }

    @Implementation
    protected static void nativeSetNeedsRefresh(long handle) {
        Store st = store(handle);
        MAIN.post(() -> st.handler.onDatastoreRefreshed());
    }

    @Implementation
    protected static DataUpdateTask nativeGetDataUpdateTaskWithId(long handle, String id) {
        return copy(store(handle).tasks.get(id));
    }

    @Implementation
    protected static DataUpdateTask[] nativeGetDownloadTaskList(long handle) {
        List<DataUpdateTask> list = new ArrayList<>();
        for (DataUpdateTask t : store(handle).tasks.values()) {
            list.add(copy(t));
        }
        return list.toArray(new DataUpdateTask[0]);
    }

    /** Queues the download of an item not up to date (a group's cities one by one). */
    @Implementation
    protected static boolean nativeCreateUpdateTaskForItem(long handle, String id) {
        Store st = store(handle);
        DatastoreItem item = item(st, id);
        if (item == null || item.state == 2 || st.tasks.containsKey(id)) {
            return false;
        }
        if (item.hasSubnodes) {
            boolean any = false;
            for (DatastoreItem c : item.getSubnodes()) {
                any |= nativeCreateUpdateTaskForItem(handle, c.id);
            }
            return any;
        }
        DataUpdateTask t = new DataUpdateTask();
        t.id = id;
        t.state = 9;
        t.totalSize = item.state == 1 ? item.incrementUpdateDataSize : item.fullUpdateDataSize;
        t.tempPath = st.path + "/temp/" + id;
        st.tasks.put(id, t);
        changed(st, id);
        MAIN.postDelayed(() -> step(st, id), 100);
        return true;
    }

    @Implementation
    protected static boolean nativePauseDataItem(long handle, String id) {
        DataUpdateTask t = store(handle).tasks.get(id);
        if (t == null || (t.state != 2 && t.state != 9)) {
            return false;
        }
        t.state = 6;
        changed(store(handle), id);
        return true;
    }

    @Implementation
    protected static boolean nativeResumeDataItem(long handle, String id) {
        Store st = store(handle);
        DataUpdateTask t = st.tasks.get(id);
        if (t == null || t.state < 5 || t.state > 7) {
            return false;
        }
        t.state = 9;
        changed(st, id);
        MAIN.postDelayed(() -> step(st, id), 100);
        return true;
    }

    @Implementation
    protected static void nativeRetryDataItem(long handle, String id) {
        nativeResumeDataItem(handle, id);
    }

    @Implementation
    protected static boolean nativeCancelDataItem(long handle, String id) {
        if (store(handle).tasks.remove(id) == null) {
            return false;
        }
        changed(store(handle), id);
        return true;
    }

    /** Deletes the item's installed data (a group's: all its cities) and any task for it. */
    @Implementation
    protected static void nativeDeleteDataItem(long handle, String id) {
        Store st = store(handle);
        DatastoreItem item = item(st, id);
        if (item == null) {
            return;
        }
        for (DatastoreItem c : item.hasSubnodes ? item.getSubnodes() : new DatastoreItem[]{item}) {
            st.tasks.remove(c.id);
            st.local.remove(c.id);
            changed(st, c.id);
        }
    }
}
