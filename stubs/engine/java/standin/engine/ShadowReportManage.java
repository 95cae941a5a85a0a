package standin.engine;

import com.ellaza.android.report.EReportInfoType;
import com.ellaza.android.report.ReportDelegateBack;
import com.ellaza.android.report.ReportInfoAccident;
import com.ellaza.android.report.ReportInfoBase;
import com.ellaza.android.report.ReportInfoBlockedRoad;
import com.ellaza.android.report.ReportInfoCarCheckPoint;
import com.ellaza.android.report.ReportInfoClosure;
import com.ellaza.android.report.ReportInfoConstruct;
import com.ellaza.android.report.ReportInfoDanger;
import com.ellaza.android.report.ReportInfoErrorMessage;
import com.ellaza.android.report.ReportInfoGasStation;
import com.ellaza.android.report.ReportInfoJam;
import com.ellaza.android.report.ReportInfoLimitInfo;
import com.ellaza.android.report.ReportInfoLimitRegion;
import com.ellaza.android.report.ReportInfoNewRoad;
import com.ellaza.android.report.ReportInfoOilStealing;
import com.ellaza.android.report.ReportInfoOther;
import com.ellaza.android.report.ReportInfoParking;
import com.ellaza.android.report.ReportInfoPoiUnavilalbe;
import com.ellaza.android.report.ReportInfoRepairPoint;
import com.ellaza.android.report.ReportInfoSupplement;
import com.ellaza.android.report.ReportInfoTollGate;
import com.ellaza.android.report.ReportInfoViolationPoint;
import com.ellaza.android.report.ReportInfoWater;
import com.ellaza.android.report.ReportInfoWrongAddress;
import com.ellaza.android.report.ReportManage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Stand-in for the native engine under Robolectric: the user's reports and feedback, kept in
 * memory. Each add stores a copy stamped with an id, its kind and the time; adds, deletes and
 * syncs answer later on the main thread (request 1 add, 2 delete, 4 sync; result 0 success).
 */
@Implements(ReportManage.class)
public class ShadowReportManage {
    private static final ArrayList<ReportInfoBase> REPORTS = new ArrayList<>();
    private static int sNextId = 1, sUnsynced;

