/*
 * Binds a vehicle-information screen layout: it finds every view it needs in one pass over the
 * inflated tree and routes clicks from a fixed group of those views to a single caller-supplied
 * View.OnClickListener. The public constructor has mapBindings fill a 188-slot array, using
 * sViewsWithIds to place views by resource id. The private constructor passes most slots to the
 * superclass by position, keeps the clickable ones in its own fields, clears their tags and forces
 * a first binding pass. setOnClickListener and invalidateAll set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings takes and clears those bits, then attaches the current
 * listener to every clickable view whenever either bit was set.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

/**
 * Holds one piece of bindable state, the click listener, and applies it to views. No observable
 * objects are tracked, so changes reach the views only through the setter or invalidateAll.
 */
public class ZhnaviFragmentVehicleInfoBindingImpl extends ZhnaviFragmentVehicleInfoBinding {

    /**
     * Lookup table from a layout resource id to a slot in the bindings array built by mapBindings.
     * It is filled once when the class loads and only read after that, so every instance shares
     * it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put uses an R.id constant as the key and a fixed slot index as the value. The
        // constructor casts bindings[index] to a particular widget type, so an entry with a wrong
        // index would cause a ClassCastException or hand a field the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes in this table start at 26. Slots 0 through 25 never appear here, yet the
        // constructor reads them, so mapBindings has to fill those slots without this id table.
        sViewsWithIds.put(R.id.view_status_bar, 26);
        sViewsWithIds.put(R.id.group_title, 27);
        sViewsWithIds.put(R.id.group_src_back, 28);
        sViewsWithIds.put(R.id.lay_add_title, 29);
        sViewsWithIds.put(R.id.lay_edit_title, 30);
        sViewsWithIds.put(R.id.txt_edit_title, 31);
        sViewsWithIds.put(R.id.scroll, 32);
        sViewsWithIds.put(R.id.lay_licence, 33);
        sViewsWithIds.put(R.id.plateNumberView, 34);
        sViewsWithIds.put(R.id.lay_truck_parameters_details1, 35);
        sViewsWithIds.put(R.id.txt_type_title, 36);
        sViewsWithIds.put(R.id.txt_type_must_item, 37);
        sViewsWithIds.put(R.id.txt_select_veh_type, 38);
        sViewsWithIds.put(R.id.txt_brand_title, 39);
        sViewsWithIds.put(R.id.txt_select_brand, 40);
        sViewsWithIds.put(R.id.txt_energy_type_title, 41);
        sViewsWithIds.put(R.id.txt_energy_type_must_item, 42);
        sViewsWithIds.put(R.id.txt_select_energy_type, 43);
        sViewsWithIds.put(R.id.lay_truck_parameters_details2, 44);
        sViewsWithIds.put(R.id.txt_plate_color_title, 45);
        sViewsWithIds.put(R.id.txt_plate_color_must_item, 46);
        sViewsWithIds.put(R.id.txt_select_plate_color, 47);
        sViewsWithIds.put(R.id.lay_elec_consumption, 48);
        sViewsWithIds.put(R.id.txt_elec_consumption_title, 49);
        sViewsWithIds.put(R.id.edit_elec_consumption, 50);
        sViewsWithIds.put(R.id.elec_consumption_unit_KWH, 51);
        sViewsWithIds.put(R.id.lay_elec_consumption_prompt, 52);
        sViewsWithIds.put(R.id.elec_consumption_tip, 53);
        sViewsWithIds.put(R.id.line_elec, 54);
        sViewsWithIds.put(R.id.lay_oil_consumption, 55);
        sViewsWithIds.put(R.id.txt_oil_consumption_title, 56);
        sViewsWithIds.put(R.id.edit_oil_consumption, 57);
        sViewsWithIds.put(R.id.oil_consumption_unit_L, 58);
        sViewsWithIds.put(R.id.lay_oil_consumption_prompt, 59);
        sViewsWithIds.put(R.id.oil_consumption_tip, 60);
        sViewsWithIds.put(R.id.line_oil, 61);
        sViewsWithIds.put(R.id.txt_etc_title, 62);
        sViewsWithIds.put(R.id.txt_etc_must_item, 63);
        sViewsWithIds.put(R.id.txt_select_ect, 64);
        sViewsWithIds.put(R.id.lay_etc_prompt, 65);
        sViewsWithIds.put(R.id.lay_ect_num, 66);
        sViewsWithIds.put(R.id.edit_ect_num, 67);
        sViewsWithIds.put(R.id.line_ect, 68);
        sViewsWithIds.put(R.id.txt_main_select, 69);
        sViewsWithIds.put(R.id.txt_train_select, 70);
        sViewsWithIds.put(R.id.txt_length_star, 71);
        sViewsWithIds.put(R.id.edit_length, 72);
        sViewsWithIds.put(R.id.unit_length, 73);
        sViewsWithIds.put(R.id.line_length, 74);
        sViewsWithIds.put(R.id.lay_length_prompt, 75);
        sViewsWithIds.put(R.id.length_tip, 76);
        sViewsWithIds.put(R.id.group_tractor, 77);
        sViewsWithIds.put(R.id.img_tractor_1, 78);
        sViewsWithIds.put(R.id.edit_input_tractor, 79);
        sViewsWithIds.put(R.id.unit_tractor_meter1, 80);
        sViewsWithIds.put(R.id.lay_vehicle_tractor_prompt, 81);
        sViewsWithIds.put(R.id.tractor_tip, 82);
        sViewsWithIds.put(R.id.tractor_line1, 83);
        sViewsWithIds.put(R.id.group_trailer, 84);
        sViewsWithIds.put(R.id.img_trailer_1, 85);
        sViewsWithIds.put(R.id.edit_input_trailer, 86);
        sViewsWithIds.put(R.id.unit_trailer_meter1, 87);
        sViewsWithIds.put(R.id.trailer_line1, 88);
        sViewsWithIds.put(R.id.lay_vehicle_trailer_prompt, 89);
        sViewsWithIds.put(R.id.trailer_tip, 90);
        sViewsWithIds.put(R.id.txt_width_star, 91);
        sViewsWithIds.put(R.id.edit_width, 92);
        sViewsWithIds.put(R.id.unit_width, 93);
        sViewsWithIds.put(R.id.lay_width_prompt, 94);
        sViewsWithIds.put(R.id.width_tip, 95);
        sViewsWithIds.put(R.id.line_width, 96);
        sViewsWithIds.put(R.id.txt_height_star, 97);
        sViewsWithIds.put(R.id.edit_height, 98);
        sViewsWithIds.put(R.id.unit_height, 99);
        sViewsWithIds.put(R.id.lay_height_prompt, 100);
        sViewsWithIds.put(R.id.height_tip, 101);
        sViewsWithIds.put(R.id.line_height, 102);
        sViewsWithIds.put(R.id.txt_empty_star, 103);
        sViewsWithIds.put(R.id.edit_empty_weight, 104);
        sViewsWithIds.put(R.id.unit_empty, 105);
        sViewsWithIds.put(R.id.lay_empty_weight_prompt, 106);
        sViewsWithIds.put(R.id.empty_weight_tip, 107);
        sViewsWithIds.put(R.id.line_empty, 108);
        sViewsWithIds.put(R.id.txt_load_star, 109);
        sViewsWithIds.put(R.id.edit_pay_load, 110);
        sViewsWithIds.put(R.id.unit_load, 111);
        sViewsWithIds.put(R.id.lay_load_weight_prompt, 112);
        sViewsWithIds.put(R.id.load_weight_tip, 113);
        sViewsWithIds.put(R.id.line_load_weight, 114);
        sViewsWithIds.put(R.id.txt_total_star, 115);
        sViewsWithIds.put(R.id.edit_total_weight, 116);
        sViewsWithIds.put(R.id.unit_total, 117);
        sViewsWithIds.put(R.id.lay_total_weight_prompt, 118);
        sViewsWithIds.put(R.id.total_weight_tip, 119);
        sViewsWithIds.put(R.id.line_total_weight, 120);
        sViewsWithIds.put(R.id.txt_current_star, 121);
        sViewsWithIds.put(R.id.edit_current_total_weight, 122);
        sViewsWithIds.put(R.id.unit_current_total, 123);
        sViewsWithIds.put(R.id.lay_current_total_weight_prompt, 124);
        sViewsWithIds.put(R.id.current_total_weight_tip, 125);
        sViewsWithIds.put(R.id.line_current, 126);
        sViewsWithIds.put(R.id.txt_axle_title, 127);
        sViewsWithIds.put(R.id.txt_axle_must_item, 128);
        sViewsWithIds.put(R.id.txt_select_axle_num, 129);
        sViewsWithIds.put(R.id.line_axle_num, 130);
        sViewsWithIds.put(R.id.txt_axle_weight_must_item, 131);
        sViewsWithIds.put(R.id.edit_axle_weight, 132);
        sViewsWithIds.put(R.id.unit_axle, 133);
        sViewsWithIds.put(R.id.lay_axle_load_prompt, 134);
        sViewsWithIds.put(R.id.axle_load_tip, 135);
        sViewsWithIds.put(R.id.line_axle_load, 136);
        sViewsWithIds.put(R.id.txt_national_title, 137);
        sViewsWithIds.put(R.id.txt_national_must_item, 138);
        sViewsWithIds.put(R.id.txt_select_national, 139);
        sViewsWithIds.put(R.id.txt_tyre_title, 140);
        sViewsWithIds.put(R.id.txt_select_tyre, 141);
        sViewsWithIds.put(R.id.txt_oil_title, 142);
        sViewsWithIds.put(R.id.txt_select_oil, 143);
        sViewsWithIds.put(R.id.platenum_keyboard, 144);
        sViewsWithIds.put(R.id.axle_weight_clear, 145);
        sViewsWithIds.put(R.id.axle_weight_error_text, 146);
        // This index breaks the ascending run: 187 sits between 146 and 147. It is the largest
        // index in the table, which is why the constructor asks mapBindings for 188 slots (0
        // through 187). Adding an entry above 187 would need that size raised too.
        sViewsWithIds.put(R.id.lay_axle_weight_error, 187);
        sViewsWithIds.put(R.id.axle_weight_line, 147);
        sViewsWithIds.put(R.id.btn_single_mode, 148);
        sViewsWithIds.put(R.id.current_weight_clear, 149);
        sViewsWithIds.put(R.id.elec_cost_clear, 150);
        sViewsWithIds.put(R.id.et_axle_load, 151);
        sViewsWithIds.put(R.id.et_axle_load_ratio, 152);
        sViewsWithIds.put(R.id.fuel_cost_clear, 153);
        sViewsWithIds.put(R.id.height_clear, 154);
        sViewsWithIds.put(R.id.height_hint_divider, 155);
        sViewsWithIds.put(R.id.height_range_tip, 156);
        sViewsWithIds.put(R.id.label_height_warning, 157);
        sViewsWithIds.put(R.id.layout_tractor_wheelbase, 158);
        sViewsWithIds.put(R.id.layout_trailer_wheelbase, 159);
        sViewsWithIds.put(R.id.layout_weight_warning, 160);
        sViewsWithIds.put(R.id.length_clear, 161);
        sViewsWithIds.put(R.id.length_hint_divider, 162);
        sViewsWithIds.put(R.id.row_train_state, 163);
        sViewsWithIds.put(R.id.tab_single, 164);
        sViewsWithIds.put(R.id.tab_train, 165);
        sViewsWithIds.put(R.id.total_weight_clear, 166);
        sViewsWithIds.put(R.id.tractor_wheelbase_clear, 167);
        sViewsWithIds.put(R.id.trailer_wheelbase_clear, 168);
        sViewsWithIds.put(R.id.truck_state_single, 169);
        sViewsWithIds.put(R.id.truck_state_train, 170);
        sViewsWithIds.put(R.id.tv_height_normal_hint, 171);
        sViewsWithIds.put(R.id.tv_height_warning, 172);
        sViewsWithIds.put(R.id.tv_length_warning, 173);
        sViewsWithIds.put(R.id.tv_tab_single, 174);
        sViewsWithIds.put(R.id.tv_tab_train, 175);
        sViewsWithIds.put(R.id.tv_weight_warning, 176);
        sViewsWithIds.put(R.id.tv_width_normal_hint, 177);
        sViewsWithIds.put(R.id.tv_width_warning, 178);
        sViewsWithIds.put(R.id.weight_hint_divider, 179);
        sViewsWithIds.put(R.id.weight_hint_view, 180);
        sViewsWithIds.put(R.id.wheelbase_divider, 181);
        sViewsWithIds.put(R.id.wheelbase_extra_tip, 182);
        sViewsWithIds.put(R.id.wheelbase_tip, 183);
        sViewsWithIds.put(R.id.width_clear, 184);
        sViewsWithIds.put(R.id.width_hint_divider, 185);
        // Last entry in the table. Apart from 187, the indexes from 26 up to here form an unbroken
        // run, so a new view would normally take 188 and the array size would grow to match.
        sViewsWithIds.put(R.id.width_range_tip, 186);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView fields hold views that the superclass does not expose. They are kept only so
     * executeBindings can clear or set their click listener. Each is final and filled once in the
     * constructor from the slot named in its suffix, e.g. mboundView6 from bindings[6].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.Button mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.Button mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    @NonNull
    private final android.widget.Button mboundView25;
    /**
     * Slot 45 is also in the id table, under txt_plate_color_title, and the same object goes to
     * the superclass by position. It is kept here as well because it is one of the views that take
     * the shared click listener.
     */
    @NonNull
    private final android.widget.TextView textView45;
    /**
     * Slot 54 is typed as a plain View both here and in the superclass argument list. It only
     * needs setTag and setOnClickListener, both of which View provides.
     */
    @NonNull
    private final android.view.View textView54;

