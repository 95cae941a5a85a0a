/*
 * Wraps one native map renderer, created in the constructor and addressed by the handle in
 * mMapRenderer, behind a Java API for the camera, layers, overlays, annotations, touch input and
 * drawing. Most methods take the global NativeEnv lock, pass the handle to a matching native
 * method and release the lock, so calls from different threads reach the native engine one at a
 * time. The native side reports events through an InternalListener, which turns raw overlay and
 * annotation handles back into Java objects through two handle-keyed maps and then calls every
 * registered Listener in turn. Overlays and annotations are found by those events and hit tests
 * only if they were registered through this class. clearAll invalidates every registered wrapper,
 * destroys the native renderer and sets the handle to 0; finalize runs the same teardown.
 */
package com.ellaza.map;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;

import com.welvivik.api.map.Vector2D;
import com.welvivik.api.map.Vector2DF;
import com.ellaza.mapdal.InitializationException;
import com.ellaza.mapdal.Logger;
import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.NdsPoint;
import com.ellaza.mapdal.NdsRect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Represents the heart of the map rendering engine. It includes methods to control the appearance and behavior of the
 * map, as well as convenience methods for interacting with map overlays.
 */

public class MapRenderer {
    /**
     * Log tag shared by the Logger and Log calls below; setSatelliteImageType repeats the same
     * text as a literal.
     */
    private static final String TAG = "[MapRenderer]";

    /**
     * Bit flags for the cameraSetting mask that onCameraChanged passes through unchanged, so
     * several changes can arrive OR'd together: a mask of 6 is scale (2) plus heading (4).
     * viewShift is bit 5 (32) and DpiFactor is bit 6 (64), so the declaration order does not match
     * the bit order; test a flag with a bitwise AND, never by its position in the list.
     */
    public class CameraSetting {
        public static final int worldCenter = 1 << 0;
        public static final int scale = 1 << 1;
        public static final int heading = 1 << 2;
        public static final int elevation = 1 << 3;
        public static final int viewport = 1 << 4;
        public static final int DpiFactor = 1 << 6;
        public static final int viewShift = 1 << 5;
        public static final int zoomLevel = 1 << 7;
    };

    /**
     * Gesture switches for enableOptionalGesture and isOptionalGestureEnabled; each constant is a
     * distinct bit (1, 2 and 4).
     */
    public static class OptionalGesture {
        public static final int singleTouchZoom = 1 << 0;
        public static final int doubleTouchesElevate = 1 << 1;
        public static final int doubleTouchesRotate = 1 << 2;
    };

    /**
     * Heading modes as plain sequential codes from 0 to 3, not bit flags, so they cannot be
     * combined.
     */
    public static class MapHeadingType {
        public static final int none = 0;
        public static final int north = 1;
        public static final int carHeading2D = 2;
        public static final int carHeading3D = 3;
    }

    /**
     * Layer codes, sequential from 0 to 5 rather than bit flags, so one value names exactly one
     * layer and OR'ing two of them gives an unrelated code.
     */
    public static class MapLayerType {
        public static final int BASIC = 0;                     /* Basic map */
        public static final int TMC = 1;                       /* TMC map */
        public static final int SATELLITE = 2;                 /* Satellite map */
        public static final int SATELLITE_BING = 3;             /* Satellite map from Bing */
        public static final int USER_RASTER = 4;               /* User raster layer map */
        public static final int MCM = 5;                       /* MCM layer map */
    }

    /**
     * Quality levels start at 1 rather than 0, so a value of 0 does not match any level defined
     * here.
     */
    public static class RenderQuality {
        public static final int low = 1;
        public static final int medium = 2;
        public static final int high = 3;
    }

    /**
     * Item codes for the setConfigBoolean and setConfigInt calls; the value 8 is not defined here,
     * so the sequence has a gap between enableAnnotationDrop and forceRefreshPoiTime.
     */
    public static class RenderConfig {
        public static final int maxCustomIconSize = 1;
        public static final int orderAnnotDynamically = 2;
        public static final int keepCurPoiInRefreshingDraw = 3;
        public static final int textTextureSize = 4;
        public static final int annotationDropInterval = 5;
        public static final int annotationDropFrameNum = 6;
        public static final int enableAnnotationDrop = 7;
        public static final int forceRefreshPoiTime = 9;
    }

    /**
     * Two render modes as codes 0 and 1.
     */
    public static class RenderMode {
        public static final int map = 0;	// Map mode
        public static final int navi = 1;	// Navigation mode
    }

    /**
     * Image source codes from 0 to 5; max is 6, one past the last source, so it equals the number
     * of sources and a valid code is any value below it.
     */
    public static class SatelliteImageSource {
        public static final int bing = 0;
        public static final int google = 1;
        public static final int googleTerrain = 2;
        public static final int greatWallMotor = 3;
        public static final int xinjiang = 4;
        public static final int navinfo = 5;
        public static final int max = 6;
    }
    /**
     * Provider codes that start at 1, unlike SatelliteImageSource, so the two sets of numbers do
     * not line up and must not be mixed.
     */
    public class SatellitePicProvider {
        public static final int Default = 1;
        public static final int Bing = 2;
    }


    /**
     * Focus kinds as sequential codes, with none as 0.
     */
    public static class FocusedObjType {
        public static final int none = 0;
        public static final int annoatation = 1;
        public static final int overLay = 2;
        public static final int poi = 3;
    }

    /**
     * Each text size constant holds its own number, so text14 is simply 14.
     */
    public class TextSizeLevel {
        public static final int text10 = 10;
        public static final int text12 = 12;
        public static final int text14 = 14;
        public static final int text16 = 16;
        public static final int text18 = 18;
        public static final int text20 = 20;
    }

    /**
     * Bit mask of POI categories that can be OR'd together: gasStation (2048) plus parkingLot
     * (4096) gives 6144. all is 0xffffffff, every one of the 32 bits set, which as a Java int is
     * -1. Bit 14 is not assigned here, and hotel (bit 8) is declared after seeingSite (bit 9), so
     * read the shift values rather than the order.
     */
    public class PoiType {
        public static final int all = 0xffffffff;
        public static final int none = 0;
        public static final int railwayStation = 1;
        public static final int airport = 1 << 1;
        public static final int dock = 1 << 2;
        public static final int subwayStation = 1 << 3;
        public static final int community = 1 << 4;
        public static final int school = 1 << 5;
        public static final int hospital = 1 << 6;
        public static final int park = 1 << 7;
        public static final int seeingSite = 1 << 9;
        public static final int hotel = 1 << 8;
        public static final int toilet = 1 << 10;
        public static final int gasStation = 1 << 11;
        public static final int parkingLot = 1 << 12;
        public static final int trafficLight = 1 << 13;
        public static final int bank = 1 << 15;
        public static final int chinaPost = 1 << 16;
        public static final int McDonald = 1 << 17;
        public static final int KFC = 1 << 18;
        public static final int subwayExit = 1 << 19;
        public static final int others = 1 << 20;
    }

    /**
     * Codes carried by onUserRasterDataUpdated and by URasterData.state; bothSame and
     * bothDifferent are the two remaining cases beyond the ones described inline.
     */
    public static class URasterState {
        public static final int none = 0;				/* No user raster data */
        public static final int onlyOtherZoom = 1;		/* There is user raster data in other zoom levels */
        public static final int bothSame = 2;
        public static final int bothDifferent = 3;
    }

    /**
     * Touch-up result codes, 0 to 2.
     */
    public class TouchUpType {
        public static final int others = 0;				/* other gestures */
        public static final int singleClicked = 1;		/* single click */
        public static final int doubleClicked = 2;    	/* double click */
    }

    /**
     * The urlType argument codes for setDataUrlPrefix, sequential from 0 to 7.
     */
    public class UrlType {
        public static final int basicMap = 0;
        public static final int tmcRoadShape = 1;
        public static final int model3d = 2;
        public static final int panorama = 3;
        public static final int tmcTraffic = 4;
        public static final int tmcProvinceList = 5;
        public static final int satellite = 6;
        public static final int userRaster = 7;
    }

    /**
     * Sequential codes from 0 to 4 that pick which zoom limit is being asked about.
     */
    public static class LevelCase {
        public static final int maxIndoor = 0; 		/* The max allowed zoom level in the indoor scenario */
        public static final int maxMap = 1;			/* The max allowed zoom level for map browse */
        public static final int maxCountryMap = 2;		/* The max allowed zoom level for map browse within the country */
        public static final int maxWorldMap = 3;		/* THe max allowed zoom level for world map browse */
        public static final int highest = 4;			/* The highest zoom level */
    }

    /**
     * Callback run by refreshAzimuth; it carries no arguments, so the receiver must read any state
     * it needs itself.
     */
    public interface RefreshAzimuthInterface{
        public abstract void refresh();
    }
    /**
     * Callback run by refreshCarOverlay, with the same no-argument contract as the azimuth
     * callback.
     */
    public interface RefreshCarOverlayInterface{
        public abstract void refresh();
    }

    /**
     * Null until setRefreshAzimuthInterface is called; refreshAzimuth checks for null, so an unset
     * callback makes it a no-op.
     */
    private RefreshAzimuthInterface refreshAzimuthInterface = null;
    /**
     * Same null-means-nothing rule as the azimuth callback, applied by refreshCarOverlay.
     */
    private RefreshCarOverlayInterface refreshCarOverlayInterface = null;
    /**
     * Native renderer handle returned by nativeCreate and passed as the first argument of nearly
     * every native call. A value of 0 means destroyed: clearAll and createRestrictAreaRender
     * return early on 0, and clearAll writes 0 after nativeDestroy.
     */
    private long mMapRenderer = 0;

    /**
     * Maps each native overlay handle to its Java wrapper, so events and hitTestOverlay can return
     * the Java object; only overlays added through addOverlay or insertOverlayAtIndex appear here.
     * A ConcurrentHashMap is used so its entries can be iterated while other threads change it
     * without a ConcurrentModificationException.
     */
    private ConcurrentHashMap<Long, Overlay> mInternalOverlays = null;
    /**
     * Maps each native annotation handle to its Java wrapper, filled by addAnnotation; annotation
     * events and hitTestAnnotations silently drop any handle that is missing here.
     */
    private ConcurrentHashMap<Long, Annotation> mInternalAnnotations = null;
    /**
     * The single bridge object handed to nativeCreate; its methods are the only place where native
     * events are turned into Listener calls.
     */
    private InternalListener mInternalListener = null;
    /**
     * Registered listeners in the order they were added, the constructor's listener first. Events
     * walk this list with an Iterator, so adding or removing a listener from inside a callback on
     * the same thread throws ConcurrentModificationException. Duplicates are kept, and a listener
     * added twice receives every event twice.
     */
    private ArrayList<Listener> mListeners = new ArrayList<Listener>();
    /**
     * Fixed at construction; passed to nativeCreate and reported by isPrimary.
     */
    private boolean bPrimary = false;
    /**
     * World center captured at the end of each draw while the lock is still held; it stays null
     * until the first draw.
     */
    private Point lastMapPoint;

    /**
     * Mask drawing needs both this flag and a non-null mMaskDrawer; if either is missing, draw
     * uses the plain nativeDraw path.
     */
    private boolean mEnableMaskDraw = false;
    /**
     * Supplies the handle and method passed to nativeMaskDraw; it is read on every draw, so
     * replacing it takes effect on the next frame.
     */
    private MaskDrawer mMaskDrawer = null;
    /**
     * Created at the end of the constructor and used by the animation methods (isInAnimation,
     * beginAnimations, cancelAnimations, commitAnimations) without any null check.
     */
    private MapAnimator mMapAnimator = null;

    /**
     * The event handler interface. It is used to notify application of MapRenderer state changing, including user
     * interaction with various map objects.
     */
    public static interface Listener {
        /**
         * Triggered when the camera attributes of the map have changed.
         * @param cameraSetting
         *            The changed item(s) of camera attributes
         */
        public void onCameraChanged(int cameraSetting);

        /**
         * Triggered when focus attribute of map state has changed.
         */
        public void onFocusChanged(int oldfocusType, int newfocusType);


        /**
         * Triggered when a gesture animation starts or ends.
         * @param start
         *            'True' refers to the gesture animation starts, while 'false' indicates the gesture animation ends
         */
        public void onGestureAnimationEvent(boolean start);

        /**
         * Triggered when a camera animation ends.
         */
        public void onCameraAnimationEnded();

        /**
         * Triggered when the tiles of the map need to be redrawn.
         */
        public void onNeedsDisplay();

        /**
         * Triggered when a single annotation of the map object is selected.
         * @param annotation
         *            The annotation that gets selected
         */
        public void onAnnotationSelected(Annotation annotation);

        /**
         * Triggered when a single logical annotation of the map object is deselected.
         * @param annotation
         *            The annotation that gets deselected
         */
        public void onAnnotationDeselected(Annotation annotation);

        /**
         * Triggered when a single click to an annotation happens.
         * @param annotation
         *            The clicked Annotation
         * @param annotationClickType
         *            The Annotation click type
         */
        public void onAnnotationClicked(Annotation annotation, int annotationClickType);

        /**
         * Triggered when a map overlay is selected.
         * @param overlay
         *            The map overlay that gets selected
         * @param worldPos
         *            The world coordinate where the overlay object is selected
         */
        public void onOverlaySelected(Overlay overlay, Point worldPos);

