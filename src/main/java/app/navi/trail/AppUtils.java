/*
 * Collects static helpers for a navigation app. They compare dates by hour or day, parse numeric
 * and axle strings, copy trail and trip records between the `ZH`-prefixed types and their
 * counterparts, and build a `VehicleInfo` from a stored car. Other helpers look up resource
 * strings and icons, read cursor columns, find an image's orientation or type by asking a list of
 * header parsers in turn, fetch an OUID from a bound system service, and pick a toast
 * implementation. Most methods stand alone. The shared state is the static `initialized` flag,
 * which must be true before `getOuid` runs. `convertTrailInfo` builds its dates through
 * `convertTrailDate`, and `insertLetterHeaders` groups items through `firstChar`.
 */
package app.navi.trail;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.VehicleInfo;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.search.Admin;
import com.welvivik.api.trail.ZHTrailDate;
import com.welvivik.api.trail.ZHTrailInfo;
import com.welvivik.api.trail.ZHTrailName;
import com.welvivik.api.trip.ZHTripDestCircleInfo;
import com.welvivik.api.trip.ZHTripDestInfo;
import com.welvivik.api.trip.ZHTripPageInfo;
import com.welvivik.api.trip.ZHTripPointInfo;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.dovar.dtoast.DUtil;
import com.dovar.dtoast.inner.ActivityToast;
import com.dovar.dtoast.inner.DovaToast;
import com.dovar.dtoast.inner.IToast;
import com.dovar.dtoast.inner.SystemToast;
import com.ellaza.android.trail.TrailDate;
import com.ellaza.android.trail.TrailInfo;
import com.ellaza.android.trail.TrailName;
import com.ellaza.android.trail.TrailServer;
import com.ellaza.android.tripplan.TripDestCircleInfo;
import com.ellaza.android.tripplan.TripDestInfo;
import com.ellaza.android.tripplan.TripPageInfo;
import com.ellaza.android.tripplan.TripPointInfo;
import com.skin.manager.entity.BackgroundAttr;
import com.skin.manager.entity.DividerAttr;
import com.skin.manager.entity.ListSelectorAttr;
import com.skin.manager.entity.SkinAttr;
import com.skin.manager.entity.SrcAttr;
import com.skin.manager.entity.TextColorAttr;
import com.norrifen.naviui.R;
import com.norrifen.netapi.model.zh.TruckBrandBean;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.widget.TruckBrandComparator;
import com.umeng.commonsdk.openid.OpenIdHelper;

import kotlin.Result;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The class is used only through its static members and keeps no instance state.
 */
public class AppUtils {

    /**
     * Gate for `getOuid`, which throws a RuntimeException while this is false. No code in this
     * class sets it, so it must be set elsewhere before that call.
     */
    public static boolean initialized;
    public static boolean enabled;

