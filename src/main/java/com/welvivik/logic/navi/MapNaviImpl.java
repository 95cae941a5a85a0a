/*
 * Connects a singleton navigation session and its helper services (route explorer, progress
 * monitor, camera system, GPS tracker, lane detector, highway guide and the voice speakers) to a
 * list of app-side MapNaviListener objects, and keeps the candidate route paths the app chooses
 * from. The constructor registers handlers with each service; every callback is turned into a
 * small message object that dispatch hands to each registered listener in turn. calcRoute builds a
 * RoutePlan and starts routing, and the routeComplete event in dispatchEvent fills the paths from
 * the route explorer, makes the first route current and reorders the paths with recalcPathCosts.
 * takeRouteById picks another path, startNavi hands the current route to the session for real or
 * simulated guidance, and stopNavi restores the paths saved before guidance began. The navigating
 * flag, currentRoute, paths and sessionData are shared by the public methods and the service
 * callbacks.
 */
package com.welvivik.logic.navi;

import android.media.AudioManager;
import android.util.Log;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.VehicleInfo;
import com.welvivik.api.navi.MapNaviListener;
import com.welvivik.api.navi.enums.CameraType;
import com.welvivik.api.navi.enums.NaviType;
import com.welvivik.api.navi.model.MapCalcRouteResult;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.navi.model.MapServiceAreaInfo;
import com.welvivik.api.navi.model.RouteBriefParam;
import com.welvivik.api.navi.model.RoutePlanParam;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.welvivik.internal.api.urlhelper.UrlType;
import com.welvivik.logic.guidance.AdminSpeakerImpl;
import com.welvivik.logic.guidance.AdminSpeakerListener;
import com.welvivik.logic.guidance.DrivingSpeakerImpl;
import com.welvivik.logic.guidance.DrivingSpeakerListener;
import com.welvivik.logic.guidance.PhysicalRestrictionSpeakerImpl;
import com.welvivik.logic.guidance.PhysicalRestrictionSpeakerListener;
import com.welvivik.logic.guidance.RegulationRestrictionSpeakerImpl;
import com.welvivik.logic.guidance.RegulationRestrictionSpeakerListener;
import com.welvivik.logic.guidance.StealOilSpeakerImpl;
import com.welvivik.logic.guidance.StealOilSpeakerListener;
import com.welvivik.logic.guidance.TimeRestrictionSpeakerImpl;
import com.welvivik.logic.guidance.TimeRestrictionSpeakerListener;
import com.ellaza.android.logic.FDLogic;
import com.ellaza.mapdal.GpsTracker;
import com.ellaza.mapdal.LocationManager;
import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.TTSManager;
import com.ellaza.navi.ArrowInfo;
import com.ellaza.navi.CameraData;
import com.ellaza.navi.CameraSystem;
import com.ellaza.navi.ExpandView3;
import com.ellaza.navi.GuidanceText;
import com.ellaza.navi.GuidanceTextGenerator;
import com.ellaza.navi.HighwayGuide;
import com.ellaza.navi.HighwayGuideItem;
import com.ellaza.navi.LaneDetector;
import com.ellaza.navi.NaviProgressData;
import com.ellaza.navi.NaviProgressMonitor;
import com.ellaza.navi.NaviSession;
import com.ellaza.navi.NaviSessionData;
import com.ellaza.navi.NaviSessionParams;
import com.ellaza.navi.RouteBase;
import com.ellaza.navi.RouteBrief;
import com.ellaza.navi.RouteBriefQuerier;
import com.ellaza.navi.RouteCollection;
import com.ellaza.navi.RouteExplorer;
import com.ellaza.navi.RouteExplorerRefreshStatus;
import com.ellaza.navi.RoutePlan;
import com.ellaza.navi.RouteWanderer;
import com.ellaza.navi.SmoothNaviData;
import com.ellaza.navi.SpeedCameraZoneData;
import com.ellaza.navi.TmcSections;