        /**
         * Triggered when a map overlay is deselected.
         * @param overlay
         *            The map overlay that gets deselected
         */
        public void onOverlayDeselected(Overlay overlay);

        /**
         * Triggered when a map overlay is selected.
         * @param overlay
         *            The map overlay that gets selected
         * @param worldPos
         *            The world coordinate where the overlay object is selected
         */
        public void onOverlaySelectedNds(Overlay overlay, NdsPoint worldPos);

        /**
         * Triggered when a single click to an overlay object happens.
         * @param overlay
         *            The clicked map overlay
         * @param overlayClickType
         *            The overlay click type
         */
        public void onOverlayClicked(Overlay overlay, int overlayClickType);

        /**
         * Triggered when a POI object is selected.
         * @param poiId
         *            The ID of POI that gets selected
         * @param worldPos
         *            The world coordinate where the POI is selected
         */
        public void onPoiSelected(String poiId, Point worldPos);

        /**
         * Triggered when a POI object is selected.
         * @param poiId
         *            The ID of POI that gets selected
         * @param worldPos
         *            The world coordinate where the POI is selected
         */
        public void onPoiSelectedNds(String poiId, NdsPoint worldPos);

        /**
         * Triggered when a POI object is deselected.
         * @param poiId
         *            The ID of POI that gets deselected
         * @param worldPos
         *            The world coordinate where the POI is deselected
         */
        public void onPoiDeselected(String poiId, Point worldPos);

        /**
         * Triggered when a POI object is deselected.
         * @param poiId
         *            The ID of POI that gets deselected
         * @param worldPos
         *            The world coordinate where the POI is deselected
         */
        public void onPoiDeselectedNds(String poiId, NdsPoint worldPos);

        /**
         * Triggered when an online map rasterization layer is ready for display.
         * @param layerTypes
         *            The layer types that are ready for display
         */
        public void onLayerTilesReadyForDraw(int[] layerTypes);

        /**
         * Triggered when an online map rasterization layer is loaded.
         * @param layerTypes
         *            The layer types that are loaded
         */
        public void onLayerTilesLoaded(int[] layerTypes);

        /**
         * Called when all tiles of the current map state have finished loading.
         */
        public void onTileLoadingFinished();

        /**
         * Triggered when the online data version is checked.
         * @param hasUpdate
         *            True if there is data updating on the server
         */
        public void onOnlineDataVersionChecked(boolean hasUpdate);

        /**
         * Trigged when user raster data changes.
         * @param state
         *            The state of user raster data
         */
        public void onUserRasterDataUpdated(int state);

        /**
         * Triggered when a POI object is clicked.
         * @param poiDetail
         *            The detail of the POI that gets clicked
         */
        public void onPoiClicked(MapPoiDetail poiDetail);

        /**
         * Triggered when a traffic event icon is clicked.
         * @param eventIconType
         *            The type of traffic event icon that gets clicked
         * @param trafficEventInfo
         *            The details of the traffic event
         */
        public void onTrafficEventIconClicked(int eventIconType, TrafficEventInfo trafficEventInfo);

        public void onRouteExplorerLayerClicked(int index);
    }

    /**
     * Native-facing form of the events: overlays and annotations arrive as raw long handles and
     * positions as separate int coordinates, and the anonymous class in the constructor converts
     * them into the Java types that Listener expects.
     */
    private interface InternalListener {
        void onCameraChanged(int cameraSetting);
        void onGestureAnimationEvent(boolean start);
        void onCameraAnimationEnded();
        void onNeedsDisplay();
        void onAnnotationSelected(long annotation);
        void onAnnotationDeselected(long annotation);
        void onAnnotationClicked(long annotation, int annotationClickType);
        void onOverlaySelected(long overlay, int worldX, int worldY);
        void onOverlaySelectedNds(long overlay, int worldX, int worldY);
        void onOverlayDeselected(long overlay);
        void onPoiSelected(String poiId, int worldX, int worldY);
        void onPoiDeselected(String poiId, int worldX, int worldY);
        void onPoiSelectedNds(String poiId, int worldX, int worldY);
        void onPoiDeselectedNds(String poiId, int worldX, int worldY);
        void onLayerTilesReadyForDraw(int[] layerTypes);
        void onLayerTilesLoaded(int[] layerTypes);
        void onTileLoadingFinished();
        void onOnlineDataVersionChecked(boolean hasUpdate);
        void onUserRasterDataUpdated(int state);
        /**
         * Kept for the native side; the implementation below ignores poiId and resolves the POI
         * again from the coordinates.
         */
        @Deprecated
        void onPoiClicked(String poiId, int worldX, int worldY);
        void onTrafficEventIconClicked(int eventIconType, TrafficEventInfo trafficEventInfo);
    }

    /**
     * Frame rate statistics of the renderer.
     */
    public static class FpsCounter {
        /**
         * Public, mutable fields, so a caller can change the instance that getFpsCounter returned
         * without affecting the renderer.
         */
        public float averageFps;
        public float lastFrameFps;
        public int lastRenderTime;

        /**
         * Stores the three values as given, with no checks or conversion.
         */
        public FpsCounter(float averageFps, float lastFrameFps, int lastRenderTime) {
            this.averageFps = averageFps;
            this.lastFrameFps = lastFrameFps;
            this.lastRenderTime = lastRenderTime;
        }

        @Override
        public String toString() {
            // Gives the text form of the three fields for logging.
            return "FpsCounter [averageFps=" + averageFps + ", lastFrameFps=" + lastFrameFps + ", lastRenderTime="
                    + lastRenderTime + "]";
        }
    }

    /**
     * The data structure for user raster (contains markings of different floors in the indoor scenario).
     */
    public static class URasterData {
        /**
         * State of user raster data. {@see URasterState}.
         */
        public int state;
        /**
         * The raster areas of under the current zoom level.
         */
        public URasterArea[] areas;

        /**
         * Keeps the given array reference as is, without copying it, so later changes to the array
         * are visible through areas.
         */
        private URasterData(int state, URasterArea[] areas) {
            this.state = state;
            this.areas = areas;
        }
    }

    /**
     * User raster area.
     * Each user raster area may contain several different floors.
     */
    public static class URasterArea {
        /**
         * The bounding rectangle of the user raster area.
         */
        public Rect bounds;
        /**
         * A valid range of zoom level of the user raster area.
         */
        public Vector2D zoomLevelRange;
        /**
         * A valid range of floor level of the user raster area.
         */
        public Vector2D floorRange;
        /**
         * The total number of available floors in this user raster area.
         */
        public int floorCount;
        /**
         * The name of this user raster area.
         */
        public String areaName;
        /**
         * The names of available floors in this user raster area.
         */
        public String[] floorNames;

        /**
         * @param floorNames names of all floors, separated by ';'
         */
        private URasterArea(int boundsLeft, int boundsTop, int boundsRight, int boundsBottom, int zoomLeft, int zoomRight, int floorLeft, int floorRight, int floorCount, String areaName, String floorNames) {
            // The four edges go straight into an android.graphics.Rect, which does not reorder
            // them, so left must already be the smaller x value for the rectangle to be valid.
            this.bounds = new Rect(boundsLeft, boundsTop, boundsRight, boundsBottom);
            // Zoom and floor ranges are stored as two-component vectors, with the left (lower)
            // bound as the first component and the right bound as the second.
            this.zoomLevelRange = new Vector2D(zoomLeft, zoomRight);
            this.floorRange = new Vector2D(floorLeft, floorRight);
            this.floorCount = floorCount;
            this.areaName = areaName;
            // Splits the semicolon-separated list into an array: "B1;F1;F2" gives three names,
            // while "B1;F1;" gives two because split drops trailing empty strings. An empty string
            // gives a single empty name, and a null argument throws NullPointerException.
            // floorCount is stored separately and is never checked against the length of this
            // array.
            this.floorNames = floorNames.split(";");
        }

        /**
         * Equality uses only areaName, bounds and floorCount; the zoom range, floor range and
         * floorNames are ignored, so two areas that differ only in those fields compare equal.
         */
        @Override
        public boolean equals(Object obj) {
            // Returns early on identity, before any field is compared.
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            // Requires exactly the same runtime class, so a subclass instance never equals a base
            // instance.
            if (getClass() != obj.getClass())
                return false;
            URasterArea other = (URasterArea) obj;
            // A null name matches only another null name; otherwise String.equals compares the
            // text.
            if (areaName == null) {
                if (other.areaName != null)
                    return false;
            } else if (!areaName.equals(other.areaName))
                return false;
            // Rect.equals compares all four edges, so bounds must match exactly.
            if (bounds == null) {
                if (other.bounds != null)
                    return false;
            } else if (!bounds.equals(other.bounds))
                return false;
            if (floorCount != other.floorCount)
                return false;
            return true;
        }

        /**
         * Hashes the same three fields that equals compares, so equal areas always produce equal
         * hashes; a field added to one method must be added to the other. With a null name, null
         * bounds and floorCount 2 the steps are 31*1+0 = 31, then 31*31+0 = 961, then 31*961+2 =
         * 29793.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + (areaName == null? 0 : areaName.hashCode());
            result = prime * result + (bounds == null? 0 : bounds.hashCode());
            result = prime * result + floorCount;
            return result;
        }

        /**
         * The text form leaves out floorNames.
         */
        @Override
        public String toString() {
            return "URasterArea [bounds=" + bounds + ", zoomLevelRange=" + zoomLevelRange + ", floorRange=" + floorRange + ", floorCount=" + floorCount + ", areaName="
                    + areaName + "]";
        }
    }

    /**
     * Work run by commitDrawTransaction while the global native lock is held, so every step inside
     * it reaches the native engine as one unbroken unit.
     */
    public interface DrawTransaction {
        public abstract void doTransaction(MapRenderer renderer, Object dataContainer);
    }

    /**
     * Allocates an object of MapRenderer.
     * @param listener The listener that receives the renderer's notifications.
     * @param bPrimary Whether this is the primary renderer.
     */
    public MapRenderer(Listener listener, boolean bPrimary) throws Exception {
        // Checked before any field is built, so a failure leaves no partly created renderer and no
        // native object.
        if (!NativeEnv.isInited()) {
            throw new InitializationException("NativeEnv is not initialized, so that MapRenderer cann't be initialized!");
        }
        // Stored before nativeCreate, which receives the same flag.
        this.bPrimary = bPrimary;
        // Both maps start empty with room for four entries and grow as overlays and annotations
        // are added.
        mInternalOverlays = new ConcurrentHashMap<Long, Overlay>(4);
        mInternalAnnotations = new ConcurrentHashMap<Long, Annotation>(4);

        // The constructor's listener becomes the first entry. Every event calls each entry without
        // a null check, so passing null here makes the first event throw NullPointerException.
        mListeners.add(listener);
        // Each method below forwards one native event to the listeners in order of registration.
        // Handle-based events look up the Java wrapper first and are dropped when it is not
        // registered.
        mInternalListener = new InternalListener() {

            // The bit mask is passed through unchanged; decode it with the CameraSetting flags.
            @Override
            public void onCameraChanged(int cameraSetting) {
                Listener listener;
                for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                    listener = it.next();
                    listener.onCameraChanged(cameraSetting);
                }
            }

            // True marks the start of a gesture animation and false its end.
            @Override
            public void onGestureAnimationEvent(boolean start) {
                Listener listener;
                for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                    listener = it.next();
                    listener.onGestureAnimationEvent(start);
                }
            }

