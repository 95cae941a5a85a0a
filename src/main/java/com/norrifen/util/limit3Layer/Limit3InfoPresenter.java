/*
 * Requests restriction data for a point from the back-end service and flattens the JSON reply into
 * one Limit3MapTilesModel per located restriction. getPartitiosListByWktAndDistance builds a WKT
 * point, runs the request on an I/O thread and handles the reply on the Android main thread, where
 * parseTiles refills mapTilesList before the callback fires. The callback gets the raw response
 * body, so callers read the parsed points through getMapTilesList, whose list is reused and
 * cleared on the next reply.
 */
package com.norrifen.util.limit3Layer;

import com.welvivik.api.core.LatLng;
import com.google.gson.Gson;
import com.norrifen.netapi.api.ZHBackService;
import com.norrifen.netapi.model.limitmap.Limit3MapTilesModel;
import com.norrifen.netapi.model.limitmap.Limit3TileInfoModel;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.NetResultCallback;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class Limit3InfoPresenter {

    /**
     * Reused across requests; parseTiles clears it first, so it is empty after any reply with no
     * usable data.
     */
    private ArrayList<Limit3MapTilesModel> mapTilesList = new ArrayList<>();

    /**
     * Walks partitions, then each partition's phylimits, then each phylimit's loc_index entries,
     * which index into that partition's locations. A null level, an out-of-range index or a
     * coordinate list not of exactly two values is skipped, not treated as an error.
     */
    private void parseTiles(Limit3TileInfoModel tileInfoModel) {
        mapTilesList.clear();

        if (tileInfoModel == null) {
            return;
        }
        Limit3TileInfoModel.Limit3TileInfoData data = tileInfoModel.getData();
        if (data == null) {
            return;
        }
        List<Limit3TileInfoModel.PartitionData> partitionDataList = data.getPartitionDatas();
        if (partitionDataList == null) {
            return;
        }

        for (int i = 0; i < partitionDataList.size(); i++) {
            Limit3TileInfoModel.PartitionData partitionData = partitionDataList.get(i);
            if (partitionData ==null){
                continue;
            }
            List<Limit3TileInfoModel.Phylimit> phylimits = partitionData.getPhylimits();
            List<Limit3TileInfoModel.Location> locations = partitionData.getLocations();
            if (phylimits == null || locations == null) {
                continue;
            }

            for (int j = 0; j < phylimits.size(); j++) {
                // Holds only type and value; the models actually added are built fresh per
                // location below.
                Limit3MapTilesModel mapTilesModel = new Limit3MapTilesModel();
                Limit3TileInfoModel.Phylimit phylimit = phylimits.get(j);
                if (phylimit == null) {
                    continue;
                }
                mapTilesModel.type = phylimit.getType();
                mapTilesModel.value = phylimit.getValue();

                //转化经纬度
                List<Integer> locationIndexes = phylimit.getLoc_index();
                if (locationIndexes == null || locationIndexes.size() <= 0) {
                    continue;
                }

                for (int k = 0; k < locationIndexes.size(); k++) {
                    int index = locationIndexes.get(k);
                    // Indexes are zero-based positions in this partition's locations; with three
                    // locations, index 3 or -1 is ignored.
                    if (index >= 0 && index < locations.size()) {

                        Limit3TileInfoModel.Location location = locations.get(index);
                        if (location == null) {
                            continue;
                        }
                        Limit3TileInfoModel.Location.Geometry geometry = location.getGeometry();
                        if (geometry == null) {
                            continue;
                        }
                        List<Float> coordinatesList = geometry.getCoordinates();

                        if (coordinatesList == null || coordinatesList.size() != 2) {
                            continue;
                        }
                        // Coordinates arrive as [longitude, latitude] in degrees and are scaled by
                        // 100000 and truncated to LatLng's integer form, e.g. 2.5 becomes 250000.
                        int longitude = (int) (coordinatesList.get(0) * 100000);
                        int latitude = (int) (coordinatesList.get(1) * 100000);
                        // 每个位置单独一个标注
                        Limit3MapTilesModel locationModel = new Limit3MapTilesModel();
                        locationModel.type = mapTilesModel.type;
                        locationModel.value = mapTilesModel.value;
                        // LatLng takes latitude first, the reverse of the coordinate array's
                        // order.
                        locationModel.point = new LatLng(latitude, longitude);
                        mapTilesList.add(locationModel);
                    }
                }
            }
        }
    }

    public ArrayList<Limit3MapTilesModel> getMapTilesList() {
        return mapTilesList;
    }

    /**
     * distance is passed through unchanged (Limit3DataManager uses 2); dividing by 100000f turns
     * the integer point back into degrees, e.g. longitude 11640000 becomes 116.4 in the WKT.
     */
    public void getPartitiosListByWktAndDistance(LatLng point, int distance, NetResultCallback callback) {

        String wkt = "POINT(" + (point.longitude) / 100000f + " " + (point.latitude) / 100000f + ")";
        ZHBackService.getZHNaviService().getPartitiosListByWktAndDistance(wkt,distance)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>() {


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        if (responseBody != null) {
                            try {
                                // Reads the whole body here; responseBody is then passed to
                                // onSuccess only as a non-null value.
                                String json = responseBody.string();
                                Gson gson = new Gson();
                                Limit3TileInfoModel tileInfoModel = gson.fromJson(json, Limit3TileInfoModel.class);
                                parseTiles(tileInfoModel);
                                // Runs after parseTiles, so mapTilesList already holds the parsed
                                // points; on this path callback must be non-null.
                                callback.onSuccess(responseBody);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Empties the list so points from an earlier reply are not read
                                // after a failed read.
                                mapTilesList.clear();
                                callback.onFail(true, getErrorCode(), getErrorMsg());
                            }
                        } else {
                            callback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }
}
