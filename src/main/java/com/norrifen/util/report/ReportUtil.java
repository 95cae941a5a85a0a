/*
 * Pulls every stored traffic report from the native ReportManage layer and sorts them into six
 * category lists: immediate broadcast, road, service point, policy and restricted area, POI error,
 * and feedback. For each category it also builds a child list of ReportItem rows, each holding a
 * per-type count and a localized label. getTotalDataList drives the whole refresh, running each
 * category's sort step and then its child-list step. All categories share one set of counter
 * fields that every sort step zeroes first, so the two steps must stay paired and in that order.
 * onReport forwards a new report to the native layer by its type, while showCircleOverlay and
 * clearCircleOverlay draw and remove a translucent rectangle, sized in meters, around the map
 * center.
 */
package com.norrifen.util.report;

import android.graphics.Color;
import android.graphics.Point;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.ZHMap;
import common.base.app.util.BundleHelper;
import com.ellaza.android.report.ReportInfoAccident;
import com.ellaza.android.report.EReportInfoType;
import com.ellaza.android.report.ReportInfoBase;
import com.ellaza.android.report.ReportInfoBlockedRoad;
import com.ellaza.android.report.ReportInfoCarCheckPoint;
import com.ellaza.android.report.ReportInfoClosure;
import com.ellaza.android.report.ReportInfoConstruct;
import com.ellaza.android.report.ReportInfoDanger;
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
import com.ellaza.map.PolygonOverlay;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.report.child.ReportItem;
import com.norrifen.ui.view.report.constomview.ReportAccidentView;
import com.norrifen.ui.view.report.constomview.ReportAddressErrorView;
import com.norrifen.ui.view.report.constomview.ReportBaseView;
import com.norrifen.ui.view.report.constomview.ReportCheckCarView;
import com.norrifen.ui.view.report.constomview.ReportConstructionView;
import com.norrifen.ui.view.report.constomview.ReportDangerView;
import com.norrifen.ui.view.report.constomview.ReportGasView;
import com.norrifen.ui.view.report.constomview.ReportInfoUpdateView;
import com.norrifen.ui.view.report.constomview.ReportJamView;
import com.norrifen.ui.view.report.constomview.ReportLimitAreaView;
import com.norrifen.ui.view.report.constomview.ReportLimitFeedBackView;
import com.norrifen.ui.view.report.constomview.ReportLimitInfoView;
import com.norrifen.ui.view.report.constomview.ReportMaintainPointView;
import com.norrifen.ui.view.report.constomview.ReportParkingView;
import com.norrifen.ui.view.report.constomview.ReportPoiNonExistenceView;
import com.norrifen.ui.view.report.constomview.ReportRoadAddView;
import com.norrifen.ui.view.report.constomview.ReportRoadBlockedView;
import com.norrifen.ui.view.report.constomview.ReportRoadClosureView;
import com.norrifen.ui.view.report.constomview.ReportRoadOtherView;
import com.norrifen.ui.view.report.constomview.ReportRoadPondingView;
import com.norrifen.ui.view.report.constomview.ReportStoleOilView;
import com.norrifen.ui.view.report.constomview.ReportTollStationView;
import com.norrifen.ui.view.report.constomview.ReportViolationPointView;

import java.util.ArrayList;

/**
 * 上报数据管理类
 *
 */