    @SuppressWarnings("unchecked")
    private static <T extends ReportInfoBase> T copy(T data) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(data);
            }
            return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(int request, int result, int type, int id) {
        Places.post(() -> ReportManage.NetResultCallback(request, result, new ReportDelegateBack(type, request, id, result == 0 ? 1 : 0)));
    }

    private static void add(ReportInfoBase data, int type) {
        ReportInfoBase r = copy(data);
        r.setId(sNextId++);
        r.setType(type);
        r.setUpdatetime((int) (System.currentTimeMillis() / 1000));
        REPORTS.add(r);
        sUnsynced++;
        answer(1, 0, type, r.getId());
    }

    private static <T extends ReportInfoBase> T find(int tag, Class<T> kind) {
        for (ReportInfoBase r : REPORTS) {
            if (r.getId() == tag && kind.isInstance(r)) {
                return kind.cast(copy(r));
            }
        }
        return null;
    }

    @Implementation
    protected static ArrayList<ReportInfoBase> nativeGetTotalData() {
        ArrayList<ReportInfoBase> list = new ArrayList<>();
        for (ReportInfoBase r : REPORTS) {
            list.add(copy(r));
        }
        return list;
    }

    @Implementation
    protected static ArrayList<ReportInfoLimitRegion> nativeGetTotalLimitRegionData() {
        ArrayList<ReportInfoLimitRegion> list = new ArrayList<>();
        for (ReportInfoBase r : REPORTS) {
            if (r instanceof ReportInfoLimitRegion) {
                list.add((ReportInfoLimitRegion) copy(r));
            }
        }
        return list;
    }

    @Implementation
    protected static void nativeDeleteDataByid(int dataType, int tag) {
        boolean removed = REPORTS.removeIf(r -> r.getType() == dataType && r.getId() == tag);
        answer(2, removed ? 0 : 1, dataType, tag);
    }

    /** Reports made before signing in count as guest data until merged or synced. */
    @Implementation
    protected static boolean nativeCheckGuestData() {
        return sUnsynced > 0;
    }

    @Implementation
    protected static void nativeMergedLocalData() {
        sUnsynced = 0;
    }

    @Implementation
    protected static void nativeDriveSynchronizeLocalAndNet() {
        sUnsynced = 0;
        answer(4, 0, EReportInfoType.emAll, 0);
    }

    /** Feedback: the text and the contact. */
    @Implementation
    protected static void nativeAddFeedback(String title, String content) {
        ReportInfoBase r = new ReportInfoBase();
        r.setDetail(title);
        r.setPosition(content);
        add(r, EReportInfoType.emFeedback);
    }

    @Implementation
    protected static void nativeAddReportDataNewRoad(ReportInfoNewRoad d) {
        add(d, EReportInfoType.emNewRoad);
    }

    @Implementation
    protected static void nativeAddReportDataBlockedRoad(ReportInfoBlockedRoad d) {
        add(d, EReportInfoType.emBlockedRoad);
    }

    @Implementation
    protected static void nativeAddReportDataClosure(ReportInfoClosure d) {
        add(d, EReportInfoType.emClosure);
    }

    @Implementation
    protected static void nativeAddReportDataJam(ReportInfoJam d) {
        add(d, EReportInfoType.emjam);
    }

    @Implementation
    protected static void nativeAddReportDataErrorMessage(ReportInfoErrorMessage d) {
        add(d, EReportInfoType.emErrorMessage);
    }

    @Implementation
    protected static void nativeAddReportDataCarCheckPoint(ReportInfoCarCheckPoint d) {
        add(d, EReportInfoType.emCarCheckPoint);
    }

    @Implementation
    protected static void nativeAddReportDataDanger(ReportInfoDanger d) {
        add(d, EReportInfoType.emdanger);
    }

    @Implementation
    protected static void nativeAddReportDataAccident(ReportInfoAccident d) {
        add(d, EReportInfoType.emAccident);
    }

    @Implementation
    protected static void nativeAddReportDataConstruct(ReportInfoConstruct d) {
        add(d, EReportInfoType.emConstruction);
    }

    @Implementation
    protected static void nativeAddReportDataWater(ReportInfoWater d) {
        add(d, EReportInfoType.emWater);
    }

    @Implementation
    protected static void nativeAddReportDataLimitInfo(ReportInfoLimitInfo d) {
        add(d, EReportInfoType.emLimitInfo);
    }

    @Implementation
    protected static void nativeAddReportDataOilStealing(ReportInfoOilStealing d) {
        add(d, EReportInfoType.emOilStealing);
    }

    @Implementation
    protected static void nativeAddReportDataParking(ReportInfoParking d) {
        add(d, EReportInfoType.emParking);
    }

    @Implementation
    protected static void nativeAddReportDataOther(ReportInfoOther d) {
        add(d, EReportInfoType.emOther);
    }

    @Implementation
    protected static void nativeAddReportDataTollGate(ReportInfoTollGate d) {
        add(d, EReportInfoType.emTollGate);
    }

    @Implementation
    protected static void nativeAddReportDataViolationPoint(ReportInfoViolationPoint d) {
        add(d, EReportInfoType.emViolationPoint);
    }

    @Implementation
    protected static void nativeAddReportDataRepairPoint(ReportInfoRepairPoint d) {
        add(d, EReportInfoType.emRepairPoint);
    }

    @Implementation
    protected static void nativeAddReportDataLimitRegion(ReportInfoLimitRegion d) {
        add(d, EReportInfoType.emLimitRegion);
    }

    @Implementation
    protected static void nativeAddReportInfoPoiUnavilalbe(ReportInfoPoiUnavilalbe d) {
        add(d, EReportInfoType.emPoiUnavilalbe);
    }

    @Implementation
    protected static void nativeAddReportInfoWrongAddress(ReportInfoWrongAddress d) {
        add(d, EReportInfoType.emWrongAddress);
    }

    @Implementation
    protected static void nativeAddReportInfoSupplement(ReportInfoSupplement d) {
        add(d, EReportInfoType.emSupplement);
    }

    @Implementation
    protected static void nativeAddReportDataGasStation(ReportInfoGasStation d) {
        add(d, EReportInfoType.emGasStation);
    }

    @Implementation
    protected static ReportInfoNewRoad nativeGetTotalNewRoadDataDetail(int tag) {
        return find(tag, ReportInfoNewRoad.class);
    }

    @Implementation
    protected static ReportInfoBlockedRoad nativeGetTotalBlockedRoadDataDetail(int tag) {
        return find(tag, ReportInfoBlockedRoad.class);
    }

    @Implementation
    protected static ReportInfoClosure nativeGetTotalClosureDataDetail(int tag) {
        return find(tag, ReportInfoClosure.class);
    }

    @Implementation
    protected static ReportInfoJam nativeGetTotalJamDataDetail(int tag) {
        return find(tag, ReportInfoJam.class);
    }

    @Implementation
    protected static ReportInfoCarCheckPoint nativeGetTotalCarCheckPointDataDetail(int tag) {
        return find(tag, ReportInfoCarCheckPoint.class);
    }

    @Implementation
    protected static ReportInfoDanger nativeGetTotalDangerDataDetail(int tag) {
        return find(tag, ReportInfoDanger.class);
    }

    @Implementation
    protected static ReportInfoAccident nativeGetTotalAccidentDataDetail(int tag) {
        return find(tag, ReportInfoAccident.class);
    }

    @Implementation
    protected static ReportInfoConstruct nativeGetTotalConstructDataDetail(int tag) {
        return find(tag, ReportInfoConstruct.class);
    }

    @Implementation
    protected static ReportInfoWater nativeGetTotalWaterDataDetail(int tag) {
        return find(tag, ReportInfoWater.class);
    }

    @Implementation
    protected static ReportInfoLimitInfo nativeGetTotalLimitInfoDataDetail(int tag) {
        return find(tag, ReportInfoLimitInfo.class);
    }



    @Implementation
    protected static ReportInfoTollGate nativeGetTotalTollGateDataDetail(int tag) {
        return find(tag, ReportInfoTollGate.class);
    }

    @Implementation
    protected static ReportInfoViolationPoint nativeGetTotalViolationPointDataDetail(int tag) {
        return find(tag, ReportInfoViolationPoint.class);
    }

    @Implementation
    protected static ReportInfoRepairPoint nativeGetTotaRepairPointDataDetail(int tag) {
        return find(tag, ReportInfoRepairPoint.class);
    }

    @Implementation
    protected static ReportInfoLimitRegion nativeGetTotalLimitRegionDataDetail(int tag) {
        return find(tag, ReportInfoLimitRegion.class);
    }

    @Implementation
    protected static ReportInfoPoiUnavilalbe nativeGetTotalPoiUnavilalbeDataDetail(int tag) {
        return find(tag, ReportInfoPoiUnavilalbe.class);
    }

    @Implementation
    protected static ReportInfoWrongAddress nativeGetTotalWrongAddressDataDetail(int tag) {
        return find(tag, ReportInfoWrongAddress.class);
    }

    @Implementation
    protected static ReportInfoSupplement nativeGetTotalSupplementDataDetail(int tag) {
        return find(tag, ReportInfoSupplement.class);
    }

}