import com.norrifen.truck.sdk.core.route.RouteTracker;
import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.truck.sdk.util.MainHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class MapNaviImpl
  implements LaneDetector.OnLaneDetectorListener, RouteBriefQuerier.RouteBriefRequestListener, HighwayGuide.HighwayGuideListener
{
  /**
   * Latest session snapshot from tracking events, stored at most every 500 ms; it is null until
   * the first tracking event and after stopNavi. The progress listener checks it before sending
   * progress, and smooth tracking reads its displaySpeed.
   */
  NaviSessionData sessionData;

  /**
   * Candidate paths shown to the app, built from the explorer's routes; it stays null until a
   * route is first added, cleared, or removed.
   */
  private ArrayList<MapNaviPath> paths;
  /**
   * Copy of paths taken when a route calculation completes while not navigating, so stopNavi can
   * put the pre-guidance alternatives back.
   */
  private ArrayList<MapNaviPath> savedPaths;

  private RouteExplorer routeExplorer;
  private RouteWanderer routeWanderer;
  /**
   * Route currently selected; it is set by routeComplete, takeRouteById, startNavi's fallback and
   * newRouteTaken, and it is the route getCurrentPath matches against.
   */
  private RouteBase currentRoute;
  /**
   * Listeners receive every dispatched message; addListener skips duplicates, so each listener is
   * called once per message.
   */
  private final ArrayList<MapNaviListener> listeners = new ArrayList();
  private GuidanceTextGenerator guidanceTextGenerator;
  private boolean initialized = false;
  /**
   * True between startNavi and stopNavi; it gates route-change notifications, lane events,
   * progress handling and whether a selected route is handed to the session.
   */
  private boolean navigating = false;

  private RoutePlan routePlan;
  private int naviType = NaviType.NONE;

  private boolean inSpeedCameraZone = false;

  private RouteBriefQuerier routeBriefQuerier;

  /**
   * Counts reroute completions; a full route completion resets it to 0.
   */
  private int rerouteCount = 0;
  /**
   * Route distance of the last service-area refresh; it starts at -1, is reset to 0 when real or
   * simulated guidance begins or simulation ends, and is subtracted from each item's absolute
   * distance.
   */
  private int lastCurDistance = -1;
  /**
   * Highway guide items without those of type 2, kept between highway updates so progress updates
   * can recompute their distances.
   */
  private ArrayList<HighwayGuideItem> highwayItems = new ArrayList();
  private VehicleInfo vehicleInfo;
  /**
   * Makes sure the highway guide listener is added only once, on the first startNavi.
   */
  private boolean highwayListening;

  /**
   * Keeps paths in step with the routes the explorer adds (event 1) or drops (event 2); listeners
   * are told only while navigating, and other event types are ignored.
   */
  private final RouteExplorer.RouteExplorerListener routeExplorerListener = new RouteExplorer.RouteExplorerListener()
  {
    @Override
    public void onRouteChanged(int eventType, RouteBase[] routes)
    {
      switch (eventType) {
        case 1:
          for (RouteBase route : routes) {
            addRouteBase(route);
          }
          // Before guidance the app gets the new paths from the routeComplete flow, so only live
          // changes during guidance are announced.
          if (navigating)
            dispatch(RouteExplorerUpdateNotifier.INSTANCE);
          break;
        case 2:
          for (RouteBase route : routes) {
            removeRouteBase(route);
          }
          if (navigating) {
            dispatch(RouteExplorerUpdateNotifierAlt.INSTANCE);
          }
        default:
          break;
      }
    }

    @Override
    public void onRefreshStatusChanged(int status, Object data)
    {
    }
  };

  /**
   * Each speaker listener below just wraps its callback data in a message and fans it out through
   * dispatch; callbacks with empty bodies are dropped.
   */
  private final AdminSpeakerListener adminSpeakerListener = new AdminSpeakerListener()
  {
    @Override
    public void onPlayAdminInfo(LatLng position, String name)
    {
      dispatch(new AdminInfoMsg(position, name));
    }

    @Override
    public void onPlayFrontWeatherWarningInfo(LatLng position, String name) {
      dispatch(new WeatherWarningMsg(position, name));
    }
  };

  private final StealOilSpeakerListener stealOilListener = new StealOilSpeakerListener()
  {
    @Override
    public void onPlayStealOilInfo(String voiceText, List<PoiItem> items)
    {
      MapNaviImpl.this.dispatch(new StealOilInfoMsg(voiceText, items));
    }
  };

  private final DrivingSpeakerListener drivingSpeakerListener = new DrivingSpeakerListener()
  {
    @Override
    public void onPlayDrivingVoice(String voiceText)
    {
      MapNaviImpl.this.dispatch(new DrivingVoiceMsg(voiceText));
    }
  };

  private final PhysicalRestrictionSpeakerListener physicalRestrictionListener = new PhysicalRestrictionSpeakerListener()
  {
    @Override
    public void onArrivedRestriction(int type)
    {
    }

    @Override
    public void onPlayRestrictionVoice(int restrictionType, int value, String text, String detail)
    {
      MapNaviImpl.this.dispatch(new PhysicalRestrictionVoiceMsg(restrictionType, value, text, detail));
    }

    @Override
    public void onUpdateRestrictionInfo(int type, int value, String text, String detail)
    {
    }
  };

  private final TimeRestrictionSpeakerListener timeRestrictionListener = new TimeRestrictionSpeakerListener()
  {
    @Override
    public void onArrivedRestriction(int type)
    {
    }

    @Override
    public void onPlayRestrictionVoice(int restrictionType, int value, String text, String detail) {
      MapNaviImpl.this.dispatch(new TimeRestrictionVoiceMsg(restrictionType, value, text, detail));
    }

    @Override
    public void onUpdateRestrictionInfo(int type, int value, String text, String detail)
    {
    }
  };

  private final RegulationRestrictionSpeakerListener regulationRestrictionListener = new RegulationRestrictionSpeakerListener()
  {
    @Override
    public void onArrivedRestriction(int type)
    {
    }

    @Override
    public void onPlayRestrictionVoice(int restrictionType, int value, String text, String detail) {
      MapNaviImpl.this.dispatch(new RegulationRestrictionVoiceMsg(restrictionType, value, text, detail));
    }

    @Override
    public void onUpdateRestrictionInfo(int type, int value, String text, String detail) {
    }

    @Override
    public void onCurrentZoneRestriction() {
      MapNaviImpl.this.dispatch(MapNaviListener::onCurrentZoneRestriction);
    }
  };
  /**
   * Builds a list of camera infos for each camera-system event and always dispatches it, even when
   * the list is empty. Zone events set or clear inSpeedCameraZone; any other event lists
   * individual cameras only while outside a speed-camera zone, so zone guidance is not mixed with
   * single cameras.
   */
  private final CameraSystem.CameraEventHandler cameraEventHandler = new CameraSystem.CameraEventHandler()
  {
    @Override
    public void onCameraEvent(int eventType, Object data)
    {
      ArrayList infoList = new ArrayList();
      SpeedCameraZoneData speedCameraZoneData = null;
      // A zone data update also marks the car as inside the zone; a null data object is passed on
      // as a null zone.
      if (CameraSystem.CameraEvent.speedCameraZoneDataUpdated == eventType) {
        if (data != null) {
          speedCameraZoneData = (SpeedCameraZoneData)data;
        }
        MapNaviImpl.this.inSpeedCameraZone = true;
        infoList.add(new SpeedCameraInfo(speedCameraZoneData, eventType));
      }
      else if ((CameraSystem.CameraEvent.speedCameraZoneEntered == eventType) ||
              (CameraSystem.CameraEvent.speedCameraZoneLeft == eventType) ||
              (CameraSystem.CameraEvent.speedCameraZoneCanceled == eventType)) {
        if (CameraSystem.CameraEvent.speedCameraZoneEntered == eventType) {
          MapNaviImpl.this.inSpeedCameraZone = true;
        } else if (CameraSystem.CameraEvent.speedCameraZoneLeft == eventType) {
          MapNaviImpl.this.inSpeedCameraZone = false;
        } else if (CameraSystem.CameraEvent.speedCameraZoneCanceled == eventType) {
          MapNaviImpl.this.inSpeedCameraZone = false;
        }

        // Enter, leave and cancel carry no zone data, only the event type, so listeners can tell
        // which transition happened.
        infoList.add(new SpeedCameraInfo((SpeedCameraZoneData)null, eventType));
      }else if(!inSpeedCameraZone){
        // Map the camera types the listeners understand; the others are skipped
        for (CameraData cameraData : CameraSystem.getCameras()) {
          int type = cameraData.type;
          if (type == com.ellaza.navi.CameraType.light) {
            infoList.add(new SpeedCameraInfo(cameraData, CameraType.TRAFFICLIGHT));
          } else if (type == com.ellaza.navi.CameraType.bus) {
            infoList.add(new SpeedCameraInfo(cameraData, CameraType.BUSWAY));
          } else if (type == com.ellaza.navi.CameraType.speed) {
            infoList.add(new SpeedCameraInfo(cameraData, CameraType.SPEED));
          } else if (type == com.ellaza.navi.CameraType.emergencyVehicle) {
            infoList.add(new SpeedCameraInfo(cameraData, CameraType.EMERGENCY));
          } else if (type == com.ellaza.navi.CameraType.monitor) {
            infoList.add(new SpeedCameraInfo(cameraData, CameraType.SURVEILLANCE));
          } else if (type != com.ellaza.navi.CameraType.areaSpeedBegin && type != com.ellaza.navi.CameraType.areaSpeedEnd && type < com.ellaza.navi.CameraType.cameraEnd && type > com.ellaza.navi.CameraType.none) {
            infoList.add(new SpeedCameraInfo(cameraData, CameraType.OTHER));
          }
        }
      }
      MapNaviImpl.this.dispatch(new CameraInfoMsg(infoList));
    }
  };

  /**
   * One instance is created per MapNaviImpl and added to the progress monitor in init.
   */
  private final NaviProgressListener naviProgressListener = new NaviProgressListener();

  public final class NaviProgressListener implements NaviProgressMonitor.NaviProgressUpdatedListener
  {
    final MapNaviImpl outer = MapNaviImpl.this;

    /**
     * Ignores updates when the session has no route. While navigating it refreshes service-area
     * distances only after progress moves more than 10 units since the last refresh, then forwards
     * progress once both the stored session data and the update carry a valid segment index.
     */
    @Override
    public void onDataUpdated(NaviProgressData progressData)
    {
      if (NaviSession.getInstance().getRoute() == null) {
        return;
      }
      if (MapNaviImpl.this.navigating && progressData != null) {
        // Example: with lastCurDistance 100, an update at 108 is skipped and one at 111 refreshes
        // and stores 111; the first update after guidance begins always refreshes when it is more
        // than 10 from 0.
        if (Math.abs(progressData.curDistance - MapNaviImpl.this.lastCurDistance) > 10) {
          MapNaviImpl.this.lastCurDistance = progressData.curDistance;
          MapNaviImpl.this.updateServiceAreas(MapNaviImpl.this.highwayItems);
        }
      }

      // The sessionData check means progress is only sent after at least one tracking event has
      // been stored.
      if ((MapNaviImpl.this.sessionData != null) && (MapNaviImpl.this.sessionData.currentSegmentIndex >= 0) &&
              (progressData != null) && (progressData.currentSegmentIndex >= 0))
        MapNaviImpl.this.dispatch(new NaviInfoUpdateMsg(this, progressData));
    }

    @Override
    public void onTiBarUpdated(TmcSections sections) {
    }
  }

  private final GuidanceTextGenerator.GuidanceTextGeneratorChangedListener guidanceTextListener = new GuidanceTextGenerator.GuidanceTextGeneratorChangedListener()
  {
    @Override
    public void onDistanceChanged(int distance)
    {
      MapNaviImpl.this.dispatch(new GuidanceDistanceMsg(distance));
    }

    @Override
    public void onTextChanged(GuidanceText text) {
      MapNaviImpl.this.dispatch(new GuidanceTextChangedMsg(text));
    }
  };

  /**
   * Forwards four GPS tracker event codes as parameterless messages; every other code is ignored.
   */
  private final GpsTracker.GPSEventHandler gpsEventHandler = (event, data) -> {
    if (event == 5)
      MapNaviImpl.this.dispatch(ParallelRoadSwitchMsg.INSTANCE);
    else if (event == 6)
      MapNaviImpl.this.dispatch(ParallelRoadMsg.INSTANCE);
    else if (event == 13)
      MapNaviImpl.this.dispatch(GpsWeakMsg.INSTANCE);
    else if (event == 14)
      MapNaviImpl.this.dispatch(GpsSignalWeakMsg.INSTANCE);
  };

  /**
   * Shows or hides the junction view for listeners; refresh events need no action.
   */
  private final ExpandView3.EventHandler expandViewEventHandler = event -> {
    if (event == ExpandView3.Event.show) {
      MapNaviImpl.this.dispatch(MapNaviListener::showCross);
    } else if (event == ExpandView3.Event.refresh) {
    } else if (event == ExpandView3.Event.hide)
      MapNaviImpl.this.dispatch(MapNaviListener::hideCross);
  };

  /**
   * Added to and removed from the route wanderer by startWander and stopWander; it reacts to
   * nothing.
   */
  private final RouteWanderer.RouteWandererListener routeWandererListener = RouteWandererNoOpListener.INSTANCE;
  /**
   * Time in ms of the last stored tracking snapshot, used for the 500 ms throttle.
   */
  private long lastSessionDataTime;
  /**
   * Kept in a field so destroy can remove the same handler it registered.
   */
  private NaviSession.EventHandler eventHandler;

  /**
   * Any failure in init is only logged, so the object still exists with initialized false;
   * calcRoute then does nothing and startNavi returns false.
   */
  public MapNaviImpl() {
    try {
      init();
    } catch (Throwable ex) {
      Log.e("MapNavi", "MapNavi init failed " + ex.toString());
    }
  }

  /**
   * Adds a path for a route unless a path for the same route handle already exists, so repeated
   * explorer events do not duplicate paths. New paths get !navigating as their second argument.
   * Costs are rechecked after each call, which can move a cheaper preferred path to the front.
   */
  private void addRouteBase(RouteBase route) {
    if (this.paths == null)
      this.paths = new ArrayList();
    // paths is created before the null check, so even a null route leaves a non-null list behind.
    if (route == null)
      return;
    boolean exist = false;
    for (MapNaviPath path : this.paths) {
      if (((path instanceof NaviPathImpl)) &&
              (((NaviPathImpl)path).getRouteBase().getRouteBase() == route.getRouteBase())) {
        exist = true;
        break;
      }
    }
    if (!exist) {
      this.paths.add(new NaviPathImpl(route, !this.navigating));
    }
    recalcPathCosts(false);
  }

  /**
   * Removes the first path whose route handle matches; a null route or no match leaves paths
   * unchanged.
   */
  private void removeRouteBase(RouteBase route) {
    if (this.paths == null)
      this.paths = new ArrayList();
    MapNaviPath pathToBeRemoved = null;
    if (route == null)
      return;
    for (MapNaviPath path : this.paths) {
      if (((path instanceof NaviPathImpl)) && (((NaviPathImpl)path).getRouteBase().getRouteBase() == route.getRouteBase())) {
        pathToBeRemoved = path;
        break;
      }
    }
    if (pathToBeRemoved != null)
      this.paths.remove(pathToBeRemoved);
  }

  /**
   * Finds the lowest estimated cost among paths whose custom flag is not 3, with 1000000 meaning
   * none was found (then treated as 0). A flag-3 path cheaper than that minimum is moved to index
   * 0. With isCalcRoute set, its cost becomes 60% of the saving and all other paths get cost 0.
   * Example: costs 900 (flag 0), 700 (flag 3), 1000 (flag 0) give minimum 900; the second path
   * gets (900 - 700) * 0.6 = 120, the others 0, and it swaps to the front.
   */
  private void recalcPathCosts(boolean isCalcRoute)
  {
    int shortest = 1000000;
    for (MapNaviPath path : this.paths) {
      if (path.getRouteCustomFlag().intValue() == 3)
        continue;
      if (shortest <= path.getRouteEstimateCost().intValue())
        continue;
      shortest = path.getRouteEstimateCost().intValue();
    }

    if (shortest == 1000000)
      shortest = 0;

    int index = 0;
    int indexWithPreferred = 0;
    for (MapNaviPath path : this.paths) {
      // When several flag-3 paths beat the minimum, the last one found is the one moved to the
      // front.
      if (path.getRouteCustomFlag().intValue() == 3 && shortest - path.getRouteEstimateCost().intValue() > 0) {
        if (isCalcRoute) {
          path.setRouteEstimateCost((int)((shortest - path.getRouteEstimateCost().intValue()) * 0.6D));
        }
        indexWithPreferred = index;
      }
      else if (isCalcRoute) {
        path.setRouteEstimateCost(Integer.valueOf(0));
      }

      index++;
    }

    // Index 0 needs no swap, and 0 is also the value when no preferred path qualified.
    if (indexWithPreferred > 0)
      Collections.swap(this.paths, 0, indexWithPreferred);
  }

  // Each digit in the preference string adds one routing preference; the last returned value is applied
  private void applyRoutePreference(RoutePlan plan, String preferences)
  {
    // Starts from avoidEvents alone, so a null or digit-free string leaves only that preference.
    // The eco-mode check comes last, so when it matches, its return value is the one applied.
    int preference = RoutePlan.RoutePreference.avoidEvents;
    plan.setRoutePreference(RoutePlan.RoutePreference.avoidEvents);
    if (preferences != null)
    {
      if (preferences.contains("1"))
        preference = plan.addRoutePreference(RoutePlan.RoutePreference.avoidCongestion);

      if (preferences.contains("3"))
        preference = plan.addRoutePreference(RoutePlan.RoutePreference.avoidHighway);

      if (preferences.contains("4"))
      {
        preference = plan.addRoutePreference(RoutePlan.RoutePreference.preferHighway);
      }

      if (preferences.contains("5"))
        preference = plan.addRoutePreference(RoutePlan.RoutePreference.avoidEvents);

      if (preferences.contains("6"))
      {
        preference = plan.addRoutePreference(RoutePlan.RoutePreference.preferShortRoute);
      }

      if (preferences.contains("7"))
        preference = plan.addRoutePreference(RoutePlan.RoutePreference.avoidSailingRoute);

      if ((preferences.contains("2")) || (preferences.contains("8")))
        preference = plan.addRoutePreference(RoutePlan.RoutePreference.preferEcoMode);
    }
    plan.setRoutePreference(preference);
  }

  /**
   * An empty or null list sends a clear message. Otherwise each item becomes one service-area info
   * whose facility list is built from the establishment bit mask, in the order tested. Its
   * distance is measured from the last refresh point: an item at absolute distance 52000 with
   * lastCurDistance 47000 is reported at 5000.
   */
  private void updateServiceAreas(ArrayList<HighwayGuideItem> highwayInfos) {
    if ((highwayInfos == null) || (highwayInfos.size() < 1)) {
      dispatch(ServiceAreaClearMsg.INSTANCE);
      return;
    }
    ArrayList newServiceAreaInfos = new ArrayList();
    for (HighwayGuideItem item : highwayInfos) {
      ArrayList<Integer> serviceItemTypes = new ArrayList<>();
      // A zero or negative mask skips every bit test, giving an empty facility list.
      if (item.serviceAreaEstablishment > 0) {
        if ((item.serviceAreaEstablishment & HighwayGuideItem.ServiceAreaEstablishment.restaurant) > 0)
          serviceItemTypes.add(Integer.valueOf(MapServiceAreaInfo.MapServiceAreaFacility.restaurant));
        if ((item.serviceAreaEstablishment & HighwayGuideItem.ServiceAreaEstablishment.shop) > 0)
          serviceItemTypes.add(Integer.valueOf(MapServiceAreaInfo.MapServiceAreaFacility.shop));
        if ((item.serviceAreaEstablishment & HighwayGuideItem.ServiceAreaEstablishment.hotel) > 0)
          serviceItemTypes.add(Integer.valueOf(MapServiceAreaInfo.MapServiceAreaFacility.hotel));
        if ((item.serviceAreaEstablishment & HighwayGuideItem.ServiceAreaEstablishment.publicToilet) > 0)
          serviceItemTypes.add(Integer.valueOf(MapServiceAreaInfo.MapServiceAreaFacility.publicToilet));
        if ((item.serviceAreaEstablishment & HighwayGuideItem.ServiceAreaEstablishment.gasStation) > 0)
          serviceItemTypes.add(Integer.valueOf(MapServiceAreaInfo.MapServiceAreaFacility.gasStation));
        if ((item.serviceAreaEstablishment & HighwayGuideItem.ServiceAreaEstablishment.chargingStation) > 0)
          serviceItemTypes.add(Integer.valueOf(MapServiceAreaInfo.MapServiceAreaFacility.chargingStation));
        if ((item.serviceAreaEstablishment & HighwayGuideItem.ServiceAreaEstablishment.autoRepair) > 0)
          serviceItemTypes.add(Integer.valueOf(MapServiceAreaInfo.MapServiceAreaFacility.autoRepair));
        if ((item.serviceAreaEstablishment & HighwayGuideItem.ServiceAreaEstablishment.atm) > 0)
          serviceItemTypes.add(Integer.valueOf(MapServiceAreaInfo.MapServiceAreaFacility.atm));
      }

      newServiceAreaInfos.add(new MapServiceAreaInfo(item.name, item.absDistance - this.lastCurDistance, item.type, serviceItemTypes));
    }
    dispatch(new ServiceAreaUpdateMsg(newServiceAreaInfos));
  }

  /**
   * Each message is an object that knows which listener method to call; it runs once per
   * registered listener, on the calling thread, in registration order.
   */
  private void dispatch(DispatchMsgListener listener) {
    if (this.listeners.size() > 0)
      for (MapNaviListener listener1 : this.listeners)
        listener.onDispatchMsg(listener1);
  }

  public interface DispatchMsgListener
  {
    void onDispatchMsg(MapNaviListener listener);
  }

  /**
   * Runs only in the constructor. The engine parts are set up just once while initialized is
   * false, and must run on the main thread, or enforceMainThread stops it. The route URL is set on
   * every call, even when setup was skipped.
   */
  private void init() throws Exception {
    if (!this.initialized) {
      NativeEnv.enforceMainThread();
      NaviSessionParams param = new NaviSessionParams();
      param.useNaviCoreGPS = true;
      param.enableEtaLog = false;
      param.autoReroute = true;
      param.voiceFeedback = false;
      param.debugGPSMode = false;
      param.enableOnlineJunctionView = true;
      this.naviType = NaviType.NONE;
      // dispatchEvent runs once per session event and forwards its messages to every registered
      // listener.
      this.eventHandler = ((event, data) -> MapNaviImpl.this.dispatchEvent(event, data, null));

      // The session must be initialized before handlers and settings are applied to it below.
      NaviSession.getInstance().init(MainHandler.getContext(), param);
      LocationManager.init();

      NaviSession.getInstance().addEventHandler(this.eventHandler);
      NaviSession.getInstance().setDataPreference(3);

      NaviSession.getInstance().enableRepeatSimulation(false);

      NaviProgressMonitor.getInstance().addListener(this.naviProgressListener);
      NaviProgressMonitor.getInstance().setTiBarLength(100);

      this.guidanceTextGenerator = new GuidanceTextGenerator();
      this.guidanceTextGenerator.addListener(this.guidanceTextListener);

      TTSManager.setFocusLossStrategy(TTSManager.FocusLossStrategy.weakerVoice);
      TTSManager.setDurationHint(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);

      CameraSystem.addEventHandler(this.cameraEventHandler);

      CameraSystem.setCameraFilterDistance(1000);
      CameraSystem.enableVoice(true);
      // Two filter lists of camera type codes are passed to the camera system, both with the flag
      // true.
      CameraSystem.setFilter(new int[]{0, 1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14}, true);
      CameraSystem.setFilter(new int[]{51, 52, 53, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 123, 124, 125, 126, 127, 128, 129, 130, 131, 132, 133, 134, 135, 136, 137, 138, 139, 140, 141, 142, 143, 144, 145, 146, 147}, true);
      this.routeExplorer = RouteExplorer.getInstance();
      this.routeExplorer.addListener(this.routeExplorerListener);
      // The explorer is enabled now, but auto refresh stays off until the naviBegin event turns it
      // on for real guidance.
      this.routeExplorer.enable(true);
      this.routeExplorer.enableAutoRefresh(false);
      GpsTracker.getInstance().registerGpsTrackerListener(this.gpsEventHandler, null);

      // Only this local variable refers to the detector; it registers this class for lane events.
      LaneDetector detector = new LaneDetector();
      detector.addListener(this);

      AdminSpeakerImpl.getInstance().addListener(this.adminSpeakerListener);
      StealOilSpeakerImpl.getInstance().addListener(this.stealOilListener);
      DrivingSpeakerImpl.getInstance().addListener(this.drivingSpeakerListener);

      PhysicalRestrictionSpeakerImpl.getInstance().addListener(this.physicalRestrictionListener);
      TimeRestrictionSpeakerImpl.getInstance().addListener(this.timeRestrictionListener);

      RegulationRestrictionSpeakerImpl.getInstance().addListener(this.regulationRestrictionListener);

      TTSSpeaker.init();

      // Set only after every registration succeeded; an exception above leaves it false and the
      // constructor logs the failure.
      this.initialized = true;
      this.highwayListening = false;
    }

    setRouteUrl(0);
  }

  /**
   * Acts only during a running simulation that startNavi began in emulator mode; otherwise it does
   * nothing.
   */
  public void pauseSim() {
    if ((!this.initialized) || (this.naviType != NaviType.EMULATOR) || (!NaviSession.getInstance().isInSimulation())) return;
    NaviSession.getInstance().pauseSimulation();
  }

  /**
   * The parameter is a preference string, not the routePlan field. While navigating it asks the
   * explorer to refresh, but returns false if a refresh started 10 seconds ago or less. Otherwise
   * it reruns the plan from the last calcRoute, now from the car position, with the new
   * preferences; it returns false when no plan exists or on any exception.
   */
  public boolean restartRoute(String routePlan) {
    try {
      if (this.navigating) {
        RouteExplorerRefreshStatus status = this.routeExplorer.getRefreshStatus();

        if (status != null) {
          if (status.secondsSinceLastRefreshStarted <= 10) {
            return false;
          }
          this.routeExplorer.startRefresh();
        } else {
          this.routeExplorer.startRefresh();
        }
      } else {
        if (this.routePlan == null) {
          return false;
        }

        this.routePlan.setStartFromCar(true);
        applyRoutePreference(this.routePlan, routePlan);

        NaviSession.getInstance().startRoute(this.routePlan, NaviSession.RouteMethod.multipleResult);
      }
      return true;
    } catch (Throwable e) {
      e.printStackTrace();
    }

    return false;
  }

  /**
   * Drops the current route, all explorer routes, both path lists and the route restriction, then
   * releases every RouteBase. Paths that were held before are emptied in place, not replaced.
   */
  public void clear() {
    this.currentRoute = null;

    this.routeExplorer.removeRoutes();

    if (this.paths != null) {
      this.paths.clear();
    }
    if (this.savedPaths != null) {
      this.savedPaths.clear();
    }

    FDLogic.getInstance().removeRouteRestriction();
    FDLogic.getInstance().removeRouteRestrictionGetter();
    RouteBase.releaseAll();
  }

  public void removeListener(MapNaviListener mapNaviListener)
  {
    try {
      this.listeners.remove(mapNaviListener);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  public void resumeSim() {
    if ((!this.initialized) || (this.naviType != NaviType.EMULATOR) || (!NaviSession.getInstance().isInSimulation())) return;
    NaviSession.getInstance().resumeSimulation();
  }

  /**
   * Returns true at once if the id already matches the current route. Otherwise it selects the
   * matching path's route and updates the route restriction. The session only switches routes
   * while navigating; before that the choice is kept for startNavi. It returns false when paths is
   * null, no path matches, or an exception occurs.
   */
  public boolean takeRouteById(long routeId) {
    try {
      if (this.paths == null) {
        return false;
      }

      if ((this.currentRoute != null) && (this.currentRoute.getRouteBase() == routeId)) {
        return true;
      }

      for (MapNaviPath path : this.paths) {
        if (!(path instanceof NaviPathImpl))
          continue;
        NaviPathImpl nPath = (NaviPathImpl)path;
        if (nPath.getRouteBase().getRouteBase() == routeId) {
          this.currentRoute = nPath.getRouteBase();

          FDLogic.getInstance().updateRouteRestriction(this.currentRoute.getRouteBase());

          if (this.navigating) {
            NaviSession.getInstance().takeRoute(this.currentRoute);
          }

          return true;
        }
      }
    }
    catch (Throwable e) {
      e.printStackTrace();
    }

    return false;
  }

  /**
   * The info is also kept for calcRoute, which puts it on the route plan and chooses the route URL
   * from its purpose.
   */
  public void setVehicleInfo(VehicleInfo mapCarInfo) {
    this.vehicleInfo = mapCarInfo;
    FDLogic.getInstance().setVehicleInfoToNavi(mapCarInfo);
  }

  /**
   * Ignored unless running in emulator mode.
   */
  public void setSimulationSpeed(int speed) {
    if ((this.initialized) && (this.naviType == NaviType.EMULATOR))
      NaviSession.getInstance().setSimulationSpeed(speed);
  }

  /**
   * Starts free driving without a route: the wanderer is enabled with the no-op listener and route
   * tracking begins. stopWander needs this to have run first, because it uses the routeWanderer
   * field set here.
   */
  public void startWander() {
    this.routeWanderer = RouteWanderer.getInstance();
    this.routeWanderer.addListener(this.routeWandererListener);
    this.routeWanderer.enable(true);

    RouteTracker.getInstance().startTracking();
  }

  /**
   * Needs init to have succeeded and either a current route or at least one explorer route, whose
   * first entry becomes current. GPS mode hands the route to the session. Emulator mode takes it
   * quietly and then starts simulation. For any other type only the flags and junction-view
   * handler are set. Returns true on success, false otherwise or on exception.
   */
  public boolean startNavi(int naviType)
  {
    Log.e("MapNavi"," IIIIIII startNavi: "+naviType);

    try {
      if (this.initialized) {
        this.navigating = true;

        if ((this.currentRoute == null) && (this.routeExplorer != null) && (this.routeExplorer.getRoutes() != null) && (this.routeExplorer.getRoutes().length > 0)) {
          this.currentRoute = this.routeExplorer.getRoutes()[0];
        }else if(this.currentRoute == null) {
          return false;
        }

        // The highway guide listener is added on the first start only and stays until destroy.
        if (!this.highwayListening) {
          this.highwayListening = true;
          HighwayGuide.addListener(this);
        }

        if (naviType == NaviType.GPS) {
          if (this.currentRoute != null)
            NaviSession.getInstance().takeRoute(this.currentRoute);
        }
        else if (naviType == NaviType.EMULATOR) {
          if (this.currentRoute != null) {
            NaviSession.getInstance().takeRouteQuietly(this.currentRoute);
          }
          NaviSession.getInstance().startSimulation();
        }

        // Stored after the route is handed over, so pause, resume, speed and stop checks see the
        // active mode.
        this.naviType = naviType;
        ExpandView3.addEventHandler(this.expandViewEventHandler);
        ExpandView3.enable(true);
        return true;
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }

    return false;
  }

  public void stopWander() {
    RouteTracker.getInstance().stopTracking();

    this.routeWanderer.removeListener(this.routeWandererListener);
    this.routeWanderer.enable(false);
  }

  /**
   * Ends guidance for the stored mode, removing the session route and ending any simulation. Then
   * it restores the paths saved before guidance and drops the session snapshot, route restriction
   * and junction view. navigating is cleared only in the GPS and emulator branches.
   */
  public void stopNavi() {
    if (this.initialized) {
      if (this.naviType == NaviType.GPS) {
        this.navigating = false;
        if (NaviSession.getInstance().getRoute() != null)
          NaviSession.getInstance().removeRoute();
      }
      else if (this.naviType == NaviType.EMULATOR) {
        this.navigating = false;
        if (NaviSession.getInstance().isInSimulation()) {
          NaviSession.getInstance().endSimulation();
        }

        if (NaviSession.getInstance().getRoute() != null) {
          NaviSession.getInstance().removeRoute();
        }
      }

      // paths is refilled in place with the saved alternatives, so lists held from getPaths see
      // the change.
      if (this.savedPaths != null) {
        this.paths.clear();
        this.paths.addAll(this.savedPaths);
      }

      // After real guidance the saved routes are handed back to the explorer as a collection; each
      // saved path must be a NaviPathImpl for the cast below.
      if ((this.naviType == NaviType.GPS) && (this.routeExplorer != null) && (this.savedPaths != null)) {
        RouteCollection paths = new RouteCollection();
        paths.routes = new RouteBase[paths.num = this.savedPaths.size()];
        for (int i = 0; i < paths.num; ++i) {
          paths.routes[i] = ((NaviPathImpl)this.savedPaths.get(i)).getRouteBase();
        }
        this.routeExplorer.acceptRoutes(paths);
        NaviSession.getInstance().removeRoute();
      }

      this.sessionData = null;

      FDLogic.getInstance().removeRouteRestriction();

      ExpandView3.removeEventHandler(this.expandViewEventHandler);
      ExpandView3.enable(false);
    }
  }

  /**
   * Only acts while navigating. choiceType 1 re-applies the tracker's current switch choice when
   * bit 1 or 2 is set, and choiceType 2 when bit 4 or 8 is set. Any other choiceType or mask
   * changes nothing.
   */
  public void updateGpsSwitch(int choiceType) {
    try {
      if (!this.navigating) {
        return;
      }

      int switchChoice = GpsTracker.getInstance().getSwitchChoice();
      if (((switchChoice & 1) != 0) || ((switchChoice & 2) != 0)) {
        if (choiceType == 1)
          GpsTracker.getInstance().setSwitchChoice(switchChoice);
      }
      if (((switchChoice & 8) != 0) || ((switchChoice & 4) != 0)) {
        if (choiceType == 2)
          GpsTracker.getInstance().setSwitchChoice(switchChoice);
      }
    }
    catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * A purpose above 0 takes the general route URL, otherwise the car route URL. A null result or
   * one shorter than 10 characters falls back to the built-in default.
   */
  public void setRouteUrl(int purpose) {
    String routeUrl = UrlHelper.getInstance().getUrl(UrlType.TYPE_ROUTE_CAR);

    if (purpose > 0) {
      routeUrl = UrlHelper.getInstance().getUrl(UrlType.TYPE_ROUTE);
    }

    if ((routeUrl == null) || (routeUrl.length() < 10)) {
      routeUrl = "http://w.ellaza.com/nc/v1/routing";
    }

    NaviSession.getInstance().setRouteUrlBase(routeUrl);
  }

  /**
   * Duplicates are ignored, so a listener registered twice still gets each message once.
   */
  public void addListener(MapNaviListener mapNaviListener) {
    try {
      if (!this.listeners.contains(mapNaviListener))
        this.listeners.add(mapNaviListener);
    }
    catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * start and end must be non-null because they are logged before any check. Routing already in
   * progress is cancelled before a new plan replaces the old one. Results arrive later as session
   * events handled in dispatchEvent, which fills paths on routeComplete. Does nothing if init
   * failed.
   */
  public void calcRoute(PoiItem start, List<PoiItem> points, PoiItem end, String routePrefer, RoutePlanParam planParam)
  {
    Log.d("MapNavi","start "+start.toString()+"end : "+end.toString());

    if (!this.initialized) {
      return;
    }

    NativeEnv.enforceMainThread();
    if (NaviSession.getInstance().isRouting()) {
      NaviSession.getInstance().cancelRouting();
    }

    this.routePlan = new RoutePlan();
    this.routePlan.setStartFromCar(false);
    this.routePlan.setStartPoint(CoordinateConverter.toPoiFavorite(start));
    this.routePlan.setEndPoint(CoordinateConverter.toPoiFavorite(end));
    if ((points != null) && (points.size() > 0)) {
      for (int i = 0; i < points.size(); ++i) {
        PoiItem poi = points.get(i);
        // Waypoints whose "VIRTUAL" extra is true are added as virtual waypoints; a missing extra
        // counts as a normal waypoint.
        Boolean isVirtual = (Boolean)poi.getExtraValue("VIRTUAL");

        if ((isVirtual != null) && (isVirtual.booleanValue()))
          this.routePlan.addWayPointVirtual(CoordinateConverter.toPoiFavorite(poi));
        else {
          this.routePlan.addWayPoint(CoordinateConverter.toPoiFavorite(poi));
        }
      }
    }

    this.routePlan.setTransportationType(RoutePlan.TransportationType.car);
    this.routePlan.setAllowWalkToDestination(false);

    applyRoutePreference(this.routePlan, routePrefer);

    // Without plan parameters the strict-route, overload and experimental-URL settings are reset,
    // so values from an earlier call do not carry over.
    if (planParam != null)
    {
      this.routePlan.enablePhysicalRestriction(planParam.physicalRestrictionEnabled());
      this.routePlan.enableTimeCondition(planParam.timeConditionRestrictionEnabled());
      this.routePlan.enableRegulationCondition(planParam.regulationRestrictionEnabled());

      if (planParam.departureTime != null) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(planParam.departureTime);
        // Calendar.MONTH is zero-based, January being 0, and is passed on unchanged.
        this.routePlan.setDepartureTime(
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
      }

      this.routePlan.setOverWeigthPercent(planParam.overweightPercent);

      // A URL of length 0 or 1 counts as absent and turns the experimental route URL off.
      if ((planParam.expRouteUrl != null) && (planParam.expRouteUrl.length() > 1))
        FDLogic.getInstance().SetExpRouteUrl(true, planParam.expRouteUrl);
      else {
        FDLogic.getInstance().SetExpRouteUrl(false, "");
      }

      FDLogic.getInstance().SetStrictRouteMode(planParam.isStrictRouteMode);
      FDLogic.getInstance().SetOverLoad(planParam.isOverload);
    }
    else {
      FDLogic.getInstance().SetStrictRouteMode(false);
      FDLogic.getInstance().SetOverLoad(false);
      FDLogic.getInstance().SetExpRouteUrl(false, "");
    }

    // The vehicle's purpose picks the route URL. Extra axle and overhang sizes are sent only for
    // vehicles longer than 18: a length of exactly 18.0 sends zeros.
    if (this.vehicleInfo != null) {
      this.routePlan.setVehicleInfo(this.vehicleInfo);
      setRouteUrl(this.vehicleInfo.purpose);

      if (this.vehicleInfo.length > 18.0F) {
        Log.e("zn>>>>", "mMapCarInfo.length:" + this.vehicleInfo.length +
                "wheelBaseLength:" + this.vehicleInfo.wheelBaseLength + " trailerWheelBaseLength:" + this.vehicleInfo.trailerWheelBaseLength + " wheelTreadWidth:" + this.vehicleInfo.wheelTreadWidth + " frontOverHangLength:" + this.vehicleInfo.frontOverHangLength);

        FDLogic.getInstance().SetVehicleInfoAdditional(this.vehicleInfo.wheelBaseLength, this.vehicleInfo.trailerWheelBaseLength, this.vehicleInfo.wheelTreadWidth, this.vehicleInfo.frontOverHangLength);
      }
      else {
        FDLogic.getInstance().SetVehicleInfoAdditional(0.0F, 0.0F, 0.0F, 0.0F);
      }
      FDLogic.getInstance().setVehicleInfoToNavi(this.vehicleInfo);
    } else {
      setRouteUrl(0);
      FDLogic.getInstance().SetVehicleInfoAdditional(0.0F, 0.0F, 0.0F, 0.0F);
    }

    NaviSession.getInstance().startRoute(this.routePlan, NaviSession.RouteMethod.multipleResult);
  }

  /**
   * The querier is created and registered on first use, even if that call then returns early
   * because a POI is null. A null param uses the default settings. Results come back through the
   * three onRouteBriefRequest callbacks below.
   */
  public void requestRouteBrief(PoiItem startPoi, PoiItem endPoi, RouteBriefParam param)
  {
    if (this.routeBriefQuerier == null) {
      this.routeBriefQuerier = new RouteBriefQuerier();
      this.routeBriefQuerier.addRouteBriefRequestListener(this);
    }

    if (param == null) {
      param = new RouteBriefParam();
    }

    if ((startPoi == null) || (endPoi == null)) {
      return;
    }
    this.routeBriefQuerier.enableTiBarRequired(param.enableTiBar);
    this.routeBriefQuerier.setTiBarLength(param.tiBarLength);
    this.routeBriefQuerier.enableCongestionLengthRequired(param.enableCongestionLength);
    this.routeBriefQuerier.enableEtaRequired(param.enableEta);
    this.routeBriefQuerier.enableTrafficLightCountRequired(param.enableTrafficLightCount);
    this.routeBriefQuerier.setStartPosition(CoordinateConverter.toPoint(startPoi.getPosition()));
    this.routeBriefQuerier.setEndPosition(CoordinateConverter.toPoint(endPoi.getPosition()));
    this.routeBriefQuerier.startRequest();
  }

  /**
   * Drops all app listeners first, so nothing is dispatched during teardown. Then it unregisters
   * from each service and cleans up the session, location and native environment. initialized ends
   * false, so calcRoute and startNavi stop working for this object.
   */
  public void destroy() {
    this.listeners.clear();

    TTSSpeaker.destroy();

    AdminSpeakerImpl.getInstance().removeListener(this.adminSpeakerListener);
    StealOilSpeakerImpl.getInstance().removeListener(this.stealOilListener);
    DrivingSpeakerImpl.getInstance().removeListener(this.drivingSpeakerListener);

    PhysicalRestrictionSpeakerImpl.getInstance().removeListener(this.physicalRestrictionListener);
    TimeRestrictionSpeakerImpl.getInstance().removeListener(this.timeRestrictionListener);
    RegulationRestrictionSpeakerImpl.getInstance().removeListener(this.regulationRestrictionListener);
    HighwayGuide.removeListener(this);
    GpsTracker.getInstance().unregisterGpsTrackerListener();
    NaviSession.getInstance().removeEventHandler(this.eventHandler);
    this.guidanceTextGenerator.removeListener(this.guidanceTextListener);

    NaviSession.getInstance().cleanup();
    LocationManager.cleanup();
    NativeEnv.cleanup();
    this.initialized = false;
  }

  /**
   * Replaces the stored items with the new set minus those of type 2, then recomputes service
   * areas from the last refresh point; an empty result sends a clear message.
   */
  @Override
  public void onHighwayGuideItemsChanged(int event, HighwayGuideItem[] items) {
    this.highwayItems.clear();
    for (HighwayGuideItem item : items) {
      if (item.type != 2)
        this.highwayItems.add(item);
    }
    updateServiceAreas(this.highwayItems);
  }

  /**
   * Lane events are dropped unless navigating. Event 1 forwards its data as lane info, event 2
   * hides the lane display, and other ids are ignored.
   */
  @Override
  public void onLaneDetectorEvent(int eventId, Object data)
  {
    if (!this.navigating) {
      return;
    }

    switch (eventId) {
      case 1:
        dispatch(new LaneInfoMsg(data));
        break;
      case 2:
        dispatch(MapNaviListener::hideLaneInfo);
        break;
    }
  }

  @Override
  public void onRouteBriefRequestCancelled() {
    dispatch(RouteBriefEmptyMsg.INSTANCE);
  }
  @Override
  public void onRouteBriefRequestFailed(int resultCode, String errorMsg) {
    dispatch(new RouteBriefResultMsg(resultCode));
  }
  @Override
  public void onRouteBriefRequestSucceeded(RouteBrief brief) {
    dispatch(new RouteBriefMsg(brief));
  }

  // Length of the congested run (TMC status >= 3) from the route start up to the segment at the given distance
  public int getCongestedLength(int distance)
  {
    if (this.currentRoute == null) return 0;

    int startDistance = 0;
    if (this.sessionData != null) {
      int currentSegmentIndex = this.sessionData.currentSegmentIndex;
    }

    // The target position is taken as the given distance from the route start.
    startDistance += distance;

    int curDistanceIndex = this.currentRoute._getSegmentIndexByDistance(startDistance);

    // A distance past the route end is clamped to the last segment.
    if (curDistanceIndex >= this.currentRoute.getSegmentNumber())
      curDistanceIndex = this.currentRoute.getSegmentNumber() - 1;

    boolean lastTmcStatus = false;
    int accumulatedDistance = 0;

    // Segment 0 is measured by its end distance, which is its length since it starts at 0.
    int maxValue = this.currentRoute.getSegmentEndDistance(0);

    if (this.currentRoute.getTmcStatus(0) >= 3) {
      accumulatedDistance += maxValue - 0;
      lastTmcStatus = true;
    }

    // Sums the lengths of congested segments, and stops at the first free segment after a
    // congested one, so only the first congested run counts. Example with statuses 1, 3, 4, 1, 3,
    // each segment 100 long and index 4: segment 0 is skipped, segments 1 and 2 add 200, segment 3
    // ends the run, and the result is 200.
    for (int i = 1; i <= curDistanceIndex; i++) {
      boolean curTmcStatus = this.currentRoute.getTmcStatus(i) >= 3;

      if (lastTmcStatus) {
        if (!curTmcStatus) break;
      }
      if (curTmcStatus) {
        accumulatedDistance += this.currentRoute.getSegmentLength(i);
      }

      lastTmcStatus = curTmcStatus;
    }

    return accumulatedDistance;
  }

  /**
   * Returns the live list, not a copy; it is null until a route has been added, and is changed in
   * place by later route events.
   */
  public ArrayList<MapNaviPath> getPaths() {
    return this.paths;
  }

  /**
   * Matches paths by id against the current route handle; returns null if no route is selected or
   * none matches.
   */
  public MapNaviPath getCurrentPath() {
    if ((this.currentRoute != null) && (this.paths != null)) {
      for (int i = 0; i < this.paths.size(); ++i) {
        if (this.paths.get(i).getPathId() == this.currentRoute.getRouteBase()) {
          return this.paths.get(i);
        }
      }
    }
    return null;
  }

  /**
   * Returns 0 both for the first path and when nothing matches, so callers cannot tell those cases
   * apart.
   */
  public int getCurrentPathIndex() {
    if ((this.currentRoute != null) && (this.paths != null)) {
      for (int i = 0; i < this.paths.size(); ++i) {
        if (this.paths.get(i).getPathId() == this.currentRoute.getRouteBase()) {
          return i;
        }
      }
    }
    return 0;
  }

  public boolean isNavigating() {
    return this.navigating;
  }

  /**
   * Handles every session event: the first chain only logs some event ids, the second updates
   * state and notifies listeners. The listener parameter is not used; messages go to all
   * registered listeners.
   */
  public void dispatchEvent(int eventId, Object data, MapNaviListener listener) {
    if ((eventId != NaviSession.Event.smoothTracking) && (eventId == NaviSession.Event.routeStarted))
      Log.e("MapNavi", "IIIIII onProcessMapNaviEvent routeStarted");
    else if(eventId == NaviSession.Event.rerouteStarted)
      Log.e("MapNavi", "IIIIII onProcessMapNaviEvent rerouteStarted");
    else if(eventId == NaviSession.Event.routeComplete)
      Log.e("MapNavi", "IIIIII onProcessMapNaviEvent routeComplete");
    else if(eventId == NaviSession.Event.rerouteComplete)
      Log.e("MapNavi", "IIIIII onProcessMapNaviEvent rerouteComplete");
    else if(eventId == NaviSession.Event.rerouteFailed)
      Log.e("MapNavi", "IIIIII onProcessMapNaviEvent rerouteFailed");
    else if(eventId == NaviSession.Event.naviBegin)
      Log.e("MapNavi", "IIIIII onProcessMapNaviEvent naviBegin");
    else if(eventId == NaviSession.Event.routeRemoved)
      Log.e("MapNavi", "IIIIII onProcessMapNaviEvent routeRemoved");
    else if(eventId == NaviSession.Event.newRouteTaken)
      Log.e("MapNavi", "IIIIII onProcessMapNaviEvent newRouteTaken");

    // A fresh calculation drops the restriction, explorer routes and old paths before the new
    // results arrive.
    if (eventId == NaviSession.Event.routeStarted) {
      FDLogic.getInstance().removeRouteRestriction();

      RouteExplorer.getInstance().removeRoutes();

      if (this.paths != null) {
        this.paths.clear();
      }
      dispatch(CalculateStartRouteFailMsg.INSTANCE);
    } else if (eventId == NaviSession.Event.rerouteStarted) {
      dispatch(CalculateStartRouteMsg.INSTANCE);
    } else if (eventId == NaviSession.Event.routeComplete) {
      this.inSpeedCameraZone = false;
      this.rerouteCount = 0;

      // The first explored route becomes the current one; all of them are added as paths
      if ((this.routeExplorer != null) && (this.routeExplorer.getRoutes() != null))
      {
        int index = 0;
        for (RouteBase route : this.routeExplorer.getRoutes()) {
          if (index == 0) {
            this.currentRoute = route;

            FDLogic.getInstance().updateRouteRestriction(this.currentRoute.getRouteBase());
          }
          addRouteBase(route);
          index++;
        }
      }

      // The copy is taken only before guidance, so a route completion during guidance keeps the
      // pre-guidance alternatives for restoring.
      if (!this.navigating) {
        this.savedPaths = new ArrayList();
        this.savedPaths.addAll(this.paths);
      }

      recalcPathCosts(true);

      dispatch(naviListener -> {
        MapCalcRouteResult result = new MapCalcRouteResult();
        result.m_errorCode = 0;

        // The route type field is set to 0 only for calculations before guidance; otherwise it
        // keeps the default of the result object.
        if (!MapNaviImpl.this.navigating) {
          result.m_calcuateRouteType = 0;
        }

        naviListener.onCalculateRouteSuccess(result);
      });
    } else if (eventId == NaviSession.Event.rerouteComplete) {
      // A reroute keeps the current cost values and only rechecks whether a preferred path should
      // lead.
      this.inSpeedCameraZone = false;
      this.rerouteCount += 1;
      recalcPathCosts(false);
      dispatch(RouteSuccessMsg.INSTANCE);
    } else if (eventId == NaviSession.Event.routeFailed) {
      dispatch(new RouteErrorResultMsg(data));
    } else if (eventId == NaviSession.Event.rerouteFailed) {
      dispatch(new RouteErrorMsg(data));
    } else if (eventId == NaviSession.Event.destArrived) {
      dispatch(MapNaviListener::onArriveDestination);
    } else if (eventId == NaviSession.Event.smoothTracking) {
      // Data comes as smooth-tracking data; any exception while listeners run, such as sessionData
      // still being null before the first tracking event, ends the dispatch silently and the
      // remaining listeners are not called.
      if (data != null)
        try {
          dispatch(naviListener -> {
            SmoothNaviData mapData = (SmoothNaviData)data;
            naviListener.updateCarPosition(CoordinateConverter.toLatLng(mapData.carPos), mapData.carHeading, mapData.mapHeading, mapData.mapScale, MapNaviImpl.this.sessionData.displaySpeed);
          });
        }
        catch (Throwable e)
        {
        }
    } else if (eventId == NaviSession.Event.tracking) {
      // Throttles snapshots to one per 500 ms: events at 0, 300 and 600 ms keep only those at 0
      // and 600.
      long currentTime = System.currentTimeMillis();
      if (currentTime - this.lastSessionDataTime >= 500L) {
        this.lastSessionDataTime = currentTime;
        this.sessionData = ((NaviSessionData)data);
      }
    } else if (eventId == NaviSession.Event.routing) {
      dispatch(MapNaviListener::onCalculateRouting);
    } else if (eventId == NaviSession.Event.routeCancelled) {
      dispatch(RouteCalcResumeMsg.INSTANCE);
    } else if(eventId == NaviSession.Event.rerouteCancelled) {
      dispatch(RouteCalcCancelMsg.INSTANCE);
    } else if (eventId == NaviSession.Event.newRouteTaken) {
      // The session switched routes, for example after a reroute or takeRoute, so the current
      // route and restriction follow it and listeners get the new path index.
      this.currentRoute = NaviSession.getInstance().getRoute();

      int currentPathIndex = getCurrentPathIndex();
      FDLogic.getInstance().updateRouteRestriction(this.currentRoute.getRouteBase());
      dispatch(new NewRouteTakenMsg(currentPathIndex));
    } else if (eventId == NaviSession.Event.needsReroute) {
      dispatch(MapNaviListener::onReCalculateRouteForYaw);
    } else if (eventId == NaviSession.Event.simNaviBegin) {
      dispatch(naviListener -> naviListener.onStartNavi(NaviType.EMULATOR));
    } else if (eventId == NaviSession.Event.simNaviEnd) {
      dispatch(MapNaviListener::onEndEmulatorNavi);
      // Simulation end and real guidance start both reset the distance baseline and drop stored
      // highway items, so stale service areas are not reported.
      this.lastCurDistance = 0;
      this.highwayItems.clear();
    } else if (eventId == NaviSession.Event.wayPointArrived) {
      dispatch(naviListener -> naviListener.onArrivedWayPoint((Integer)data));
    } else if (eventId == NaviSession.Event.naviBegin) {
      dispatch(naviListener -> naviListener.onStartNavi(NaviType.GPS));
      if (this.routeExplorer != null) {
        this.routeExplorer.enableAutoRefresh(true);
      }
      this.lastCurDistance = 0;
      this.highwayItems.clear();
    } else if (eventId == NaviSession.Event.routeRemoved) {
      // Removes the path matching the session's route, if the session still has one.
      if (NaviSession.getInstance().getRoute() != null)
        removeRouteBase(NaviSession.getInstance().getRoute());
    } else if (eventId == NaviSession.Event.routeTmcUpdated) {
      // Traffic updates are announced only for the route the session is guiding on.
      if (NaviSession.getInstance().getRoute() == data)
        dispatch(MapNaviListener::onTrafficStatusUpdate);
    } else if (eventId != NaviSession.Event.offlineRouteFaildInAutoMode) {
      if (eventId == NaviSession.Event.naviEnded) {
        if (this.routeExplorer != null) {
          this.routeExplorer.enableAutoRefresh(false);
        }
      } else if (eventId != NaviSession.Event.simNaviPaused) {
        if (eventId == NaviSession.Event.newArrow)
          RouteArrowManager.Holder.INSTANCE.setArrowInfo((ArrowInfo)data);
        else if (eventId == NaviSession.Event.deleteArrow)
          RouteArrowManager.Holder.INSTANCE.setArrowInfo(null);
      }
    }
  }
}
