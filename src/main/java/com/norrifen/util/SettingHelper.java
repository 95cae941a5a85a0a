/*
 * Keeps a registry of the NaviSettings preference objects, each paired with a flag saying whether
 * its latest check changed it. addItems must run first: the check methods only act on registered
 * objects, matched by identity, and do nothing to unregistered ones. Each checkItemChange overload
 * compares a new value with the stored one, writes it if it differs and records the result in the
 * flag. Each getCheckItemChange overload does the same and also returns whether it wrote.
 * getIfChange reads the flag later. The shared instance is created on the first getInstance call.
 */
package com.norrifen.util;

import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.prefs.BooleanPreference;
import com.norrifen.ui.prefs.IntPreference;
import com.norrifen.ui.prefs.StringPreference;

import java.util.ArrayList;
import java.util.List;

public class SettingHelper {
    /**
     * Shared instance, built by getInstance on first use.
     */
    static SettingHelper g_instance = null;

    /**
     * Inner class holding one registered object and the outcome of its most recent check.
     */
    public class SSetting {
        public Object preference;
        public boolean bChange;
    }
    /**
     * Filled by addItems, in registration order. The lookup loops stop at the first identity
     * match.
     */
    private List<SSetting> preferences = new ArrayList<>();

    /**
     * New entries start as unchanged.
     */
    private void  addItem( Object preference) {
        SSetting setting = new SSetting();
        setting.preference = preference;
        setting.bChange = false;
        preferences.add(setting);
    }

    public static SettingHelper getInstance(){
        if(g_instance == null){
            g_instance = new SettingHelper();
        }
        return g_instance;
    }

    public void addItems()
    {
        // Clearing first stops repeated calls from adding duplicates, and it resets every flag to
        // false. The addItem calls go through getInstance(), so items always land in the shared
        // instance's list, while clear acts on the receiver. The two lists are the same when this
        // is called as getInstance().addItems().
        preferences.clear();

        getInstance().addItem(NaviSettings.keepScreenOn);
        getInstance().addItem(NaviSettings.rotateMap);
        getInstance().addItem(NaviSettings.autoDownload);

        getInstance().addItem(NaviSettings.avoidTmc);
        getInstance().addItem(NaviSettings.avoidHighway);
        getInstance().addItem(NaviSettings.avoidToll);
        getInstance().addItem(NaviSettings.highwayState);
        getInstance().addItem(NaviSettings.shortwayState);
        getInstance().addItem(NaviSettings.avoidSail);

        getInstance().addItem(NaviSettings.avoidTmcTruck);          //货车避拥
        getInstance().addItem(NaviSettings.avoidHighwayTruck);      //货车不走高速
        getInstance().addItem(NaviSettings.avoidTollTruck);         //货车避收费
        getInstance().addItem(NaviSettings.highwayStateTruck);      //优先高速
        getInstance().addItem(NaviSettings.shortwayStateTruck);     //优先国道
        getInstance().addItem(NaviSettings.avoidSailTruck);          //优先避开渡轮

        getInstance().addItem(NaviSettings.overWeight);
        getInstance().addItem(NaviSettings.adas);
        getInstance().addItem(NaviSettings.truckLimit);

        getInstance().addItem(NaviSettings.guidance);
        getInstance().addItem(NaviSettings.naviVoice);
        getInstance().addItem(NaviSettings.turnDownVolume);
        getInstance().addItem(NaviSettings.saveEnergy);
        getInstance().addItem(NaviSettings.showRoadSpeedLimit);
        getInstance().addItem(NaviSettings.enableNaviPcc);   //启用智能约束
        getInstance().addItem(NaviSettings.autoCruiseMode);         //巡航模式
        getInstance().addItem(NaviSettings.electronRoadPlay);  //电子眼播报
        getInstance().addItem(NaviSettings.electronOtherBroad);  //其它电子眼播报

        getInstance().addItem(NaviSettings.carIcon);
        getInstance().addItem(NaviSettings.onlineRoute);
        getInstance().addItem(NaviSettings.onlineSearch);
        getInstance().addItem(NaviSettings.commonNavi);

        getInstance().addItem(NaviSettings.nightMode);
        getInstance().addItem(NaviSettings.colorMode);
        getInstance().addItem(NaviSettings.interest);
        getInstance().addItem(NaviSettings.smallMap);
        getInstance().addItem(NaviSettings.favorite);
        getInstance().addItem(NaviSettings.autoMagnify);        //地图缩放
        getInstance().addItem(NaviSettings.zoomShowEnable);     //缩放模式
        getInstance().addItem(NaviSettings.mapFontSize);        //地图字号
        getInstance().addItem(NaviSettings.selectCar);

        getInstance().addItem(NaviSettings.autoSynchronousFootPrint);   //自动同步轨迹
        getInstance().addItem(NaviSettings.autoSynchronousTrack);       //自动同步轨迹
        getInstance().addItem(NaviSettings.saveToLocal);               //保存到本地

        getInstance().addItem(NaviSettings.autoRecordFirstClickLocation);               //自动记录点击点位
        getInstance().addItem(NaviSettings.autoRecordOpenLocation);               //自动记录开屏点位
        getInstance().addItem(NaviSettings.autoRecordEndLocation);               //自动记录锁屏点位
        getInstance().addItem(NaviSettings.autoRecordTrack);               //自动记录轨迹
        
        getInstance().addItem(NaviSettings.voiceWakeUp);  // 语音唤醒
    }

