/*
 * Lists the stored vehicles in two sections, trucks (purpose 0) and all others as cars, showing at
 * most three of each, and lets the user pick the active vehicle or open one for editing.
 * showVehicles rebuilds both lists, the section visibility and the highlighted rows from the
 * global view model's vehicle list; it runs from initViews and again whenever the observed vehicle
 * list changes. Picking a row selects it in the view model, uploads navigation settings and sets
 * vehicleChanged. When the screen was opened with ROUTE_CHANGE_VEHICLE and a vehicle changed,
 * leaving through the back control writes NEED_REROUTE into the previous back-stack entry.
 */
package com.norrifen.ui.view.vehicle;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import common.base.app.util.BundleHelper;

import com.welvivik.api.database.bean.CarBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleManagerListBinding;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.vehicle.adapter.CarListAdapter;
import com.norrifen.ui.view.vehicle.adapter.TruckListAdapter;
import com.norrifen.util.data.NaviSettingUploadUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.vehicle.VehicleUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VehicleManagerListFragment extends BaseFragment<ZhnaviFragmentVehicleManagerListBinding>
    implements View.OnClickListener {
    /**
     * True while the view model holds a current car; showVehicles highlights rows only when it is
     * set.
     */
    private boolean hasDefaultVehicle = false;
    private TruckListAdapter truckAdapter = new TruckListAdapter(R.layout.zhnavi_item_vehicle_manager_list);
    private CarListAdapter carAdapter = new CarListAdapter(R.layout.zhnavi_item_vehicle_manager_list);
    /**
     * Rows actually shown, at most three per type; rebuilt from scratch on every showVehicles
     * call.
     */
    private List<CarBean> truckList = new ArrayList<>();
    private List<CarBean> carList = new ArrayList<>();
    /**
     * Number of rows shown per type, between 0 and 3; drives section visibility and the add-button
     * state.
     */
    private int truckCount;
    private int carCount;

    public VehicleManagerListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_vehicle_manager_list;
    }

    /**
     * Set from the ROUTE_CHANGE_VEHICLE argument; false when no arguments were passed.
     */
    private boolean routeChangeVehicle;

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        // Takes the current value once here, before the list is first drawn; the observer in
        // onCreate keeps the flag up to date afterwards.
        CarBean currentItem = globalViewModel.getCurrentCar().getValue();
        if(currentItem == null){
            hasDefaultVehicle = false;
        }else {
            hasDefaultVehicle = true;
        }

        List<CarBean> allCars = globalViewModel.getVehicleLiveData().getValue();
        showVehicles(allCars);

        LinearLayoutManager truckLayoutmanager = new LinearLayoutManager(getContext());
        binding.truckRecyclerView.setLayoutManager(truckLayoutmanager);

        LinearLayoutManager carLayoutmanager = new LinearLayoutManager(getContext());
        binding.carRecyclerView.setLayoutManager(carLayoutmanager);

        binding.truckRecyclerView.setAdapter(truckAdapter);
        binding.carRecyclerView.setAdapter(carAdapter);
    }

    /**
     * Static helper used by the current-car observer; any non-null car counts as a default
     * vehicle.
     */
    public static void onDefaultVehicleChanged(VehicleManagerListFragment _this, @Nullable CarBean newItem){
        if (newItem == null) {
            _this.hasDefaultVehicle = false;
        }else{
            _this.hasDefaultVehicle = true;
        }
    }

    /**
     * Becomes true once the user picks a row or the info screen reports NEED_REROUTE, and is never
     * reset while this fragment instance lives.
     */
    private boolean vehicleChanged;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //当前选定的车辆
        globalViewModel.getCurrentCar().observe(this, newItem -> onDefaultVehicleChanged(VehicleManagerListFragment.this, newItem));
        //观察车辆变化
        globalViewModel.observeVehicles(this, existVehicles -> {
            showVehicles(existVehicles);
        });

        // getBoolean yields false when ROUTE_CHANGE_VEHICLE is absent, so no reroute is requested
        // in that case.
        Bundle bundle = getArguments();
        if (bundle != null) {
            routeChangeVehicle = bundle.getBoolean("ROUTE_CHANGE_VEHICLE");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, so the flag is read again on each return from the info
        // screen. The flag is combined, not assigned: a return without it keeps an earlier
        // change.
        SavedStateHandle backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry().getSavedStateHandle();
        // getSavedStateHandle on a back-stack entry does not return null, so in practice this
        // check always passes.
        if (backStackEntry != null) {
            Boolean need = backStackEntry.get("NEED_REROUTE");
            vehicleChanged = vehicleChanged || (need != null && need);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            // Both conditions are needed: the caller must have asked for route updates and a
            // vehicle must actually have changed.
            if (routeChangeVehicle && vehicleChanged) {
                getPreviousSavedState().set("NEED_REROUTE", Boolean.TRUE);
            }

            NavHostFragment.findNavController(this).popBackStack();

        } else if (id == R.id.lay_veh_add) {
            // Both add controls open the same info screen in add mode: no CARBEAN_INFO is passed,
            // only the reroute flag.
            Bundle bundle = BundleHelper.createBundle("ROUTE_CHANGE_VEHICLE", true);
            NavigateUtil.navigate(this, R.id.vehicleManagerListFragment, R.id.action_vehicleManagerListFragment_to_vehicleInfoFragment, bundle);

        } else if (id == R.id.lay_go_add) {
            Bundle bundle = BundleHelper.createBundle("ROUTE_CHANGE_VEHICLE", true);
            NavigateUtil.navigate(this, R.id.vehicleManagerListFragment, R.id.action_vehicleManagerListFragment_to_vehicleInfoFragment, bundle);

        }
    }

    private void showVehicles(List<CarBean> existVehicles) {
        // A null list, such as a view model with no value yet, leaves the current display
        // unchanged.
        if (existVehicles == null) {
            return;
        }
        // All state is reset first, so each call fully replaces the previous lists and highlights;
        // -1 means no highlighted row.
        truckList.clear();
        carList.clear();
        truckCount = 0;
        carCount = 0;
        truckAdapter.setCurrentPosition(-1);
        carAdapter.setCurrentPosition(-1);

        List<CarBean> truck = new ArrayList<>();
        List<CarBean> car = new ArrayList<>();

        // Every vehicle whose purpose is 0 goes to the truck section; any other purpose value
        // counts as a car.
        for (int i = 0; i < existVehicles.size(); i++) {
            if (existVehicles.get(i).purpose == 0) {
                truck.add(existVehicles.get(i));
                truckCount++;
            } else {
                car.add(existVehicles.get(i));
                carCount++;
            }
        }
        // With more than three vehicles of a type, only the three most recently updated are kept.
        // Example: update times 10, 50, 30, 20, 40 sort to 50, 40, 30, 20, 10, and rows 50, 40, 30
        // are shown. With three or fewer, the input order is kept.
        if(truck.size() > 3){
            Collections.sort(truck, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    CarBean first = (CarBean)o1;
                    CarBean second = (CarBean)o2;
                    return Long.compare(second.updateTime, first.updateTime);
                }
            });
            for (int i = 0; i < 3; i++) {
                truckList.add(truck.get(i));
            }
            truckCount = 3;
        }else{
            truckList.addAll(truck);
        }

        if(car.size() > 3){
            Collections.sort(car, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    CarBean first = (CarBean)o1;
                    CarBean second = (CarBean)o2;
                    return Long.compare(second.updateTime, first.updateTime);
                }
            });
            for (int i = 0; i < 3; i++) {
                carList.add(car.get(i));
            }
            carCount = 3;
        }else{
            carList.addAll(car);
        }

        // Four cases: both sections, cars only, trucks only, or nothing at all, which shows the
        // empty-state layout and hides the bottom bar.
        if (truckCount != 0 && carCount != 0) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.truckDataLayout.setVisibility(View.VISIBLE);
            binding.carDataLayout.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);

        } else if (truckCount == 0 && carCount != 0) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.truckDataLayout.setVisibility(View.GONE);
            binding.carDataLayout.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);

        } else if (truckCount != 0 && carCount == 0) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.truckDataLayout.setVisibility(View.VISIBLE);
            binding.carDataLayout.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.scrollView.setVisibility(View.GONE);
            binding.truckDataLayout.setVisibility(View.GONE);
            binding.carDataLayout.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);

        }

        // Adding is disabled only when both sections are full at three rows each; two trucks and
        // three cars still allow it.
        if (truckCount == 3 && carCount == 3) {
            binding.bottomBar.setEnabled(false);
            binding.imgVehAdd.setEnabled(false);
            binding.txtVehAdd.setEnabled(false);
        } else {
            binding.bottomBar.setEnabled(true);
            binding.imgVehAdd.setEnabled(true);
            binding.txtVehAdd.setEnabled(true);
        }

        // The default is matched by licence plate against the shown rows only, so a default
        // outside the top three gets no highlight; if several rows match, the last one wins.
        if (hasDefaultVehicle) {
            CarBean currentItem = VehicleUtil.getDefault();

            for (int i = 0; i < truckCount; i++) {
                if (currentItem != null && truckList.get(i).getLicencePlate().equals(currentItem.getLicencePlate())) {
                    truckAdapter.setCurrentPosition(i);

                }
            }

            for (int i = 0; i < carCount; i++) {

                if (currentItem != null && carList.get(i).getLicencePlate().equals(currentItem.getLicencePlate())) {
                    carAdapter.setCurrentPosition(i);

                }
            }
        }

        // Lists are handed over after the highlight positions are set, then both adapters redraw.
        truckAdapter.setList(truckList);
        carAdapter.setList(carList);
        truckAdapter.notifyDataSetChanged();
        carAdapter.notifyDataSetChanged();

        // Listeners are set again on each rebuild; they read rows by position from the adapters,
        // so they always see the latest lists.
        carAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Checked before selectCar below, so it reflects the previous default: if that was
                // a truck, its highlight is cleared as the selection moves to a car.
                if (VehicleUtil.isDefaultTruck()) {
                    truckAdapter.setCurrentPosition(-1);
                    truckAdapter.notifyDataSetChanged();
                }

                carAdapter.setCurrentPosition(position);
                carAdapter.notifyDataSetChanged();
                CarBean bean = getCarAt(position);
                globalViewModel.selectCar(bean.hash);
                new NaviSettingUploadUtil().excute();
                // Recorded so the back control can ask the previous screen to reroute.
                vehicleChanged = true;
            }
        });

        // Tapping a child view of a row opens the info screen in edit mode with that vehicle.
        carAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CarBean bean = getCarAt(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CARBEAN_INFO", bean);
                bundle.putBoolean("ROUTE_CHANGE_VEHICLE", true);
                NavigateUtil.navigate(VehicleManagerListFragment.this, R.id.vehicleManagerListFragment, R.id.action_vehicleManagerListFragment_to_vehicleInfoFragment, bundle);

            }
        });

        truckAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Mirror of the car case: the car highlight is cleared only when the previous
                // default was not a truck.
                if (!VehicleUtil.isDefaultTruck()) {
                    carAdapter.setCurrentPosition(-1);
                    carAdapter.notifyDataSetChanged();
                }

                truckAdapter.setCurrentPosition(position);
                truckAdapter.notifyDataSetChanged();
                CarBean bean = getTruckAt(position);
                globalViewModel.selectCar(bean.hash);
                new NaviSettingUploadUtil().excute();
                vehicleChanged = true;
            }
        });

        truckAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CarBean bean = getTruckAt(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CARBEAN_INFO", bean);
                bundle.putBoolean("ROUTE_CHANGE_VEHICLE", true);
                NavigateUtil.navigate(VehicleManagerListFragment.this, R.id.vehicleManagerListFragment, R.id.action_vehicleManagerListFragment_to_vehicleInfoFragment, bundle);

            }
        });

    }

    /**
     * Returns null if the lookup or the cast throws, for example for a position outside the list.
     */
    public CarBean getCarAt(int position) {
        CarBean item = null;
        try {
            item = (CarBean) carAdapter.getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return item;
    }

    /**
     * Same as getCarAt, but for the truck adapter.
     */
    public CarBean getTruckAt(int position) {
        CarBean item = null;
        try {
            item = (CarBean) truckAdapter.getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return item;
    }
}
