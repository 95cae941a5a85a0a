/*
 * Builds a road address with a kilometre-post reading for a map point and publishes it through
 * addressLiveData. requestAddress sends the point as a WKT string to the backend service and
 * receives mileage-post partitions on the main thread. It takes the first road name from the
 * geocoder result and passes it to getMileageText. getMileageText keeps the two nearest posts in
 * each travel direction, follows the direction whose post segment lies closer, and formats the
 * offset from the lower-numbered post. buildAddress joins city, district, road and that text, and
 * the result is posted only if getAddressLiveData was called first.
 */
package com.norrifen.ui.viewmodel.map;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.norrifen.netapi.api.ZHBackService;
import com.norrifen.netapi.model.zh.MileagePegModel;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.viewmodel.common.BaseReverseGeocoder;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderLiveData;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderPositionLiveData;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MapSafeCallViewModel extends AndroidViewModel {

    /**
     * Created lazily by getAddressLiveData; requestAddress checks it for null, so a result that
     * arrives before any caller fetched it is dropped.
     */
    private MutableLiveData<String> addressLiveData;

    private BaseReverseGeocoder geocoderLiveData;

    private ReverseGeocoderPositionLiveData positionLiveData;

    public MapSafeCallViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取地址信息
     */
    public MutableLiveData<String> getAddressLiveData() {
        // Created on first call, so later calls return the same instance that observers are
        // attached to.
        if (addressLiveData == null) {
            addressLiveData = new MutableLiveData<>();
        }
        return addressLiveData;
    }

    /**
     * 反地理编码
     */
    public BaseReverseGeocoder getGeocoderLiveData() {
        // Lazily created in the same way as the address holder; the returned object is typed as
        // the base class.
        if (geocoderLiveData == null) {
            geocoderLiveData = new ReverseGeocoderLiveData();
        }
        return geocoderLiveData;
    }

    /**
     * 获取定位信息
     */
    public ReverseGeocoderPositionLiveData getPositionLiveData() {
        if (positionLiveData == null) {
            positionLiveData = new ReverseGeocoderPositionLiveData();
        }
        return positionLiveData;
    }

    /**
     * poiPoint holds integer coordinates scaled by 100000, so a longitude of 11632500 becomes
     * 116.325 degrees in the query. Both callbacks use reverseGeocoderModel. On error the address
     * is posted without mileage; on success the mileage text is added.
     */
    public void requestAddress(ReverseGeocoderModel reverseGeocoderModel, LatLng poiPoint) {

        Float pointX = poiPoint.longitude / 100000f;
        Float pointY = poiPoint.latitude / 100000f;
        // WKT puts longitude before latitude, giving for example "POINT(116.325 39.9)".
        String wkt = "POINT("
                + pointX + " "//经度
                + pointY + ")";//纬度
        // Work runs on the io scheduler, and results are observed on the Android main thread
        // because LiveData.setValue must be called there.
        ZHBackService.getZHNaviService().getPartitiosListByWktAndDistance1(wkt, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MileagePegModel>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (addressLiveData != null) {
                            addressLiveData.setValue(buildAddress(reverseGeocoderModel, ""));
                        }
                    }

                    @Override
                    public void onNext(MileagePegModel mileagePegModel) {
                        super.onNext(mileagePegModel);

                        // If poiBean is null, roadName stays empty, getMileageText returns "", and
                        // buildAddress also returns "" because it needs poiBean.
                        String roadName = "";
                        PoiItem poiBean = reverseGeocoderModel.poiBean;
                        if (poiBean != null) {
                            roadName = getRoadName(poiBean.getRoadName());
                        }
                        String milageText = getMileageText(poiPoint, mileagePegModel, roadName);

                        if (addressLiveData != null) {
                            addressLiveData.setValue(buildAddress(reverseGeocoderModel, milageText));
                        }

                    }
                });

    }

    /**
     * Keeps the text before the first '|': "G4|S20" gives "G4", "|S20" gives "", and a null input
     * throws inside split, which the catch turns into "".
     */
    private String getRoadName(String roads) {
        String roadName = roads;
        try {
            String[] roadNames = roads.split("\\|");
            if (roadNames.length > 0) {
                roadName = roadNames[0];
            }
        } catch (Exception e) {
            roadName = "";
        }
        return roadName;
    }

    /**
     * 生成地址信息
     *
     * @param milageText 里程桩文本
     */
    private String buildAddress(ReverseGeocoderModel reverseGeocoderModel, String milageText) {
        // Returns "" when the model or poiBean is null. With no mileage text it uses the plain
        // address if there is no road name; otherwise it joins city, district and road. For
        // example "A", "B", "G4" and "12km+545m" give "ABG4 12km+545m". If a getter throws, only
        // the road name is kept.
        String address = "";
        if (reverseGeocoderModel != null && reverseGeocoderModel.poiBean != null) {
            if (TextUtils.isEmpty(milageText)) {
                if (TextUtils.isEmpty(reverseGeocoderModel.poiBean.getRoadName())) {
                    address = reverseGeocoderModel.poiBean.getAddress();
                } else {
                    try {
                        address = reverseGeocoderModel.poiBean.getCity()
                                + reverseGeocoderModel.poiBean.getDistrict()
                                + reverseGeocoderModel.poiBean.getRoadName();
                    } catch (Exception e) {
                        address = reverseGeocoderModel.poiBean.getRoadName();
                    }

                }
            } else {
                try {
                    address = reverseGeocoderModel.poiBean.getCity()
                            + reverseGeocoderModel.poiBean.getDistrict()
                            + reverseGeocoderModel.poiBean.getRoadName()
                            + " " + milageText;
                } catch (Exception e) {
                    address = reverseGeocoderModel.poiBean.getRoadName() + " " + milageText;
                }
            }
        }
        return address;
    }

    /**
     * Caps the metres added to a post at 99: 150 becomes 99 and 40 stays 40.
     */
    private int clampDistance(int distance) {
        return (distance >= 100) ? 99 : distance;
    }

    /**
     * Returns "" when roadName is empty, when the response has no usable posts, or when either
     * direction lacks two posts. latLng uses the same scaled integer units as the post coordinates
     * after they are multiplied by 100000.
     */
    public String getMileageText(LatLng latLng, MileagePegModel mileagePegModel, String roadName) {
        if (TextUtils.isEmpty(roadName)) {
            return "";
        }
        // 从当前图幅下遍历所有的砖和桩，筛选出和当前道路名称相同且道路类型为1或2的桩
        ArrayList<MileagePegModel.SMileagePile> mileageList = new ArrayList<>();
        // The try wraps the inner loop, so a NullPointerException from a missing pile list or
        // road_name skips the rest of that partition only.
        if (mileagePegModel != null && mileagePegModel.data != null && mileagePegModel.data.partitionData != null) {
            for (int i = 0; i < mileagePegModel.data.partitionData.size(); i++) {
                try {
                    // 获取砖数据
                    for (MileagePegModel.SMileagePile mileagePile : mileagePegModel.data.partitionData.get(i).mileagepile) {
                        if (mileagePile.road_name.equals(roadName) &&
                                (mileagePile.road_type == 1 || mileagePile.road_type == 2)) {
                            mileageList.add(mileagePile);
                        }
                    }
                } catch (NullPointerException e) {
                    // 数据不完整的砖直接跳过
                }
            }
        }

        // 方向1上距离当前位置最近的两个桩
        MileagePegModel.SMileagePile firstPile = null;
        MileagePegModel.SMileagePile secondPile = null;
        // Sentinel distance meaning "none yet". A post whose distance calculation fails is given
        // the same value, and because the comparisons below are strict, it is never selected.
        int firstPileDistance = 268435455;
        int secondPileDistance = 268435455;

        // 方向2上距离当前位置最近的两个桩
        MileagePegModel.SMileagePile thirdPile = null;
        MileagePegModel.SMileagePile fourthPile = null;
        int thirdPileDistance = 268435455;
        int fourthPileDistance = 268435455;

        // Posts with direct 0 are skipped; any value other than 1 or 2 also matches neither branch
        // below.
        for (MileagePegModel.SMileagePile pile : mileageList) {
            if (pile.direct == 0) {
                continue;
            }

            int dis;
            try {
                int pileLat;
                int pileLon;
                // Coordinates are read as index 0 = longitude and index 1 = latitude in degrees,
                // then scaled by 100000 to match latLng.
                List<Float> positions = pile.geometry.coordinates;
                pileLat = (int) (positions.get(1) * 100000);
                pileLon = (int) (positions.get(0) * 100000);

                LatLng startPoint = new LatLng(pileLat, pileLon);
                dis = TruckNaviUtils.calculateLineDistance(startPoint, latLng);
            } catch (Exception e) {
                dis = 268435455;
            }

            // Keeps the two smallest distances in order. For distances 50, 30, 40 the first post
            // is set to 50, then 30 pushes 50 into second, and 40 replaces 50 as second, ending
            // with 30 and 40.
            if (pile.direct == 1) {
                if (dis < firstPileDistance) {
                    secondPile = firstPile;
                    secondPileDistance = firstPileDistance;
                    firstPileDistance = dis;
                    firstPile = pile;
                } else {
                    if (dis < secondPileDistance) {
                        secondPileDistance = dis;
                        secondPile = pile;
                    }
                }
            } else if (pile.direct == 2) {
                if (dis < thirdPileDistance) {
                    fourthPile = thirdPile;
                    fourthPileDistance = thirdPileDistance;
                    thirdPileDistance = dis;
                    thirdPile = pile;
                } else {
                    if (dis < fourthPileDistance) {
                        fourthPileDistance = dis;
                        fourthPile = pile;
                    }
                }
            }

        }

        // Both directions need two posts, because the road side is chosen by comparing the two
        // segments.
        if (firstPile == null || secondPile == null || thirdPile == null || fourthPile == null) {
            return "";
        }

        // 确定当前行驶道路
        double firstDirectionDistance = distanceToPileSegment(firstPile, secondPile, latLng);
        double secondDirectionDistance = distanceToPileSegment(thirdPile, fourthPile, latLng);
        if (firstDirectionDistance > secondDirectionDistance) {
            // 反向行驶道路
            firstPile = thirdPile;
            secondPile = fourthPile;
            firstPileDistance = thirdPileDistance;
            secondPileDistance = fourthPileDistance;
        }

        String strMileage = "";
        // Direction 1 counts forward from the lower-numbered of the two posts: numb 12.5 at 45 m
        // gives "12km+545m".
        if (firstPile.direct == 1) {

            if (firstPile.numb < secondPile.numb) {
                strMileage = "" + (int) firstPile.numb + "km+"
                        + (int) ((firstPile.numb - (int) firstPile.numb) * 1000 + clampDistance(firstPileDistance)) + "m";
            } else {
                strMileage = "" + (int) secondPile.numb + "km+"
                        + (int) ((secondPile.numb - (int) secondPile.numb) * 1000 + clampDistance(secondPileDistance)) + "m";
            }

        } else if (firstPile.direct == 2) {
            // Direction 2 counts back from the next whole kilometre: numb 12.5 at 45 m gives
            // "13km-455m".
            if (firstPile.numb < secondPile.numb) {
                strMileage = "" + (int) (firstPile.numb + 1) + "km-"
                        + (int) (1000 - (firstPile.numb - (int) firstPile.numb) * 1000 - clampDistance(firstPileDistance)) + "m";
            } else {
                strMileage = "" + (int) (secondPile.numb + 1) + "km-"
                        + (int) (1000 - (secondPile.numb - (int) secondPile.numb) * 1000 - clampDistance(secondPileDistance)) + "m";
            }
        } else {
            if (firstPile.numb < secondPile.numb) {
                strMileage = "" + (int) firstPile.numb + "km+"
                        + (int) ((firstPile.numb - (int) firstPile.numb) * 1000 + clampDistance(firstPileDistance)) + "m";
            } else {
                strMileage = "" + (int) secondPile.numb + "km+"
                        + (int) ((secondPile.numb - (int) secondPile.numb) * 1000 + clampDistance(secondPileDistance)) + "m";
            }
        }

        return strMileage;
    }

    /**
     * Plain Euclidean distance in the scaled coordinate units rather than metres. Its results are
     * only compared with each other, in getMileageText.
     */
    private double distanceBetween(int x1, int y1, int x2, int y2) {
        return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    /**
     * Treats the two posts and the position as a triangle with sides c (post to post), b (pile1 to
     * position) and a (pile2 to position). It returns the distance from the position to the
     * segment between the posts, in the same units as distanceBetween. Any exception returns 0.
     */
    private int distanceToPileSegment(MileagePegModel.SMileagePile pile1, MileagePegModel.SMileagePile pile2, LatLng currentFixedPos) {
        try {
            List<Float> positions1 = pile1.geometry.coordinates;
            LatLng latLng1 = new LatLng((int) (positions1.get(1) * 100000), (int) (positions1.get(0) * 100000));

            List<Float> positions2 = pile2.geometry.coordinates;
            LatLng latLng2 = new LatLng((int) (positions2.get(1) * 100000), (int) (positions2.get(0) * 100000));

            int ax = latLng1.longitude;
            int ay = latLng1.latitude;
            int bx = latLng2.longitude;
            int by = latLng2.latitude;
            int cx = currentFixedPos.longitude;
            int cy = currentFixedPos.latitude;
            double c = distanceBetween(ax, ay, bx, by);
            double b = distanceBetween(ax, ay, cx, cy);
            double a = distanceBetween(bx, by, cx, cy);

            // 当前位置与任一桩重合，距离为0
            if (a <= 1.0E-6 || b <= 1.0E-6) {
                return 0;
            }
            // 两个桩位置重合，取当前位置到该桩的距离
            if (c <= 1.0E-6) {
                return (int) b;
            }
            // If the angle at pile1 is right or obtuse, the nearest point of the segment is pile1
            // itself, so the distance is b; the next check does the same for pile2 with a.
            if (a * a >= b * b + c * c) {
                return (int) b;
            }
            if (b * b >= a * a + c * c) {
                return (int) a;
            }
            // Heron's formula gives the triangle's area, and its height over c is the
            // perpendicular distance. With sides a=4, b=3, c=5: p=6, s=6, h=2.4, returned as 2.
            double p = (a + b + c) / 2;// 半周长
            double s = Math.sqrt(p * (p - a) * (p - b) * (p - c));// 海伦公式求面积
            double h = 2 * s / c;// 返回点到线的距离（利用三角形面积公式求高）
            return (int) h;
        } catch (Exception e) {
        }
        return 0;
    }
}
