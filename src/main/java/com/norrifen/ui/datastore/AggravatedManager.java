/*
 * Keeps one shared record of a route's aggravated sections and their voice-broadcast selection
 * flags. Callers build entries with toInfoList, load them with setRouteData, then query or flip
 * flags by position through isSelected and toggleSelection. After each load or toggle, the current
 * list and stored route index go to the speaker. Sections are matched by exact latitude and
 * longitude equality, and clear empties both lists and resets routeId to -1 without notifying the
 * speaker.
 */
package com.norrifen.ui.datastore;

import com.welvivik.api.core.PoiItem;
import com.welvivik.internal.api.guidance.AggravatedSpeaker;
import com.welvivik.internal.api.guidance.SAggravatedInfo;
import com.welvivik.internal.api.guidance.SRouteAggravatedInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the aggravated road sections of a route and which of them are selected for voice broadcast
 */
public class AggravatedManager {
    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static AggravatedManager s_Instance;
    private final SRouteAggravatedInfo infoSet;
    private final List<SAggravatedInfo> inputList;
    private AggravatedSpeaker speaker;
    /**
     * Route index from the last setRouteData, re-sent to the speaker when a selection is toggled.
     */
    private int index = 0;

    private AggravatedManager() {
        speaker = new AggravatedSpeaker();
        speaker.enableVoice(true);
        inputList = new ArrayList<>();
        infoSet = new SRouteAggravatedInfo();
        infoSet.infoList = new ArrayList<>();
    }

    /**
     * Every entry starts unselected and keeps the input order; an empty input gives an empty list.
     */
    public static List<SAggravatedInfo> toInfoList(List<PoiItem> list) {
        List<SAggravatedInfo> infoList = new ArrayList<>();
        for( PoiItem item : list ) {
            SAggravatedInfo info = new SAggravatedInfo();
            info.isSelected = false;
            info.item = item;
            infoList.add(info);
        }
        return infoList;
    }

    public static AggravatedManager getInstance() {
        if (s_Instance == null)
            s_Instance = new AggravatedManager();
        return s_Instance;
    }

    /**
     * Both lists are refilled with the same entry objects, so flags flipped through infoSet show
     * in inputList too; for example, three entries with routeIndex 1 and routeId 42 leave three
     * entries, index 1 and routeId 42.
     */
    public void setRouteData( List<SAggravatedInfo> data, int routeIndex, long routeId ) {
        inputList.clear();
        infoSet.infoList.clear();
        infoSet.routeId = -1;

        inputList.addAll(data);
        infoSet.infoList.addAll(data);
        infoSet.routeId = routeId;

        index = routeIndex;
        speaker.updateData(data, index);
    }

    public SRouteAggravatedInfo getRouteInfo() {
        return infoSet;
    }

    /**
     * @param aggravated This is the road section of the alert
     * @return true If it was chosen for voice broadcast
     */
    public boolean isSelected( PoiItem aggravated ) {
        if (aggravated == null) {
            return false;
        }
        // The first entry with equal coordinates decides the answer; with no match, the result is
        // false.
        for (SAggravatedInfo value : infoSet.infoList) {
            if (aggravated.getPosition().latitude == value.item.getPosition().latitude
                    && aggravated.getPosition().longitude == value.item.getPosition().longitude) {
                return value.isSelected;
            }
        }
        return false;
    }

    public void clear() {
        inputList.clear();
        infoSet.infoList.clear();
        infoSet.routeId = -1;
    }

    /**
     * @param aggravated This is the road section of the alert
     */
    public void toggleSelection( PoiItem aggravated ) {
        if (aggravated == null) {
            return;
        }
        for (SAggravatedInfo value : infoSet.infoList) {
            if (aggravated.getPosition().latitude == value.item.getPosition().latitude
                    && aggravated.getPosition().longitude == value.item.getPosition().longitude) {
                // Every matching entry flips, so sections sharing a position toggle together.
                value.isSelected = !value.isSelected;
            }
        }
        speaker.updateData(infoSet.infoList, index);
    }
}
