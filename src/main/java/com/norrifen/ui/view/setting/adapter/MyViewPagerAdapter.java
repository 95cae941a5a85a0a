/*
 * Binds a list of vehicles to ViewPager2 pages, each page showing either a car card or a truck
 * card from one inflated layout by switching which detail sections are visible. Binding fills in
 * the plate, energy label and image, and for trucks the size and weight figures. Taps on plate
 * areas, edit buttons and the manage button go through small listener classes. Those classes read
 * the adapter's listener fields at click time, so the host can register its callbacks through the
 * setters before or after binding.
 */
package com.norrifen.ui.view.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.image.ZHGlideHelper;

import java.util.List;

/**
 * 我的车辆viewpager适配器
 */

public class MyViewPagerAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    /**
     * Stored as given; getItemCount and onBindViewHolder read it directly, so after changing the
     * list the host must call the adapter's notify methods.
     */
    private List<CarBean> vehicles;
    /**
     * Package-private so the click listener classes in this package can read it; while it is null,
     * the matching taps are ignored.
     */
    TruckEditListener truckEditListener;
    CarEditListener carEditListener;

    VehicleManagerListener vehicleManagerListener;

    public MyViewPagerAdapter(Context context, List<CarBean> vehicles, ViewPager2 vp) {
        this.inflater = LayoutInflater.from(context);
        this.vehicles = vehicles;
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent) {
        // With attachToRoot false, RecyclerView attaches the view itself; the parent is passed
        // only so the XML layout params are applied.
        View view = inflater.inflate(R.layout.zhnavi_item_vehicle_viewpage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CarBean carBean = vehicles.get(position);
        // A purpose of 1 selects the car card; any other value, 0 included, shows the truck card.
        // Both branches set the visibility of every section because holders are recycled between
        // car pages and truck pages.
        if (carBean.purpose == 1) {
            viewHolder.truckDetailTop.setVisibility(View.GONE);
            viewHolder.truckDetailBottom.setVisibility(View.GONE);
            viewHolder.carDetailTop.setVisibility(View.VISIBLE);
            viewHolder.carLicenseText.setText(carBean.plateCity + carBean.plateNumber);
            // energyType codes map to labels: 16 gasoline, 8 diesel, 4 battery electric, 2 plug-in
            // hybrid; any other code clears the label, so a recycled view shows no stale text.
            if (carBean.energyType == 16) {
                viewHolder.carTypeText.setText("汽油");
            } else if (carBean.energyType == 8) {
                viewHolder.carTypeText.setText("柴油");
            } else if (carBean.energyType == 4) {
                viewHolder.carTypeText.setText("纯电动");
            } else if (carBean.energyType == 2) {
                viewHolder.carTypeText.setText("插电混合");
            } else {
                viewHolder.carTypeText.setText("");
            }
            // Cars always get the fixed local car icon; only trucks load a logo from carLogo.
            viewHolder.carBrandImage.setImageDrawable(AppState.getAppContext().getResources().getDrawable(R.mipmap.zhnavi_icon_set_nor_car));
        } else {
            viewHolder.truckDetailTop.setVisibility(View.VISIBLE);
            viewHolder.truckDetailBottom.setVisibility(View.VISIBLE);
            viewHolder.carDetailTop.setVisibility(View.GONE);
            viewHolder.licenseText.setText(carBean.plateCity + carBean.plateNumber);
            if (carBean.energyType == 16) {
                viewHolder.typeText.setText("汽油");
            } else if (carBean.energyType == 8) {
                viewHolder.typeText.setText("柴油");
            } else if (carBean.energyType == 4) {
                viewHolder.typeText.setText("纯电动");
            } else if (carBean.energyType == 2) {
                viewHolder.typeText.setText("插电混合");
            } else {
                viewHolder.typeText.setText("");
            }

            // Loads the truck logo from carLogo through the app's Glide helper, passing the stock
            // truck icon resource along with it.
            ZHGlideHelper.loadUrl(AppState.getAppContext(), carBean.carLogo, viewHolder.brandImage, R.mipmap.zhnavi_icon_set_nor_truck);
            // A truckState of 0 shows the vehicle's own length, width, height and weight; any
            // other state shows the train fields instead.
            if (carBean.truckState == 0) {
                viewHolder.lengthText.setText(String.valueOf(carBean.length));
                viewHolder.widthText.setText(String.valueOf(carBean.width));
                viewHolder.heightText.setText(String.valueOf(carBean.height));
                // Weight is divided by 1000.0 and printed as a double, e.g. 15000 becomes "15.0"
                // and 12345 becomes "12.345".
                viewHolder.weightText.setText(String.valueOf(carBean.currentWeight / 1000.0));
            } else {
                viewHolder.lengthText.setText(String.valueOf(carBean.trainLength));
                viewHolder.widthText.setText(String.valueOf(carBean.trainWidth));
                viewHolder.heightText.setText(String.valueOf(carBean.trainHeight));
                viewHolder.weightText.setText(String.valueOf(carBean.trainCurrentWeight / 1000.0));
            }
        }
        // New listeners are attached on every bind for both card kinds, including the hidden one.
        // They keep the holder rather than the bound position, so a click reports the position the
        // row has at click time.
        viewHolder.platLayout.setOnClickListener(new TruckPlateClickListener(this, viewHolder));
        viewHolder.editVehicleButton.setOnClickListener(new TruckEditClickListener(this, viewHolder));
        viewHolder.carPlateLayout.setOnClickListener(new CarPlateClickListener(this, viewHolder));
        viewHolder.editCarButton.setOnClickListener(new CarEditClickListener(this, viewHolder));
        viewHolder.manageButton.setOnClickListener(new VehicleManageClickListener(this));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    /**
     * These setters can be called at any time, because each click looks the field up again.
     */
    public void setOnCarEditListener(CarEditListener listener) {
        this.carEditListener = listener;
    }

    public void setOnTruckEditListener(TruckEditListener listener) {
        this.truckEditListener = listener;
    }

    public void setOnVehicleManagerListener(VehicleManagerListener listener) {
        this.vehicleManagerListener = listener;
    }

    public interface CarEditListener {
        void onCarEdit(int pos);
    }

    public interface TruckEditListener {
        void onTruckEdit(int pos);
    }

    public interface VehicleManagerListener {
        void onManage();
    }

    /**
     * Caches view lookups for both card variants once per inflated page; a field stays null if the
     * layout lacks its id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView brandImage;
        TextView licenseText;
        TextView typeText;
        TextView lengthText;
        TextView widthText;
        TextView heightText;
        TextView weightText;
        ViewGroup truckDetailBottom;
        ViewGroup truckDetailTop;
        ViewGroup platLayout;
        ImageView editVehicleButton;
        ViewGroup carDetailTop;
        ImageView carBrandImage;
        TextView carLicenseText;
        TextView carTypeText;
        ViewGroup carPlateLayout;
        ImageView editCarButton;
        Button manageButton;

        ViewHolder(View contentView) {
            super(contentView);
            brandImage = contentView.findViewById(R.id.img_brand);
            licenseText = contentView.findViewById(R.id.txt_license);
            typeText = contentView.findViewById(R.id.txt_type);
            lengthText = contentView.findViewById(R.id.txt_length);
            widthText = contentView.findViewById(R.id.txt_width);
            heightText = contentView.findViewById(R.id.txt_height);
            weightText = contentView.findViewById(R.id.txt_weight);
            truckDetailBottom = contentView.findViewById(R.id.lay_vehicle_detail_bottom);
            truckDetailTop = contentView.findViewById(R.id.lay_vehicle_detail_top);
            platLayout = contentView.findViewById(R.id.lay_plate);
            editVehicleButton = contentView.findViewById(R.id.btn_edit_vehicle);
            carDetailTop = contentView.findViewById(R.id.lay_car_detail_top);
            carBrandImage = contentView.findViewById(R.id.img_car_brand);
            carLicenseText = contentView.findViewById(R.id.txt_car_license);
            carTypeText = contentView.findViewById(R.id.txt_car_type);
            carPlateLayout = contentView.findViewById(R.id.lay_car_plate);
            editCarButton = contentView.findViewById(R.id.btn_edit_car);
            manageButton = contentView.findViewById(R.id.btn_vehicle_manage);
        }
    }
}
