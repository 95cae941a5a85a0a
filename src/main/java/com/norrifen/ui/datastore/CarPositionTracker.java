/*
 * Keeps one shared vehicle position, in integer coordinates scaled by 1e5, and fills it from two
 * sources: the navigation engine's car-position events relayed by NaviEventDispatcher, and the
 * platform location fix from MapLocation until the engine has supplied an accepted update. Each
 * accepted update also turns the map's car icon and hands the camera controller the new point. A
 * GPS-signal flag from the dispatcher drives spoken prompts: one announcement on the first
 * connection, and a delayed, rate-limited weak-signal warning after a loss. getInstance creates
 * the instance lazily, and its constructor does all listener registration, so nothing is tracked
 * before the first getInstance call.
 */
package com.norrifen.ui.datastore;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.geocoder.ReverseGeocoder;
import com.welvivik.api.geocoder.ReverseGeocoderListener;
import com.welvivik.api.geocoder.ReverseGeocoderResult;
import com.welvivik.api.location.MapLocation;
import com.welvivik.api.location.MySensorListener;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.ellaza.mapdal.NdsPoint;
import com.ellaza.util.listener.Listener;
import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.navi.listener.LocationListener2;
import com.norrifen.ui.navi.listener.FlagChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆位置跟踪器
 */
public class CarPositionTracker {
    /**
     * Set by the first getInstance call; later calls return it unchanged.
     */
    static CarPositionTracker instance;

    static final LatLng beijingCenter = new LatLng(3990850, 11639750);  // 北京市中心经纬度
    static final LatLng shanghaiCenter = new LatLng(3123041, 12147381);  // 上海市中心经纬度

    /**
     * Shared by reference: setPosition and applyLocation overwrite its fields in place, so an
     * object obtained from getPosition keeps changing as the car moves. It reads (0,0) until the
     * first update.
     */
    private LatLng position = new LatLng(0,0);
    /**
     * Once true, applyLocation stops writing platform fixes. The only assignment sets it to true,
     * so after the first accepted engine update the engine stays the sole source of position.
     */
    private boolean gpsFixed = false; // 是否已经gps定位
    /**
     * Cleared after the first spoken connection prompt and never set back, so that prompt plays
     * once per instance.
     */
    private boolean firstConnectPending = true; // 是否首次成功连接卫星, true表示下一次成功连接卫星需要播放语音
    public boolean gpsConnected = false; // 卫星是否连接成功
    /**
     * Starts at 0 so the 30 s gap check never suppresses the first warning.
     */
    private long lastWeakSignalWarning = 0; // 最后一次告警信号弱的时间 // 避免重复告警
    private int satelliteCount;

    // 位置更新监听者
    private List<PositionListener> positionListeners = new ArrayList<>();

    /**
     * Java runs field initializers before this body, so locationListener, sensorListener and
     * gpsSignalListener are already built when they are registered here, even though they are
     * declared further down.
     */
    private CarPositionTracker(Context context){
        // 注册定位监听
        MapLocation.getInstance().addOnMyLocationChangeListener(locationListener);
        MapLocation.getInstance().addSensorListener(sensorListener); // 传感器监听

        // 注册导航定位监听
        NaviEventDispatcher.getInstance().addCarPositionListener(new LocationListener2() {
            @Override
            public void onLocationUpdate(LatLng latLng, float heading, float tilt, float scale, int satelliteCount) {
                // An update is accepted with at least 5 satellites, or with any satellite count
                // while in aimless mode or active navigation. Otherwise the event is dropped and
                // nothing is notified.
                if(satelliteCount >= 5 || MapNavi.getInstance().isAimlessMode() || MapNavi.getInstance().isIsInNavigation()) {
                    gpsFixed = true;
                    NdsPoint ndsPoint = new NdsPoint(latLng.longitude, latLng.latitude);
                    // The engine point goes through NdsPoint and back; its y becomes the latitude
                    // and its x the longitude.
                    setPosition(new LatLng(ndsPoint.toPoint().y, ndsPoint.toPoint().x));
                    setSatelliteCount(satelliteCount);
                    ZHMap.getInstance().setCarAngle(heading); // 设置车辆角度
                    // 通知相机控制器车辆位置更新
                    CameraController.getInstance().onCarPositionChanged(
                        CoordinateConverter.toLatLng(ndsPoint),
                        heading, tilt, ZHMap.getInstance().scale2ZoomLevel(scale));
                    // 通知监听者
                    for (PositionListener listener : positionListeners) {
                        // Listeners must not add or remove themselves from inside
                        // onPositionChanged, because the ArrayList is being iterated at that
                        // moment.
                        listener.onPositionChanged();
                    }
                }
            }
        });

        // 监听卫星信号
        NaviEventDispatcher.getInstance().addGpsSignalListener(gpsSignalListener);
    }

