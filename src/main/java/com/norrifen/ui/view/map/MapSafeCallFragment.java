/*
 * Shows a safe-call screen made of two fixed tables of labelled phone numbers, emergency and
 * insurance, plus the current address. initViews lays out the tables two entries per inflated row,
 * fills each label and number, and attaches to each entry a listener that carries its table index.
 * onCreate wires two observers: a successful reverse geocode triggers an address request, and each
 * published address string goes into the location text. The back button and the back key both pop
 * the back stack.
 */
package com.norrifen.ui.view.map;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapToolSafeCallBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.viewmodel.map.MapSafeCallViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.navigate.NavigateUtil;

public class MapSafeCallFragment extends BaseFragment<ZhnaviFragmentMapToolSafeCallBinding> implements View.OnClickListener {

    /**
     * Created in onCreate; the static observer handlers reach it through the fragment they are
     * given.
     */
    private MapSafeCallViewModel mToolViewModel;

    /**
     * Each entry is {label, number}: column 0 goes to the kind TextView and column 1 to the phone
     * TextView. Five entries give three rows, and the last row holds one entry.
     */
    static final String[][] sEmergencyPhones = {{"交通事故", "122"}, {"匪警", "110"}, {"火警", "119"}, {"急救中心", "120"}, {"查号台", "114"}};

    /**
     * Same {label, number} layout. The count must stay even because initViews fills both halves of
     * every row of this table; 20 entries give 10 rows.
     */
    static final String[][] sInsurancePhones = {{"人保财险", "95518"}, {"平安保险", "95511"}, {"太平洋保险", "95500"},
            {"中华财险", "95585"}, {"大地保险", "95590"}, {"阳光保险", "95510"}, {"人寿财险", "95519"}, {"安邦财险", "95569"},
            {"永安保险", "95502"}, {"天安财险", "95505"}, {"太平保险", "95589"}, {"华泰财险", "95509"}, {"华安保险", "95556"},
            {"泰康保险", "95522"}, {"都邦保险", "95586"}, {"永诚保险", "95552"}, {"亚太财险", "95506"}, {"安诚财险", "95544"},
            {"渤海财险", "400-611-6666"}, {"安联保险", "400-800-2020"}};