            // Forwarded without arguments to every listener.
            @Override
            public void onCameraAnimationEnded() {
                Listener listener;
                for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                    listener = it.next();
                    listener.onCameraAnimationEnded();
                }
            }

            // Each listener is told that a redraw is needed; nothing here calls draw.
            @Override
            public void onNeedsDisplay() {
                Listener listener;
                for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                    listener = it.next();
                    listener.onNeedsDisplay();
                }
            }

            // An annotation removed, detached or never added through addAnnotation is not in the
            // map, so its selection event is ignored and no listener is called.
            @Override
            public void onAnnotationSelected(long annotation) {
                Annotation realAnnotation = mInternalAnnotations.get(annotation);
                if (realAnnotation != null) {
                    Listener listener;
                    for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                        listener = it.next();
                        listener.onAnnotationSelected(realAnnotation);
                    }
                }
            }

            // The click type is passed through unchanged, and the event is dropped for an
            // unregistered handle.
            @Override
            public void onAnnotationClicked(long annotation, int annotationClickType) {
                Annotation realAnnotation = mInternalAnnotations.get(annotation);
                if (realAnnotation != null) {
                    Listener listener;
                    for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                        listener = it.next();
                        listener.onAnnotationClicked(realAnnotation, annotationClickType);
                    }
                }
            }

            // Uses the same lookup and drop rule as selection.
            @Override
            public void onAnnotationDeselected(long annotation) {
                Annotation realAnnotation = mInternalAnnotations.get(annotation);
                if (realAnnotation != null) {
                    Listener listener;
                    for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                        listener = it.next();
                        listener.onAnnotationDeselected(realAnnotation);
                    }
                }
            }

            // A new Point is made for each listener, so one listener changing its copy does not
            // change what the next one gets.
            @Override
            public void onOverlaySelected(long overlay, int worldX, int worldY) {
                Overlay realOverlay = mInternalOverlays.get(overlay);
                if (realOverlay != null) {
                    Listener listener;
                    for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                        listener = it.next();
                        listener.onOverlaySelected(realOverlay, new Point(worldX, worldY));
                    }
                }
            }

            // The same two ints are wrapped as an NdsPoint, one per listener, instead of a Point.
            @Override
            public void onOverlaySelectedNds(long overlay, int worldX, int worldY) {
                Overlay realOverlay = mInternalOverlays.get(overlay);
                if (realOverlay != null) {
                    Listener listener;
                    for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                        listener = it.next();
                        listener.onOverlaySelectedNds(realOverlay, new NdsPoint(worldX, worldY));
                    }
                }
            }

            // Dropped when the overlay handle is not registered in mInternalOverlays.
            @Override
            public void onOverlayDeselected(long overlay) {
                Overlay realOverlay = mInternalOverlays.get(overlay);
                if (realOverlay != null) {
                    Listener listener;
                    for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                        listener = it.next();
                        listener.onOverlayDeselected(realOverlay);
                    }
                }
            }

            // POI events do no lookup; the id string and a fresh Point for each listener are
            // passed through.
            @Override
            public void onPoiSelected(String poiId, int worldX, int worldY) {
                Listener listener;
                for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                    listener = it.next();
                    listener.onPoiSelected(poiId, new Point(worldX, worldY));
                }
            }

            // The NDS form of the POI selection event, with a fresh NdsPoint for each listener.
            @Override
            public void onPoiSelectedNds(String poiId, int worldX, int worldY) {
                Listener listener;
                for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                    listener = it.next();
                    listener.onPoiSelectedNds(poiId, new NdsPoint(worldX, worldY));
                }
            }

            // The POI deselection event, passed through the same way as selection.
            @Override
            public void onPoiDeselected(String poiId, int worldX, int worldY) {
                Listener listener;
                for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                    listener = it.next();
                    listener.onPoiDeselected(poiId, new Point(worldX, worldY));
                }
            }

            // The NDS form of POI deselection.
            @Override
            public void onPoiDeselectedNds(String poiId, int worldX, int worldY) {
                Listener listener;
                for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                    listener = it.next();
                    listener.onPoiDeselectedNds(poiId, new NdsPoint(worldX, worldY));
                }
            }

            // The same array instance goes to every listener, so a listener that changes it
            // changes what later listeners see.
            @Override
            public void onLayerTilesReadyForDraw(int[] layerTypes) {
                Listener listener;
                for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                    listener = it.next();
                    listener.onLayerTilesReadyForDraw(layerTypes);
                }
            }

            // Shares one array across all listeners in the same way.
            @Override
            public void onLayerTilesLoaded(int[] layerTypes) {
                Listener listener;
                for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                    listener = it.next();
                    listener.onLayerTilesLoaded(layerTypes);
                }
            }

            // Forwarded without arguments.
            @Override
            public void onTileLoadingFinished() {
                Listener listener;
                for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                    listener = it.next();
                    listener.onTileLoadingFinished();
                }
            }

            // The flag is passed through unchanged to every listener.
            @Override
            public void onOnlineDataVersionChecked(boolean hasUpdate) {
                Listener listener;
                for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                    listener = it.next();
                    listener.onOnlineDataVersionChecked(hasUpdate);
                }
            }

            // The value is passed through; decode it with the URasterState codes.
            @Override
            public void onUserRasterDataUpdated(int state) {
                Listener listener;
                for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                    listener = it.next();
                    listener.onUserRasterDataUpdated(state);
                }
            }

            // poiId is not used; the POI is found again by hitTestPoi at the given world position,
            // which takes the native lock itself. When that lookup returns null, no listener is
            // called.
            @Override
            public void onPoiClicked(String poiId, int worldX, int worldY) {
                MapPoiDetail poiDetail = hitTestPoi(new Point(worldX, worldY));
                if(poiDetail==null) {
                    return;
                }
                Listener listener;
                for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                    listener = it.next();
                    listener.onPoiClicked(poiDetail);
                }
            }

            // Passed through as is, with no lookup and no null check on trafficEventInfo.
            @Override
            public void onTrafficEventIconClicked(int eventIconType, TrafficEventInfo trafficEventInfo) {
                Listener listener;
                for (Iterator<Listener> it = mListeners.iterator(); it.hasNext();) {
                    listener = it.next();
                    listener.onTrafficEventIconClicked(eventIconType, trafficEventInfo);
                }
            }
        };

        // The native renderer is created under the global lock with the bridge listener, so native
        // events can reach the listeners from this point on.
        NativeEnv.lockSync();
        mMapRenderer = nativeCreate(mInternalListener, bPrimary);
        NativeEnv.unlockSync();
        // The animator is built only after the handle is assigned, so it receives a fully
        // constructed native renderer.
        mMapAnimator = new MapAnimator(this);
    }
    /**
     * Does nothing until setRefreshCarOverlayInterface has supplied a callback.
     */
    public void refreshCarOverlay() {
        if(refreshCarOverlayInterface != null)
            refreshCarOverlayInterface.refresh();
    }

    /**
     * Static and bound to no renderer: it passes no handle and takes no lock, and its six
     * arguments go unchanged to the native read.
     */
    public static void glReadPixels(int x, int y, int width, int height, int format, int type) {
        nativeGlReadPixels(x, y, width, height, format, type);
    }

    /**
     * Replaces any earlier callback; passing null turns refreshAzimuth into a no-op.
     */
    public void setRefreshAzimuthInterface(RefreshAzimuthInterface r){
        refreshAzimuthInterface = r;
    }

    /**
     * Replaces any earlier callback; passing null turns refreshCarOverlay into a no-op.
     */
    public void setRefreshCarOverlayInterface(RefreshCarOverlayInterface r){
        refreshCarOverlayInterface = r;
    }

    public RefreshAzimuthInterface getRefreshAzimuthInterface() {
        return refreshAzimuthInterface;
    }

    public RefreshCarOverlayInterface getRefreshCarOverlayInterface() {
        return refreshCarOverlayInterface;
    }

    /**
     * Runs the callback on the calling thread, if one is set.
     */
    public void refreshAzimuth(){
        if(refreshAzimuthInterface != null)
            refreshAzimuthInterface.refresh();
    }



    /**
     * Static and tied to no renderer, so the result depends only on the input and the native
     * engine's global setup.
     */
    public static float scale2ZoomLevel(float scale) {
        NativeEnv.lockSync();
        float result = nativeScale2ZoomLevel(scale);
        NativeEnv.unlockSync();
        return result;
    }


    /**
     * 获取缩放级别为ZoomLevel时的每米像素数
     * @param zoomLevel 缩放级别
     * @return 当前缩放级别时的每米像素数
     */
    public static float zoomLevel2Scale(float zoomLevel) {
        // Static, like scale2ZoomLevel, and takes the lock around the native conversion.
        NativeEnv.lockSync();
        float result = nativeZoomLevel2Scale(zoomLevel);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Works on native state shared by all renderers, since no handle is passed.
     */
    public static void resetBindings() {
        NativeEnv.lockSync();
        nativeResetBindings();
        NativeEnv.unlockSync();
    }

    /**
     * Also global: it takes the lock but passes no renderer handle.
     */
    public static void restoreStates() {
        NativeEnv.lockSync();
        nativeRestoreStates();
        NativeEnv.unlockSync();
    }


    /**
     * Runs clearAll when the object is garbage collected; because clearAll returns at once once
     * the handle is 0, an explicit earlier clearAll makes this a no-op. The finally block makes
     * sure super.finalize runs even if clearAll throws.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            this.clearAll();
        } finally {
            super.finalize();
        }
    }

    /**
     * Returns the object built by the native side; setMapState is the write direction and unpacks
     * the same kind of object.
     */
    public MapState getMapState() {
        NativeEnv.lockSync();
        MapState result = nativeGetMapState(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * The raw handle, which is 0 after clearAll; code outside this class that uses it must not
     * keep it past teardown.
     */
    public long getMapRenderHandle() {
        return mMapRenderer;
    }

    /**
     * The animator made in the constructor; it is never replaced.
     */
    public MapAnimator getMapAnimator() {
        return mMapAnimator;
    }

    public boolean isPrimary() {
        return bPrimary;
    }

    /**
     * The language code goes to the native side unchecked.
     */
    public void setLanguage(int language) {
        NativeEnv.lockSync();
        nativeSetLanguage(mMapRenderer, language);
        NativeEnv.unlockSync();
    }

    public int getLanguage() {
        NativeEnv.lockSync();
        int result = nativeGetLanguage(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Picks the mask path only when mask drawing is enabled and a drawer is set; otherwise it
     * draws normally. Either way it then records the current center as a Point before unlocking,
     * so getWorldCenterLastPos reflects exactly the frame just drawn.
     */
    public void draw() {
        NativeEnv.lockSync();
        if (mEnableMaskDraw && mMaskDrawer != null) {
            nativeMaskDraw(mMapRenderer, mMaskDrawer.getHandle(), mMaskDrawer.getMethod());
        } else {
            nativeDraw(mMapRenderer);
        }
        // The false flag asks for standard world coordinates, which is why the result is cast to
        // Point and not NdsPoint.
        lastMapPoint = (Point) nativeGetCenter(mMapRenderer, false);
        NativeEnv.unlockSync();
    }

    /**
     * Takes effect on the next draw; it has no effect unless a mask drawer is also set.
     */
    public void enableMaskDraw(boolean enable) {
        mEnableMaskDraw = enable;
    }

    /**
     * Stored as given; null sends draw back to the plain path even when mask drawing is enabled.
     */
    public void setMaskDrawer(MaskDrawer maskDrawer) {
        mMaskDrawer = maskDrawer;
    }

    /**
     * Holds the global lock for the whole transaction and passes null as the data container; the
     * finally block releases the lock even if the transaction throws.
     */
    public void commitDrawTransaction(DrawTransaction transaction) {
        NativeEnv.lockSync();
        try {
            transaction.doTransaction(this, null);
        } finally {
            NativeEnv.unlockSync();
        }
    }

    /**
     * Same as the single-argument form, but hands the caller's data container to the transaction
     * unchanged.
     */
    public void commitDrawTransaction(DrawTransaction transaction, Object dataContainer) {
        NativeEnv.lockSync();
        try {
            transaction.doTransaction(this, dataContainer);
        } finally {
            NativeEnv.unlockSync();
        }
    }

    /**
     * The value is logged and then forwarded unchanged to nativeZoomIn.
     */
    public void zoomIn(float unitPixels) {
        Logger.i(2, TAG, "[zoomIn] -> zoomlevel = "+unitPixels);
        NativeEnv.lockSync();
        nativeZoomIn(mMapRenderer, unitPixels);
        NativeEnv.unlockSync();
    }

    /**
     * Mirrors zoomIn, forwarding the value unchanged to nativeZoomOut.
     */
    public void zoomOut(float unitPixels) {
        Logger.i(2, TAG, "[zoomOut] -> zoomlevel = "+unitPixels);
        NativeEnv.lockSync();
        nativeZoomOut(mMapRenderer, unitPixels);
        NativeEnv.unlockSync();
    }

    /**
     * Logs the requested level and forwards it; clamping, if any, is done natively.
     */
    public void setZoomLevel(float zoomLevel) {
        Logger.i(2, TAG, "[setZoomLevel] -> zoomlevel = "+zoomLevel);
        NativeEnv.lockSync();
        nativeSetZoomLevel(mMapRenderer, zoomLevel);
        NativeEnv.unlockSync();
    }

    public float getZoomLevel() {
        return nativeGetZoomLevel(mMapRenderer);
    }

    /**
     * Sends the point's x and y as separate ints next to the target level.
     */
    public void setZoomLevelAtPoint(float zoomLevel, Point point) {
        NativeEnv.lockSync();
        nativeSetZoomLevelAtPoint(mMapRenderer, zoomLevel, point.x, point.y);
        NativeEnv.unlockSync();
    }

    /**
     * The int shift is widened to the native method's float parameters.
     */
    public void pan(Point shift) {
        NativeEnv.lockSync();
        nativePan(mMapRenderer, shift.x, shift.y);
        NativeEnv.unlockSync();
    }

    /**
     * Forwards the center coordinates unchanged, widened to float.
     */
    public void panTo(Point center) {
        NativeEnv.lockSync();
        nativePanTo(mMapRenderer, center.x, center.y);
        NativeEnv.unlockSync();
    }

    /**
     * Same as setViewport(viewport, true).
     */
    public void setViewport(Rect viewport) {
        NativeEnv.lockSync();
        nativeSetViewport(mMapRenderer, viewport.left, viewport.top, viewport.right, viewport.bottom, true);
        NativeEnv.unlockSync();
    }

    /**
     * The four edges go across in left, top, right, bottom order together with the full flag.
     */
    public void setViewport(Rect viewport, boolean full) {
        NativeEnv.lockSync();
        nativeSetViewport(mMapRenderer, viewport.left, viewport.top, viewport.right, viewport.bottom, full);
        NativeEnv.unlockSync();
    }

    /**
     * Goes through its own native entry point, which takes no full flag.
     */
    public void setViewportPurely(Rect viewport) {
        NativeEnv.lockSync();
        nativeSetViewportPurely(mMapRenderer, viewport.left, viewport.top, viewport.right, viewport.bottom);
        NativeEnv.unlockSync();
    }

    /**
     * Returns the Rect built by the native side.
     */
    public Rect getViewport() {
        NativeEnv.lockSync();
        Rect result = nativeGetViewport(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * nativeGetCenter returns Object, and false selects the standard form, so the cast to Point
     * matches it; passing true needs the NdsPoint cast used by getWorldCenterNds.
     */
    public Point getWorldCenter() {
        return (Point) nativeGetCenter(mMapRenderer, false);
    }

    /**
     * 上一次地图屏幕的正中心点位置
     * @return
     */
    public Point getWorldCenterLastPos(){
        return this.lastMapPoint;
    }

    /**
     * Same call with true, cast to NdsPoint.
     */
    public NdsPoint getWorldCenterNds() {
        return (NdsPoint) nativeGetCenter(mMapRenderer, true);
    }

    /**
     * The false flag makes the native side treat x and y as standard world coordinates.
     */
    public void setWorldCenter(Point worldCenter) {
        NativeEnv.lockSync();
        nativeSetCenter(mMapRenderer, worldCenter.x, worldCenter.y, false);
        NativeEnv.unlockSync();
    }

    /**
     * The true flag makes the same native call read x and y as NDS coordinates.
     */
    public void setWorldCenterNds(NdsPoint worldCenter) {
        NativeEnv.lockSync();
        nativeSetCenter(mMapRenderer, worldCenter.x, worldCenter.y, true);
        NativeEnv.unlockSync();
    }

    /**
     * Static: the icon id returned here belongs to no single renderer and is the value to pass to
     * unregisterCustomIcon.
     */
    public static int registerCustomIcon(String path) {
        NativeEnv.lockSync();
        int result = nativeRegisterCustomIconWithFile(path);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Bitmap form of registration, returning an id from the same space as the file form.
     */
    public static int registerCustomIcon(Bitmap icon) {
        NativeEnv.lockSync();
        int result = nativeRegisterCustomIconWithBuffer(icon);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Releases an id obtained from either registerCustomIcon overload.
     */
    public static void unregisterCustomIcon(int iconId) {
        NativeEnv.lockSync();
        nativeUnregisterCustomIcon(iconId);
        NativeEnv.unlockSync();
    }

    /**
     * Sends the four edges of the bound area to the native side.
     */
    public void setBoundArea(Rect boundArea) {
        NativeEnv.lockSync();
        nativeSetBoundArea(mMapRenderer, boundArea.left, boundArea.top, boundArea.right, boundArea.bottom);
        NativeEnv.unlockSync();
    }

    /**
     * Returns the Rect built natively.
     */
    public Rect getBoundArea() {
        NativeEnv.lockSync();
        Rect result = nativeGetBoundArea(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * nativeGetWorldRect returns Object; false yields the Rect form that the cast expects.
     */
    public Rect getWorldRect() {
        NativeEnv.lockSync();
        Rect result = (Rect) nativeGetWorldRect(mMapRenderer, false);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * True yields the NdsRect form.
     */
    public NdsRect getWorldRectNds() {
        NativeEnv.lockSync();
        NdsRect result = (NdsRect) nativeGetWorldRect(mMapRenderer, true);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Returns the native success flag as is.
     */
    public boolean setStyleClass(String styleClass) {
        NativeEnv.lockSync();
        boolean result = nativeSetStyleClass(mMapRenderer, styleClass);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Returns the style class string from the native side.
     */
    public String getStyleClass() {
        NativeEnv.lockSync();
        String result = nativeGetStyleClass(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Logs the path before loading and the boolean result afterwards, both at error level, and
     * returns the native success flag.
     */
    public boolean loadStyleSheet(String styleFile) {
        Log.e(TAG, "[loadStyleSheet] -> filePath = "+styleFile);
        NativeEnv.lockSync();
        boolean result = nativeLoadStyleSheet(mMapRenderer, styleFile);
        NativeEnv.unlockSync();
        Log.e(TAG, "[loadStyleSheet] "+String.valueOf(result));
        return result;
    }

    /**
     * Positions the camera above the center of the specified region and sets a zoom level that fits the region to
     * the rectangle frame.
     * @param worldRect
     *             The region where the fitting should be according to.
     * @param viewport
     *             The rectangle frame that gets fit to the specified region.
     */
    public void fitWorldAreaToRect(Rect worldRect, Rect viewport) {
        // The false flag marks worldRect as standard world coordinates; viewport gives the screen
        // frame to fit into.
        NativeEnv.lockSync();
        nativeFitWorldAreaToRect(mMapRenderer, worldRect.left, worldRect.top, worldRect.right, worldRect.bottom,
                viewport.left, viewport.top, viewport.right, viewport.bottom, false);
        NativeEnv.unlockSync();
    }

    /**
     * Same as {@link #fitWorldAreaToRect(Rect, Rect)}, with the region given in NDS coordinates.
     * @param worldRect
     *             The region where the fitting should be according to.
     * @param viewport
     *             The rectangle frame that gets fit to the specified region.
     */
    public void fitWorldAreaToRectNds(Rect worldRect, Rect viewport) {
        // Takes a plain Rect but passes true, so its four edges are read as NDS coordinates.
        NativeEnv.lockSync();
        nativeFitWorldAreaToRect(mMapRenderer, worldRect.left, worldRect.top, worldRect.right, worldRect.bottom,
                viewport.left, viewport.top, viewport.right, viewport.bottom, true);
        NativeEnv.unlockSync();
    }

    /**
     * Fits the specified region to the visible area.
     * @param worldRect
     *           The region to fit
     */
    public void fitWorldArea(Rect worldRect) {
        // Sends the four edges of worldRect to the native fit, without a viewport.
        NativeEnv.lockSync();
        nativeFitWorldArea(mMapRenderer, worldRect.left, worldRect.top, worldRect.right, worldRect.bottom);
        NativeEnv.unlockSync();
    }

    /**
     * The first component is the minimum and the second the maximum, in the order
     * nativeSetZoomLevelRange takes them.
     */
    public Vector2DF getZoomLevelRange() {
        NativeEnv.lockSync();
        Vector2DF result = nativeGetZoomLevelRange(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * getX becomes the minimum and getY the maximum; the values are not checked against each other
     * here.
     */
    public void setZoomLevelRange(Vector2DF zoomLevelRange) {
        NativeEnv.lockSync();
        nativeSetZoomLevelRange(mMapRenderer, zoomLevelRange.getX(), zoomLevelRange.getY());
        NativeEnv.unlockSync();
    }

    /**
     * A handle of 0 means the overlay has no native object, and an already registered handle is
     * ignored, so adding the same overlay twice is a no-op. The map entry is made before the
     * native add, so an event fired during nativeAddOverlay can already find the wrapper.
     */
    public void addOverlay(Overlay overlay) {
        if (overlay.getOverlay() == 0 || mInternalOverlays.get(overlay.getOverlay()) != null) {
            return;
        }
        mInternalOverlays.put(overlay.getOverlay(), overlay);
        // The created flag is cleared while the overlay is attached; detachOverlay sets it back to
        // true.
        overlay.setCreated(false);
        NativeEnv.lockSync();
        nativeAddOverlay(mMapRenderer, overlay, overlay.getOverlay());
        NativeEnv.unlockSync();
    }

    /**
     * Follows the same rules as addOverlay for 0 handles and duplicates; index is passed to the
     * native side unchecked.
     */
    public void insertOverlayAtIndex(Overlay overlay, int index) {
        if (overlay.getOverlay() == 0 || mInternalOverlays.get(overlay.getOverlay()) != null) {
            return;
        }
        mInternalOverlays.put(overlay.getOverlay(), overlay);
        overlay.setCreated(false);
        NativeEnv.lockSync();
        nativeInsertOverlayAtIndex(mMapRenderer, overlay, overlay.getOverlay(), index);
        NativeEnv.unlockSync();
    }

    /**
     * Only a registered overlay is detached natively and marked created again; an unregistered one
     * is left untouched. The handle is not invalidated, so the same overlay can later be passed to
     * addOverlay again.
     */
    public void detachOverlay(Overlay overlay) {
        long hOverlay = overlay.getOverlay();
        if (hOverlay == 0) {
            return;
        }
        if (mInternalOverlays.remove(hOverlay) != null) {
            NativeEnv.lockSync();
            nativeDetachOverlay(mMapRenderer, hOverlay);
            NativeEnv.unlockSync();
            overlay.setCreated(true);
        }
    }

    /**
     * Reads the handle first and uses that saved value for the native call. The map removal and
     * setInvalid happen under one lock hold, and setInvalid runs even when the overlay was never
     * registered; the native remove runs only for a registered one.
     */
    public void removeOverlay(Overlay overlay) {
        long hOverlay = overlay.getOverlay();
        if (hOverlay == 0) {
            return;
        }
        NativeEnv.lockSync();
        Overlay realOverlay = mInternalOverlays.remove(hOverlay);
        overlay.setInvalid();
        NativeEnv.unlockSync();
        if (realOverlay != null) {
            NativeEnv.lockSync();
            nativeRemoveOverlay(mMapRenderer, overlay, hOverlay);
            NativeEnv.unlockSync();
        }
    }

    /**
     * Passes the handle without checking registration, so an overlay not added here is passed to
     * the native side unchecked.
     */
    public void bringOverlayToTop(Overlay overlay) {
        NativeEnv.lockSync();
        nativeBringOverlayToTop(mMapRenderer, overlay.getOverlay());
        NativeEnv.unlockSync();
    }

    /**
     * Same unchecked handle pass as bringOverlayToTop.
     */
    public void sendOverlayToBack(Overlay overlay) {
        NativeEnv.lockSync();
        nativeSendOverlayToBack(mMapRenderer, overlay.getOverlay());
        NativeEnv.unlockSync();
    }

    /**
     * Both handles are sent in argument order, unchecked.
     */
    public void exchangeOverlayIndices(Overlay overlay1, Overlay overlay2) {
        NativeEnv.lockSync();
        nativeExchangeOverlayIndices(mMapRenderer, overlay1.getOverlay(), overlay2.getOverlay());
        NativeEnv.unlockSync();
    }

    /**
     * Invalidates and natively removes every registered overlay within one lock hold, then empties
     * the map. Iterating a ConcurrentHashMap does not throw if another thread changes it, but an
     * entry added during the loop may be cleared without being removed natively.
     */
    public void removeAllOverlays() {
        NativeEnv.lockSync();
        for (Map.Entry<Long, Overlay> entry : mInternalOverlays.entrySet()) {
            Overlay overlay = entry.getValue();
            overlay.setInvalid();
            nativeRemoveOverlay(mMapRenderer, overlay, entry.getKey());
        }
        mInternalOverlays.clear();
        NativeEnv.unlockSync();
    }

    /**
     * The native id is mapped back through mInternalOverlays, so a hit on an unregistered overlay,
     * or an id with no entry, gives null.
     */
    public Overlay hitTestOverlay(Point pos) {
        NativeEnv.lockSync();
        long overlayid = nativeHitTestOverlay(mMapRenderer, pos.x, pos.y);
        NativeEnv.unlockSync();
        return mInternalOverlays.get(overlayid);
    }

    /**
     * Uses the same rules as addOverlay: a 0 handle or an already registered one is ignored, and
     * the map entry is made before the native add.
     */
    public void addAnnotation(Annotation annotation) {
        if (annotation.getAnnotation() == 0 || mInternalAnnotations.get(annotation.getAnnotation()) != null) {
            return;
        }
        mInternalAnnotations.put(annotation.getAnnotation(), annotation);
        annotation.setCreated(false);
        NativeEnv.lockSync();
        nativeAddAnnotation(mMapRenderer, annotation, annotation.getAnnotation());
        NativeEnv.unlockSync();
    }

    /**
     * Unlike detachOverlay, the created flag is set to true even when the annotation was not
     * registered.
     */
    public void detachAnnotation(Annotation annotation) {
        long hAnnotation = annotation.getAnnotation();
        if (hAnnotation == 0) {
            return;
        }
        if (mInternalAnnotations.remove(hAnnotation) != null) {
            NativeEnv.lockSync();
            nativeDetachAnnotation(mMapRenderer, hAnnotation);
            NativeEnv.unlockSync();
        }
        annotation.setCreated(true);
    }

    /**
     * The map removal and setInvalid happen outside the lock, and the native removal runs only for
     * an annotation that was registered.
     */
    public void removeAnnotation(Annotation annotation) {
        long hAnnotation = annotation.getAnnotation();
        if (hAnnotation == 0) {
            return;
        }
        Annotation realAnnotation = mInternalAnnotations.remove(hAnnotation);
        annotation.setInvalid();
        if (realAnnotation != null) {
            NativeEnv.lockSync();
            nativeRemoveAnnotation(mMapRenderer, annotation, hAnnotation);
            NativeEnv.unlockSync();
        }
    }

    /**
     * Same single-lock invalidate, remove and clear pattern as removeAllOverlays.
     */
    public void removeAllAnnotations() {
        NativeEnv.lockSync();
        for (Map.Entry<Long, Annotation> entry : mInternalAnnotations.entrySet()) {
            Annotation annotation = entry.getValue();
            annotation.setInvalid();
            nativeRemoveAnnotation(mMapRenderer, annotation, entry.getKey());
        }
        mInternalAnnotations.clear();
        NativeEnv.unlockSync();
    }

    /**
     * Two passes over the native results: the first counts the handles that are registered, and
     * the second fills an array of exactly that size in native order. For handles [a, b, c] with b
     * unregistered, the count is 2 and the result is [A, C].
     */
    public Annotation[] hitTestAnnotations(Point pos) {
        NativeEnv.lockSync();
        long[] annot = nativeHitTestAnnotations(mMapRenderer, pos.x, pos.y);
        NativeEnv.unlockSync();
        int counter = 0;
        for (int i = 0; i < annot.length; i++) {
            Annotation annotation = mInternalAnnotations.get(annot[i]);
            if (annotation != null) {
                counter++;
            }
        }
        Annotation[] retval = new Annotation[counter];
        counter = 0;
        for (int i = 0; i < annot.length; i++) {
            Annotation annotation = mInternalAnnotations.get(annot[i]);
            if (annotation != null) {
                retval[counter++] = annotation;
            }
        }
        return retval;
    }

    /**
     * Passes the annotation's handle as is; the resulting selection event is dropped if the
     * annotation is not registered.
     */
    public void selectAnnotation(Annotation annotation) {
        NativeEnv.lockSync();
        nativeSelectAnnotation(mMapRenderer, annotation.getAnnotation());
        NativeEnv.unlockSync();
    }

    /**
     * Static and bound to no renderer; the argument is forwarded unchanged.
     */
    public static float getZoomLevelOf(int cacheLevelDiff) {
        NativeEnv.lockSync();
        float  result = nativeGetZoomLevelOf(cacheLevelDiff);
        NativeEnv.unlockSync();
        return result ;
    }

    /**
     * Animation state is held by MapAnimator, not queried from the native side here.
     */
    public boolean isInAnimation() {
        return mMapAnimator.isInAnimation();
    }

    public void beginAnimations() {
        mMapAnimator.beginAnimation();
    }

    public void cancelAnimations() {
        mMapAnimator.stopAnimation();
    }

    /**
     * Durations below 100 ms are raised to 100, and the result is converted to seconds for the
     * animator: 50 becomes 0.1, and 1500 becomes 1.5.
     */
    public void commitAnimations(int duration, int delay) {
        if (duration < 100) {
            duration = 100;
        }
        mMapAnimator.setDuration(duration / 1000.0f);
        mMapAnimator.commitAnimation();
    }

    /**
     * No duplicate check is made; see mListeners.
     */
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    /**
     * Removes only the first matching entry, so a listener added twice still receives events once
     * after one removal.
     */
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    /**
     * Forwards the cache clear to the native renderer.
     */
    public void clearCache() {
        NativeEnv.lockSync();
        nativeClearCache(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * layer is sent to the native side unchecked.
     */
    public void enableMapLayer(int layer, boolean enable) {
        NativeEnv.lockSync();
        nativeEnableMapLayer(mMapRenderer, layer, enable);
        NativeEnv.unlockSync();
    }

    /**
     * One gesture flag per call, with the enable state alongside.
     */
    public void enableOptionalGesture(int optionalGesture, boolean enable) {
        NativeEnv.lockSync();
        nativeEnableOptionalGesture(mMapRenderer, optionalGesture, enable);
        NativeEnv.unlockSync();
    }

    /**
     * Turns the car overlay on or off through the native renderer.
     */
    public void enableCarOverlay(boolean enable) {
        NativeEnv.lockSync();
        nativeEnableCarOverlay(mMapRenderer, enable);
        NativeEnv.unlockSync();
    }

    public void enableCarSpeedLayer(boolean enable) {
        NativeEnv.lockSync();
        nativeEnableCarSpeedLayer(mMapRenderer, enable);
        NativeEnv.unlockSync();
    }

    /**
     * Returns whether the car speed can be displayed, as the native side reports it.
     */
    public boolean canCarSpeedDispaly() {
        NativeEnv.lockSync();
        boolean result = nativeCanCarSpeedDispaly(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Returns false from the native side when the image is not applied.
     */
    public boolean setCarImage(String iconPath) {
        NativeEnv.lockSync();
        boolean result = nativeSetCarImage(mMapRenderer, iconPath);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Same contract as setCarImage, for the back model image.
     */
    public boolean setCarModelBack(String iconPath) {
        NativeEnv.lockSync();
        boolean result = nativeSetCarModelBack(mMapRenderer, iconPath);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * The image id is forwarded unchanged.
     */
    public void setCarType(int imageId) {
        NativeEnv.lockSync();
        nativeSetCarType(mMapRenderer, imageId);
        NativeEnv.unlockSync();
    }

    /**
     * Forwarded as the native azimuth angle.
     */
    public void setCarHeading(float heading) {
        NativeEnv.lockSync();
        nativeSetCarHeading(mMapRenderer, heading);
        NativeEnv.unlockSync();
    }

    /**
     * Unpacks the NDS point into its two ints.
     */
    public void setCarNdsPosition(NdsPoint position) {
        NativeEnv.lockSync();
        nativeSetCarNdsPosition(mMapRenderer, position.x, position.y);
        NativeEnv.unlockSync();
    }

    /**
     * False tells the native side the rectangle is in standard world coordinates.
     */
    public boolean isRectVisible(Rect worldRect) {
        NativeEnv.lockSync();
        boolean result = nativeIsRectVisible(mMapRenderer, worldRect.left, worldRect.top, worldRect.right,
                worldRect.bottom, false);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * The NDS form of the rectangle check, passing true.
     */
    public boolean isRectVisibleNds(NdsRect worldRect) {
        NativeEnv.lockSync();
        boolean result = nativeIsRectVisible(mMapRenderer, worldRect.left, worldRect.top, worldRect.right,
                worldRect.bottom, true);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Point check in standard world coordinates.
     */
    public boolean isPointVisible(Point worldPoint) {
        NativeEnv.lockSync();
        boolean result = nativeIsPointVisible(mMapRenderer, worldPoint.x, worldPoint.y, false);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Point check in NDS coordinates, passing true.
     */
    public boolean isPointVisibleNds(NdsPoint worldPoint) {
        NativeEnv.lockSync();
        boolean result = nativeIsPointVisible(mMapRenderer, worldPoint.x, worldPoint.y, true);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Range handling is left to the native side; no normalization is done here.
     */
    public void setHeading(float heading) {
        NativeEnv.lockSync();
        nativeSetHeading(mMapRenderer, heading);
        NativeEnv.unlockSync();
    }

    public float getHeading() {
        NativeEnv.lockSync();
        float result = nativeGetHeading(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Forwards elevation unchanged; zoomLevel2MinElevation gives the minimum for a given zoom.
     */
    public void setElevation(float elevation) {
        NativeEnv.lockSync();
        nativeSetElevation(mMapRenderer, elevation);
        NativeEnv.unlockSync();
    }

    public float getElevation() {
        NativeEnv.lockSync();
        float result = nativeGetElevation(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Sent to the native side, with no matching getter in this class.
     */
    public void setFovy(float fovy) {
        NativeEnv.lockSync();
        nativeSetFovy(mMapRenderer, fovy);
        NativeEnv.unlockSync();
    }

    /**
     * Scale and zoom level are two views of one camera value; see scale2ZoomLevel and
     * zoomLevel2Scale.
     */
    public void setScale(float scale) {
        NativeEnv.lockSync();
        nativeSetScale(mMapRenderer, scale);
        NativeEnv.unlockSync();
    }

    public float getScale() {
        NativeEnv.lockSync();
        float result = nativeGetScale(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Sets the two-axis view shift through its own native entry, separate from the one-value
     * setViewShift.
     */
    public void setViewShiftXY(float viewShiftX,float viewShiftY){
        NativeEnv.lockSync();
        nativeSetViewShiftXY(this.mMapRenderer, viewShiftX,viewShiftY);
        NativeEnv.unlockSync();
    }

    public Vector2DF getViewShiftXY(){
        NativeEnv.lockSync();
        Vector2DF result= nativeGetViewShiftXY(this.mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * The one-value view shift, with its own getter getViewShift.
     */
    public void setViewShift(float viewShift) {
        NativeEnv.lockSync();
        nativeSetViewShift(mMapRenderer, viewShift);
        NativeEnv.unlockSync();
    }

    public float getViewShift() {
        NativeEnv.lockSync();
        float result = nativeGetViewShift(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * The screen point is given as floats and the world result comes back as ints; false selects
     * the Point form that the cast expects.
     */
    public Point screen2World(PointF screenPos) {
        NativeEnv.lockSync();
        Point result = (Point) nativeScreen2World(mMapRenderer, screenPos.x, screenPos.y, false);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * True returns an NdsPoint from the same native method.
     */
    public NdsPoint screen2WorldNds(PointF screenPos) {
        NativeEnv.lockSync();
        NdsPoint result = (NdsPoint) nativeScreen2World(mMapRenderer, screenPos.x, screenPos.y, true);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Converts the world point in standard coordinates to a screen PointF.
     */
    public PointF world2screen(Point worldPos) {
        NativeEnv.lockSync();
        PointF result = nativeWorld2screen(mMapRenderer, worldPos.x, worldPos.y, false);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Converts an NDS point with the same native method, passing true.
     */
    public PointF world2screenNds(NdsPoint worldPos) {
        NativeEnv.lockSync();
        PointF result = nativeWorld2screen(mMapRenderer, worldPos.x, worldPos.y, true);
        NativeEnv.unlockSync();
        return result;
    }

    //获取世界坐标系和屏幕坐标系的比例
    public float unitWorld2Screen(float unitWorld) {
        // Converts a length rather than a position, in standard world units because of the false
        // flag.
        NativeEnv.lockSync();
        float result = nativeUnitWorld2Screen(mMapRenderer, unitWorld, false);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * 根据传入的"米"算出在该渲染参数下对应的多少像素
     * @param meter 真实距离
     * @return 像素
     */
    public int meter2Pixel(int meter) {
        // Takes and returns whole numbers, so any rounding is done natively.
        NativeEnv.lockSync();
        int result = nativeMeter2Pixel(mMapRenderer, meter);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * NDS form of the length conversion.
     */
    public float unitWorld2ScreenNds(float unitWorld) {
        NativeEnv.lockSync();
        float result = nativeUnitWorld2Screen(mMapRenderer, unitWorld, true);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Converts a screen length into standard world units, the inverse direction of
     * unitWorld2Screen.
     */
    public float unitScreen2World(float unitScreen) {
        NativeEnv.lockSync();
        float result = nativeUnitScreen2World(mMapRenderer, unitScreen, false);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * NDS form of the screen-to-world length conversion.
     */
    public float unitScreen2WorldNds(float unitScreen) {
        NativeEnv.lockSync();
        float result = nativeUnitScreen2World(mMapRenderer, unitScreen, true);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Each enable call below has a matching query that asks the native side rather than reading a
     * Java flag, so the query reflects the native state.
     */
    public void enableBuilding(boolean enable) {
        NativeEnv.lockSync();
        nativeEnableBuilding(mMapRenderer, enable);
        NativeEnv.unlockSync();
    }

    public boolean isBuildingEnabled() {
        NativeEnv.lockSync();
        boolean result = nativeIsBuildingEnabled(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Turns the basic map drawing on or off; isBasicMapEnabled reads the state back.
     */
    public void enableBasicMap(boolean enable) {
        NativeEnv.lockSync();
        nativeEnableBasicMap(mMapRenderer, enable);
        NativeEnv.unlockSync();
    }

    public boolean isBasicMapEnabled() {
        NativeEnv.lockSync();
        boolean result = nativeIsBasicMapEnabled(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Turns the TMC layer on or off; isTmcEnabled reads the state back.
     */
    public void enableTmc(boolean enable) {
        NativeEnv.lockSync();
        nativeEnableTmc(mMapRenderer, enable);
        NativeEnv.unlockSync();
    }

    public boolean isTmcEnabled() {
        NativeEnv.lockSync();
        boolean result = nativeIsTmcEnabled(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Turns the traffic event layer on or off.
     */
    public void enableTrafficEventLayer(boolean enable) {
        NativeEnv.lockSync();
        nativeEnableTrafficEventLayer(mMapRenderer, enable);
        NativeEnv.unlockSync();
    }

    public boolean isTrafficEventLayerEnable() {
        NativeEnv.lockSync();
        boolean result = nativeIsTrafficEventLayerEnable(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Turns the en-route sign layer on or off.
     */
    public void enableEnrouteSignLayer(boolean enable) {
        NativeEnv.lockSync();
        nativeEnableEnrouteSignLayer(mMapRenderer, enable);
        NativeEnv.unlockSync();
    }

    public boolean isEnrouteSignLayerEnable() {
        NativeEnv.lockSync();
        boolean result = nativeIsEnrouteSignLayerEnable(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Turns the heat map layer on or off.
     */
    public void enableHeatMapLayer(boolean enable) {
        NativeEnv.lockSync();
        nativeEnableHeatMapLayer(mMapRenderer, enable);
        NativeEnv.unlockSync();
    }

    public boolean isHeatMapLayerEnable() {
        NativeEnv.lockSync();
        boolean result = nativeIsHeatMapLayerEnable(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Generic query keyed by the same layer codes that enableMapLayer takes.
     */
    public boolean isMapLayerEnabled(int layer) {
        NativeEnv.lockSync();
        boolean result = nativeIsMapLayerEnabled(mMapRenderer, layer);
        NativeEnv.unlockSync();
        return result;
    }

    public boolean isOptionalGestureEnabled(int optionalGesture) {
        NativeEnv.lockSync();
        boolean result = nativeIsOptionalGestureEnabled(mMapRenderer, optionalGesture);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * getDpiFactor and setDpiFactor share the value whose change the DpiFactor camera flag
     * reports.
     */
    public float getDpiFactor() {
        NativeEnv.lockSync();
        float result = nativeGetDpiFactor(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    public void setDpiFactor(float dpiFactor) {
        NativeEnv.lockSync();
        nativeSetDpiFactor(mMapRenderer, dpiFactor);
        NativeEnv.unlockSync();
    }

    /**
     * configItem uses the RenderConfig codes; the value is passed through unchanged.
     */
    public void setConfigBoolean(int configItem, boolean configValue) {
        NativeEnv.lockSync();
        nativeSetConfigBoolean(mMapRenderer, configItem, configValue);
        NativeEnv.unlockSync();
    }

    public void setConfigInt(int configItem, int configValue) {
        NativeEnv.lockSync();
        nativeSetConfigInt(mMapRenderer, configItem, configValue);
        NativeEnv.unlockSync();
    }

    /**
     * The two-value form goes to its own native entry, nativeSetConfigInt2.
     */
    public void setConfigInt(int configItem, int configValue0, int configValue1) {
        NativeEnv.lockSync();
        nativeSetConfigInt2(mMapRenderer, configItem, configValue0, configValue1);
        NativeEnv.unlockSync();
    }

    /**
     * Static native call with no handle and no lock, so it does not depend on this renderer.
     */
    public boolean onAllRestrictAreaTap(int x, int y){
        return nativeOnAllRestrictAreaTap(x, y);
    }

    /**
     * Returns at once after clearAll, since the handle is then 0.
     */
    public void createRestrictAreaRender(){
        if(mMapRenderer == 0)
            return;
        NativeEnv.lockSync();
        nativeCreateRestrictAreaRender(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Logs before and after the native call so the two entries bracket it in the log.
     */
    public void setSatelliteImageType(int type) {
        Logger.i(2, "[MapRenderer]", "[setSatelliteImageType start]");
        NativeEnv.lockSync();
        nativeSetSatelliteImageType(mMapRenderer, type);
        NativeEnv.unlockSync();
        Logger.i(2, "[MapRenderer]", "[setSatelliteImageType]");
    }

    /**
     * Sends the four edges of the clip region.
     */
    public void setClipRect(Rect clipRegion) {
        NativeEnv.lockSync();
        nativeSetClipRect(mMapRenderer, clipRegion.left, clipRegion.top, clipRegion.right, clipRegion.bottom);
        NativeEnv.unlockSync();
    }

    /**
     * The refresh interval is read from the native side.
     */
    public int getTmcRefreshInterval() {
        NativeEnv.lockSync();
        int result = nativeGetTmcRefreshInterval(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * The interval is forwarded unchanged.
     */
    public void setTmcRefreshInterval(int interval) {
        NativeEnv.lockSync();
        nativeSetTmcRefreshInterval(mMapRenderer, interval);
        NativeEnv.unlockSync();
    }

    /**
     * Forwards the URL to the native traffic event setting.
     */
    public void setTrafficUrl(String url) {
        NativeEnv.lockSync();
        nativeSetTrafficEventUrl(mMapRenderer, url);
        NativeEnv.unlockSync();
    }

    /**
     * Sets the highest building zoom; getHighestBuildingZoom reads it back.
     */
    public void setHighestBuildingZoom(float buildingZoom) {
        NativeEnv.lockSync();
        nativeSetHighestBuildingZoom(mMapRenderer, buildingZoom);
        NativeEnv.unlockSync();
    }

    public float getHighestBuildingZoom() {
        NativeEnv.lockSync();
        float result = nativeGetHighestBuildingZoom(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Asks the native renderer to compact its cache, as opposed to clearCache, which clears it.
     */
    public void compactCache() {
        NativeEnv.lockSync();
        nativeCompactCache(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Resets the native touch tracking.
     */
    public void resetTouch() {
        NativeEnv.lockSync();
        nativeResetTouch(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * The int tap point is widened to the native float parameters.
     */
    public void onTap(Point tapPoint) {
        NativeEnv.lockSync();
        nativeOnTap(mMapRenderer, tapPoint.x, tapPoint.y);
        NativeEnv.unlockSync();
    }

    /**
     * xs, ys and pointId are parallel arrays indexed together; pointCount says how many entries
     * are used. Returns the native result.
     */
    public boolean onTouchDown(int pointCount, int[] xs, int[] ys, int[] pointId) {
        NativeEnv.lockSync();
        boolean result = nativeOnTouchDown(mMapRenderer, pointCount, xs, ys, pointId);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Same parallel-array contract as onTouchDown.
     */
    public void onTouchUp(int pointCount, int[] xs, int[] ys, int[] pointId) {
        NativeEnv.lockSync();
        nativeOnTouchUp(mMapRenderer, pointCount, xs, ys, pointId);
        NativeEnv.unlockSync();
    }

    /**
     * Same parallel-array contract as onTouchDown.
     */
    public void onTouchMove(int pointCount, int[] xs, int[] ys, int[] pointId) {
        NativeEnv.lockSync();
        nativeOnTouchMove(mMapRenderer, pointCount, xs, ys, pointId);
        NativeEnv.unlockSync();
    }

    /**
     * Same parallel-array contract as onTouchDown, for a cancelled gesture.
     */
    public void onTouchCancelled(int pointCount, int[] xs, int[] ys, int[] pointId) {
        NativeEnv.lockSync();
        nativeOnTouchCancelled(mMapRenderer, pointCount, xs, ys, pointId);
        NativeEnv.unlockSync();
    }

    /**
     * Sends the click position as two ints.
     */
    public void onTouchClicked(Point clickPoint) {
        NativeEnv.lockSync();
        nativeOnTouchClicked(mMapRenderer, clickPoint.x, clickPoint.y);
        NativeEnv.unlockSync();
    }

    /**
     * Sends the double-click position as two ints.
     */
    public void onTouchDoubleClicked(Point clickPoint) {
        NativeEnv.lockSync();
        nativeOnTouchDoubleClicked(mMapRenderer, clickPoint.x, clickPoint.y);
        NativeEnv.unlockSync();
    }

    /**
     * Sets the sky factor; getSkyFactor reads it back.
     */
    public void setSkyFactor(float factor) {
        NativeEnv.lockSync();
        nativeSetSkyFactor(mMapRenderer, factor);
        NativeEnv.unlockSync();
    }

    public float getSkyFactor() {
        NativeEnv.lockSync();
        float result = nativeGetSkyFactor(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Returns the native frame rate figures as a new FpsCounter.
     */
    public FpsCounter getFpsCounter() {
        NativeEnv.lockSync();
        FpsCounter result = nativeGetFpsCounter(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Returns the native flag as is.
     */
    public boolean getGFav() {
        NativeEnv.lockSync();
        boolean result = nativeGetGFav(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Reads the other renderer's private handle directly, which works because both are
     * MapRenderer, and passes this handle first.
     */
    public void copyMapState(MapRenderer fromRenderer) {
        NativeEnv.lockSync();
        nativeCopyMapState(mMapRenderer, fromRenderer.mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Unpacks the center, heading, zoom level, elevation, the four viewport edges and the view
     * shift, in that order; worldCenter and viewport must not be null.
     */
    public void setMapState(MapState mapState) {
        NativeEnv.lockSync();
        nativeSetMapState(mMapRenderer, mapState.worldCenter.x, mapState.worldCenter.y, mapState.heading, mapState.zoomLevel, mapState.elevation, mapState.viewport.left,
                mapState.viewport.top, mapState.viewport.right, mapState.viewport.bottom,mapState.viewShift);
        NativeEnv.unlockSync();
    }

    /**
     * Tells the native renderer it has moved to the foreground; switchToBackground is the opposite
     * call.
     */
    public void switchToForeground() {
        NativeEnv.lockSync();
        nativeSwitchToForeground(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Tells the native renderer it has moved to the background.
     */
    public void switchToBackground() {
        NativeEnv.lockSync();
        nativeSwitchToBackground(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Passes this handle first and the other's second; only the native side is involved, and
     * neither renderer's mInternalOverlays changes here.
     */
    public void moveOverlays(MapRenderer other) {
        NativeEnv.lockSync();
        nativeMoveOverlays(mMapRenderer, other.mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Same argument order as moveOverlays, and neither renderer's mInternalAnnotations changes.
     */
    public void moveAnnotations(MapRenderer other) {
        NativeEnv.lockSync();
        nativeMoveAnnotations(mMapRenderer, other.mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * The preference code is forwarded unchanged; getDataPreference reads it back.
     */
    public void setDataPreference(int dataPreference) {
        NativeEnv.lockSync();
        nativeSetDataPreference(mMapRenderer, dataPreference);
        NativeEnv.unlockSync();
    }

    public int getDataPreference() {
        NativeEnv.lockSync();
        int result = nativeGetDataPreference(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Uses a main-thread check in place of the lock, so it must be called on the main thread.
     */
    public void setDataUrlPrefix(int urlType, String prefix) {
        NativeEnv.enforceMainThread();
        nativeSetDataUrlPrefix(mMapRenderer, urlType, prefix);
    }

    /**
     * Takes a RenderQuality code.
     */
    public void setRenderQuality(int renderQuality) {
        NativeEnv.lockSync();
        nativeSetRenderQuality(mMapRenderer, renderQuality);
        NativeEnv.unlockSync();
    }

    public int getRenderQuality() {
        NativeEnv.lockSync();
        int result = nativeGetRenderQuality(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    // The native value is queried but 0 is always returned.
    public int getSkyBottomPosition() {
        NativeEnv.lockSync();
        nativeGetSkyBottomPosition(mMapRenderer);
        NativeEnv.unlockSync();
        return 0;
    }

    /**
     * A null target sends a null texture with handle 0; otherwise the texture and its handle are
     * sent together.
     */
    public void setRenderTarget(Texture renderTarget) {
        NativeEnv.lockSync();
        if (renderTarget != null) {
            nativeSetRenderTarget(mMapRenderer, renderTarget, renderTarget.getHandle());
        } else {
            nativeSetRenderTarget(mMapRenderer, null, 0);
        }
        NativeEnv.unlockSync();
    }

    /**
     * Both flags go to the native side in one call.
     */
    public void enableCameraEvents(boolean enable, boolean includeRotation) {
        NativeEnv.lockSync();
        nativeEnableCameraEvents(mMapRenderer, enable, includeRotation);
        NativeEnv.unlockSync();
    }

    /**
     * Turns the background on or off; isBackgroundEnabled reads it back.
     */
    public void enableBackground(boolean enable) {
        NativeEnv.lockSync();
        nativeEnableBackground(mMapRenderer, enable);
        NativeEnv.unlockSync();
    }

    public boolean isBackgroundEnabled() {
        NativeEnv.lockSync();
        boolean result = nativeIsBackgroundEnabled(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Returns the traditional map scale for the current camera.
     */
    public float getTraditionalMapScale() {
        NativeEnv.lockSync();
        float result = nativeGetTraditionalMapScale(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * nearClip is passed unchanged and the zoom level computed natively is returned.
     */
    public float getAutomaticZoomLevelForMapRenderer(float nearClip) {
        NativeEnv.lockSync();
        float result = nativeGetAutomaticZoomLevelForMapRenderer(mMapRenderer, nearClip);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Gives the minimum elevation for the given zoom level.
     */
    public float zoomLevel2MinElevation(float zoomLevel) {
        NativeEnv.lockSync();
        float result = nativeZoomLevel2MinElevation(mMapRenderer, zoomLevel);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Gives the traditional map scale for the given zoom level instead of the current one.
     */
    public float getTraditionalMapScaleOf(float zoomLevel) {
        NativeEnv.lockSync();
        float result = nativeGetTraditionalMapScaleOf(mMapRenderer, zoomLevel);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Asks the native renderer to monitor data readiness.
     */
    public void monitorDataReadiness() {
        NativeEnv.lockSync();
        nativeMonitorDataReadiness(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Asks the native renderer to reload.
     */
    public void reload() {
        NativeEnv.lockSync();
        nativeReload(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Takes no handle, so it acts on native state shared by all renderers.
     */
    public void removeAdasInfo() {
        NativeEnv.lockSync();
        nativeRemoveAdasInfo();
        NativeEnv.unlockSync();
    }

    /**
     * Does nothing once the handle is 0, so it may be called repeatedly and again from finalize.
     * Registered wrappers are only invalidated, with no per-item native removal, before
     * nativeDestroy runs; the handle is zeroed last so later guarded calls return early.
     */
    public void clearAll() {
        if (mMapRenderer == 0) {
            return;
        }

        for (Map.Entry<Long, Overlay> entry : mInternalOverlays.entrySet()) {
            Overlay overlay = entry.getValue();
            overlay.setInvalid();
        }
        mInternalOverlays.clear();

        for (Map.Entry<Long, Annotation> entry : mInternalAnnotations.entrySet()) {
            Annotation annotation = entry.getValue();
            annotation.setInvalid();
        }
        mInternalAnnotations.clear();

        NativeEnv.lockSync();
        nativeDestroy(mMapRenderer);
        NativeEnv.unlockSync();
        mMapRenderer = 0;
    }

    /**
     * Hit-tests the route explorer layer at the given screen position.
     * @return The index of the hit route.
     */
    public int hitTestRouteExplorerLayer(PointF screenPos){
        // Screen coordinates go in as floats and the route index comes back from the native side.
        NativeEnv.lockSync();
        int result = nativeHitTestRouteExplorerLayer(mMapRenderer, screenPos.x, screenPos.y);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Copies each overlay's mHandle into a long array in the same order; an empty array is passed
     * as is, and a null element throws NullPointerException.
     */
    public void setRouteExplorerLayer(RouteOverlay[] overlays) {
        NativeEnv.lockSync();
        int length = overlays.length;
        long[] handles = new long[length];
        for (int i = 0; i < length; i++) {
            handles[i] = overlays[i].mHandle;
        }
        nativeSetRouteExplorerLayer(mMapRenderer, handles);
        NativeEnv.unlockSync();
    }

    /**
     * Clears the route explorer layer on the native side.
     */
    public void clearRouteExplorerLayer() {
        NativeEnv.lockSync();
        nativeClearRouteExplorerLayer(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Adds a preview avoid area.
     *
     * @param overlayLeft
     * @param overlayTop
     * @param overlayRight
     * @param overlayBottom
     */
    public void addPreviewAvoid(int overlayLeft, int overlayTop, int overlayRight, int overlayBottom) {
        // Unlike most entry points, this native method is an instance method, so the native side
        // also receives this MapRenderer.
        NativeEnv.lockSync();
        nativeAddPreviewAvoid(mMapRenderer, overlayLeft, overlayTop, overlayRight, overlayBottom);
        NativeEnv.unlockSync();
    }

    /**
     * Removes the preview avoid area.
     */
    public void removePreviewAvoid() {
        // Removes the preview avoid area through an instance native method.
        NativeEnv.lockSync();
        nativeRemovePreviewAvoid(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Enables or disables the avoid layer.
     * @param enable
     *            True to enable the avoid layer.
     */
    public void setAvoidLayerEnable(boolean enable) {
        // Turns the avoid layer on or off through an instance native method.
        NativeEnv.lockSync();
        nativeSetAvoidLayerEnable(mMapRenderer, enable);
        NativeEnv.unlockSync();
    }

    /**
     * Refreshes the avoid layer.
     */
    public void updateAvoidLayer() {
        // Asks the native side to refresh the avoid layer.
        NativeEnv.lockSync();
        nativeUpdateAvoidLayer(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Initializes the satellite map layer.
     *
     */
    public void initSatelliteLayer() {
        // Sets up the satellite layer; enableSatelliteLayer, isSatelliteLayerEnabled and
        // destroySatelliteLayer work on the same layer.
        NativeEnv.lockSync();
        nativeInitSatelliteLayer(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Queries whether the satellite map is enabled.
     * @return 'true' when the satellite map is enabled.
     */
    public boolean isSatelliteLayerEnabled() {
        // Returns the native enabled state of the satellite layer.
        NativeEnv.lockSync();
        boolean result = nativeIsSatelliteLayerEnabled(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Sets the satellite map.
     * @param enable
     *            'True' means the satellite is triggered.
     */
    public void enableSatelliteLayer(boolean enable) {
        // Logs before the change and logs the requested state after it.
        Logger.i(2, TAG, "[enableSatelliteLayer] -> start ");
        NativeEnv.lockSync();
        nativeEnableSatelliteLayer(mMapRenderer, enable);
        NativeEnv.unlockSync();
        Logger.i(2, TAG, "[enableSatelliteLayer] -> enable= "+String.valueOf(enable));
    }

    /**
     * Removes the satellite map.
     *
     */
    public void destroySatelliteLayer() {
        // Removes the satellite layer on the native side.
        NativeEnv.lockSync();
        nativeDestroySatelliteLayer(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Calls the native route regulation layer entry point.
     */
    public void createRouteRestrictionLayer() {
        NativeEnv.lockSync();
        nativeCreateRouteRegulationLayer(mMapRenderer);
        NativeEnv.unlockSync();
    }

    // Only takes the lock; no native call is made.
    public void DeleteRouteRestrictionIconLayer() {
        NativeEnv.lockSync();
        NativeEnv.unlockSync();
    }

    /**
     * Removes the route restriction icon on the native side.
     */
    public void RemoveRouteRestrictionIcon() {
        nativeRemoveRouteRestrictionIcon(mMapRenderer);
    }

    /**
     * The index is passed unchanged.
     */
    public void SetRouteLimitDrawType(int index) {
        nativeSetRouteLimitDrawType(mMapRenderer, index);
    }

    /**
     * The index is passed unchanged.
     */
    public void setRouteRegulationIndex(int index) {
        NativeEnv.lockSync();
        nativeSetRouteRegulationIndex(mMapRenderer, index);
        NativeEnv.unlockSync();
    }

    /**
     * Forwards the flag for drawing route regulation as a line.
     */
    public void setRouteRegulationUseLine(boolean useLine) {
        nativeSetRouteRegulationUseLine(mMapRenderer, useLine);
    }

    /**
     * Clears the route regulation on the native side.
     */
    public void clearRouteRegulation() {
        NativeEnv.lockSync();
        nativeClearRouteRegulation(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Opens all regulation layers; CloseAllRegulationLayer reverses it.
     */
    public void OpenAllRegulationLayer() {
        NativeEnv.lockSync();
        nativeOpenAllRegulationLayer(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Closes all regulation layers.
     */
    public void CloseAllRegulationLayer() {
        NativeEnv.lockSync();
        nativeCloseAllRegulationLayer(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Returns the native open state of all regulation layers.
     */
    public boolean GetAllRegulationLayerOpenState() {
        NativeEnv.lockSync();
        boolean result = nativeGetAllRegulationLayerOpenState(mMapRenderer);
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * Hides or shows all regulation layers according to isHidden.
     */
    public void setAllRegulationLayerHidden(boolean isHidden) {
        NativeEnv.lockSync();
        nativeSetAllRegulationLayerHidden(mMapRenderer, isHidden);
        NativeEnv.unlockSync();
    }

    /**
     * Opens the single city icon; closeSingleCityIcon reverses it.
     */
    public void openSingleCityIcon() {
        nativeOpenSingleCityIcon(mMapRenderer);
    }

    /**
     * Closes the single city icon.
     */
    public void closeSingleCityIcon() {
        nativeCloseSingleCityIcon(mMapRenderer);
    }

    /**
     * The flag is passed unchanged to the native side.
     */
    public void CheckSelect(boolean changeRenderOrder) {
        NativeEnv.lockSync();
        nativeCheckSelect(mMapRenderer, changeRenderOrder);
        NativeEnv.unlockSync();
    }

    /**
     * The POI id string is passed unchanged.
     */
    public void OnSelectPoi(String poiId) {
        NativeEnv.lockSync();
        nativeOnSelectPoi(mMapRenderer, poiId);
        NativeEnv.unlockSync();
    }

    /**
     * Adds the nearby POI layer; HideNearbyPoiLayer and removeNearbyPoiLayer work on the same
     * layer.
     */
    public void addNearbyPoiLayer() {
        NativeEnv.lockSync();
        nativeAddNearbyPoiLayer(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Hides the nearby POI layer.
     */
    public void HideNearbyPoiLayer() {
        NativeEnv.lockSync();
        nativehideNearbyPoiLayer(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Removes the nearby POI layer.
     */
    public void removeNearbyPoiLayer() {
        NativeEnv.lockSync();
        nativeRemoveNearByPoiLayer(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Sends a region's four edges followed by four screen edges.
     */
    public void drawRegionArea(int left, int top, int right, int bottom, int screenLeft, int screenTop, int screenRight, int screenBottom) {
        NativeEnv.lockSync();
        nativeDrawRegionArea(mMapRenderer, left, top, right, bottom, screenLeft, screenTop, screenRight, screenBottom);
        NativeEnv.unlockSync();
    }

    /**
     * Clears the region area on the native side.
     */
    public void clearRegionArea() {
        NativeEnv.lockSync();
        nativeClearRegionArea(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * xs and ys are parallel coordinate arrays; fit is passed unchanged.
     */
    public void drawShare(int type, int[] xs, int[] ys, boolean fit) {
        NativeEnv.lockSync();
        nativeDrawShare(mMapRenderer, type, xs, ys, fit);
        NativeEnv.unlockSync();
    }

    /**
     * Sends the type and the fit flag.
     */
    public void drawShareWithDest(int type, boolean fit) {
        NativeEnv.lockSync();
        nativeDrawShareWithDest(mMapRenderer, type, fit);
        NativeEnv.unlockSync();
    }

    /**
     * Sends the type and four edges.
     */
    public void fitShare(int type, int left, int top, int right, int bottom) {
        NativeEnv.lockSync();
        nativeFitShare(mMapRenderer, type, left, top, right, bottom);
        NativeEnv.unlockSync();
    }

    /**
     * Hides or shows the share drawing according to hide.
     */
    public void hideShare(boolean hide) {
        NativeEnv.lockSync();
        nativeHideShare(mMapRenderer, hide);
        NativeEnv.unlockSync();
    }

    /**
     * Clears the share drawing on the native side.
     */
    public void clearShare() {
        NativeEnv.lockSync();
        nativeClearShare(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * Sends the type and the fit flag.
     */
    public void drawTrackOverlay(int type, boolean fit) {
        NativeEnv.lockSync();
        nativeDrawTrackOverlay(mMapRenderer, type, fit);
        NativeEnv.unlockSync();
    }

    /**
     * Sends the type and four edges.
     */
    public void fitTrackOverlay(int type, int left, int top, int right, int bottom) {
        NativeEnv.lockSync();
        nativeFitTrackOverlay(mMapRenderer, type, left, top, right, bottom);
        NativeEnv.unlockSync();
    }

    /**
     * Clears the track overlay on the native side.
     */
    public void clearTrackOverlay() {
        NativeEnv.lockSync();
        nativeClearTrackOverlay(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * The type is forwarded unchanged.
     */
    public void drawTrackOverSpeed(int type) {
        NativeEnv.lockSync();
        nativeDrawTrackOverSpeed(mMapRenderer, type);
        NativeEnv.unlockSync();
    }

    /**
     * Clears the track over-speed drawing on the native side.
     */
    public void clearTrackOverSpeed() {
        NativeEnv.lockSync();
        nativeClearTrackOverSpeed(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * The type is forwarded unchanged.
     */
    public void drawTravelInfo(int type) {
        NativeEnv.lockSync();
        nativeDrawTravelInfo(mMapRenderer, type);
        NativeEnv.unlockSync();
    }

    /**
     * Sends the type and four edges.
     */
    public void fitTravelInfo(int type, int left, int top, int right, int bottom) {
        NativeEnv.lockSync();
        nativeFitTravelInfo(mMapRenderer, type, left, top, right, bottom);
        NativeEnv.unlockSync();
    }

    /**
     * Clears the travel info drawing on the native side.
     */
    public void clearTravelInfo() {
        NativeEnv.lockSync();
        nativeClearTravelInfo(mMapRenderer);
        NativeEnv.unlockSync();
    }

    /**
     * All three arguments go unchanged to the native side, and its result is returned.
     */
    public int GetInstallationBigPicID(int bigPicID, int index, boolean bFullScreen) {
        return nativeGetInstallationBigPicID(mMapRenderer, bigPicID, index, bFullScreen);
    }

    public void DrawRouteInstallation(int index) {
    }

    /**
     * Queries the POI at the given position.
     * @param worldPos
     *            The position that needs checking.
     * @return (MapPoiDetail)
     */
    public MapPoiDetail hitTestPoi(Point worldPos){
        // Returns the native result directly; a null result is how the onPoiClicked bridge knows
        // there is nothing to report.
        NativeEnv.lockSync();
        MapPoiDetail mapRenderPoi = nativeHitTestPoi(mMapRenderer, worldPos.x, worldPos.y);
        NativeEnv.unlockSync();
        return mapRenderPoi;
    }

    /**
     * Native entry points, most taking the renderer handle as their first parameter, named source.
     * Those declared without static also receive this MapRenderer object on the native side; the
     * static ones do not.
     */
    private static native void nativeAddAnnotation(long source, Annotation annotation, long hAnnotation);
    private static native void nativeAddNearbyPoiLayer(long source);
    private static native void nativeAddOverlay(long source, Overlay overlay, long hOverlay);
    private native void nativeAddPreviewAvoid(long source, int overlayLeft, int overlayTop, int overlayRight, int overlayBottom);
    private static native void nativeBeginAnimations(long source);
    private static native void nativeBringOverlayToTop(long source, long hOverlay);
    private static native boolean nativeCanCarSpeedDispaly(long source);
    private static native void nativeCancelAnimations(long source);
    private static native void nativeCheckSelect(long source, boolean changeRenderOrder);
    private static native void nativeClearCache(long source);
    private native void nativeClearRegionArea(long source);
    private static native void nativeClearRouteExplorerLayer(long source);
    private static native void nativeClearRouteRegulation(long source);
    private native void nativeClearShare(long source);
    private native void nativeClearTrackOverSpeed(long source);
    private native void nativeClearTrackOverlay(long source);
    private native void nativeClearTravelInfo(long source);
    private static native void nativeCloseAllRegulationLayer(long source);
    private static native void nativeCloseSingleCityIcon(long source);
    private static native void nativeCommitAnimations(long source, int durationInMillis, int delayInMillis);
    private static native void nativeCompactCache(long source);
    private static native void nativeCopyMapState(long source, long fromRenderer);
    /**
     * Returns the new renderer handle that the constructor stores in mMapRenderer.
     */
    private static native long nativeCreate(InternalListener listener, boolean primary);
    private static native void nativeCreateRestrictAreaRender(long source);
    private static native void nativeCreateRouteRegulationLayer(long source);
    private static native void nativeDeleteRouteRegulationLayer(long source);
    private static native void nativeDestroy(long source);
    private static native void nativeDestroySatelliteLayer(long source);
    private static native void nativeDetachAnnotation(long source, long hAnnotation);
    private static native void nativeDetachOverlay(long source, long hOverlay);
    private static native void nativeDraw(long source);
    private native void nativeDrawRegionArea(long source, int left, int top, int right, int bottom, int screenLeft, int screenTop, int screenRight, int screenBottom);
    private static native void nativeDrawRouteInstallation(long source, int index, boolean enable);
    private native void nativeDrawShare(long source, int type, int[] xs, int[] ys, boolean fit);
    private native void nativeDrawShareWithDest(long source, int type, boolean fit);
    private native void nativeDrawTrackOverSpeed(long source, int type);
    private native void nativeDrawTrackOverlay(long source, int type, boolean fit);
    private native void nativeDrawTravelInfo(long source, int type);
    private static native void nativeEnableBackground(long source, boolean enable);
    private static native void nativeEnableBasicMap(long source, boolean enable);
    private static native void nativeEnableBuilding(long source, boolean enable);
    private static native void nativeEnableCameraEvents(long source, boolean enable, boolean includeRotation);
    private static native void nativeEnableCarOverlay(long source, boolean enable);
    private static native void nativeEnableCarSpeedLayer(long source, boolean enable);
    private static native void nativeEnableEnrouteSignLayer(long source, boolean enable);
    private static native void nativeEnableHeatMapLayer(long source, boolean enable);
    private static native void nativeEnableMapLayer(long source, int layer, boolean enable);
    private static native void nativeEnableOptionalGesture(long source, int optionalGesture, boolean enable);
    private static native void nativeEnableSatelliteLayer(long source, boolean enable);
    private static native void nativeEnableTmc(long source, boolean enable);
    private static native void nativeEnableTrafficEventLayer(long source, boolean enable);
    private static native void nativeExchangeOverlayIndices(long source, long h0, long h1);
    private native void nativeFitShare(long source, int type, int left, int top, int right, int bottom);
    private native void nativeFitTrackOverlay(long source, int type, int left, int top, int right, int bottom);
    private native void nativeFitTravelInfo(long source, int type, int left, int top, int right, int bottom);
    private static native void nativeFitWorldArea(long source, int screenL, int screenT, int screenR, int screenB);
    private static native void nativeFitWorldAreaToRect(long source, int l, int t, int r, int b, int screenL, int screenT, int screenR, int screenB, boolean nds);
    private static native boolean nativeGetAllRegulationLayerOpenState(long source);
    private static native float nativeGetAutomaticZoomLevelForMapRenderer(long source, float nearClip);
    private static native Rect nativeGetBoundArea(long source);
    /**
     * Returns a Point or an NdsPoint depending on nds, which is why callers cast the result.
     */
    private static native Object nativeGetCenter(long source, boolean nds);
    private static native int nativeGetDataPreference(long source);
    private static native float nativeGetDpiFactor(long source);
    private static native float nativeGetElevation(long source);
    private static native FpsCounter nativeGetFpsCounter(long source);
    private static native boolean nativeGetGFav(long source);
    private static native float nativeGetHeading(long source);
    private static native float nativeGetHighestBuildingZoom(long source);
    private static native int nativeGetInstallationBigPicID(long source, int bigPicID, int index, boolean bFullScreen);
    private static native int nativeGetLanguage(long source);
    private static native MapState nativeGetMapState(long source);
    private static native int nativeGetRenderQuality(long source);
    private static native float nativeGetScale(long source);
    private static native int nativeGetSkyBottomPosition(long source);
    private static native float nativeGetSkyFactor(long source);
    private static native String nativeGetStyleClass(long source);
    private static native int nativeGetTmcRefreshInterval(long source);
    private static native float nativeGetTraditionalMapScale(long source);
    private static native float nativeGetTraditionalMapScaleOf(long source, float zoomLevel);
    private static native float nativeGetViewShift(long source);
    private static native Vector2DF nativeGetViewShiftXY(long source);
    private static native Rect nativeGetViewport(long source);
    /**
     * Returns a Rect or an NdsRect depending on nds.
     */
    private static native Object nativeGetWorldRect(long source, boolean nds);
    private static native float nativeGetZoomLevel(long source);
    private static native float nativeGetZoomLevelOf(int cacheLevelDiff);
    private static native Vector2DF nativeGetZoomLevelRange(long source);
    private static native void nativeGlReadPixels(int x, int y, int width, int height, int format, int type);
    private native void nativeHideShare(long source, boolean hide);
    /**
     * Returns raw annotation handles that hitTestAnnotations maps back to registered wrappers.
     */
    private static native long[] nativeHitTestAnnotations(long source, int x, int y);
    private static native long nativeHitTestOverlay(long source, int x, int y);
    private static native MapPoiDetail nativeHitTestPoi(long source, int x, int y);
    private static native int nativeHitTestRouteExplorerLayer(long source, float x, float y);
    private static native void nativeInitSatelliteLayer(long source);
    private static native void nativeInsertOverlayAtIndex(long source, Overlay overlay, long hOverlay, int index);
    private static native boolean nativeIsBackgroundEnabled(long source);
    private static native boolean nativeIsBasicMapEnabled(long source);
    private static native boolean nativeIsBuildingEnabled(long source);
    private static native boolean nativeIsEnrouteSignLayerEnable(long source);
    private static native boolean nativeIsHeatMapLayerEnable(long source);
    private static native boolean nativeIsInAnimation(long source);
    private static native boolean nativeIsMapLayerEnabled(long source, int layer);
    private static native boolean nativeIsOptionalGestureEnabled(long source, int optionalGesture);
    private static native boolean nativeIsPointVisible(long source, int worldX, int worldY, boolean nds);
    private static native boolean nativeIsRectVisible(long source, int l, int t, int r, int b, boolean nds);
    private static native boolean nativeIsSatelliteLayerEnabled(long source);
    private static native boolean nativeIsTmcEnabled(long source);
    private static native boolean nativeIsTrafficEventLayerEnable(long source);
    private static native boolean nativeLoadStyleSheet(long source, String styleFile);
    private static native void nativeMakeCurrentRenderThread();
    private static native void nativeMaskDraw(long source, long maskHandler, int type);
    private static native int nativeMeter2Pixel(long source, int meter);
    private static native void nativeMonitorDataReadiness(long source);
    private static native void nativeMoveAnnotations(long source, long fromRenderer);
    private static native void nativeMoveOverlays(long source, long fromRenderer);
    private static native boolean nativeOnAllRestrictAreaTap(int x, int y);
    private static native void nativeOnSelectPoi(long source, String poiId);
    private static native void nativeOnTap(long source, float x, float y);
    private static native void nativeOnTouchCancelled(long source, int pointCount, int[] xs, int[] ys, int[] pointId);
    private static native void nativeOnTouchClicked(long source, int x, int y);
    private static native void nativeOnTouchDoubleClicked(long source, int x, int y);
    private static native boolean nativeOnTouchDown(long source, int pointCount, int[] xs, int[] ys, int[] pointId);
    private static native void nativeOnTouchMove(long source, int pointCount, int[] xs, int[] ys, int[] pointId);
    private static native void nativeOnTouchUp(long source, int pointCount, int[] xs, int[] ys, int[] pointId);
    private static native void nativeOpenAllRegulationLayer(long source);
    private static native void nativeOpenSingleCityIcon(long source);
    private static native void nativePan(long source, float dx, float dy);
    private static native void nativePanTo(long source, float x, float y);
    private static native int nativeRegisterCustomIconWithBuffer(Bitmap buffer);
    private static native int nativeRegisterCustomIconWithFile(String path);
    private static native void nativeReload(long source);
    private static native void nativeRemoveAdasInfo();
    private static native void nativeRemoveAnnotation(long source, Annotation annotation, long hAnnotation);
    private static native void nativeRemoveNearByPoiLayer(long source);
    private static native void nativeRemoveOverlay(long source, Overlay overlay, long hOverlay);
    private native void nativeRemovePreviewAvoid(long source);
    private static native void nativeRemoveRouteRestrictionIcon(long source);
    private static native void nativeResetBindings();
    private static native void nativeResetTouch(long source);
    private static native void nativeRestoreStates();
    private static native float nativeScale2ZoomLevel(float scale);
    /**
     * Like nativeGetCenter, returns an Object whose type follows nds.
     */
    private static native Object nativeScreen2World(long source, float x, float y, boolean nds);
    private static native void nativeSelectAnnotation(long source, long annotation);
    private static native void nativeSendOverlayToBack(long source, long hOverlay);
    private static native void nativeSetAllRegulationLayerHidden(long source, boolean isHidden);
    private native void nativeSetAvoidLayerEnable(long source, boolean enable);
    private static native void nativeSetBoundArea(long source, int l, int t, int r, int b);
    private static native void nativeSetCarHeading(long source, float azimuthAngle);
    private static native boolean nativeSetCarImage(long source, String uri);
    private static native boolean nativeSetCarModelBack(long source, String uri);
    private static native void nativeSetCarNdsPosition(long source, int x, int y);
    private static native void nativeSetCarType(long source, int carTypeImg);
    private static native void nativeSetCenter(long source, int x, int y, boolean nds);
    private static native void nativeSetClipRect(long source, int left, int top, int right, int bottom);
    private static native void nativeSetConfigBoolean(long source, int configItem, boolean configValue);
    private static native void nativeSetConfigInt(long source, int configItem, int configValue);
    private static native void nativeSetConfigInt2(long source, int configItem, int configValue0, int configValue1);
    private native void nativeSetCustomDayNight(long source, int daynight);
    private static native void nativeSetDataPreference(long source, int dataPreference);
    private static native void nativeSetDataUrlPrefix(long source, int urlType, String prefix);
    private static native void nativeSetDpiFactor(long source, float dpiFactor);
    private static native void nativeSetElevation(long source, float elevation);
    private static native void nativeSetFovy(long source, float fovy);
    private static native void nativeSetHeading(long source, float heading);
    private static native void nativeSetHighestBuildingZoom(long source, float zoomIn);
    private static native void nativeSetLanguage(long source, int language);
    private static native void nativeSetMapState(long source, int x, int y, float heading, float zoomLevel, float elevation, int l, int t, int r, int b, float viewShift);
    private static native void nativeSetRenderQuality(long source, int renderQuality);
    private static native void nativeSetRenderTarget(long source, Texture texture, long textureHandle);
    private static native void nativeSetRouteExplorerLayer(long source, long[] array);
    private static native void nativeSetRouteLimitDrawType(long source, int index);
    private static native void nativeSetRouteRegulationIndex(long source, int index);
    private static native void nativeSetRouteRegulationUseLine(long source, boolean useLine);
    private static native void nativeSetSatelliteImageType(long source, int SatelliteImageType);
    private static native void nativeSetScale(long source, float scale);
    private static native void nativeSetSkyFactor(long source, float factor);
    private static native boolean nativeSetStyleClass(long source, String styleClass);
    private static native void nativeSetTmcRefreshInterval(long source, int interval);
    private static native void nativeSetTrafficEventUrl(long source, String url);
    private static native void nativeSetViewShift(long source, float shift);
    private static native void nativeSetViewShiftXY(long source, float shiftX, float shiftY);
    private static native void nativeSetViewport(long source, int l, int t, int r, int b, boolean full);
    private static native void nativeSetViewportPurely(long source, int l, int t, int r, int b);
    private static native void nativeSetWindowHeight(int height);
    private static native void nativeSetZoomLevel(long source, float zoomLevel);
    private static native void nativeSetZoomLevelAtPoint(long source, float zoomLevel, int x, int y);
    private static native void nativeSetZoomLevelRange(long source, float minZoomLevel, float maxZoomLevel);
    private static native void nativeSwitchToBackground(long source);
    private static native void nativeSwitchToForeground(long source);
    private static native float nativeUnitScreen2World(long source, float unit, boolean nds);
    private static native float nativeUnitWorld2Screen(long source, float unit, boolean nds);
    private static native void nativeUnregisterCustomIcon(int iconId);
    private static native void nativeUpdateAvoidLayer(long source);
    private static native PointF nativeWorld2screen(long source, int x, int y, boolean nds);
    private static native void nativeZoomIn(long source, float zoomLevel);
    private static native float nativeZoomLevel2MinElevation(long source, float zoomLevel);
    private static native float nativeZoomLevel2Scale(float zoomLevel);
    private static native void nativeZoomOut(long source, float zoomLevel);
    private static native void nativehideNearbyPoiLayer(long source);
    private static native void nativeupdateMapIcon(long source);
}