public class ReportUtil {
    /**
     * Each category has a pair: a list of the raw reports that fall into it and a list of summary
     * rows, one per type with a nonzero count. Both are cleared and refilled in place on every
     * getTotalDataList call, so references handed out by the getters keep pointing at live
     * contents.
     */
    private ArrayList<ReportInfoBase> immediateReportList = new ArrayList<ReportInfoBase>();    // 即时播报list
    private ArrayList<ReportItem> immediateReportChildList = new ArrayList<>();                   // 即时播报数据list
    private ArrayList<ReportInfoBase> roadReportList = new ArrayList<ReportInfoBase>();           // 道路上报list
    private ArrayList<ReportItem> roadReportChildList = new ArrayList<>();                      // 道路上报数据list
    private ArrayList<ReportInfoBase> servicePointList = new ArrayList<ReportInfoBase>();         // 服务点上报list
    private ArrayList<ReportItem> servicePointChildList = new ArrayList<>();                    // 服务点上报数据list
    private ArrayList<ReportInfoBase> limitInfoList = new ArrayList<ReportInfoBase>();            // 政策通知及其限行区域上报list
    private ArrayList<ReportItem> limitInfoChildList = new ArrayList<>();                       // 政策通知及其限行区域上报数据list
    private ArrayList<ReportInfoBase> pointErrorList = new ArrayList<ReportInfoBase>();                // 兴趣点错误list
    private ArrayList<ReportItem> pointErrorChildList = new ArrayList<>();            // 兴趣点错误数据list
    private ArrayList<ReportInfoBase> feedBackList = new ArrayList<ReportInfoBase>();            // 意见反馈list
    private ArrayList<ReportItem> feedBackChildList = new ArrayList<>();                        // 意见反馈数据信息

    /**
     * Snapshot of everything the native layer returned in the last getTotalDataList call; every
     * category sort step scans this list, so it must be filled before any of them run.
     */
    private ArrayList<ReportInfoBase> reportList = new ArrayList<ReportInfoBase>();                    // 上报数据集合

    /**
     * Scratch counters shared by all categories: a sort step zeroes all of them and counts only
     * its own types, and the matching child-list step reads them right after, so counts from one
     * category never carry into the next.
     */
    private int accidentCount;        // 事故总数
    private int constructionCount;    // 施工总数
    private int jamCount;            // 拥堵总数
    private int dangerCount;        // 危险总数
    private int roadClosureCount;    // 交通管制总数
    private int pondCount;            // 路面积水总数
    private int newRoadCount;        // 新路通行总数
    private int blockedRoadCount;    // 封路总数
    private int otherCount;        // 道路其他总数
    private int maintainPointCount;        // 养护点总数
    private int tollGateCount;            // 收费站总数
    private int violationPointCount;    // 违章举报点总数
    private int gasCount;                // 加油站总数
    private int oilStoleCount;            // 偷油高发点总数
    private int parkingCount;            // 停车点总数
    private int checkPointCount;        // 治超检查点总数
    private int limitInfoCount;            // 政策通知总数
    private int limitRegionCount;        // 限行区域总数
    private int wrongAddressCount;        // 地址错误总数
    private int supplementCount;        // 信息更新总数
    private int poiUnavilalbeCount;        // 兴趣点不存在总数
    private int errorMessageCount;        // 意见反馈总数

    /**
     * Holds the single shared instance; it stays null until the first getInstance call.
     */
    static ReportUtil g_instance;

    /**
     * The rectangle last drawn by showCircleOverlay; clearCircleOverlay uses it to take that shape
     * off the map before a new one is added and after a report is sent.
     */
    private PolygonOverlay circle;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all lists and counters are shared by every caller.
     */
    public static ReportUtil getInstance() {
        if (g_instance == null) {
            g_instance = new ReportUtil();
        }
        return g_instance;
    }

    /**
     * 获取上报数据
     */
    public ArrayList<ReportInfoBase> getTotalDataList() {
        // Cleared first so reports from an earlier call are not kept alongside the new snapshot.
        reportList.clear();
        // Native read of all stored reports; its elements are added into reportList instead of
        // replacing the field, so the object the sort steps scan and the getter returns stays the
        // same.
        ArrayList<ReportInfoBase> list = ReportManage.nativeGetTotalData();
        reportList.addAll(list);
        //即时播报数据
        setImmediateReportList();
        // Must run directly after setImmediateReportList, because the next sort step calls
        // resetCount and would wipe the counts this child list is built from; the same pairing
        // holds for each category below.
        setImmediateReportChildList();
        //道路上报数据
        setRoadReportList();
        setRoadReportChildList();
        //服务点上报数据
        setServicePointList();
        setServicePointChildList();
        //专属上报数据
        setLimitInfoList();
        setLimitInfoChildList();
        //兴趣点错误上报数据
        setPointErrorList();
        setPointErrorChildList();
        //意见反馈数据
        setFeedBackList();
        setFeedBackChildList();

        // Returns the field itself, the full unfiltered snapshot; a later call clears and refills
        // this same object.
        return reportList;
    }

