/*
 * Collects location fixes from both a LocationClient and Android's LocationManager, all delivered
 * to onLocationChanged. There GPS, network and cell fixes are filtered, given compass bearings,
 * converted and passed to GpsTracker. Positions move between Location and Point as integers of
 * 1e-5 degree. GPS and network fixes go through NaviCoreUtil.encryptPoint, while cell fixes are
 * offset inline. Each accepted fix is persisted to SharedPreferences, which getLastLocation reads
 * before any fix exists. The first fix triggers one reverse geocode through ReverseGeocodeHandler.
 * start must run first because it stores the Context both paths use.
 */
package com.norrifen.truck.sdk.core;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.geocoder.ReverseGeocoder;
import com.welvivik.api.location.MapLocation;
import com.welvivik.api.navi.MapNavi;
import com.ellaza.android.location.LocationClient;
import com.ellaza.android.location.LocationClientOption;
import com.ellaza.mapdal.GpsTracker;
import com.ellaza.mapdal.NaviCoreUtil;
import com.ellaza.navi.NaviSession;
import com.ellaza.util.listener.Listener;
import com.ellaza.util.listener.WeakSuccinctListeners;
import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.truck.sdk.app.constants.MapDefaults;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GPS定位跟踪器
 */
public class LocationTracker implements LocationListener {
	/**
	 * Preferences file holding the persisted position, stored under CONFIG_LOCATION_KEY_PREFIX
	 * plus "zh_my_pos".
	 */
	private static final String CONFIG_LOCATION_NAME = "cn_feng_location_pref";
	private static final String CONFIG_LOCATION_KEY_PREFIX = "location_";

	public ReverseGeocoder geocoder;
	/**
	 * Limits reverse geocoding to the first accepted fix only.
	 */
	private boolean firstFix = true;
	/**
	 * Replaced on every accepted fix and again by ReverseGeocodeHandler on success;
	 * lastResolvedPoi holds a clone of the last successful geocode and is returned on failure.
	 */
	PoiItem currentPoi = new PoiItem();
	PoiItem lastResolvedPoi = new PoiItem();
	private LocationClient locationClient = null;
	/**
	 * locationListeners fire after every accepted fix, addressListeners after the reverse geocode
	 * completes or fails.
	 */
	private WeakSuccinctListeners locationListeners = new WeakSuccinctListeners();
	private WeakSuccinctListeners addressListeners = new WeakSuccinctListeners();
	private GpsTracker gpsTracker = GpsTracker.getInstance();
	private LocationManager locationManager;
	private Context context;
	/**
	 * Holds the converted copy (location2), not the incoming Location.
	 */
	private Location lastLocation;
	/**
	 * Wall-clock ms of the last GPS fix; network and cell fixes are dropped until 20 s have passed
	 * since it.
	 */
	private long lastLocationTime;

	   /**
	    * Scales degrees by 100000 and truncates toward zero; e.g. lon 116.397428, lat 39.90923
	    * becomes (11639742, 3990923).
	    */
	   public static void locationToPoint(Location location, Point point) {
	        point.set((int) (location.getLongitude() * 100000), (int) (location.getLatitude() * 100000));
	   }
	   
	   /**
	    * Inverse of locationToPoint; precision is limited to 1e-5 degree, roughly one metre of
	    * latitude.
	    */
	   public static void pointToLocation(Point point, Location location) {
		   double longitude = point.x / 100000d;
		   double latitude = point.y / 100000d;
		   location.setLongitude(longitude);
		   location.setLatitude(latitude);
	   }

	static void notifyAddressListeners(LocationTracker tracker) {
		tracker.addressListeners.conveyEvent();
	}

	public void addLocationListener(Listener.SuccinctListener l) {
		locationListeners.add(l);
	}

