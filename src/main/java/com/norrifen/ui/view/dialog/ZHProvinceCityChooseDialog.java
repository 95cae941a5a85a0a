/*
 * Lets the user pick a province and then a city from two scroll pickers in a bottom-anchored
 * dialog, and reports the chosen name. The constructor loads top-level administrative entries from
 * Admin, drops two of them by admin code, and fills the province picker. It then fills the city
 * picker from the first province. The province picker's scroll listener receives this dialog, and
 * updateCities reloads the city list for another province. On OK the listener gets the city name,
 * or the province name when the province has no cities.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.search.Admin;
import com.welvivik.api.search.model.AdminInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogProvinceCityChooseBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class ZHProvinceCityChooseDialog extends ZHBaseDialog implements View.OnClickListener {

    private ZhnaviDialogProvinceCityChooseBinding binding;
    private OkClickListener ok;
    /**
     * provinces and cities hold the AdminInfo entries in the same order as the name lists given to
     * the pickers.
     */
    List<AdminInfo> provinces = new ArrayList<>();
    private List<AdminInfo> cities = new ArrayList<>();
    private List<String> provinceNames = new ArrayList<>();
    private List<String> cityNames = new ArrayList<>();

    public ZHProvinceCityChooseDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_province_city_choose, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), params);
        binding.setOnClickListener(this);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Not cancelable, so the back key does not close it; only the cancel and OK buttons do.
        setCancelable(false);
        Calendar calendar = Calendar.getInstance();
        provinces.clear();
        provinceNames.clear();
        // Passes -1 to getChildren and uses the result as the province list.
        provinces.addAll(Admin.getInstance().getChildren(-1));

        Iterator<AdminInfo> it = provinces.iterator();
        while (it.hasNext()) {
            AdminInfo info = it.next();
            // Removes the entries with admin code 810000 or 820000 through the iterator, so the
            // list can shrink while it is being walked.
            if (info.adminCode == 810000 || info.adminCode == 820000) {
                it.remove();
            }
        }

        for (int i = 0; i < provinces.size(); i++) {
            provinceNames.add(provinces.get(i).name);
        }
        provinceNames = provinceNames;
        binding.provincePicker.setScrollPosition(0);
        binding.cityPicker.setScrollPosition(0);

        // get(0) requires at least one province to remain after filtering. loadCities returns the
        // cityNames list itself, so the field keeps pointing at the same list.
        cityNames = loadCities(provinces.get(0));
        binding.provincePicker.setDataList(provinceNames);
        binding.cityPicker.setDataList(cityNames);

        binding.provincePicker.setOnScrollChangedListener(new ProvinceCityPickerListener(this));
    }

    private List<String> loadCities(AdminInfo provinceAdminInfo) {
        cities.clear();
        cityNames.clear();
        // Any entry whose level is not 1 yields an empty city list, which makes OK fall back to
        // the province name.
        if (provinceAdminInfo.level != 1) return cityNames;
        List<AdminInfo> cityChildren = Admin.getInstance().getChildren(provinceAdminInfo.adminCode);
        for (int i = 0; i < cityChildren.size(); i++) {
            AdminInfo item = cityChildren.get(i);
            // Only level-2 children are kept; for example, a province whose children are all level
            // 3 ends up with no cities.
            if (item.level == 2) {
                cities.add(item);
                cityNames.add(item.name);
            }
        }
        return cityNames;
    }


    public void setTitleText(String inputText) {
        binding.titleTextView.setText(inputText);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_ok) {
            if (ok != null) {
                // Chooses which picker to read by whether the current province has cities.
                if (cityNames.size() == 0) {
                    ok.onSelected(binding.provincePicker.getCurString());
                } else {
                    ok.onSelected(binding.cityPicker.getCurString());
                }

            }
            dismiss();
        }
    }


    public void setOnBtnOkClickListener(OkClickListener ok) {
        this.ok = ok;
    }


    public interface OkClickListener {
        void onSelected(String inputString);
    }

    /**
     * A static helper that takes the dialog explicitly, refills its city lists, and hands the same
     * cityNames list back to the city picker.
     */
    static void updateCities(ZHProvinceCityChooseDialog dialog, AdminInfo provinceAdminInfo) {
        dialog.loadCities(provinceAdminInfo);
        dialog.binding.cityPicker.setDataList(dialog.cityNames);
    }
}