    /**
     * 根据类型获取对应界面
     */
    public ReportBaseView getReportDetailView(int reportType) {
        // Maps a report type constant to a freshly built detail view on the application context;
        // each call creates a new view and none are cached.
        if (reportType == EReportInfoType.emAccident) {
            return new ReportAccidentView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emConstruction) {
            return new ReportConstructionView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emjam) {
            return new ReportJamView(AppState.getAppContext());
        } else if (reportType == EReportInfoType.emdanger) {
            return new ReportDangerView(AppState.getAppContext());
        } else if (reportType == EReportInfoType.emClosure) {
            return new ReportRoadClosureView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emWater) {
            return new ReportRoadPondingView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emNewRoad) {
            return new ReportRoadAddView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emBlockedRoad) {
            return new ReportRoadBlockedView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emOther) {
            return new ReportRoadOtherView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emWrongAddress) {
            return new ReportAddressErrorView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emSupplement) {
            return new ReportInfoUpdateView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emPoiUnavilalbe) {
            return new ReportPoiNonExistenceView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emErrorMessage) {
            return new ReportLimitFeedBackView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emRepairPoint) {
            return new ReportMaintainPointView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emTollGate) {
            return new ReportTollStationView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emViolationPoint) {
            return new ReportViolationPointView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emGasStation) {
            return new ReportGasView(AppState.getAppContext());
        } else if (reportType == EReportInfoType.emOilStealing) {
            return new ReportStoleOilView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emParking) {
            return new ReportParkingView(AppState.getAppContext());
        } else if (reportType == EReportInfoType.emCarCheckPoint) {
            return new ReportCheckCarView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emLimitInfo) {
            return new ReportLimitInfoView(
                    AppState.getAppContext());
        } else if (reportType == EReportInfoType.emLimitRegion) {
            return new ReportLimitAreaView(
                    AppState.getAppContext());
        } else {
            // Any type not matched above, including an unknown value, gets a plain ReportBaseView
            // rather than an error.
            return new ReportBaseView(AppState.getAppContext());
        }
    }