	/**
	 * Before any fix, this reads the persisted JSON and falls back to MapDefaults.defaultCenter
	 * when nothing is stored; if the JSON cannot be parsed, the new Location keeps its default 0,0
	 * coordinates.
	 */
	public Location getLastLocation() {
		if (lastLocation!=null) {
			return lastLocation;
		}
		else {
			Location location = new Location("custom");
			SharedPreferences preferences = context.getSharedPreferences(
					CONFIG_LOCATION_NAME, Context.MODE_PRIVATE);
			String jsonStr = preferences.getString(CONFIG_LOCATION_KEY_PREFIX + "zh_my_pos", null);
			if (!TextUtils.isEmpty(jsonStr)) {
				try {
					JSONObject jsonObject = new JSONObject(jsonStr);
					Point point = new Point();
				    // getInt reads the stored number as an int, which pointToLocation then treats
				    // as 1e-5-degree units.
				    point.x = jsonObject.getInt("LOCATION_LON");
				    point.y = jsonObject.getInt("LOCATION_LAT");
	                pointToLocation(point, location);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			else {
				pointToLocation(MapDefaults.defaultCenter, location);
			}
			return location;
		}
	}

	/**
	 * The LocationClient is set to a 3 s GPS scan span. Then LocationManager is asked for network
	 * updates every 10 s and GPS updates every 1 s with no minimum distance. Both sources deliver
	 * to this object's onLocationChanged.
	 */
	public void start(Context context) throws Exception {
		this.context = context;
		LocationClientOption mOption = new LocationClientOption();
        mOption.setPriority(273);
        mOption.setGPSCoorType("wd");
        mOption.setScanSpanGPS(3000L);
        locationClient = new LocationClient(context);
        locationClient.setOption(mOption);
		locationClient.addListener(this);
		locationClient.start();
		
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        
        try {
        	// Either permission is enough; any exception from the requests is printed and
        	// swallowed, leaving only the LocationClient feed.
        	if (ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        			|| ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
	    		// Only providers that exist on the device are requested.
	    		List<String> providers = locationManager.getAllProviders();
	    		if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
	    			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000L, 0.0F,this);
	    		}
	    		if (providers.contains(LocationManager.GPS_PROVIDER)) {
	    			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0.0F,this);
	    		}
			}
        }
        catch (Exception e) {
        	e.printStackTrace();
        }
	}

	@Override
	public void onLocationChanged(Location location) {
		// While a GPS log is loaded, live fixes are ignored entirely.
		if (NaviSession.getInstance().isGpsLogLoaded()) {
			return;
		}
		Location location2 = location;
		// Providers are matched by substring, not equality.
		boolean useGps = location.getProvider().contains(LocationManager.GPS_PROVIDER);
		boolean useNet = location.getProvider().contains(
				LocationManager.NETWORK_PROVIDER);
		// Runs before the 20 s check below, so even a network fix that is later dropped triggers
		// it.
		if (useNet) {
			locationClient.removeAllListener();
		}

		Point point = null;
		if (useGps) {
			// Negative speeds are clamped to 0 before the low-speed test.
			if (location.getSpeed() < 0) {
				location.setSpeed(0);
			}

			if (!(MapNavi.getInstance().isIsInNavigation())) {
				// 1.388889 m/s is 5 km/h; outside navigation, below that speed the compass heading
				// replaces the GPS bearing, which the code's comment ties to low-speed use.
				if (location.getSpeed() < 1.388889F) { // 车速接近低速时请启用方向值
					if (HeadingSensor.getInstance().isHeadingValid()) { // 若方向有效
						location.setBearing(HeadingSensor.getInstance()
						.getHeading());
					}
				}
			}

			// GpsTracker gets the raw coordinates with the possibly replaced bearing, while
			// location2 is a copy that receives the encrypted map coordinates.
			this.gpsTracker.onLocationChanged(location);
			point = new Point();
			Point mapPoint;
			LocationTracker.locationToPoint(location, point);
			
	        mapPoint = NaviCoreUtil.encryptPoint(point);
			location2 = new Location(location);
	        LocationTracker.pointToLocation(mapPoint, location2);
				
			// Only GPS fixes refresh this time, which is what gives GPS precedence over network
			// and cell fixes.
			lastLocationTime = System.currentTimeMillis();
		} else if ((useNet || location.getProvider().contains("cell"))
				&& System.currentTimeMillis() - lastLocationTime > 20000L) {
			// Unlike the GPS path, the heading is applied here regardless of speed or navigation
			// state.
			if (HeadingSensor.getInstance().isHeadingValid()) { // 若方向有效
				location.setBearing(HeadingSensor.getInstance().getHeading()); // 覆盖网络位置中的方向
			}
			if (useNet) {
				gpsTracker.onLocationChanged(location);
				point = new Point();
				Point mapPoint;
				LocationTracker.locationToPoint(location, point);
				
		        mapPoint = NaviCoreUtil.encryptPoint(point);
				location2 = new Location(location);
		        LocationTracker.pointToLocation(mapPoint, location2);
			}
			else {
				// Cell fixes are shifted here instead of by encryptPoint; only newLocation carries
				// the shifted coordinates, while location2 still refers to the incoming location.
				point = new Point();
				LocationTracker.locationToPoint(location, point);
				int longitude = point.x;
				int latitude = point.y;

		        double lng = longitude / 100000f;
		        double lat = latitude / 100000f;

		        // 按 GCJ-02 算法对坐标做偏移
		        double M_PI=3.1415926535897932384626;
		        // a is the ellipsoid's semi-major axis in metres and ee its first eccentricity
		        // squared; x and y are offsets from 105°E, 35°N.
		        double
		            a = 6378245.0, 
		            ee = 0.00669342162296594323, 
		            x = lng - 105.0, 
		            y = lat - 35.0; 
		        double 
		            dLng =
		                300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));

		        dLng += (20.0 * Math.sin(6.0 * x * M_PI) + 20.0 * Math.sin(2.0 * x * M_PI)) * 2.0 / 3.0;
		        dLng += (20.0 * Math.sin(x * M_PI) + 40.0 * Math.sin(x / 3.0 * M_PI)) * 2.0 / 3.0;
		        dLng += (150.0 * Math.sin(x / 12.0 * M_PI) + 300.0 * Math.sin(x / 30.0 * M_PI)) * 2.0 / 3.0;
		
			    double dLat =
			        -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
			    dLat += (20.0 * Math.sin(6.0 * x * M_PI) + 20.0 * Math.sin(2.0 * x * M_PI)) * 2.0 / 3.0;
			    dLat += (20.0 * Math.sin(y * M_PI) + 40.0 * Math.sin(y / 3.0 * M_PI)) * 2.0 / 3.0;
			    dLat += (160.0 * Math.sin(y / 12.0 * M_PI) + 320.0 * Math.sin(y * M_PI / 30.0)) * 2.0 / 3.0;
			
			    double radLat = lat / 180.0 * M_PI;
			    double magic = Math.sin(radLat);
			    magic = 1 - ee * magic * magic;
			    double sqrtMagic = Math.sqrt(magic);
			    // Converts the offsets to degrees using the prime-vertical radius (scaled by cos
			    // latitude) for longitude and the meridian radius a(1-ee)/magic^1.5 for latitude.
			    dLng = (dLng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * M_PI);
			    dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * M_PI);
			
		        // Back to integer 1e-5-degree units, truncating toward zero.
		        point = new Point((int) ((lng + dLng) * 100000), (int) ((lat + dLat) * 100000));
		        Location newLocation = new Location(location);
		        LocationTracker.pointToLocation(point, newLocation);
		        gpsTracker.onLocationChanged(newLocation);
			}
		} else {
			return;
		}
		lastLocation = location2;
		point = new Point();
		LocationTracker.locationToPoint(location2, point);
		// The same point is used for both positions; accuracy is kept in the address field and the
		// provider in typeName until a reverse geocode replaces currentPoi.
		currentPoi = new PoiItem("zh_my_pos",CoordinateConverter.toLatLng(point),CoordinateConverter.toLatLng(point));
		currentPoi.setAddress(String.valueOf(location2.getAccuracy()));
		currentPoi.setTypeName(location2.getProvider());
        
		// Only LOCATION_LON and LOCATION_LAT are read back by getLastLocation.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("LOCATION_NAME", "zh_my_pos");
			jsonObject.put("LOCATION_LON", currentPoi.getPosition().longitude);
			jsonObject.put("LOCATION_LAT", currentPoi.getPosition().latitude);
			jsonObject.put("LOCATION_TYPE", currentPoi.getTypeName());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		SharedPreferences preferences = context.getSharedPreferences(
				CONFIG_LOCATION_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(CONFIG_LOCATION_KEY_PREFIX + "zh_my_pos", jsonObject.toString());
		// 提交事务
		editor.commit();
		
		// Runs once; if that first geocode fails, the handler returns lastResolvedPoi, which is
		// still an empty PoiItem, and no retry follows.
		if (firstFix) {
			firstFix = false;
			MapLocation.InverseCompleteListener inverseCompleteListener = new MapLocation.InverseCompleteListener() {
				
				@Override
				public void onResult(PoiItem item) {
					notifyAddressListeners(LocationTracker.this);
				}
			};
			if (geocoder==null) {
				geocoder = new ReverseGeocoder();
			}
			geocoder.addListener(new ReverseGeocodeHandler(this, inverseCompleteListener));
			geocoder.getAddress(currentPoi.getPosition());
		}
		// Location listeners run last, after persistence and the geocode request have been issued.
		locationListeners.conveyEvent();
	}

	/**
	 * Provider and status changes are ignored; update requests stay registered.
	 */
	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}
}
