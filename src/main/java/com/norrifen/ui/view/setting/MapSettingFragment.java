/*
 * Shows the map display settings: day, night or automatic theme, cold or warm colour style, mini
 * map or traffic layout, favourite icons, zoom switches, map font size and one optional POI
 * category. initViews restores every control from NaviSettings and DayNightManager, and most
 * clicks and switches store their value and apply it to ZHMap at once. The POI choice differs:
 * togglePoi only changes button selection and sets poiChanged. saveAndExit, reached from the back
 * row or the back key, commits that choice, refreshes the map style, runs
 * NaviSettingUploadUtil.excute and pops the back stack.
 */
package com.norrifen.ui.view.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.map.ZHMapStyleOption;
import com.suke.widget.SwitchButton;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapSettingBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.Configs;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.data.NaviSettingUploadUtil;

import java.util.ArrayList;
import java.util.List;

public class MapSettingFragment extends BaseFragment<ZhnaviFragmentMapSettingBinding> implements View.OnClickListener, SwitchButton.OnCheckedChangeListener {

    /**
     * In this class it is used only in initViews, to turn DayNightManager's saved code into a
     * button selection.
     */
    public static enum DayNightMode {
        TYPE_DAY,
        TYPE_NIGHT,
        TYPE_AUTO
    }

    private boolean intelligentZoom = true;
    private boolean coldMap = true;

    private boolean miniMap = false;
    /**
     * Slot i pairs with poiKeywords[i]; togglePoi and saveAndExit both rely on the order initViews
     * fills the slots in.
     */
    private Button[] poiButtons = new Button[6];
    private final String[] poiKeywords = {"加油站", "美食", "ATM", "休闲娱乐", "汽车服务", "厕所"};

    /**
     * saveAndExit commits the POI selection only when this is true, so leaving without touching a
     * POI button keeps the stored interest.
     */
    private boolean poiChanged = false;

    /**
     * Filled by applyFavorites through the observer set in onCreate; it stays empty until the
     * observer delivers a list.
     */
    private List<FavoriteBean> favorites = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_map_setting;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        binding.setOnCheckedChangeListener(this);

        if (!ZHMap.getInstance().isPoiShow()) {
            binding.secondLayout.setVisibility(View.GONE);
        }

        poiButtons[0] = binding.seventhButton;
        poiButtons[1] = binding.sixthButton;
        poiButtons[2] = binding.fifthButton;
        poiButtons[3] = binding.eighthButton;
        poiButtons[4] = binding.ninthButton;
        poiButtons[5] = binding.tenthButton;

        // Reset on each view build, because the fragment object can outlive its views.
        poiChanged = false;


		   /*夜间模式回显*/
        int mode = DayNightManager.getInstance().getSavedMode();
        // Saved codes are 1 day, 2 night and 3 auto, and any other code falls back to day;
        // applyDayNightMode uses a different numbering (0 auto, 1 night, 2 day).
        DayNightMode nightDayMode;
        if (mode == 2) {
            // 夜间模式
            nightDayMode = DayNightMode.TYPE_NIGHT;
        } else if (mode == 1) {
            // 日间模式
            nightDayMode = DayNightMode.TYPE_DAY;
        } else if (mode == 3) {
            // 自动模式
            nightDayMode = DayNightMode.TYPE_AUTO;
        } else {
            // 默认日间模式
            nightDayMode = DayNightMode.TYPE_DAY;
        }

        if (nightDayMode == DayNightMode.TYPE_AUTO) {
            binding.firstButton.setSelected(true);
            binding.secondButton.setSelected(false);
            binding.fourthButton.setSelected(false);
        } else if (nightDayMode == DayNightMode.TYPE_DAY) {
            binding.firstButton.setSelected(false);
            binding.secondButton.setSelected(true);
            binding.fourthButton.setSelected(false);
        } else if (nightDayMode == DayNightMode.TYPE_NIGHT) {
            binding.firstButton.setSelected(false);
            binding.secondButton.setSelected(false);
            binding.fourthButton.setSelected(true);
        }
		   /*夜间模式回显*/

