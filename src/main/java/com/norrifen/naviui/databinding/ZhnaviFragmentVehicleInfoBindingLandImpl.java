/*
 * Builds the view binding for a screen with 188 view slots and routes one shared click listener to
 * 25 of those views. A static table maps view ids to slots 26–187. The public constructor lets
 * mapBindings fill an Object array from the view tree. The private constructor casts each slot
 * into the base class's fields, keeps the root and slot 24 in its own fields, clears tags and ends
 * with invalidateAll. setVariable and setOnClickListener store the listener and mark it dirty, and
 * executeBindings later snapshots and clears the dirty bits under the instance lock before
 * applying the listener.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

/**
 * Each instance owns one inflated view tree. The fields set in the constructor point into that
 * tree, and the listener reaches those views only when executeBindings runs, not from the setter
 * itself.
 */
public class ZhnaviFragmentVehicleInfoBindingLandImpl extends ZhnaviFragmentVehicleInfoBinding {

    /**
     * Lookup from view id to array slot that mapBindings uses for views that carry no binding tag.
     * Being static, it is filled once when the class loads, then only read, and it is shared by
     * every instance.
     */
    private static final SparseIntArray viewIdIndex;

    static {
        // Every value here lies in 26–187, so slots 0–25 can be filled only through binding tags
        // on the views. For instance R.id.scroll maps to 32, and bindings[32] is the slot cast to
        // ScrollView in the super call below.
        viewIdIndex = new SparseIntArray();
        // Keys are view ids, and put replaces the value of an existing key, so an id listed twice
        // keeps only its last slot. Each slot must also differ from every other entry and stay
        // below the array size passed to mapBindings.
        viewIdIndex.put(R.id.group_round, 26);
        viewIdIndex.put(R.id.group_title, 27);
        viewIdIndex.put(R.id.group_src_back, 28);
        viewIdIndex.put(R.id.lay_add_title, 29);
        viewIdIndex.put(R.id.lay_edit_title, 30);
        viewIdIndex.put(R.id.txt_edit_title, 31);
        viewIdIndex.put(R.id.scroll, 32);
        viewIdIndex.put(R.id.lay_licence, 33);
        viewIdIndex.put(R.id.plateNumberView, 34);
        viewIdIndex.put(R.id.lay_truck_parameters_details1, 35);
        viewIdIndex.put(R.id.txt_type_title, 36);
        viewIdIndex.put(R.id.txt_type_must_item, 37);
        viewIdIndex.put(R.id.txt_select_veh_type, 38);
        viewIdIndex.put(R.id.txt_brand_title, 39);
        viewIdIndex.put(R.id.txt_select_brand, 40);
        viewIdIndex.put(R.id.txt_energy_type_title, 41);
        viewIdIndex.put(R.id.txt_energy_type_must_item, 42);
        viewIdIndex.put(R.id.txt_select_energy_type, 43);
        viewIdIndex.put(R.id.lay_truck_parameters_details2, 44);
        viewIdIndex.put(R.id.txt_plate_color_title, 45);
        viewIdIndex.put(R.id.txt_plate_color_must_item, 46);
        viewIdIndex.put(R.id.txt_select_plate_color, 47);
        viewIdIndex.put(R.id.lay_elec_consumption, 48);
        viewIdIndex.put(R.id.txt_elec_consumption_title, 49);
        viewIdIndex.put(R.id.edit_elec_consumption, 50);
        viewIdIndex.put(R.id.elec_consumption_unit_KWH, 51);
        viewIdIndex.put(R.id.lay_elec_consumption_prompt, 52);
        viewIdIndex.put(R.id.elec_consumption_tip, 53);
        viewIdIndex.put(R.id.line_elec, 54);
        viewIdIndex.put(R.id.lay_oil_consumption, 55);
        viewIdIndex.put(R.id.txt_oil_consumption_title, 56);
        viewIdIndex.put(R.id.edit_oil_consumption, 57);
        viewIdIndex.put(R.id.oil_consumption_unit_L, 58);
        viewIdIndex.put(R.id.lay_oil_consumption_prompt, 59);
        viewIdIndex.put(R.id.oil_consumption_tip, 60);
        viewIdIndex.put(R.id.line_oil, 61);
        viewIdIndex.put(R.id.txt_etc_title, 62);
        viewIdIndex.put(R.id.txt_etc_must_item, 63);
        viewIdIndex.put(R.id.txt_select_ect, 64);
        viewIdIndex.put(R.id.lay_etc_prompt, 65);
        viewIdIndex.put(R.id.lay_ect_num, 66);
        viewIdIndex.put(R.id.edit_ect_num, 67);
        viewIdIndex.put(R.id.line_ect, 68);
        viewIdIndex.put(R.id.txt_main_select, 69);
        viewIdIndex.put(R.id.txt_train_select, 70);
        viewIdIndex.put(R.id.txt_length_star, 71);
        viewIdIndex.put(R.id.edit_length, 72);
        viewIdIndex.put(R.id.unit_length, 73);
        viewIdIndex.put(R.id.line_length, 74);
        viewIdIndex.put(R.id.lay_length_prompt, 75);
        viewIdIndex.put(R.id.length_tip, 76);
        viewIdIndex.put(R.id.group_tractor, 77);
        viewIdIndex.put(R.id.img_tractor_1, 78);
        viewIdIndex.put(R.id.edit_input_tractor, 79);
        viewIdIndex.put(R.id.unit_tractor_meter1, 80);
        viewIdIndex.put(R.id.lay_vehicle_tractor_prompt, 81);
        viewIdIndex.put(R.id.tractor_tip, 82);
        viewIdIndex.put(R.id.tractor_line1, 83);
        viewIdIndex.put(R.id.group_trailer, 84);
        viewIdIndex.put(R.id.img_trailer_1, 85);
        viewIdIndex.put(R.id.edit_input_trailer, 86);
        viewIdIndex.put(R.id.unit_trailer_meter1, 87);
        viewIdIndex.put(R.id.trailer_line1, 88);
        viewIdIndex.put(R.id.lay_vehicle_trailer_prompt, 89);
        viewIdIndex.put(R.id.trailer_tip, 90);
        viewIdIndex.put(R.id.txt_width_star, 91);
        viewIdIndex.put(R.id.edit_width, 92);
        viewIdIndex.put(R.id.unit_width, 93);
        viewIdIndex.put(R.id.lay_width_prompt, 94);
        viewIdIndex.put(R.id.width_tip, 95);
        viewIdIndex.put(R.id.line_width, 96);
        viewIdIndex.put(R.id.txt_height_star, 97);
        viewIdIndex.put(R.id.edit_height, 98);
        viewIdIndex.put(R.id.unit_height, 99);
        viewIdIndex.put(R.id.lay_height_prompt, 100);
        viewIdIndex.put(R.id.height_tip, 101);
        viewIdIndex.put(R.id.line_height, 102);
        viewIdIndex.put(R.id.txt_empty_star, 103);
        viewIdIndex.put(R.id.edit_empty_weight, 104);
        viewIdIndex.put(R.id.unit_empty, 105);
        viewIdIndex.put(R.id.lay_empty_weight_prompt, 106);
        viewIdIndex.put(R.id.empty_weight_tip, 107);
        viewIdIndex.put(R.id.line_empty, 108);
        viewIdIndex.put(R.id.txt_load_star, 109);
        viewIdIndex.put(R.id.edit_pay_load, 110);
        viewIdIndex.put(R.id.unit_load, 111);
        viewIdIndex.put(R.id.lay_load_weight_prompt, 112);
        viewIdIndex.put(R.id.load_weight_tip, 113);
        viewIdIndex.put(R.id.line_load_weight, 114);
        viewIdIndex.put(R.id.txt_total_star, 115);
        viewIdIndex.put(R.id.edit_total_weight, 116);
        viewIdIndex.put(R.id.unit_total, 117);
        viewIdIndex.put(R.id.lay_total_weight_prompt, 118);
        viewIdIndex.put(R.id.total_weight_tip, 119);
        viewIdIndex.put(R.id.line_total_weight, 120);
        viewIdIndex.put(R.id.txt_current_star, 121);
        viewIdIndex.put(R.id.edit_current_total_weight, 122);
        viewIdIndex.put(R.id.unit_current_total, 123);
        viewIdIndex.put(R.id.lay_current_total_weight_prompt, 124);
        viewIdIndex.put(R.id.current_total_weight_tip, 125);
        viewIdIndex.put(R.id.line_current, 126);
        viewIdIndex.put(R.id.txt_axle_title, 127);
        viewIdIndex.put(R.id.txt_axle_must_item, 128);
        viewIdIndex.put(R.id.txt_select_axle_num, 129);
        viewIdIndex.put(R.id.line_axle_num, 130);
        viewIdIndex.put(R.id.txt_axle_weight_must_item, 131);
        viewIdIndex.put(R.id.edit_axle_weight, 132);
        viewIdIndex.put(R.id.unit_axle, 133);
        viewIdIndex.put(R.id.lay_axle_load_prompt, 134);
        viewIdIndex.put(R.id.axle_load_tip, 135);
        viewIdIndex.put(R.id.line_axle_load, 136);
        viewIdIndex.put(R.id.txt_national_title, 137);
        viewIdIndex.put(R.id.txt_national_must_item, 138);
        viewIdIndex.put(R.id.txt_select_national, 139);
        viewIdIndex.put(R.id.txt_tyre_title, 140);
        viewIdIndex.put(R.id.txt_select_tyre, 141);
        viewIdIndex.put(R.id.txt_oil_title, 142);
        viewIdIndex.put(R.id.txt_select_oil, 143);
        viewIdIndex.put(R.id.platenum_keyboard, 144);
        viewIdIndex.put(R.id.axle_weight_clear, 145);
        viewIdIndex.put(R.id.axle_weight_error_text, 146);
        // This entry breaks the running order with 187, the highest slot in the table, which is
        // why the constructor asks mapBindings for 188 slots (indices 0–187). A new entry beyond
        // it needs that count raised.
        viewIdIndex.put(R.id.lay_axle_weight_error, 187);
        viewIdIndex.put(R.id.axle_weight_line, 147);
        viewIdIndex.put(R.id.btn_single_mode, 148);
        viewIdIndex.put(R.id.current_weight_clear, 149);
        viewIdIndex.put(R.id.elec_cost_clear, 150);
        viewIdIndex.put(R.id.et_axle_load, 151);
        viewIdIndex.put(R.id.et_axle_load_ratio, 152);
        viewIdIndex.put(R.id.fuel_cost_clear, 153);
        viewIdIndex.put(R.id.height_clear, 154);
        viewIdIndex.put(R.id.height_hint_divider, 155);
        viewIdIndex.put(R.id.height_range_tip, 156);
        viewIdIndex.put(R.id.label_height_warning, 157);
        viewIdIndex.put(R.id.layout_tractor_wheelbase, 158);
        viewIdIndex.put(R.id.layout_trailer_wheelbase, 159);
        viewIdIndex.put(R.id.layout_weight_warning, 160);
        viewIdIndex.put(R.id.length_clear, 161);
        viewIdIndex.put(R.id.length_hint_divider, 162);
        viewIdIndex.put(R.id.row_train_state, 163);
        viewIdIndex.put(R.id.tab_single, 164);
        viewIdIndex.put(R.id.tab_train, 165);
        viewIdIndex.put(R.id.total_weight_clear, 166);
        viewIdIndex.put(R.id.tractor_wheelbase_clear, 167);
        viewIdIndex.put(R.id.trailer_wheelbase_clear, 168);
        viewIdIndex.put(R.id.truck_state_single, 169);
        viewIdIndex.put(R.id.truck_state_train, 170);
        viewIdIndex.put(R.id.tv_height_normal_hint, 171);
        viewIdIndex.put(R.id.tv_height_warning, 172);
        viewIdIndex.put(R.id.tv_length_warning, 173);
        viewIdIndex.put(R.id.tv_tab_single, 174);
        viewIdIndex.put(R.id.tv_tab_train, 175);
        viewIdIndex.put(R.id.tv_weight_warning, 176);
        viewIdIndex.put(R.id.tv_width_normal_hint, 177);
        viewIdIndex.put(R.id.tv_width_warning, 178);
        viewIdIndex.put(R.id.weight_hint_divider, 179);
        viewIdIndex.put(R.id.weight_hint_view, 180);
        viewIdIndex.put(R.id.wheelbase_divider, 181);
        viewIdIndex.put(R.id.wheelbase_extra_tip, 182);
        viewIdIndex.put(R.id.wheelbase_tip, 183);
        viewIdIndex.put(R.id.width_clear, 184);
        viewIdIndex.put(R.id.width_hint_divider, 185);
        viewIdIndex.put(R.id.width_range_tip, 186);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // The common-fuel row (slot 24): the base keeps no field for it.
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    // variables
    // bit 0x1: click listener changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree once and returns an array of 188 entries, one per
     * slot, which the private constructor consumes. The null argument means the layout declares no
     * included sub-layouts, and a slot whose view is not found stays null.
     */
    public ZhnaviFragmentVehicleInfoBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 188, null, viewIdIndex));
    }
    /**
     * The array arrives as a parameter because the super call has to be the first statement, so
     * the mapping can't be kept in a local before it. Each cast throws ClassCastException if the
     * view in that slot is of another type.
     */
    private ZhnaviFragmentVehicleInfoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameter order exactly, while the
        // slot numbers inside follow no order. The first argument, for example, is bindings[135],
        // the slot that R.id.axle_load_tip maps to, cast to TextView. The 0 tells ViewDataBinding
        // this binding tracks no observable fields.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[135]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[125]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[132]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[122]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[67]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[50]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[104]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[98]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[79]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[86]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[72]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[57]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[110]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[116]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[92]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[107]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.norrifen.ui.common.view.RoundRelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[85]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[134]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[187]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[124]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.TextView) bindings[76]
            , (android.view.View) bindings[136]
            , (android.view.View) bindings[130]
            , (android.view.View) bindings[126]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[108]
            , (android.view.View) bindings[102]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[114]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[120]
            , (android.view.View) bindings[96]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (com.norrifen.ui.view.vehicle.customview.PlateNumberView) bindings[34]
            , (android.widget.RelativeLayout) bindings[144]
            , (android.widget.ScrollView) bindings[32]
            , (android.widget.TextView) bindings[119]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[93]
            , null
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[145]
            , (android.widget.TextView) bindings[146]
            , (android.view.View) bindings[147]
            , (android.view.View) bindings[148]
            , (android.view.View) bindings[149]
            , (android.view.View) bindings[150]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[152]
            , (android.view.View) bindings[153]
            , (android.view.View) bindings[154]
            , (android.view.View) bindings[155]
            , (android.view.View) bindings[156]
            , (android.widget.TextView) bindings[157]
            , (android.view.View) bindings[158]
            , (android.view.View) bindings[159]
            , (android.view.View) bindings[160]
            , (android.view.View) bindings[161]
            , (android.view.View) bindings[162]
            , (android.view.View) bindings[163]
            , (android.view.View) bindings[164]
            , (android.view.View) bindings[165]
            , (android.view.View) bindings[166]
            , (android.view.View) bindings[167]
            , (android.view.View) bindings[168]
            , (android.view.View) bindings[169]
            , (android.view.View) bindings[170]
            , (android.view.View) bindings[171]
            , (android.widget.TextView) bindings[172]
            , (android.widget.TextView) bindings[173]
            , (android.widget.TextView) bindings[174]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[176]
            , (android.view.View) bindings[177]
            , (android.widget.TextView) bindings[178]
            , (android.view.View) bindings[179]
            , (android.widget.TextView) bindings[180]
            , (android.view.View) bindings[181]
            , (android.view.View) bindings[182]
            , (android.view.View) bindings[183]
            , (android.view.View) bindings[184]
            , (android.view.View) bindings[185]
            , (android.view.View) bindings[186]
            );
        // Setting the tag to null drops whatever tag the layout put on the view, so getTag returns
        // null afterwards. This needs the base fields, which exist only after the super call. The
        // views cleared here are exactly the 25 that receive the listener in executeBindings, plus
        // the root.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.deleteButton.setTag(null);
        this.addButton.setTag(null);
        this.rowPlateColor.setTag(null);
        this.labelAxle.setTag(null);
        this.btnSelectPlate.setTag(null);
        this.btnSelectColor.setTag(null);
        this.btnSelectType.setTag(null);
        this.rowVehicleType.setTag(null);
        this.rowFuelType.setTag(null);
        this.rowBrand.setTag(null);
        this.rowModel.setTag(null);
        // Slot 24 is read straight from the array into a final field assigned only here.
        // executeBindings calls into it without a null check, so the layout must supply a view for
        // slot 24.
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.rowLoad.setTag(null);
        this.sectionInsurance.setTag(null);
        this.rowInsuranceDate.setTag(null);
        this.rowInspectionDate.setTag(null);
        this.rowRegistrationDate.setTag(null);
        this.rowExpiry.setTag(null);
        this.rowCertificate.setTag(null);
        this.photoContainerFront.setTag(null);
        this.photoContainerSide.setTag(null);
        // Slot 0 is the root view; its tag is cleared, but it gets no listener in executeBindings.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueFuel.setTag(null);
        this.valueNote.setTag(null);
        // setRootTag stores this binding on the root view, which is how a later lookup of the
        // binding from that view finds this instance.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first binding pass sees the 0x2 bit and
        // sets the listener on all 25 views, using null if none was set yet.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty and schedules a pass; the actual view updates wait for
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 bit is dropped. That loses nothing,
                // because 0x2 alone already passes the 0x3 check in executeBindings and the
                // listener is read from the field at that point.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true after any setter or invalidateAll call until the next executeBindings resets
     * the flags to 0. Reading under the same lock as those writers keeps the answer consistent
     * with them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used when the variable is set by id. Only id 4 is known here, and it goes to
     * setOnClickListener; any other id returns false and changes nothing. A non-null value of
     * another type fails the cast with ClassCastException, while null passes and later clears the
     * views' listeners.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The steps run in this order: store the listener in the shared field, set dirty bit 0x1, tell
     * property-change callbacks about id 4, then schedule a rebind. The views keep their old
     * listener until executeBindings runs.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // This is the same base-class field that executeBindings reads, so the value stored here
        // is what the views receive.
        this.clickListener = OnClickListener;
        synchronized(this) {
            // OR keeps a pending 0x2 bit intact, and either bit is enough for executeBindings to
            // apply the listener.
            mDirtyFlags |= 0x1L;
        }
        // Reaches callbacks registered on this binding for property id 4, the same id setVariable
        // accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The super call registered zero observable fields, so no field change can arrive that needs a
     * rebind; returning false reports that nothing was invalidated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Worked run: after setOnClickListener(l) the flags are 0x1. The snapshot takes 0x1 and leaves
     * 0, and 0x1 & 0x3 is 1, so all 25 views get l. A second pass with nothing new sees 0 and does
     * nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. A setter called while this pass is
        // running therefore sets its bit again and schedules another pass, instead of having the
        // bit wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once into a local, so every view in this pass gets the same
        // listener even if the field is replaced meanwhile. A replacement is picked up by the pass
        // its own setter schedules.
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Either bit triggers the update: 0x2 & 0x3 = 2 and 0x1 & 0x3 = 1 both pass, and only a
        // snapshot of 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelButton.setOnClickListener(clickListener);
            this.confirmButton.setOnClickListener(clickListener);
            this.deleteButton.setOnClickListener(clickListener);
            this.addButton.setOnClickListener(clickListener);
            this.rowPlateColor.setOnClickListener(clickListener);
            this.labelAxle.setOnClickListener(clickListener);
            this.btnSelectPlate.setOnClickListener(clickListener);
            this.btnSelectColor.setOnClickListener(clickListener);
            this.btnSelectType.setOnClickListener(clickListener);
            this.rowVehicleType.setOnClickListener(clickListener);
            this.rowFuelType.setOnClickListener(clickListener);
            this.rowBrand.setOnClickListener(clickListener);
            this.rowModel.setOnClickListener(clickListener);
            // The slot-24 view goes through this class's own field rather than a base field, but
            // it gets the same listener as the rest.
            this.mboundView24.setOnClickListener(clickListener);
            this.rowLoad.setOnClickListener(clickListener);
            this.sectionInsurance.setOnClickListener(clickListener);
            this.rowInsuranceDate.setOnClickListener(clickListener);
            this.rowInspectionDate.setOnClickListener(clickListener);
            this.rowRegistrationDate.setOnClickListener(clickListener);
            this.rowExpiry.setOnClickListener(clickListener);
            this.rowCertificate.setOnClickListener(clickListener);
            this.photoContainerFront.setOnClickListener(clickListener);
            this.photoContainerSide.setOnClickListener(clickListener);
            this.valueFuel.setOnClickListener(clickListener);
            this.valueNote.setOnClickListener(clickListener);
        }
    }
}