    /**
     * 上报数据
     */
    public void onReport(ReportInfoBase data, int type) {
        // A null report sends nothing, and because this return comes first, any area shape drawn
        // on the map is also left in place.
        if (data == null) {
            return;
        }
        // The data object must be the concrete subclass matching type, or the cast throws
        // ClassCastException. A type with no branch here, such as emErrorMessage, is not sent at
        // all.
        if (type == EReportInfoType.emAccident) {
            //事故
            ReportManage.nativeAddReportDataAccident((ReportInfoAccident) data);
        } else if (type == EReportInfoType.emConstruction) {
            //施工
            ReportManage.nativeAddReportDataConstruct((ReportInfoConstruct) data);
        } else if (type == EReportInfoType.emjam) {
            //拥堵
            ReportManage.nativeAddReportDataJam((ReportInfoJam) data);
        } else if (type == EReportInfoType.emdanger) {
            //危险
            ReportManage.nativeAddReportDataDanger((ReportInfoDanger) data);
        } else if (type == EReportInfoType.emClosure) {
            //交通管制
            ReportManage.nativeAddReportDataClosure((ReportInfoClosure) data);
        } else if (type == EReportInfoType.emWater) {
            //积水
            ReportManage.nativeAddReportDataWater((ReportInfoWater) data);
        } else if (type == EReportInfoType.emOther) {
            //其他路况
            ReportManage.nativeAddReportDataOther((ReportInfoOther) data);
        } else if (type == EReportInfoType.emBlockedRoad) {
            //封路
            ReportManage.nativeAddReportDataBlockedRoad((ReportInfoBlockedRoad) data);
        } else if (type == EReportInfoType.emNewRoad) {
            //新路
            ReportManage.nativeAddReportDataNewRoad((ReportInfoNewRoad) data);
        } else if (type == EReportInfoType.emLimitRegion) {
            //区域限行
            ReportManage.nativeAddReportDataLimitRegion((ReportInfoLimitRegion) data);
        } else if (type == EReportInfoType.emLimitInfo) {
            //政策通知
            ReportManage.nativeAddReportDataLimitInfo((ReportInfoLimitInfo) data);
        } else if (type == EReportInfoType.emCarCheckPoint) {
            //车辆检测点
            ReportManage.nativeAddReportDataCarCheckPoint((ReportInfoCarCheckPoint) data);
        } else if (type == EReportInfoType.emRepairPoint) {
            //维修点
            ReportManage.nativeAddReportDataRepairPoint((ReportInfoRepairPoint) data);
        } else if (type == EReportInfoType.emTollGate) {
            //收费站
            ReportManage.nativeAddReportDataTollGate((ReportInfoTollGate) data);
        } else if (type == EReportInfoType.emViolationPoint) {
            //违章
            ReportManage.nativeAddReportDataViolationPoint((ReportInfoViolationPoint) data);
        } else if (type == EReportInfoType.emOilStealing) {
            //偷油
            ReportManage.nativeAddReportDataOilStealing((ReportInfoOilStealing) data);
        } else if (type == EReportInfoType.emGasStation) {
            //油站
            ReportManage.nativeAddReportDataGasStation((ReportInfoGasStation) data);
        } else if (type == EReportInfoType.emParking) {
            //停车场
            ReportManage.nativeAddReportDataParking((ReportInfoParking) data);
        } else if (type == EReportInfoType.emWrongAddress) {
            //地址错误
            ReportManage.nativeAddReportInfoWrongAddress((ReportInfoWrongAddress) data);
        } else if (type == EReportInfoType.emSupplement) {
            //信息更新
            ReportManage.nativeAddReportInfoSupplement((ReportInfoSupplement) data);
        } else if (type == EReportInfoType.emPoiUnavilalbe) {
            //POI点不存在
            ReportManage.nativeAddReportInfoPoiUnavilalbe((ReportInfoPoiUnavilalbe) data);
        }
        // Runs after every non-null call whatever the type, so any area shape drawn by
        // showCircleOverlay is removed once the report is handed over.
        clearCircleOverlay();
    }

    /**
     * 即时播报两级列表数据
     */
    public void setImmediateReportList() {
        // Only this category's list is cleared here; reportList must already hold the current
        // snapshot from getTotalDataList, or this sorts old or empty data.
        immediateReportList.clear();
        // Zeroes every counter, including those of other categories, so after this method only the
        // six immediate types can have nonzero counts.
        resetCount();
        // Example: a snapshot of accident, jam, accident and new road gives this list the three
        // immediate reports in snapshot order, with accidentCount 2 and jamCount 1. The new-road
        // entry is skipped here and counted later by setRoadReportList, and null entries are
        // skipped without counting.
        for (int i = 0; i < reportList.size(); i++) {
            ReportInfoBase reportInfoBase = reportList.get(i);
            if (reportInfoBase != null) {
                //即时播报的上报类型只有：事故、施工、拥堵、危险、道路管制、路面积水
                if (reportInfoBase.getType() == EReportInfoType.emAccident) {
                    ++accidentCount;
                    immediateReportList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emConstruction) {
                    ++constructionCount;
                    immediateReportList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emjam) {
                    ++jamCount;
                    immediateReportList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emdanger) {
                    ++dangerCount;
                    immediateReportList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emClosure) {
                    ++roadClosureCount;
                    immediateReportList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emWater) {
                    ++pondCount;
                    immediateReportList.add(reportInfoBase);
                }
            }
        }
    }