    /**
     * Truncates both dates to the start of their hour in the default time zone and compares the
     * results. For example, 10:05 and 10:59 on the same day match, but 10:59 and 11:00 do not, and
     * neither do the same hour on different days. A null date gives false.
     */
    public static boolean isSameHour(Date date, Date otherDate) {
        if (date == null || otherDate == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Calendar otherCalendar = Calendar.getInstance();
        otherCalendar.setTime(otherDate);
        otherCalendar.set(Calendar.MINUTE, 0);
        otherCalendar.set(Calendar.SECOND, 0);
        otherCalendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().equals(otherCalendar.getTime());
    }

    /**
     * Sorts the caller's list in place, then rewrites it so a header item (a `DataBean` built from
     * a single letter and 0) comes before each run of items sharing a first character of
     * `getItem_en`. For example, sorted items "Audi", "Avia", "Benz" become [A, Audi, Avia, B,
     * Benz]. A null or empty list is left untouched.
     */
    public static void insertLetterHeaders(List<TruckBrandBean.DataBean> dataSet) {
        if (dataSet == null || dataSet.size() == 0) {
            return;
        }
        ArrayList<TruckBrandBean.DataBean> list = new ArrayList<>();
        // Sorting must come first because a new header is added only when the first character
        // differs from the previous item's. An order that did not group letters would repeat
        // headers.
        Collections.sort(dataSet, new TruckBrandComparator());
        // The first item always opens a header, so the loop below compares from index 1 against
        // this starting letter.
        TruckBrandBean.DataBean dataBean = new TruckBrandBean.DataBean(AppUtils.firstChar(dataSet.get(0).getItem_en()), 0);
        String letter = AppUtils.firstChar(dataSet.get(0).getItem_en());
        list.add(dataBean);
        list.add(dataSet.get(0));
        for (int i = 1; i < dataSet.size(); i++) {
            if (AppUtils.firstChar(dataSet.get(i).getItem_en()).compareTo(letter) != 0) {
                letter = AppUtils.firstChar(dataSet.get(i).getItem_en());
                list.add(new TruckBrandBean.DataBean(letter, 0));
            }
            list.add(dataSet.get(i));
        }
        // The result goes back into the same list object, so callers that hold a reference to it,
        // such as an adapter's data set, see the headers without swapping lists.
        dataSet.clear();
        for (TruckBrandBean.DataBean item : list) {
            dataSet.add(item);
        }
    }

    /**
     * Any failure while parsing, including a null argument or text that is not a number, yields
     * BigDecimal zero instead of an exception.
     */
    public static BigDecimal parseDecimal(String val) {
        try {
            return new BigDecimal(val);
        } catch (Exception ignored) {
        }
        return new BigDecimal(0);
    }

    /**
     * 将车轴描述（如"3轴"）转换为车轴数，无法识别时返回 1
     */
    public static int parseAxleCount(String axleNum) {
        // The switch on a null string throws, the catch swallows it, and the method returns the
        // default of 1. The "6轴以上" case maps to 7.
        int axleCount = 1;
        try {
            switch (axleNum) {
                case "1轴":
                    axleCount = 1;
                    break;
                case "2轴":
                    axleCount = 2;
                    break;
                case "3轴":
                    axleCount = 3;
                    break;
                case "4轴":
                    axleCount = 4;
                    break;
                case "5轴":
                    axleCount = 5;
                    break;
                case "6轴":
                    axleCount = 6;
                    break;
                case "6轴以上":
                    axleCount = 7;
                    break;
            }
        } catch (Exception ignored) {
        }
        return axleCount;
    }

    /**
     * Parses the text as a float and multiplies by 1000, truncating toward zero. For example,
     * "2.5" gives 2500 and "0.0015" gives 1. Unparsable or null input returns 0.
     */
    public static int parseScaledInt(String weightData) {
        try {
            float vehicleCurrentWeight = Float.parseFloat(weightData);
            return (int) (vehicleCurrentWeight * 1000);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * The argument must be non-null and at least one character long, because `substring(0, 1)`
     * throws on an empty string.
     */
    public static String firstChar(String itemEnglish) {
        return itemEnglish.substring(0, 1);
    }

    /**
     * Re-throws this Throwable, if it is fatal.
     */
    public static void rethrowIfFatal(Throwable t) {
        // Only `VirtualMachineError`, `ThreadDeath` and `LinkageError` are rethrown, each cast to
        // its own type so that no checked exception is declared. Any other throwable makes the
        // method return normally, so the caller can go on to handle it.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * Copies the year, month, day, hour, minute and timestamp field by field into a new
     * `ZHTrailDate`.
     */
    public static ZHTrailDate convertTrailDate(TrailDate startTime) {
        return new ZHTrailDate(startTime.getYear(),
                startTime.getMonth(),
                startTime.getDay(),
                startTime.getHour(),
                startTime.getMin(),
                startTime.getTimestamp());
    }

    /**
     * Builds a `ZHTrailInfo` from a `TrailInfo`. When the trail has no end names, it tries to make
     * a single end name from the track's stored end point. Otherwise it copies every end name
     * across. Every other field is passed through unchanged, and both dates go through
     * `convertTrailDate`.
     */
    public static ZHTrailInfo convertTrailInfo(TrailInfo trailInfo) {
        ZHTrailInfo retInfo = null;
        // 地理位置信息兼容
        if (trailInfo.getEndNameCount() == 0) {
            // This runs only when no end name is stored. A point whose x is 0 counts as not found
            // and leaves `retInfo` null, so the general branch below runs instead.
            Point point = TrailServer.getInstance().getTrackEndPoint(trailInfo.getId());
            if (point.x != 0) {
                ZHTrailName[] endName = new ZHTrailName[1];
                endName[0] = new ZHTrailName();
                // `LatLng` is given y first and x second, so x holds the longitude and y the
                // latitude. The admin code is looked up at level 2 of that position.
                endName[0].setCityid(Admin.getInstance().getAdminCode(new LatLng(point.y, point.x), 2));
                endName[0].setName("地图选点");
                endName[0].setLonlat(point);
                retInfo = new ZHTrailInfo(trailInfo.getId(), trailInfo.getTimestamp(),
                    new ZHTrailName(trailInfo.getStartName().getCityid(), trailInfo.getStartName().getLonlat(), trailInfo.getStartName().getName()),
                    1,
                    endName,
                    trailInfo.getTotalLength(),
                    trailInfo.getTotalTime(),
                    trailInfo.getAverSpeed(),
                    trailInfo.getHighSpeed(),
                    AppUtils.convertTrailDate(trailInfo.getStartTime()),
                    AppUtils.convertTrailDate(trailInfo.getEndTime()),
                    trailInfo.getOverSpeedCount(),
                    trailInfo.getType(),
                    trailInfo.getFileName(),
                    trailInfo.getFileUrl(),
                    trailInfo.getState(),
                    trailInfo.getShareid(),
                    trailInfo.getShareCode());
            }
        }
        // This branch is reached when end names exist, or when none exist and the end point lookup
        // gave x == 0. The count passed on is `getEndNameCount()`, not the array length.
        if (retInfo == null) {
            ZHTrailName[] endName = new ZHTrailName[trailInfo.getEndName().length];
            for (int i = 0; i < endName.length; i++) {
                endName[i] = new ZHTrailName(trailInfo.getEndName()[i].getCityid(), trailInfo.getEndName()[i].getLonlat(), trailInfo.getEndName()[i].getName());
            }

            retInfo = new ZHTrailInfo(trailInfo.getId(), trailInfo.getTimestamp(),
                    new ZHTrailName(trailInfo.getStartName().getCityid(), trailInfo.getStartName().getLonlat(), trailInfo.getStartName().getName()),
                    trailInfo.getEndNameCount(),
                    endName,
                    trailInfo.getTotalLength(),
                    trailInfo.getTotalTime(),
                    trailInfo.getAverSpeed(),
                    trailInfo.getHighSpeed(),
                    AppUtils.convertTrailDate(trailInfo.getStartTime()),
                    AppUtils.convertTrailDate(trailInfo.getEndTime()),
                    trailInfo.getOverSpeedCount(),
                    trailInfo.getType(),
                    trailInfo.getFileName(),
                    trailInfo.getFileUrl(),
                    trailInfo.getState(),
                    trailInfo.getShareid(),
                    trailInfo.getShareCode());
        }
        return retInfo;
    }

    /**
     * Null stays null. Otherwise the result has the same length, and each element is a new
     * `TrailName` built from the city id, coordinates and name.
     */
    public static TrailName[] toTrailNames(ZHTrailName[] trailNames) {
        if (trailNames == null) {
            return null;
        }
        TrailName[] names = new TrailName[trailNames.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = new TrailName(trailNames[i].getCityid(), trailNames[i].getLonlat(), trailNames[i].getName());
        }
        return names;
    }

    /**
     * Copies each circle's fields, in list order, into a new `ZHTripDestCircleInfo`. A null list
     * throws when `size()` is called.
     */
    public static ArrayList<ZHTripDestCircleInfo> convertDestCircles(ArrayList<TripDestCircleInfo> destCircles) {
        int destNum = destCircles.size();
        ArrayList<ZHTripDestCircleInfo> list = new ArrayList<>();
        for (int i = 0; i < destNum; i++) {
            TripDestCircleInfo src = destCircles.get(i);
            ZHTripDestCircleInfo dest = new ZHTripDestCircleInfo(src.getId(), src.getLon(), src.getLat(), src.getRadius(), src.getDestNum(), src.getType(), src.getCityID(), src.getRoadName());
            list.add(dest);
        }
        return list;
    }

    /**
     * Copies every field one by one into a new `ZHTripDestInfo`.
     */
    public static ZHTripDestInfo convertDestInfo(TripDestInfo destInfo) {
        return new ZHTripDestInfo(destInfo.getHash(),
                destInfo.getType(),
                destInfo.getUpset(),
                destInfo.getUpdateTime(),
                destInfo.getLon(),
                destInfo.getLat(),
                destInfo.getCityID(),
                destInfo.getName(),
                destInfo.getAddress(),
                destInfo.getRoadName());
    }

    /**
     * Uses setters rather than a constructor and keeps the input order. An empty input list gives
     * an empty result.
     */
    public static ArrayList<ZHTripPageInfo> convertPageInfos(ArrayList<TripPageInfo> pieces) {
        ArrayList<ZHTripPageInfo> retList = new ArrayList<>();
        for (int i = 0; i < pieces.size(); i++) {
            TripPageInfo piece = pieces.get(i);
            ZHTripPageInfo tripPageInfo = new ZHTripPageInfo();
            tripPageInfo.setKey(piece.getKey());
            tripPageInfo.setType(piece.getType());
            tripPageInfo.setStartTime(piece.getStartTime());
            tripPageInfo.setEndTime(piece.getEndTime());
            tripPageInfo.setUseTime(piece.getUseTime());
            tripPageInfo.setSpeed(piece.getSpeed());
            tripPageInfo.setLength(piece.getLength());
            tripPageInfo.setAverSpeed(piece.getAverSpeed());
            tripPageInfo.setStartName(piece.getStartName());
            tripPageInfo.setEndName(piece.getEndName());
            retList.add(tripPageInfo);
        }
        return retList;
    }

    /**
     * Field-by-field copy from the `ZH` point type to `TripPointInfo`. `toZHTripPointInfo` below
     * does the reverse.
     */
    public static TripPointInfo toTripPointInfo(ZHTripPointInfo pointInfo) {
        return new TripPointInfo(pointInfo.getLon(), pointInfo.getLat(), pointInfo.getCityid(), pointInfo.getName(), pointInfo.getAddress());
    }

    /**
     * The output array has the same length as the input, and each element goes through
     * `toTripPointInfo`. A null array throws.
     */
    public static TripPointInfo[] toTripPointInfos(ZHTripPointInfo[] pointInfos) {
        TripPointInfo[] retInfos = new TripPointInfo[pointInfos.length];
        for (int i = 0; i < retInfos.length; i++) {
            retInfos[i] = toTripPointInfo(pointInfos[i]);
        }
        return retInfos;
    }

    public static ZHTripPointInfo toZHTripPointInfo(TripPointInfo pointInfo) {
        return new ZHTripPointInfo(pointInfo.getLon(), pointInfo.getLat(), pointInfo.getCityid(), pointInfo.getName(), pointInfo.getAddress());
    }

    /**
     * 根据手机的分辨率dp转成为px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative results. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 比较版本大小
     * -1:v1小于v2,0:v1等于v2,1:v1大于v2
     */
    public static int compareVersion(String v1, String v2) {
        // Null sorts below any non-null version, and two nulls are equal.
        if (v1 == null && v2 == null) {
            return 0;
        } else if (v1 != null && v2 == null) {
            return 1;
        } else if (v1 == null && v2 != null) {
            return -1;
        }

        // The dot is escaped because `split` takes a regex. A bare "." would match every
        // character.
        String[] version1Array = v1.split("\\.");
        String[] version2Array = v2.split("\\.");

        try {
            int index = 0;
            // Numeric segments are compared pairwise from the left, and the first difference
            // decides. For example, "1.2.10" against "1.2.9" returns 1, because 10 > 9.
            while (index < version1Array.length && index < version2Array.length) {
                int a = Integer.parseInt(version1Array[index]);
                int b = Integer.parseInt(version2Array[index]);
                if (a < b) {
                    return -1;
                } else if (a > b) {
                    return 1;
                }
                index++;
            }
            // When every shared segment is equal, the version with more segments is greater. For
            // example, "1.2.0" against "1.2" returns 1.
            if (version1Array.length > index) {
                return 1;
            }
            if (version2Array.length > index) {
                return -1;
            }
            return 0;
        } catch (NumberFormatException e) {
            // A non-numeric segment reached during the loop switches to a plain lexicographic
            // string comparison. That can return values other than -1, 0 and 1.
            return v1.compareTo(v2);
        }
    }

    // 通过 OpenID 服务获取 OUID，不能在主线程调用
    public static String getOuid(Context context) {
        // Fails fast when `initialized` is false, and, further down, on the main thread, because
        // the bind step below blocks while waiting.
        if (!initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        OpenIdHelper helper = OpenIdHelper.Holder.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        String ouid;
        // Locking on the shared helper serializes callers. Only one thread at a time binds, waits
        // or queries, so concurrent first calls do not each start their own bind.
        synchronized (helper) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot run on MainThread");
            }
            if (helper.service == null) {
                // 尚未连接服务时先绑定，最多等待 3 秒
                Intent intent = new Intent();
                // The intent names both an explicit package and component and an action, so only
                // that one service is bound.
                intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                // The wait ends after 3000 ms at most, or sooner if helper.lock is notified. An
                // interrupt also ends it early, the exception is only logged, and execution
                // continues to the check below.
                if (applicationContext.bindService(intent, helper.connection, Context.BIND_AUTO_CREATE)) {
                    synchronized (helper.lock) {
                        try {
                            helper.lock.wait(3000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // service is checked again because the bind may fail or time out. In either case
                // the method returns an empty string rather than throwing.
                if (helper.service == null) {
                    ouid = "";
                } else {
                    try {
                        ouid = helper.getId(applicationContext, "OUID");
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        ouid = "";
                    }
                }
            } else {
                // When a connection already exists from an earlier call, the id is queried
                // directly without binding again. A RemoteException still returns an empty string.
                try {
                    ouid = helper.getId(applicationContext, "OUID");
                } catch (RemoteException e) {
                    e.printStackTrace();
                    ouid = "";
                }
            }
        }
        return ouid;
    }


    public static VehicleInfo toVehicleInfo(CarBean carInfo) {
        // Returns null when there is no car or when either part of the plate is missing.
        if (carInfo == null || carInfo.plateCity == null || carInfo.plateNumber == null) {
            return null;
        }

        // Purpose 1 builds a vehicle with zero dimensions and weights and fixed constants. Only
        // the energy type and the plate from `getLicencePlate()` come from the car.
        if (carInfo.purpose == 1) {
            return new VehicleInfo(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0, 0, false, 5, 0, 0, 0, carInfo.energyType, 32, carInfo.getLicencePlate(), 0, false);
        } else if (carInfo.truckState == 0) {
            // Truck state 0 takes the single-vehicle fields, and any other state takes the
            // matching `train`-prefixed fields. In both branches the flag argument is 1 exactly
            // when purpose is 0, and the plate is `plateCity` + `plateNumber`. The BigDecimal
            // dimensions go through `floatValue()`, so null dimension fields would throw here.
            return new VehicleInfo(carInfo.height.floatValue(), carInfo.width.floatValue(), carInfo.length.floatValue(),
                    carInfo.tractor_wheelbase.floatValue(), carInfo.trailer_wheelbase.floatValue(), carInfo.currentWeight,
                    carInfo.payload, carInfo.axleWeight, carInfo.axleCount, carInfo.purpose == 0 ? 1 : 0, carInfo.hasPassport, carInfo.seatNum, carInfo.truckLoadType, carInfo.truckType,
                    carInfo.truckFunction, carInfo.energyType, carInfo.emissionStandard, carInfo.plateCity + carInfo.plateNumber, carInfo.plateColor, carInfo.isTemporaryPlate);
        } else {
            return new VehicleInfo(carInfo.trainHeight.floatValue(), carInfo.trainWidth.floatValue(), carInfo.trainLength.floatValue(),
                    carInfo.traintractor_wheelbase.floatValue(), carInfo.traintrailer_wheelbase.floatValue(), carInfo.trainCurrentWeight,
                    carInfo.trainPayload, carInfo.trainAxleWeight, carInfo.trainAxleCount
                    , carInfo.purpose == 0 ? 1 : 0, carInfo.hasPassport, carInfo.seatNum, carInfo.truckLoadType, carInfo.truckType, carInfo.truckFunction, carInfo.energyType, carInfo.emissionStandard, carInfo.plateCity + carInfo.plateNumber, carInfo.plateColor, carInfo.isTemporaryPlate);
        }
    }

    /**
     * Throws IllegalArgumentException with the given message when the condition is false.
     * Otherwise it does nothing.
     */
    public static void checkArgument(boolean expression, @NonNull String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns the same reference it was given, so it can be used inline in an assignment.
     */
    @NonNull
    public static <T> T requireNonNull(@Nullable T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }

    /**
     * Wraps the throwable in `kotlin.Result.Failure` and returns it as a plain Object, which is
     * how a failed Kotlin `Result` value looks from Java. A null throwable is rejected by the
     * Intrinsics check.
     */
    public static final Object wrapFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Resolves the app's database file path for the name and reports whether that file exists. Any
     * exception from the lookup gives false.
     */
    public static boolean databaseExists(Context context, String dbName) {
        try {
            return context.getDatabasePath(dbName)
                .exists();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Maps five attribute names to their `SkinAttr` subclasses and fills in the shared fields.
     */
    public static SkinAttr createSkinAttribute(String attrName, int attrValueRefId, String typeName, String entryName) {
        SkinAttr mSkinAttribute = null;
        if ("background".equals(attrName)) {
            mSkinAttribute = new BackgroundAttr();
        } else if ("textColor".equals(attrName)) {
            mSkinAttribute = new TextColorAttr();
        } else if ("listSelector".equals(attrName)) {
            mSkinAttribute = new ListSelectorAttr();
        } else if ("divider".equals(attrName)) {
            mSkinAttribute = new DividerAttr();
        } else if ("src".equals(attrName)) {
            mSkinAttribute = new SrcAttr();
        } else {
            // Unknown names return null before any field is assigned, so callers must check for
            // null.
            return null;
        }
        mSkinAttribute.attrName = attrName;
        mSkinAttribute.attrValueRefId = attrValueRefId;
        mSkinAttribute.typeName = typeName;
        mSkinAttribute.entryName = entryName;
        return mSkinAttribute;
    }

    /**
     * Covers the three map direction modes with localized strings from the app resources. Any
     * other mode, including null, gives an empty string.
     */
    public static String getDirectionModeName(CarDirectionMode directionMode) {
        String item = "";
        if (directionMode == CarDirectionMode.CarModel_mapNorth) {
            item = AppState.getAppResources().getString(R.string.zhnavi_voice_mode_north);
        } else if (directionMode == CarDirectionMode.CarModel_roadNorth) {
            item = AppState.getAppResources().getString(R.string.zhnavi_voice_mode_car);
        } else if (directionMode == CarDirectionMode.CarModel_arrowNorth) {
            item = AppState.getAppResources().getString(R.string.zhnavi_voice_mode_3D);
        }
        return item;
    }

    /**
     * Types 0 to 7 each map to their own icon. Every other value, 8 included, falls back to the
     * generic "other" icon.
     */
    public static int getServiceIconRes(int serviceType) {
        int resId = R.mipmap.zhnavi_info_other;
        switch (serviceType) {
            case 0:
                resId = R.mipmap.zhnavi_info_food;
                break;
            case 1:
                resId = R.mipmap.zhnavi_info_rest;
                break;
            case 2:
                resId = R.mipmap.zhnavi_info_parking;
                break;
            case 3:
                resId = R.mipmap.zhnavi_info_security;
                break;
            case 4:
                resId = R.mipmap.zhnavi_info_shower_toilet;
                break;
            case 5:
                resId = R.mipmap.zhnavi_info_shopping;
                break;
            case 6:
                resId = R.mipmap.zhnavi_info_petrol;
                break;
            case 7:
                resId = R.mipmap.zhnavi_info_repair;
                break;
        }
        return resId;
    }

    /**
     * Covers types 0 to 8, one more case than the icon switch above. Values outside that range
     * give an empty string.
     */
    public static String getServiceName(int serviceType) {
        String serviceName = "";
        switch (serviceType) {
            case 0:
                serviceName = AppState.getAppResources().getString(R.string.zhnavi_driver_home_service_food);
                break;
            case 1:
                serviceName = AppState.getAppResources().getString(R.string.zhnavi_driver_home_service_rest);
                break;
            case 2:
                serviceName = AppState.getAppResources().getString(R.string.zhnavi_driver_home_service_park);
                break;
            case 3:
                serviceName = AppState.getAppResources().getString(R.string.zhnavi_driver_home_service_security);
                break;
            case 4:
                serviceName = AppState.getAppResources().getString(R.string.zhnavi_driver_home_service_toilet);
                break;
            case 5:
                serviceName = AppState.getAppResources().getString(R.string.zhnavi_driver_home_service_shopping);
                break;
            case 6:
                serviceName = AppState.getAppResources().getString(R.string.zhnavi_driver_home_service_petrol);
                break;
            case 7:
                serviceName = AppState.getAppResources().getString(R.string.zhnavi_driver_home_service_repair);
                break;
            case 8:
                serviceName = AppState.getAppResources().getString(R.string.zhnavi_driver_home_service_other);
                break;
        }
        return serviceName;
    }

    // 获取状态栏的高度
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's own status bar height dimen by name. `getIdentifier` returns 0
        // when the name is not found, and then the method returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Gets the Java class behind a Kotlin class and, when it is a primitive, swaps it for its
     * boxed wrapper. For example, `int` becomes Integer.class and `void` becomes Void.class, while
     * reference types pass through unchanged.
     */
    public static final <T> Class<T> toJavaClass(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "$this$javaObjectType");
        // The cast assumes the `KClass` is a `ClassBasedDeclarationContainer`, which is true of
        // the usual Kotlin JVM class references. Any other implementation throws
        // ClassCastException.
        Class javaClass = ((ClassBasedDeclarationContainer) kClass).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        // 基本类型换成对应的包装类
        switch (javaClass.getName()) {
            case "double":
                javaClass = Double.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "float":
                javaClass = Float.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
        }
        return javaClass;
    }

    /**
     * 获得整形
     */
    public static int getIntColumn(Cursor cursor, String col) {
        // `getColumnIndex` returns -1 for a missing column, and reading index -1 throws. The catch
        // turns that, and any other read error, into 0.
        int result = 0;
        try {
            result = cursor.getInt(cursor.getColumnIndex(col));
        } catch (Exception ex) {
        }
        return result;
    }




    /**
     * Same pattern as the int reader. A missing column or failed read gives 0L.
     */
    public static long getLongColumn(Cursor cursor, String col) {
        long result = 0;
        try {
            result = cursor.getLong(cursor.getColumnIndex(col));
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * 获得字符串
     */
    public static String getStringColumn(Cursor cursor, String col) {
        // A missing column or failed read keeps the empty-string default. A successful read
        // returns whatever `getString` gives for that cell.
        String result = "";
        try {
            result = cursor.getString(cursor.getColumnIndex(col));
        } catch (Exception ex) {
        }

        return result;
    }


    /**
     * Tries each parser in list order and returns the first orientation that is not -1. A null
     * stream, or no parser finding one, gives -1.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool arrayPool) throws IOException {
        if (is == null) {
            return -1;
        } else {
            // Every parser reads from the same stream, so the stream must support mark and reset.
            // If it does not, it is wrapped in a buffered stream backed by the array pool.
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, arrayPool);
            }
            // The mark limit is 5 × 1024 × 1024 bytes. A parser that reads past it could make
            // `reset()` fail.
            is.mark(5242880);
            int size = parsers.size();

            for(int i = 0; i < size; ++i) {
                ImageHeaderParser parser = parsers.get(i);
                int type = -1;

                try {
                    type = parser.getOrientation(is, arrayPool);
                } finally {
                    // The reset runs in `finally`, so each parser, and the caller afterward,
                    // starts again from the marked position even when a parser throws. The
                    // exception itself still propagates.
                    is.reset();
                }

                if (type != -1) {
                    return type;
                }
            }

            return -1;
        }
    }

    /**
     * Same first-match-wins loop as `getOrientation`, but it compares against UNKNOWN and calls
     * `getType` without the array pool. A null stream gives UNKNOWN.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool arrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, arrayPool);
            }
            is.mark(5242880);
            int size = parsers.size();

            for(int i = 0; i < size; ++i) {
                ImageHeaderParser parser = parsers.get(i);
                ImageHeaderParser.ImageType type;

                try {
                    type = parser.getType(is);
                } finally {
                    is.reset();
                }

                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * Uses `getRealSize`, which reports the full display without subtracting system decorations.
     * The annotation marks the API 17 requirement of that call.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getRealScreenHeight(Context appCtx) {
        WindowManager wm = (WindowManager)appCtx.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }


    /**
     * Width counterpart of `getRealScreenHeight`, read from the same real display size.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getRealScreenWidth(Context appCtx) {
        WindowManager wm = (WindowManager)appCtx.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }
    /**
     * 取不小于 num 的最小的 2 的幂（num 为正数时）
     */
    public static int nextPowerOfTwo(int num) {
        // Counts the bits needed to hold num − 1 and shifts 1 by that many. For example, num = 5
        // gives 4, 29 leading zeros, and 1 << 3 = 8, while num = 8 also gives 8. For num = 1 or 0
        // the shift distance is 0 or 32, and Java masks 32 to 0, so both give 1. Inputs above 2^30
        // give Integer.MIN_VALUE.
        return 1 << (32 - Integer.numberOfLeadingZeros(num - 1));
    }


    /**
     * True for a null list as well as an empty one.
     */
    public static <V> boolean isListEmpty(final List<V> list) {
        return list == null || list.size() == 0;
    }

    /**
     * Returns null for a null context. Otherwise it picks a system toast, an activity-bound toast
     * or a `DovaToast`.
     */
    public static IToast createToast(final Context context) {
        if (context == null)
            return null;
        // Whether the app may post notifications is the main switch. Enabled notifications select
        // the system toast.
        boolean useAppToast = NotificationManagerCompat.from(context).areNotificationsEnabled();
        // On API 26 and 27 the system toast is always used, even when notifications are disabled.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            useAppToast = true;
        }
        // The white-list check runs only when notifications are off. If both flags stay false, an
        // Activity context gets an ActivityToast when DovaToast is a bad choice, and anything else
        // gets a DovaToast.
        boolean useRootToast = !useAppToast && DUtil.isWhiteList();

        IToast toast;
        if (useAppToast || useRootToast) {
            toast = new SystemToast(context);
        } else if (context instanceof Activity && DovaToast.isBadChoice()) {
            toast = new ActivityToast(context);
        } else {
            toast = new DovaToast(context);
        }
        return toast;
    }

    /**
     * Truncates both dates to midnight in the default time zone and compares them. For example,
     * 00:00 and 23:59 on the same date match, but times on either side of midnight do not. A null
     * date gives false.
     */
    public static boolean isSameDay(Date date, Date otherDate) {
        if (date == null || otherDate == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Calendar otherCalendar = Calendar.getInstance();
        otherCalendar.setTime(otherDate);
        otherCalendar.set(Calendar.HOUR_OF_DAY, 0);
        otherCalendar.set(Calendar.MINUTE, 0);
        otherCalendar.set(Calendar.SECOND, 0);
        otherCalendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().equals(otherCalendar.getTime());
    }
}