    // 位置更新监听
    private Listener.SuccinctListener locationListener = new Listener.SuccinctListener() {

        @Override
        public void onEvent() {
            // 随着车辆位置移动而更新车辆位置
            Location location = MapLocation.getInstance().getLastLocation();
            if (location != null) {
                // 方向取整并规范到[0, 360)
                float bearing = (int)(location.getBearing() + 0.5f);
                if (bearing < 0) {
                    bearing += 360;
                } else if (bearing >= 360) {
                    bearing -= 360;
                }
                // Degrees are scaled by 1e5 and truncated, e.g. latitude 39.908507 becomes
                // 3990850.
                applyLocation(CarPositionTracker.this,
                        new LatLng((int)(location.getLatitude() * 1e5), (int)(location.getLongitude()*1e5)),
                        bearing,
                        0);
            }
        }
    };

    // GPS信号监听器
    private FlagChangeListener gpsSignalListener = new FlagChangeListener() {

        @Override
        public void onFlagChanged(boolean flag) {
            // Mirrors the latest flag so other code can read the connection state directly.
            gpsConnected = flag;
            if (flag) { // 连接成功
                // A reconnect cancels any warning still pending, so a loss shorter than 10 s stays
                // silent.
                MainHandler.getHandler().removeCallbacks(weakSignalRunnable);

                if (firstConnectPending) {
                    firstConnectPending = false;
                    TTSSpeaker.voiceSpeak("卫星已连接");
                }
            } else { // 连接失败
                // Removing first keeps at most one warning queued. Repeated loss flags restart the
                // 10 s delay instead of stacking runnables.
                MainHandler.getHandler().removeCallbacks(weakSignalRunnable);
                MainHandler.getHandler().postDelayed(weakSignalRunnable, 10000);
            }
        }
    };

    // GPS失联回调
    private Runnable weakSignalRunnable = new Runnable() {

        @Override
        public void run() {
            // Simulated driving never triggers the warning.
            if (DetailPostTask.getInstance().isSimulated()) {
                return;
            }

            // 间隔至少30s
            long current = System.currentTimeMillis();
            // For example, if the last warning was at 100000 ms, a run at 120000 is skipped and
            // one at 131000 speaks. Math.abs also lets a warning through if the clock moved back
            // by more than 30 s.
            if (Math.abs(current - lastWeakSignalWarning) > 30000) {
                lastWeakSignalWarning = current;

                TTSSpeaker.voiceSpeak("卫星信号弱，位置刷新可能不及时");
            }
        }
    };

    // 传感器监听
    private MySensorListener sensorListener = new CarHeadingListener(this);