    /**
     * 即时播报二级数据转换
     */
    public void setImmediateReportChildList() {
        // Builds one summary row per immediate type whose count is above zero, in a fixed order
        // (accident, construction, jam, danger, closure, water) that does not depend on snapshot
        // order. With the example above it yields two rows: accident with 2 and jam with 1.
        immediateReportChildList.clear();
        if (accidentCount > 0) {
            // The row is created from the count, then labeled from a string resource so the text
            // follows the app's current locale.
            ReportItem data = BundleHelper.createItem(accidentCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_accident));
            immediateReportChildList.add(data);
        }
        if (constructionCount > 0) {
            ReportItem data = BundleHelper.createItem(constructionCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_construction));
            immediateReportChildList.add(data);
        }
        if (jamCount > 0) {
            ReportItem data = BundleHelper.createItem(jamCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_jam));
            immediateReportChildList.add(data);
        }
        if (dangerCount > 0) {
            ReportItem data = BundleHelper.createItem(dangerCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_danger));
            immediateReportChildList.add(data);
        }
        if (roadClosureCount > 0) {
            ReportItem data = BundleHelper.createItem(roadClosureCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_road_closure));
            immediateReportChildList.add(data);
        }
        if (pondCount > 0) {
            ReportItem data = BundleHelper.createItem(pondCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_water));
            immediateReportChildList.add(data);
        }
    }

    /**
     * 道路上报两级列表数据
     */
    public void setRoadReportList() {
        // Public like setImmediateReportList, so a caller can rebuild this category alone. It must
        // then be followed by setRoadReportChildList before any other sort step resets the
        // counters.
        roadReportList.clear();
        resetCount();
        for (int i = 0; i < reportList.size(); i++) {
            ReportInfoBase reportInfoBase = reportList.get(i);
            if (reportInfoBase != null) {
                //道路上报的上报类型只有：新路、封路、其他
                if (reportInfoBase.getType() == EReportInfoType.emNewRoad) {
                    ++newRoadCount;
                    roadReportList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emBlockedRoad) {
                    ++blockedRoadCount;
                    roadReportList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emOther) {
                    ++otherCount;
                    roadReportList.add(reportInfoBase);
                }
            }
        }
    }

    /**
     * 道路上报二级数据转换
     */
    public void setRoadReportChildList() {
        // Rows come out in the order other, blocked, new road, which differs from the order the
        // types are tested while sorting; a snapshot with no road reports leaves this list empty.
        roadReportChildList.clear();
        if (otherCount > 0) {
            ReportItem data = BundleHelper.createItem(otherCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_road_other));
            roadReportChildList.add(data);
        }
        if (blockedRoadCount > 0) {
            ReportItem data = BundleHelper.createItem(blockedRoadCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_road_blocked));
            roadReportChildList.add(data);
        }
        if (newRoadCount > 0) {
            ReportItem data = BundleHelper.createItem(newRoadCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_add_road));
            roadReportChildList.add(data);
        }
    }

    /**
     * 服务点上报两级列表数据
     */
    private void setServicePointList() {
        // Groups seven service-point types: repair, toll gate, violation point, gas station, oil
        // stealing, parking and car check point. Counters are reset first, as in the other sort
        // steps.
        servicePointList.clear();
        resetCount();
        // Same scan as the other sort steps: an index loop over reportList that skips null entries
        // and counts and appends each match in snapshot order.
        for (int i = 0; i < reportList.size(); i++) {
            ReportInfoBase reportInfoBase = reportList.get(i);
            if (reportInfoBase != null) {
                if (reportInfoBase.getType() == EReportInfoType.emRepairPoint) {
                    ++maintainPointCount;
                    servicePointList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emTollGate) {
                    ++tollGateCount;
                    servicePointList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emViolationPoint) {
                    ++violationPointCount;
                    servicePointList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emGasStation) {
                    ++gasCount;
                    servicePointList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emOilStealing) {
                    ++oilStoleCount;
                    servicePointList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emParking) {
                    ++parkingCount;
                    servicePointList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emCarCheckPoint) {
                    ++checkPointCount;
                    servicePointList.add(reportInfoBase);
                }
            }
        }
    }

    /**
     * 服务点上报二级数据转换
     */
    private void setServicePointChildList() {
        // Row order is repair, violation point, toll gate, gas, oil stealing, parking, check
        // point; each row appears only when its count is positive, so there are at most seven
        // rows.
        servicePointChildList.clear();
        if (maintainPointCount > 0) {
            ReportItem data = BundleHelper.createItem(maintainPointCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_maintain_point));
            servicePointChildList.add(data);
        }
        if (violationPointCount > 0) {
            ReportItem data = BundleHelper.createItem(violationPointCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_violation_point));
            servicePointChildList.add(data);
        }
        if (tollGateCount > 0) {
            ReportItem data = BundleHelper.createItem(tollGateCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_toll_station));
            servicePointChildList.add(data);
        }
        if (gasCount > 0) {
            ReportItem data = BundleHelper.createItem(gasCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_gas));
            servicePointChildList.add(data);
        }
        if (oilStoleCount > 0) {
            ReportItem data = BundleHelper.createItem(oilStoleCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_stole_oil));
            servicePointChildList.add(data);
        }
        if (parkingCount > 0) {
            ReportItem data = BundleHelper.createItem(parkingCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_park));
            servicePointChildList.add(data);
        }
        if (checkPointCount > 0) {
            ReportItem data = BundleHelper.createItem(checkPointCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_query));
            servicePointChildList.add(data);
        }
    }

    /**
     * 政策通知及限行区域上报两级列表数据
     */
    private void setLimitInfoList() {
        // Covers the two policy types, notice and restricted region; all other reports and null
        // entries are ignored.
        limitInfoList.clear();
        resetCount();
        for (int i = 0; i < reportList.size(); i++) {
            ReportInfoBase reportInfoBase = reportList.get(i);
            if (reportInfoBase != null) {
                //专属上报的上报类型只有：政策通知、限行区域
                if (reportInfoBase.getType() == EReportInfoType.emLimitInfo) {
                    ++limitInfoCount;
                    limitInfoList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emLimitRegion) {
                    ++limitRegionCount;
                    limitInfoList.add(reportInfoBase);
                }
            }
        }
    }

    /**
     * 政策通知及其限行区域二级数据转换
     */
    private void setLimitInfoChildList() {
        // Yields zero, one or two rows, notice first and then region, each only when counted.
        limitInfoChildList.clear();
        if (limitInfoCount > 0) {
            ReportItem data = BundleHelper.createItem(limitInfoCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_limit_info));
            limitInfoChildList.add(data);
        }
        if (limitRegionCount > 0) {
            ReportItem data = BundleHelper.createItem(limitRegionCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_limit_area));
            limitInfoChildList.add(data);
        }
    }

    /**
     * 兴趣点错误两级列表数据
     */
    private void setPointErrorList() {
        // Sorts the three POI error types; the counters were zeroed at the top, so counts from the
        // policy category just built are gone by now.
        pointErrorList.clear();
        resetCount();
        for (int i = 0; i < reportList.size(); i++) {
            ReportInfoBase reportInfoBase = reportList.get(i);
            if (reportInfoBase != null) {
                //兴趣点错误的上报类型只有：地址错误、信息更新、兴趣点不存在
                if (reportInfoBase.getType() == EReportInfoType.emWrongAddress) {
                    ++wrongAddressCount;
                    pointErrorList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emSupplement) {
                    ++supplementCount;
                    pointErrorList.add(reportInfoBase);
                } else if (reportInfoBase.getType() == EReportInfoType.emPoiUnavilalbe) {
                    ++poiUnavilalbeCount;
                    pointErrorList.add(reportInfoBase);
                }
            }
        }
    }

    /**
     * 兴趣点错误二级数据转换
     */
    private void setPointErrorChildList() {
        // Emits rows in the order wrong address, supplement, POI missing, each labeled from its
        // own string resource.
        pointErrorChildList.clear();
        if (wrongAddressCount > 0) {
            ReportItem data = BundleHelper.createItem(wrongAddressCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_point_error));
            pointErrorChildList.add(data);
        }
        if (supplementCount > 0) {
            ReportItem data = BundleHelper.createItem(supplementCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_error_info));
            pointErrorChildList.add(data);
        }
        if (poiUnavilalbeCount > 0) {
            ReportItem data = BundleHelper.createItem(poiUnavilalbeCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_error_exist));
            pointErrorChildList.add(data);
        }
    }

    /**
     * 意见反馈两级列表数据
     */
    private void setFeedBackList() {
        // Only emErrorMessage reports land here; onReport has no branch that sends this type.
        feedBackList.clear();
        resetCount();
        for (int i = 0; i < reportList.size(); i++) {
            ReportInfoBase reportInfoBase = reportList.get(i);
            if (reportInfoBase != null) {
                //意见反馈的上报类型只有：错误信息
                if (reportInfoBase.getType() == EReportInfoType.emErrorMessage) {
                    ++errorMessageCount;
                    feedBackList.add(reportInfoBase);
                }
            }
        }
    }

    /**
     * 意见反馈二级数据转换
     */
    private void setFeedBackChildList() {
        // At most one row, holding the total number of feedback reports; a snapshot without any
        // leaves this list empty.
        feedBackChildList.clear();
        if (errorMessageCount > 0) {
            ReportItem data = BundleHelper.createItem(errorMessageCount);
            data.setText(AppState.getAppResources().getString(R.string.zhnavi_report_limit_title));
            feedBackChildList.add(data);
        }
    }

    /**
     * These getters return the live field lists, not copies: their contents change on the next
     * getTotalDataList call, and a caller that modifies one changes what every other caller sees.
     */
    public ArrayList<ReportInfoBase> getImmediateReportList() {
        return immediateReportList;
    }

    public ArrayList<ReportItem> getImmediateReportChildList() {
        return immediateReportChildList;
    }

    public ArrayList<ReportInfoBase> getRoadReportList() {
        return roadReportList;
    }

    public ArrayList<ReportInfoBase> getServicePointList() {
        return servicePointList;
    }

    public ArrayList<ReportItem> getServicePointChildList() {
        return servicePointChildList;
    }

    public ArrayList<ReportItem> getRoadReportChildList() {
        return roadReportChildList;
    }

    public ArrayList<ReportInfoBase> getLimitInfoList() {
        return limitInfoList;
    }

    public ArrayList<ReportItem> getLimitInfoChildList() {
        return limitInfoChildList;
    }

    public ArrayList<ReportInfoBase> getFeedBackList() {
        return feedBackList;
    }

    public ArrayList<ReportItem> getFeedBackChildList() {
        return feedBackChildList;
    }

    /**
     * 验证本地数据
     */
    public boolean checkExistLocalData() {
        // Returns the native guest-data check as it comes, with nothing cached on the Java side.
        return ReportManage.nativeCheckGuestData();
    }

    /**
     * Part of the same category pair as the getters above, and likewise returns the live field.
     */
    public ArrayList<ReportInfoBase> getPointErrorList() {
        return pointErrorList;
    }

    public ArrayList<ReportItem> getPointErrorChildList() {
        return pointErrorChildList;
    }

    /**
     * 清除数量
     */
    private void resetCount() {
        // Every counter of all six categories is zeroed, not just one category's, which is why
        // each child-list step has to run right after its own sort step.
        accidentCount = 0;        // 事故总数
        constructionCount = 0;    // 施工总数
        jamCount = 0;            // 拥堵总数
        dangerCount = 0;        // 危险总数
        roadClosureCount = 0;    // 交通管制总数
        pondCount = 0;            // 路面积水总数
        newRoadCount = 0;        // 新路通行总数
        blockedRoadCount = 0;    // 封路总数
        otherCount = 0;        // 道路其他总数
        maintainPointCount = 0;        // 养护点总数
        tollGateCount = 0;            // 收费站总数
        violationPointCount = 0;    // 违章举报点总数
        gasCount = 0;                // 加油站总数
        oilStoleCount = 0;            // 偷油高发点总数
        parkingCount = 0;            // 停车点总数
        checkPointCount = 0;        // 治超检查点总数
        limitInfoCount = 0;            // 政策通知总数
        limitRegionCount = 0;        // 限行区域总数
        wrongAddressCount = 0;        // 地址错误总数
        supplementCount = 0;        // 信息更新总数
        poiUnavilalbeCount = 0;        // 兴趣点不存在总数
        errorMessageCount = 0;        // 意见反馈总数
    }
    /**-----------------------绘制避让区----------------------**/
    PolygonOverlay createAvoid (int lon, int lat, int wide, int height) {
        // Converts the height from meters to pixels and then to world units; the code adds these
        // lengths directly to lon and lat, so they share those coordinate units.
        int direct = ZHMap.getInstance().meter2Pixel(height);//height高
        float mcHeight =  ZHMap.getInstance().unitScreen2World(direct); // 得到cy

        // The variable direct is reused for the width conversion, after the height result has
        // already been stored in mcHeight.
        direct = ZHMap.getInstance().meter2Pixel(wide);//宽
        float mcWide =  ZHMap.getInstance().unitScreen2World(direct); // 得到cx

        // 按纬度修正经度方向的宽度
        double angle = ((float)lat)/100000.0f/180.0f*Math.PI;
        // lat is divided by 100000 to give degrees and then turned into radians. Dividing the
        // width by cos(latitude) stretches it in longitude units, so it covers the same ground
        // distance away from the equator. Example: lat 3990000 is 39.9 degrees, cos is about
        // 0.767, so a width of 1000 units becomes about 1304.
        float x = (float) Math.cos(angle);
        float mcWide2 = mcWide;
        // Skips the division when the cosine is within a tiny threshold of zero, near the poles,
        // leaving the width uncorrected instead of dividing by zero or growing without bound.
        if(Math.abs(x) > 1.1920929e-07F)
            mcWide2 = mcWide/x;

        // Five points, with the last equal to the first, close the ring. The corners run from
        // lower-left up to upper-left, across to upper-right and down to lower-right, each offset
        // by half the width and half the height.
        Point[] points = new Point[5];//围合成面
        // Half lengths are truncated to int at each corner, so a fractional size loses less than
        // one unit per side, while the center stays at lon, lat.
        points[0] = new Point(lon - (int)(mcWide2 / 2), lat - (int)(mcHeight / 2));
        points[1] = new Point(lon - (int)(mcWide2 / 2), lat + (int)(mcHeight / 2));
        points[2] = new Point(lon + (int)(mcWide2 / 2), lat + (int)(mcHeight / 2));
        points[3] = new Point(lon + (int)(mcWide2 / 2), lat - (int)(mcHeight / 2));
        points[4] = points[0];

        // The polygon is only built here; it reaches the map only when showCircleOverlay calls
        // addOverlay.
        return new PolygonOverlay(points);
    }
    public void clearCircleOverlay() {
        // Does nothing when no shape has been drawn yet.
        if (circle != null) {
            ZHMap.getInstance().removeOverlay(circle);
        }
    }
    public void showCircleOverlay(int wide) {
        // Clears the previous shape first so only one area is on the map at a time.
        clearCircleOverlay();
        LatLng ll = ZHMap.getInstance().getMapCenter();
        // Passes wide as both width and height, so the shape is a square of that many meters per
        // side, centered on the current map center.
        circle = createAvoid(ll.longitude,ll.latitude,wide,wide);
        circle.setStyle(3);
        // The ARGB color has alpha 0x33 out of 0xFF, about 20 percent opacity, so the map stays
        // visible under the fill; the border uses the same color.
        circle.setColor(Color.parseColor("#333875F6"));
        circle.setBorderStyle(2);
        circle.setBorderColor(Color.parseColor("#333875F6"));
        circle.setBorderWidth(2.0f);
        circle.setClickable(false);
        circle.setLayer(1);
        // Added last, so the overlay appears with all its style settings already applied.
        ZHMap.getInstance().addOverlay(circle);
    }

    /*
     * 调用natvice函数网络数据和本地数据同步
     * */
    public void sync() {
        // Hands syncing of local and network report data to the native layer; this class's lists
        // are not refreshed, so getTotalDataList has to be called afterwards to see the result.
        ReportManage.nativeDriveSynchronizeLocalAndNet();
    }

    /*
     * 调用natvice函数，将本地数据合并到离线后再上传
     * */
    public void mergedLocalData() {
        // Native merge of locally stored reports; like sync, it does not touch the Java-side lists
        // or counters.
        ReportManage.nativeMergedLocalData();
    }
}