    /**
     * Kept parallel to the tables: [i][0] and [i][1] hold the label and number views of entry i.
     */
    private TextView[][] sEmergencyTextViews = new TextView[sEmergencyPhones.length][2];
    private TextView[][] sInsuranceTextViews = new TextView[sInsurancePhones.length][2];
    private ViewGroup[] sEmergencyItemLayouts = new ViewGroup[sEmergencyPhones.length];
    private ViewGroup[] sInsuranceItemLayouts = new ViewGroup[sInsurancePhones.length];

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_map_tool_safe_call;
    }

    @Override
    protected void initViews() {
        // Registers this fragment as the layout's click handler, so the back button reaches
        // onClick below.
        binding.setOnClickListener(this);
        // 紧急救援
        ViewGroup emergencyLayout = binding.phoneBookEmergency;
        // 互助救援
        ViewGroup insuranceLayout = binding.phoneBookInsurance;

        // Rows needed at two entries each, rounding up: 5 entries give 5 / 2 + 1 = 3.
        int listItemCount = (sEmergencyTextViews.length % 2) > 0 ? sEmergencyTextViews.length / 2 + 1 : sEmergencyTextViews.length / 2;
        boolean lastLineOnlyOne = (sEmergencyTextViews.length % 2) > 0;

        // Row i holds slots 2i and 2i+1; with 5 entries, rows 0 and 1 fill slots 0 to 3.
        for (int i = 0; i < listItemCount; ++i) {
            ViewGroup itemView = (ViewGroup) LayoutInflater.from(AppState.getAppContext())
                    .inflate(R.layout.zhnavi_view_map_tool_safe_call_item, null);
            sEmergencyItemLayouts[2 * i] = itemView.findViewById(R.id.list_phone1);
            // On an odd final row only slot 2i exists, so only that slot is wired and the second
            // half is hidden; for 5 entries this is row 2 with slot 4. INVISIBLE rather than GONE
            // keeps the hidden half's space in the row.
            if (lastLineOnlyOne && (i == listItemCount - 1)) {
                sEmergencyTextViews[2 * i][0] = sEmergencyItemLayouts[2 * i].findViewById(R.id.txt_phone_kind1);
                sEmergencyTextViews[2 * i][1] = sEmergencyItemLayouts[2 * i].findViewById(R.id.txt_phone1);

                itemView.findViewById(R.id.list_phone2).setVisibility(View.INVISIBLE);
            } else {
                sEmergencyItemLayouts[2 * i + 1] = itemView.findViewById(R.id.list_phone2);
                sEmergencyTextViews[2 * i][0] = sEmergencyItemLayouts[2 * i].findViewById(R.id.txt_phone_kind1);
                sEmergencyTextViews[2 * i][1] = sEmergencyItemLayouts[2 * i].findViewById(R.id.txt_phone1);
                sEmergencyTextViews[2 * i + 1][0] = sEmergencyItemLayouts[2 * i + 1].findViewById(R.id.txt_phone_kind2);
                sEmergencyTextViews[2 * i + 1][1] = sEmergencyItemLayouts[2 * i + 1].findViewById(R.id.txt_phone2);
            }

            if (i == listItemCount - 1) {
                itemView.findViewById(R.id.seperate_bottom_line).setVisibility(View.INVISIBLE);
            }

            emergencyLayout.addView(itemView);
        }

        // Same rounding for insurance, taken from the layout array, whose length equals the
        // insurance table's: 20 entries give 10 rows and no single last entry.
        lastLineOnlyOne = (sInsuranceItemLayouts.length % 2) > 0;

        listItemCount = sInsuranceItemLayouts.length / 2;
        if (lastLineOnlyOne) {
            listItemCount += 1;
        }
        for (int i = 0; i < listItemCount; ++i) {
            ViewGroup itemView;
            // In portrait the final row inflates a separate item layout; in landscape every row
            // uses the common one.
            if (i == listItemCount - 1 && !LayoutUtils.isLandscape()) {
                itemView = (ViewGroup) LayoutInflater.from(AppState.getAppContext())
                        .inflate(R.layout.zhnavi_view_map_tool_safe_call_item_two, null);
            } else {
                itemView = (ViewGroup) LayoutInflater.from(AppState.getAppContext())
                        .inflate(R.layout.zhnavi_view_map_tool_safe_call_item, null);
            }

            // Both halves are wired on every row, unlike the emergency loop, which is why the
            // insurance count must stay even.
            sInsuranceItemLayouts[2 * i] = itemView.findViewById(R.id.list_phone1);
            sInsuranceItemLayouts[2 * i + 1] = itemView.findViewById(R.id.list_phone2);
            sInsuranceTextViews[2 * i][0] = sInsuranceItemLayouts[2 * i].findViewById(R.id.txt_phone_kind1);
            sInsuranceTextViews[2 * i][1] = sInsuranceItemLayouts[2 * i].findViewById(R.id.txt_phone1);
            sInsuranceTextViews[2 * i + 1][0] = sInsuranceItemLayouts[2 * i + 1].findViewById(R.id.txt_phone_kind2);
            sInsuranceTextViews[2 * i + 1][1] = sInsuranceItemLayouts[2 * i + 1].findViewById(R.id.txt_phone2);

            if (i == listItemCount - 1) {
                itemView.findViewById(R.id.seperate_bottom_line).setVisibility(View.INVISIBLE);
            }

            insuranceLayout.addView(itemView);
        }

        // 填充紧急救援
        for (int i = 0; i < sEmergencyTextViews.length; ++i) {
            // Runs only after the row loops, because every view slot must already be found; j = 0
            // sets the label and j = 1 sets the number of entry i.
            for (int j = 0; j < sEmergencyTextViews[i].length; ++j) {
                sEmergencyTextViews[i][j].setText(sEmergencyPhones[i][j]);
            }
        }

        // 填充保险列表
        for (int i = 0; i < sInsuranceTextViews.length; ++i) {
            for (int j = 0; j < sInsuranceTextViews[i].length; ++j) {
                sInsuranceTextViews[i][j].setText(sInsurancePhones[i][j]);
            }
        }

        // 绑定点击事件
        for (int i = 0; i < sEmergencyItemLayouts.length; ++i) {
            // Each listener receives the entry's index in the emergency table; insurance entries
            // get a different listener class with their own index.
            sEmergencyItemLayouts[i].setOnClickListener(new SafeCallPhoneDialListener(this, i));
        }
        for (int i = 0; i < sInsuranceItemLayouts.length; ++i) {
            sInsuranceItemLayouts[i].setOnClickListener(new SafeCallContactDialListener(this, i));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view do nothing.
        if (v.getId() == R.id.btn_back) {
            NavigateUtil.popBackStack(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, and both observers use the fragment as lifecycle owner, so they
        // stay active until the fragment itself is destroyed, not just its view.
        mToolViewModel = new ViewModelProvider(this).get(MapSafeCallViewModel.class);
        mToolViewModel.getPositionLiveData().observe(this, reverseGeocoderModel ->
                onReverseGeocodeResult(MapSafeCallFragment.this, reverseGeocoderModel));

        mToolViewModel.getAddressLiveData().observe(this, addressStr ->
                showCurrentPosition(MapSafeCallFragment.this, addressStr));
    }

    public static void showCurrentPosition(MapSafeCallFragment fragment, String addressStr) {
        // Prefixes a fixed label; a null address would show as the text null after it.
        fragment.binding.locationText.setText("您的位置：" + addressStr);
    }

    public static void onReverseGeocodeResult(MapSafeCallFragment fragment, ReverseGeocoderModel reverseGeocoderModel) {
        // Null results and any status other than SUCCESS are ignored, so no address is requested
        // and the location text keeps its last value.
        if (reverseGeocoderModel != null) {
            if (reverseGeocoderModel.searchStatus == SearchStatus.SUCCESS) {
                // Sends the geocoder result together with the car position held on the position
                // LiveData object itself.
                fragment.mToolViewModel.requestAddress(reverseGeocoderModel,
                        fragment.mToolViewModel.getPositionLiveData().carPosition);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // The back key pops this screen and returns true to consume the event; every other key
        // goes to the base class.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                NavigateUtil.popBackStack(this);
                return true;
            }
        }
        return super.handleKeyDown(keyCode, event);
    }
}
