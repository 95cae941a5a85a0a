/*
 * Static native entry points that hand native code three lists of ZHGdTrafficEventInfo nested
 * models: traffic warnings, dangers and events.
 */
package com.welvivik.logic.guidance;

import com.welvivik.api.map.ZHGdTrafficEventInfo;

import java.util.ArrayList;

public class GdTrafficEvnetSpeaker {
   public static native void nativeUpdateTrafficWarning(ArrayList<ZHGdTrafficEventInfo.GDTrafficPublicityinfoModel.DataBean> listWarmings);
   public static native void nativeUpdateTrafficDanger(ArrayList<ZHGdTrafficEventInfo.GDAccidentProneModel.Model> listDangers);
   public static native void nativeUpdateTrafficEvent(ArrayList<ZHGdTrafficEventInfo.GDTrafficEventModel.DataBean> listEvents);
}