    /**
     * Entry point used with an already inflated root view. bindingComponent may be null and is
     * passed on unchanged.
     */
    public ZhnaviFragmentVehicleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an Object[188]. The null argument
        // means no include-layout bindings are resolved here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 188, null, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array. Every cast below depends on each slot holding a widget of
     * the stated type, and a mismatch fails at construction with a ClassCastException.
     */
    private ZhnaviFragmentVehicleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observed local fields. That matches
        // onFieldChange always returning false. The remaining arguments are positional, so their
        // order must follow the superclass constructor's parameter list exactly.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[135]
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
            , null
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
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[26]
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
        // These reads use the same array as the superclass call, so mboundView1 and the superclass
        // argument from bindings[1] are the same View object, not copies.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView21 = (android.widget.Button) bindings[21];
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView25 = (android.widget.Button) bindings[25];
        this.textView45 = (android.widget.TextView) bindings[45];
        this.textView54 = (android.view.View) bindings[54];
        // Clears the tags on the bound views once they have been located. This leaves each view's
        // tag free for other code and keeps a later lookup from matching them again.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView10.setTag(null);
        this.mboundView11.setTag(null);
        this.mboundView12.setTag(null);
        this.mboundView13.setTag(null);
        this.mboundView14.setTag(null);
        this.mboundView15.setTag(null);
        this.mboundView17.setTag(null);
        this.mboundView18.setTag(null);
        this.mboundView19.setTag(null);
        this.mboundView20.setTag(null);
        this.mboundView21.setTag(null);
        this.mboundView22.setTag(null);
        this.mboundView23.setTag(null);
        this.mboundView24.setTag(null);
        this.mboundView25.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView9.setTag(null);
        // The root comes from slot 0. It is assigned here rather than with the other fields, but
        // it still gets its tag cleared before setRootTag runs.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView45.setTag(null);
        this.textView54.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view
        // later. It has to run after the root's own tag was cleared on the line above.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets listeners on all views,
        // even while clickListener is still null.
        invalidateAll();
    }

    /**
     * Marks the binding stale with bit 0x2 and schedules a pass. Because executeBindings tests
     * mask 0x3, this alone is enough to reapply the current listener, null included.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 bit is replaced by 0x2. Nothing is
                // lost: executeBindings reads clickListener straight from the field, and 0x2
                // passes its mask test as well.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here. Views therefore update on the next
        // rebind, not inside this call.
        requestRebind();
    }

    /**
     * Reports true from any flag change until executeBindings clears mDirtyFlags. A caller can use
     * this to know whether the views still lack the latest listener.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flag read is done under the same lock the writers use, so a half-finished update
        // from another thread is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter reached by variable id. Id 4 is the only one recognised, and it is the same
     * id that setOnClickListener passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast lets null through and clears the listener. Any other non-listener object throws
        // ClassCastException instead of returning false.
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            // An unknown id leaves all state as it was and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and schedules a pass that hands it to every clickable view in the
     * layout. A later call replaces the earlier listener on all of those views at once.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The field write happens before the lock is taken. A pass already in progress may still
        // use the old value, but the flag set below schedules another pass that picks up the new
        // one.
        this.clickListener = OnClickListener;
        synchronized(this) {
            // OR keeps any 0x2 bit already set by invalidateAll. In the flag mapping, bit 0x1
            // stands for this listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 4 changed. It runs before the rebind
        // request, so observers hear of the change before the views are updated.
        notifyPropertyChanged(4);
        // Calls the base class directly, skipping any override of requestRebind on this type.
        super.requestRebind();
    }

    /**
     * No observable objects are registered, since the superclass was given 0 local fields. A
     * change notification therefore never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes to the views. It uses a snapshot of the flags taken under the lock,
     * so flag bits set during the pass survive for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under one lock. Clearing first means a setter call that lands during the
        // view updates sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so every view in this pass gets the same listener
        // object even if the setter runs meanwhile.
        android.view.View.OnClickListener onClickListenerGetOnClickListener = clickListener;

        // Example: after the constructor's invalidateAll the snapshot is 0x2, and 0x2 & 0x3 = 2,
        // so the block runs. After setOnClickListener alone the snapshot is 0x1, and 0x1 & 0x3 =
        // 1. A snapshot of 0 skips every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setOnClickListener also makes a non-clickable view clickable. A null listener
            // removes the handler but leaves the view clickable. The listener gets the clicked
            // View as its argument, which is how one listener can tell these sources apart.
            this.cancelButton.setOnClickListener(onClickListenerGetOnClickListener);
            this.confirmButton.setOnClickListener(onClickListenerGetOnClickListener);
            this.deleteButton.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView1.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView10.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView11.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView12.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView13.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView14.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView15.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView17.setOnClickListener(onClickListenerGetOnClickListener);
            // valueNote is a superclass field that is not given a tag clear in the constructor,
            // but it still takes the same listener as the others here.
            this.valueNote.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView18.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView19.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView20.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView21.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView22.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView23.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView24.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView25.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView6.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView7.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView8.setOnClickListener(onClickListenerGetOnClickListener);
            this.mboundView9.setOnClickListener(onClickListenerGetOnClickListener);
            this.textView45.setOnClickListener(onClickListenerGetOnClickListener);
            this.textView54.setOnClickListener(onClickListenerGetOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