        if (NaviSettings.colorMode.getValue() == Configs.MAP_COLOR_BLUE) {
            // Only the buttons change on entry; the style sheet is not reapplied. Any colour mode
            // other than MAP_COLOR_BLUE shows as warm.
            selectColdMapButtons();
        } else {
            selectWarmMapButtons();
        }

        miniMap = NaviSettings.smallMap.getValue();
        // applyMiniMap also writes the value back to NaviSettings.smallMap, which here stores the
        // value just read.
        applyMiniMap(miniMap);

        binding.firstSwitch.setChecked(NaviSettings.favorite.getValue());

        // When the global LiveData holds no list yet, the icon refresh is skipped.
        if (AppState.getGlobalViewModel().getFavoriteLiveData().getValue() != null) {
            FavoriteUtil.getInstance().updateAllFavIcon(AppState.getGlobalViewModel().getFavoriteLiveData().getValue());
        }

        // An empty or unknown stored interest gives -1, so no POI button is touched and each keeps
        // its layout state.
        int poiIndex = indexOfPoi(NaviSettings.interest.getValue());
        if (poiIndex >= 0 && poiIndex < poiButtons.length) {
            for (int i = 0; i < poiButtons.length; i++) {
                if (i == poiIndex) {
                    poiButtons[i].setSelected(true);
                } else {
                    poiButtons[i].setSelected(false);
                }
            }
        }

        intelligentZoom = NaviSettings.autoMagnify.getValue();
        binding.secondSwitch.setChecked(intelligentZoom);
        binding.thirdSwitch.setChecked(NaviSettings.zoomShowEnable.getValue());