    // 尚未gps定位时，用系统定位结果更新车辆位置
    static void applyLocation(CarPositionTracker self, LatLng location, float bearing, int accuracy) {
        // Platform fixes apply only until gpsFixed is set. They report a satellite count of 0, and
        // they do not notify PositionListeners.
        if (!self.gpsFixed) {
            LatLng latLng = new LatLng(location.latitude, location.longitude);
            self.position.setLatitude(latLng.latitude);
            self.position.setLongitude(latLng.longitude);

            self.setSatelliteCount(0);

            // Reverses the rotation direction for the map angle: bearing 90 gives 270. Bearing 0
            // gives 360, because only negative results are wrapped.
            float heading = 360 - bearing;
            if (heading < 0) {
                heading += 360;
            }
            Point point = new Point(latLng.longitude, latLng.latitude);
            NdsPoint ndsPoint = new NdsPoint(point);

            ZHMap.getInstance().setCarAngle(heading); // 设置车辆角度
            // 通知相机控制器车辆位置更新
            CameraController.getInstance().onCarPositionChanged(
                    CoordinateConverter.toLatLng(ndsPoint),
                    heading, bearing, ZHMap.getInstance().getZoomLevel());
        }
    }

   /**
    * The first call builds the tracker, which registers every listener and also creates the
    * NaviEventDispatcher singleton if needed.
    */
   public static CarPositionTracker getInstance(){
        if(instance == null){
            instance = new CarPositionTracker(AppState.getAppContext());
        }
        return instance;
   }

    public void addListener(PositionListener listener) {
        positionListeners.add(listener);
    }

    // 是否打开传感器
    public void enableSensor(boolean enable) {
        MapLocation.getInstance().enableSensor(enable);
    }

    // 获取卫星数
    public int getSatelliteCount() {
        return satelliteCount;
    }

    // 反地理位置解析
    public void reverseGeocode(final AddressCallback callback) {
        // Creates a new geocoder on each call. It queries the shared position object as it stands
        // when getAddress runs.
        ReverseGeocoder reverseGeocoder = new ReverseGeocoder();
        reverseGeocoder.addListener(new ReverseGeocoderListener() {

            @Override
            public void onReverseGeocoderCanceled() {

            }

            @Override
            public void onReverseGeocoderFailure(int errorCode, String errorMessage) {

                // Failure reaches the callback as an empty string, not null. A cancel produces no
                // callback at all.
                callback.onAddressResult("");
            }

            @Override
            public void onReverseGeocoderStart() {

            }

            @Override
            public void onReverseGeocoderSuccess(ReverseGeocoderResult result) {
                String address = result.getAddress();
                callback.onAddressResult(address);
            }
        });

        reverseGeocoder.getAddress(position);
    }

    public interface AddressCallback {
        void onAddressResult(String result);
    }

    public interface PositionListener {
        void onPositionChanged();
    }

    public LatLng getPosition(){
        return position;
    }

    // 获取当前定位位置
    public LatLng getCurrentLocation() {
        // Builds a new object from the platform fix, independent of the tracked position. No fix,
        // or a latitude or longitude of exactly 0.0, counts as missing.
        LatLng location = new LatLng(0, 0);
        Location lastLocation = MapLocation.getInstance().getLastLocation();
        if (lastLocation == null || lastLocation.getLatitude() == 0.0d || lastLocation.getLongitude() == 0.0d) {
            // A missing fix falls back to one of the two fixed centers, chosen by
            // AppState.pendingSync.
            if (AppState.pendingSync) {
                location.setLongitude(shanghaiCenter.longitude);
                location.setLatitude(shanghaiCenter.latitude);
            } else {
                location.setLongitude(beijingCenter.longitude);
                location.setLatitude(beijingCenter.latitude);
            }
        } else {
            location.setLongitude((int) (lastLocation.getLongitude() * 1e5));
            location.setLatitude((int) (lastLocation.getLatitude() * 1e5));
        }

        return location;
    }

    public void setSatelliteCount(int count) {

        this.satelliteCount = count;

    }

    /**
     * Copies the two fields into the existing object rather than keeping the argument, so holders
     * of getPosition see the change.
     */
    public void setPosition(LatLng position){
        this.position.setLatitude(position.latitude);
        this.position.setLongitude(position.longitude);
    }

    public void removeListener(PositionListener listener) {
        // Removes the first equal entry; it does nothing if the listener is absent.
        positionListeners.remove(listener);
    }
}
