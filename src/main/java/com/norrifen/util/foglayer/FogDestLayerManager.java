/*
 * Tracks fog points ahead on the route, reported through its FogListener, and draws them with the
 * fogType 1 icons of the base manager. The tips flag is raised by playFrontFog and lowered on
 * arrival, when the first marker and its item are also dropped.
 */
package com.norrifen.util.foglayer;

import com.welvivik.internal.api.search.FogItem;

import java.util.ArrayList;
import java.util.Arrays;

public class FogDestLayerManager extends FogBaseLayerManager {

    static FogDestLayerManager g_instance = null;

    public static FogDestLayerManager getInstance() {
        if (g_instance == null) {
            g_instance = new FogDestLayerManager();
        }
        return g_instance;
    }

    private ArrayList<FogItem> fogPoiItemDestRemindArray = new ArrayList<>();//行中雾区数据
    private String fogPlayVoice = "";//播报语音
    private int fogDestDintance = 0;//距离前方雾区的距离
    private boolean bFogTipsShow = false;//是否展示tips
    private String TAG = "FogDestLayerManager";

    private FogListener fogListener = new FogListener() {//行中雾区监听
        //到达雾区回调
        @Override
        public void arrivedFog(FogItem[] poiItems) {
            bFogTipsShow = false;
            removeFirstFogAnnotation();//同时删除行中雾区的第一个标注
        }

        //前方雾区回调
        @Override
        public void playFrontFog(int dis, String voice, FogItem[] poiItems) {
            fogPlayVoice = voice;
            fogDestDintance = dis;
            fogPoiItemDestRemindArray.clear();
            // A null or empty array clears the list but leaves the flag as it was; bFogTipsShow
            // still returns false because it also needs a non-empty list.
            if (poiItems != null && poiItems.length > 0) {
                bFogTipsShow = true;
                fogPoiItemDestRemindArray.addAll(Arrays.asList(poiItems));
            }
        }
    };

    public int GetFogDistance() {
        return fogDestDintance;
    }

    public boolean bFogTipsShow() {
        if (fogPoiItemDestRemindArray.size() > 0 && bFogTipsShow) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Leaves the tips flag and markers alone; bFogTipsShow turns false through the empty list.
     */
    public void cleanFogDestRemind() {
        fogPoiItemDestRemindArray.clear();
        fogPlayVoice = "";
        fogDestDintance = 0;
    }

    //隐藏行中雾提醒图层
    public void clearFogDestAnnotation() {
        // Only hides: the markers stay on the map until setPoiItems or clear removes them.
        setFogAnnotationHidden(true);
    }

    //展示行中雾区标注和提醒图层
    public void showFogDestAnnotation() {
        if (fogPoiItemDestRemindArray.size() == 0) {
            return;
        }
        setPoiItems(fogPoiItemDestRemindArray, 1);
        // Shown even when showAnnotation is false, since this runs after setPoiItems has applied
        // it.
        setFogAnnotationHidden(false);
    }

    public void showFogRouteLayer(boolean display) {
        setFogAnnotationHidden(!display);
    }
}