        int mapFontSize = NaviSettings.mapFontSize.getValue();
        // Only standard and large are matched; any other stored size, SMALL_FONT_SIZE included,
        // selects eleventhButton.
        if (mapFontSize == Configs.STANDARD_FONT_SIZE) {
            binding.twelfthButton.setSelected(true);
            binding.thirdButton.setSelected(false);
            binding.eleventhButton.setSelected(false);
        } else if (mapFontSize == Configs.LARGE_FONT_SIZE) {
            binding.twelfthButton.setSelected(false);
            binding.thirdButton.setSelected(true);
            binding.eleventhButton.setSelected(false);
        } else {
            binding.twelfthButton.setSelected(false);
            binding.thirdButton.setSelected(false);
            binding.eleventhButton.setSelected(true);
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.group_back) {
            saveAndExit();
        } else if (id == R.id.btn_auto_mode) {
            // Each theme click passes the applyDayNightMode number for the buttons, then the
            // matching DayNightManager code (auto 3, day 1, night 2) to setMode and saveMode.
            applyDayNightMode(0);
            DayNightManager.getInstance().setMode(3);
            DayNightManager.getInstance().saveMode(3);
        } else if (id == R.id.btn_day_mode) {
            applyDayNightMode(2);
            DayNightManager.getInstance().setMode(1);
            DayNightManager.getInstance().saveMode(1);
        } else if (id == R.id.btn_night_mode) {
            applyDayNightMode(1);
            DayNightManager.getInstance().setMode(2);
            DayNightManager.getInstance().saveMode(2);
        } else if (id == R.id.lay_cold_map) {
            coldMap = true;
            applyMapColor(true);
        } else if (id == R.id.lay_warm_map) {
            coldMap = false;
            applyMapColor(false);
        } else if (id == R.id.lay_mini_map) {
            miniMap = true;
            applyMiniMap(true);
        } else if (id == R.id.lay_map_traffic) {
            miniMap = false;
            applyMiniMap(false);
        } else if (id == R.id.btn_setting_gas) {
            // Each POI button finds its slot by looking up its own keyword, so btn_setting_ATM
            // resolves to index 2 and poiButtons[2].
            togglePoi(indexOfPoi(poiKeywords[0]));
        } else if (id == R.id.btn_setting_food) {
            togglePoi(indexOfPoi(poiKeywords[1]));
        } else if (id == R.id.btn_setting_ATM) {
            togglePoi(indexOfPoi(poiKeywords[2]));
        } else if (id == R.id.btn_setting_relaxation) {
            togglePoi(indexOfPoi(poiKeywords[3]));
        } else if (id == R.id.btn_setting_service) {
            togglePoi(indexOfPoi(poiKeywords[4]));
        } else if (id == R.id.btn_setting_wc) {
            togglePoi(indexOfPoi(poiKeywords[5]));
        } else if (id == R.id.btn_standard_font) { // 标准字体
            applyFontSize(0);
        } else if (id == R.id.btn_large_font) { // 大字体
            applyFontSize(1);
        } else if (id == R.id.btn_small_font) { // 小号字体
            applyFontSize(2);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is registered with this fragment as owner and passes each delivered list to
        // applyFavorites.
        BaseFragment.globalViewModel.observeFavorites(this, value -> applyFavorites(this, value));
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (view.getId() == R.id.swBtn_favorite_point) {
            // Favourite visibility re-renders icons from the cached favorites list. Intelligent
            // zoom is also sent to ZHMap, while the zoom-button setting is only stored.
            binding.firstSwitch.setChecked(isChecked);
            NaviSettings.favorite.setValue(isChecked);
            FavoriteUtil.getInstance().updateAllFavIcon(favorites);
        } else if (view.getId() == R.id.swBtn_intelligent_zoom) {
            binding.secondSwitch.setChecked(isChecked);
            NaviSettings.autoMagnify.setValue(isChecked);
            ZHMap.getInstance().setAutoZoomInNavi(isChecked);
        } else if (view.getId() == R.id.swBtn_zoom_in_out) {
            binding.thirdSwitch.setChecked(isChecked);
            NaviSettings.zoomShowEnable.setValue(isChecked);
        }
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through saveAndExit just like the back row, so a pending POI choice is
        // committed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            saveAndExit();
            return true;
        }
        return false;
    }

    /**
     * Only the theme buttons change, and the caller updates DayNightManager; a value other than 0,
     * 1 or 2 leaves all three as they were.
     */
    private void applyDayNightMode(int mode) {
        if (mode == 2) {
            binding.firstButton.setSelected(false);
            binding.secondButton.setSelected(true);
            binding.fourthButton.setSelected(false);

        } else if (mode == 1) {
            binding.firstButton.setSelected(false);
            binding.secondButton.setSelected(false);
            binding.fourthButton.setSelected(true);

        } else if (mode == 0) {
            binding.firstButton.setSelected(true);
            binding.secondButton.setSelected(false);
            binding.fourthButton.setSelected(false);
        }
    }

    /**
     * Types are 0 standard, 1 large and 2 small. setMapUpdateStyle runs for every type, even one
     * that changes nothing else.
     */
    private void applyFontSize(int type) {
        if (type == 0) {
            binding.twelfthButton.setSelected(true);
            binding.thirdButton.setSelected(false);
            binding.eleventhButton.setSelected(false);
            NaviSettings.mapFontSize.setValue(Configs.STANDARD_FONT_SIZE);
            ZHMap.getInstance().setMapFontSizeStyle(ZHMapStyleOption.MapFontSizeStyle.MAP_FONT_SIZE_STANDARD);
        } else if (type == 1) {
            binding.twelfthButton.setSelected(false);
            binding.thirdButton.setSelected(true);
            binding.eleventhButton.setSelected(false);
            NaviSettings.mapFontSize.setValue(Configs.LARGE_FONT_SIZE);
            ZHMap.getInstance().setMapFontSizeStyle(ZHMapStyleOption.MapFontSizeStyle.MAP_FONT_SIZE_LARGE);
        } else if (type == 2) {
            binding.twelfthButton.setSelected(false);
            binding.thirdButton.setSelected(false);
            binding.eleventhButton.setSelected(true);
            NaviSettings.mapFontSize.setValue(Configs.SMALL_FONT_SIZE);
            ZHMap.getInstance().setMapFontSizeStyle(ZHMapStyleOption.MapFontSizeStyle.MAP_FONT_SIZE_SMALL);
        }
        ZHMap.getInstance().setMapUpdateStyle();
    }

    /**
     * Returns the first index whose keyword equals the text, or -1 for null, empty or unmatched
     * text.
     */
    private int indexOfPoi(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return -1;
        } else {
            int i;
            for (i = 0; i < poiKeywords.length; ++i) {
                if (poiKeywords[i].equals(keyword)) {
                    return i;
                }
            }

            return -1;
        }
    }

    /**
     * Static so the observer lambda can pass the fragment in. The list object is refilled in
     * place, and a null value leaves it empty.
     */
    public static void applyFavorites(MapSettingFragment fragment, List<FavoriteBean> value) {
        fragment.favorites.clear();
        if (value != null) {
            fragment.favorites.addAll(value);
        }
    }

    /**
     * Allows at most one selection and also none. Example: with slot 1 selected, togglePoi(3)
     * selects 3 and clears 1, and a second togglePoi(3) leaves none selected. An out-of-range
     * index such as -1 changes nothing and leaves poiChanged unset.
     */
    private void togglePoi(int index) {
        if (index >= 0 && index < poiButtons.length) {
            boolean selected = poiButtons[index].isSelected();
            int i;
            for (i = 0; i < poiButtons.length; i++) {
                if (i == index) {
                    poiButtons[index].setSelected(!selected);
                } else {
                    poiButtons[i].setSelected(false);
                }
            }

            poiChanged = true;
        }
    }

    /**
     * Cold pairs with map_style_sheet_cold.json and MAP_COLOR_BLUE, warm with map_style_sheet.json
     * and MAP_COLOR_BROWN; the sheet is applied before the value is stored.
     */
    private void applyMapColor(boolean cold) {
        if (cold) {
            selectColdMapButtons();
            ZHMap.getInstance().setMapStyleSheet("map3d/map_style_sheet_cold.json");
            NaviSettings.colorMode.setValue(Configs.MAP_COLOR_BLUE);
        } else {
            selectWarmMapButtons();
            ZHMap.getInstance().setMapStyleSheet("map3d/map_style_sheet.json");
            NaviSettings.colorMode.setValue(Configs.MAP_COLOR_BROWN);
        }
    }

    /**
     * The chosen option's text turns blue and the other grey; the value is stored on every call.
     */
    private void applyMiniMap(boolean on) {
        if (on) {
            binding.fourthLayout.setSelected(true);
            binding.thirdLayout.setSelected(false);
            binding.thirdText.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
            binding.secondText.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        } else {
            binding.fourthLayout.setSelected(false);
            binding.thirdLayout.setSelected(true);
            binding.thirdText.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.secondText.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
        }

        NaviSettings.smallMap.setValue(on);
    }

    private void selectColdMapButtons() {
        binding.firstLayout.setSelected(true);
        binding.fifthLayout.setSelected(false);
        binding.firstText.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
        binding.fourthText.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
    }

    private void selectWarmMapButtons() {
        binding.firstLayout.setSelected(false);
        binding.fifthLayout.setSelected(true);
        binding.firstText.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        binding.fourthText.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
    }

    /**
     * Takes the first selected button. Example: slot 4 selected with poiChanged true sends
     * poiKeywords[4] to OnSelectPoi and stores it. With nothing selected it sends null and stores
     * an empty string. With poiChanged false, both steps are skipped.
     */
    private void saveAndExit() {
        int poiIndex = -1;
        if (poiButtons != null) {
            for (int i = 0; i < poiButtons.length; ++i) {
                if (poiButtons[i].isSelected()) {
                    poiIndex = i;
                    break;
                }
            }
        }

        if (poiIndex >= 0 && poiIndex < poiKeywords.length) {
            if (poiChanged) {
                ZHMap.getInstance().OnSelectPoi(poiKeywords[poiIndex]);
                NaviSettings.interest.setValue(poiKeywords[poiIndex]);
            }
        } else if (poiChanged) {
            ZHMap.getInstance().OnSelectPoi(null);
            NaviSettings.interest.setValue("");
        }

        // The style refresh, excute and popBackStack run on every exit, whether or not anything
        // changed.
        ZHMap.getInstance().setMapUpdateStyle(); // 刷新地图样式
        new NaviSettingUploadUtil().excute();
        NavHostFragment.findNavController(this).popBackStack();
    }
}