    /**
     * Example: a stored true checked with false sets the flag and writes false; checking false
     * again finds them equal and clears the flag. A registered object that is not a
     * BooleanPreference is left untouched, flag included.
     */
    public void checkItemChange(Object preference,boolean bValue) {
        if (preference == null) {
            return;
        }
        for (SSetting setting: preferences) {
            if (setting.preference == preference) {

                if (preference instanceof BooleanPreference) {
                    BooleanPreference pre = (BooleanPreference) preference;
                    if (pre.getValue() != bValue) {
                        setting.bChange = true;
                        pre.setValue(bValue);
                    } else {
                        setting.bChange = false;
                    }
                }
                break;
            }
        }

    }

    /**
     * Same comparison and write as checkItemChange, but returns true only when a new value was
     * written. Null, unregistered or wrongly typed objects and equal values all give false.
     */
    public boolean getCheckItemChange(Object preference,boolean bValue) {
        if (preference == null) {
            return false;
        }
        for (SSetting setting: preferences) {
            if (setting.preference == preference) {

                if (preference instanceof BooleanPreference) {
                    BooleanPreference pre = (BooleanPreference) preference;
                    if (pre.getValue() != bValue) {
                        setting.bChange = true;
                        pre.setValue(bValue);
                        return true;
                    } else {
                        setting.bChange = false;
                    }
                }
                break;
            }
        }

        return false;
    }

    /**
     * Reports the flag from the latest check of preference. Returns false for null or unregistered
     * objects, and for items not yet checked.
     */
    public boolean getIfChange(Object preference) {
        if (preference == null) {
            return false;
        }
        for (SSetting setting: preferences) {
            if (setting.preference == preference) {
                return setting.bChange;
            }
        }
        return false;
    }

    /**
     * Int counterpart: for example, a stored 2 checked with 3 sets the flag and writes 3. A
     * non-IntPreference match keeps its old flag.
     */
    public void checkItemChange(Object preference,int value) {
        if (preference == null) {
            return;
        }
        for (SSetting setting: preferences) {
            if (setting.preference == preference) {
                if (preference instanceof IntPreference) {
                    IntPreference pre = (com.norrifen.ui.prefs.IntPreference) preference;
                    if (pre.getValue() != value) {
                        setting.bChange = true;
                        pre.setValue(value);
                    } else {
                        setting.bChange = false;
                    }
                }
                break;
            }
        }

    }

    /**
     * Returns true only when the int differs and was written.
     */
    public boolean getCheckItemChange(Object preference,int value) {
        if (preference == null) {
            return false;
        }
        for (SSetting setting: preferences) {
            if (setting.preference == preference) {
                if (preference instanceof IntPreference) {
                    IntPreference pre = (IntPreference) preference;
                    if (pre.getValue() != value) {
                        setting.bChange = true;
                        pre.setValue(value);
                        return true;
                    } else {
                        setting.bChange = false;
                    }
                }
                break;
            }
        }

        return false;
    }

    public void checkItemChange(Object preference,String value) {
        if (preference == null) {
            return;
        }
        for (SSetting setting: preferences) {
            if (setting.preference == preference) {
                if (preference instanceof StringPreference) {
                    StringPreference pre = (StringPreference) preference;
                    String current = pre.getValue();
                    // A null stored value counts as no change, so nothing is written and the flag
                    // is cleared. A null new value differs from any non-null stored value and is
                    // written.
                    if (current != null && !current.equals(value)) {
                        setting.bChange = true;
                        pre.setValue(value);
                    } else {
                        setting.bChange = false;
                    }
                }
                break;
            }
        }

    }

    /**
     * String counterpart that returns true only when it wrote. A null stored value always gives
     * false.
     */
    public boolean getCheckItemChange(Object preference,String value) {
        if (preference == null) {
            return false;
        }
        for (SSetting setting: preferences) {
            if (setting.preference == preference) {
                if (preference instanceof StringPreference) {
                    StringPreference pre = (StringPreference) preference;
                    String current = pre.getValue();
                    if (current != null && !current.equals(value)) {
                        setting.bChange = true;
                        pre.setValue(value);
                        return true;
                    } else {
                        setting.bChange = false;
                    }
                }
                break;
            }
        }

        return false;
    }
}
