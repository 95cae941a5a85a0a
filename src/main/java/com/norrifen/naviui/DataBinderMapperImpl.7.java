package com.norrifen.naviui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.databinding.ZhnaviCaculateLengthDialogBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogAddPhotoBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogBackgroundSettingBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogBackgroundSettingBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogBottomEtcAddVehicleBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogBottomEtcAddVehicleBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogBottomManagerBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogBottomManagerBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogCameraBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogContentConinueNaviBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogCustomBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogEasyPickerBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogEtcCarBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogEtcCarBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogEtcEditBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogEtcEditBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogEtcHelpBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogEtcHelpBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogFavoriteEditnameBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogFavoriteManageBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogFavoriteManageBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogJoinTeamFromClipBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogPoiShareBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogProvinceCityChooseBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogQueryingBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogRebootBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogReportPhotoExampleBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogReportTimeChooseBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogReportTimeChooseBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogRoutingBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogSavingMoneyRouteTipBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogSavingMoneyRouteTipBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogSettingUpdateBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogTeamCustomBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogTeamJointeamBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogTeamRecordTipBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogToastWhiteBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogTripRemindBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogTruckInfoTipBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogUpdateapkBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogUpdateapkBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogUpdatefailureBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogVehicleExampleBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogVehicleExampleBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogVehicleOilBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogVehicleOilBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogVehicleProvinceBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogVehicleTyreBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviDialogVehicleTyreBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFdrouteWidgetChatAudioBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentAboutUsBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentAboutUsBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentAlongRouteDataBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentAlongRouteDataBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentBindPhoneBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentBindPhoneBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentBrandModelListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentBrandModelListBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentBrowseMapBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentBrowseMapBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentCarLogoBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentCarLogoBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentCityRestrictionBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentCityRestrictionBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentCitySelectBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentCitySelectBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentCommonFavorateListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentDataManageBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentDataManageBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentDrvierHomeDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentDrvierHomeDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicAddBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicAddBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicDetailBindingLandImpl;

/**
 * Data binding mapper for this module's layouts. It turns a layout id and its inflated root view
 * into the matching generated binding, choosing the landscape binding when the root view's tag
 * names the layout-land folder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to the local number, 1 and up, that the switch below uses. A
     * missing key reads as 0. The 342 is only the initial capacity; SparseIntArray grows past it
     * when more keys are added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(342);

    /**
     * Returns null for a layout id missing from the lookup or with a block number above 6. Throws
     * for a known layout whose root view has no tag or an unrecognised one. For a known id from 1
     * to 50, the result is never null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout is not
        // one this mapper knows. A layout given the value 0 could not be told apart from an
        // unknown one, which is why valid local ids start at 1.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown layout ids skip the tag check and return null, so a view from another layout is
        // never rejected for lacking a tag. Only layouts found in the lookup must carry one.
        if(localizedLayoutId > 0) {
            // The root view's tag tells which resource folder the view came from. The same local
            // id covers both the layout and layout-land variants, so the id alone cannot pick the
            // binding class.
            final Object tag = view.getTag();
            // A null tag on a known layout throws instead of returning null. This keeps a null
            // result meaning only "layout not handled here", so a known view inflated without its
            // binding tag does not pass silently.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout ids are handled in blocks of 50; the first block is resolved here.
            switch((localizedLayoutId - 1) / 50) {
                // Block number is (localizedLayoutId - 1) / 50 with integer division. Ids 1 to 50
                // give 0, 51 to 100 give 1, and 301 to 350 give 6. For example, 50 gives 49 / 50 =
                // 0 but 51 gives 50 / 50 = 1. The minus one keeps each multiple of 50 in the lower
                // block rather than starting the next one.
                case 0:
                    // Ids in block 0 are switched on directly as 1 to 50. The helpers below
                    // receive the same localizedLayoutId, not a position within their block.
                    switch(localizedLayoutId) {
                        // Each case number must equal the value the lookup holds for that layout.
                        // Changing a number here without changing the lookup binds a view to the
                        // wrong class or throws on a valid tag.
                        case 1: {
                            // The literal sits on the left of equals, so any non-null tag, String
                            // or not, is compared without a cast. A tag that is not exactly this
                            // String fails every check in the case and reaches the throw.
                            if ("layout/zhnavi_caculate_length_dialog_0".equals(tag)) {
                                return new ZhnaviCaculateLengthDialogBindingImpl(component, view);
                            }
                            // Every inner case ends by returning or throwing, so a known id with a
                            // wrong tag never falls into the next case or the null return. The
                            // message carries the received tag so the mismatch can be seen.
                            throw new IllegalArgumentException("The tag for zhnavi_caculate_length_dialog is invalid. Received: " + tag);
                        }
                        case 2: {
                            if ("layout/zhnavi_dialog_add_photo_0".equals(tag)) {
                                return new ZhnaviDialogAddPhotoBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_add_photo is invalid. Received: " + tag);
                        }
                        // Layouts with a landscape variant test both tags in turn. The two strings
                        // differ, so at most one matches and the order of the checks does not
                        // change the result; cases such as 5 and 10 test layout-land first with
                        // the same effect.
                        case 3: {
                            if ("layout/zhnavi_dialog_background_setting_0".equals(tag)) {
                                return new ZhnaviDialogBackgroundSettingBindingImpl(component, view);
                            }
                            if ("layout-land/zhnavi_dialog_background_setting_0".equals(tag)) {
                                return new ZhnaviDialogBackgroundSettingBindingLandImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_background_setting is invalid. Received: " + tag);
                        }
                        case 4: {
                            if ("layout/zhnavi_dialog_bottom_etc_add_vehicle_0".equals(tag)) {
                                return new ZhnaviDialogBottomEtcAddVehicleBindingImpl(component, view);
                            }
                            if ("layout-land/zhnavi_dialog_bottom_etc_add_vehicle_0".equals(tag)) {
                                return new ZhnaviDialogBottomEtcAddVehicleBindingLandImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_bottom_etc_add_vehicle is invalid. Received: " + tag);
                        }
                        case 5: {
                            if ("layout-land/zhnavi_dialog_bottom_manager_0".equals(tag)) {
                                return new ZhnaviDialogBottomManagerBindingLandImpl(component, view);
                            }
                            if ("layout/zhnavi_dialog_bottom_manager_0".equals(tag)) {
                                return new ZhnaviDialogBottomManagerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_bottom_manager is invalid. Received: " + tag);
                        }
                        case 6: {
                            if ("layout/zhnavi_dialog_camera_0".equals(tag)) {
                                return new ZhnaviDialogCameraBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_camera is invalid. Received: " + tag);
                        }
                        case 7: {
                            // Tag strings and binding class names follow the layout file name
                            // exactly as it is spelled. Renaming the layout without updating both
                            // the strings and the classes makes valid views throw here.
                            if ("layout/zhnavi_dialog_content_coninue_navi_0".equals(tag)) {
                                return new ZhnaviDialogContentConinueNaviBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_content_coninue_navi is invalid. Received: " + tag);
                        }
                        case 8: {
                            if ("layout/zhnavi_dialog_custom_0".equals(tag)) {
                                return new ZhnaviDialogCustomBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_custom is invalid. Received: " + tag);
                        }
                        case 9: {
                            if ("layout/zhnavi_dialog_easy_picker_0".equals(tag)) {
                                return new ZhnaviDialogEasyPickerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_easy_picker is invalid. Received: " + tag);
                        }
                        case 10: {
                            if ("layout-land/zhnavi_dialog_etc_car_0".equals(tag)) {
                                return new ZhnaviDialogEtcCarBindingLandImpl(component, view);
                            }
                            if ("layout/zhnavi_dialog_etc_car_0".equals(tag)) {
                                return new ZhnaviDialogEtcCarBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_etc_car is invalid. Received: " + tag);
                        }
                        case 11: {
                            if ("layout-land/zhnavi_dialog_etc_edit_0".equals(tag)) {
                                return new ZhnaviDialogEtcEditBindingLandImpl(component, view);
                            }
                            if ("layout/zhnavi_dialog_etc_edit_0".equals(tag)) {
                                return new ZhnaviDialogEtcEditBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_etc_edit is invalid. Received: " + tag);
                        }
                        case 12: {
                            if ("layout-land/zhnavi_dialog_etc_help_0".equals(tag)) {
                                return new ZhnaviDialogEtcHelpBindingLandImpl(component, view);
                            }
                            if ("layout/zhnavi_dialog_etc_help_0".equals(tag)) {
                                return new ZhnaviDialogEtcHelpBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_etc_help is invalid. Received: " + tag);
                        }
                        case 13: {
                            if ("layout/zhnavi_dialog_favorite_editname_0".equals(tag)) {
                                return new ZhnaviDialogFavoriteEditnameBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_favorite_editname is invalid. Received: " + tag);
                        }
                        case 14: {
                            if ("layout/zhnavi_dialog_favorite_manage_0".equals(tag)) {
                                return new ZhnaviDialogFavoriteManageBindingImpl(component, view);
                            }
                            if ("layout-land/zhnavi_dialog_favorite_manage_0".equals(tag)) {
                                return new ZhnaviDialogFavoriteManageBindingLandImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_favorite_manage is invalid. Received: " + tag);
                        }
                        case 15: {
                            if ("layout/zhnavi_dialog_join_team_from_clip_0".equals(tag)) {
                                return new ZhnaviDialogJoinTeamFromClipBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_join_team_from_clip is invalid. Received: " + tag);
                        }
                        case 16: {
                            if ("layout/zhnavi_dialog_poi_share_0".equals(tag)) {
                                return new ZhnaviDialogPoiShareBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_poi_share is invalid. Received: " + tag);
                        }
                        case 17: {
                            if ("layout/zhnavi_dialog_province_city_choose_0".equals(tag)) {
                                return new ZhnaviDialogProvinceCityChooseBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_province_city_choose is invalid. Received: " + tag);
                        }
                        case 18: {
                            if ("layout/zhnavi_dialog_querying_0".equals(tag)) {
                                return new ZhnaviDialogQueryingBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_querying is invalid. Received: " + tag);
                        }
                        case 19: {
                            if ("layout/zhnavi_dialog_reboot_0".equals(tag)) {
                                return new ZhnaviDialogRebootBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_reboot is invalid. Received: " + tag);
                        }
                        case 20: {
                            if ("layout/zhnavi_dialog_report_photo_example_0".equals(tag)) {
                                return new ZhnaviDialogReportPhotoExampleBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_report_photo_example is invalid. Received: " + tag);
                        }
                        case 21: {
                            if ("layout/zhnavi_dialog_report_time_choose_0".equals(tag)) {
                                return new ZhnaviDialogReportTimeChooseBindingImpl(component, view);
                            }
                            if ("layout-land/zhnavi_dialog_report_time_choose_0".equals(tag)) {
                                return new ZhnaviDialogReportTimeChooseBindingLandImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_report_time_choose is invalid. Received: " + tag);
                        }
                        case 22: {
                            if ("layout/zhnavi_dialog_routing_0".equals(tag)) {
                                return new ZhnaviDialogRoutingBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_routing is invalid. Received: " + tag);
                        }
                        case 23: {
                            if ("layout-land/zhnavi_dialog_saving_money_route_tip_0".equals(tag)) {
                                return new ZhnaviDialogSavingMoneyRouteTipBindingLandImpl(component, view);
                            }
                            if ("layout/zhnavi_dialog_saving_money_route_tip_0".equals(tag)) {
                                return new ZhnaviDialogSavingMoneyRouteTipBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_saving_money_route_tip is invalid. Received: " + tag);
                        }
                        case 24: {
                            if ("layout/zhnavi_dialog_setting_update_0".equals(tag)) {
                                return new ZhnaviDialogSettingUpdateBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_setting_update is invalid. Received: " + tag);
                        }
                        case 25: {
                            if ("layout/zhnavi_dialog_team_custom_0".equals(tag)) {
                                return new ZhnaviDialogTeamCustomBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_team_custom is invalid. Received: " + tag);
                        }
                        case 26: {
                            if ("layout/zhnavi_dialog_team_jointeam_0".equals(tag)) {
                                return new ZhnaviDialogTeamJointeamBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_team_jointeam is invalid. Received: " + tag);
                        }
                        case 27: {
                            if ("layout/zhnavi_dialog_team_record_tip_0".equals(tag)) {
                                return new ZhnaviDialogTeamRecordTipBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_team_record_tip is invalid. Received: " + tag);
                        }
                        case 28: {
                            if ("layout/zhnavi_dialog_toast_white_0".equals(tag)) {
                                return new ZhnaviDialogToastWhiteBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_toast_white is invalid. Received: " + tag);
                        }
                        case 29: {
                            if ("layout/zhnavi_dialog_trip_remind_0".equals(tag)) {
                                return new ZhnaviDialogTripRemindBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_trip_remind is invalid. Received: " + tag);
                        }
                        case 30: {
                            if ("layout/zhnavi_dialog_truck_info_tip_0".equals(tag)) {
                                return new ZhnaviDialogTruckInfoTipBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_truck_info_tip is invalid. Received: " + tag);
                        }
                        case 31: {
                            if ("layout/zhnavi_dialog_updateapk_0".equals(tag)) {
                                return new ZhnaviDialogUpdateapkBindingImpl(component, view);
                            }
                            if ("layout-land/zhnavi_dialog_updateapk_0".equals(tag)) {
                                return new ZhnaviDialogUpdateapkBindingLandImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_updateapk is invalid. Received: " + tag);
                        }
                        case 32: {
                            if ("layout/zhnavi_dialog_updatefailure_0".equals(tag)) {
                                return new ZhnaviDialogUpdatefailureBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_updatefailure is invalid. Received: " + tag);
                        }
                        case 33: {
                            if ("layout/zhnavi_dialog_vehicle_example_0".equals(tag)) {
                                return new ZhnaviDialogVehicleExampleBindingImpl(component, view);
                            }
                            if ("layout-land/zhnavi_dialog_vehicle_example_0".equals(tag)) {
                                return new ZhnaviDialogVehicleExampleBindingLandImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_vehicle_example is invalid. Received: " + tag);
                        }
                        case 34: {
                            if ("layout-land/zhnavi_dialog_vehicle_oil_0".equals(tag)) {
                                return new ZhnaviDialogVehicleOilBindingLandImpl(component, view);
                            }
                            if ("layout/zhnavi_dialog_vehicle_oil_0".equals(tag)) {
                                return new ZhnaviDialogVehicleOilBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_vehicle_oil is invalid. Received: " + tag);
                        }
                        case 35: {
                            if ("layout/zhnavi_dialog_vehicle_province_0".equals(tag)) {
                                return new ZhnaviDialogVehicleProvinceBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_vehicle_province is invalid. Received: " + tag);
                        }
                        case 36: {
                            if ("layout/zhnavi_dialog_vehicle_tyre_0".equals(tag)) {
                                return new ZhnaviDialogVehicleTyreBindingImpl(component, view);
                            }
                            if ("layout-land/zhnavi_dialog_vehicle_tyre_0".equals(tag)) {
                                return new ZhnaviDialogVehicleTyreBindingLandImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_dialog_vehicle_tyre is invalid. Received: " + tag);
                        }
                        case 37: {
                            if ("layout/zhnavi_fdroute_widget_chat_audio_0".equals(tag)) {
                                return new ZhnaviFdrouteWidgetChatAudioBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_fdroute_widget_chat_audio is invalid. Received: " + tag);
                        }
                        case 38: {
                            if ("layout/zhnavi_fragment_about_us_0".equals(tag)) {
                                return new ZhnaviFragmentAboutUsBindingImpl(component, view);
                            }
                            if ("layout-land/zhnavi_fragment_about_us_0".equals(tag)) {
                                return new ZhnaviFragmentAboutUsBindingLandImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_fragment_about_us is invalid. Received: " + tag);
                        }
                        case 39: {
                            if ("layout/zhnavi_fragment_along_route_data_0".equals(tag)) {
                                return new ZhnaviFragmentAlongRouteDataBindingImpl(component, view);
                            }
                            if ("layout-land/zhnavi_fragment_along_route_data_0".equals(tag)) {
                                return new ZhnaviFragmentAlongRouteDataBindingLandImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_fragment_along_route_data is invalid. Received: " + tag);
                        }
                        case 40: {
                            if ("layout-land/zhnavi_fragment_bind_phone_0".equals(tag)) {
                                return new ZhnaviFragmentBindPhoneBindingLandImpl(component, view);
                            }
                            if ("layout/zhnavi_fragment_bind_phone_0".equals(tag)) {
                                return new ZhnaviFragmentBindPhoneBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_fragment_bind_phone is invalid. Received: " + tag);
                        }
                        case 41: {
                            if ("layout-land/zhnavi_fragment_brand_model_list_0".equals(tag)) {
                                return new ZhnaviFragmentBrandModelListBindingLandImpl(component, view);
                            }
                            if ("layout/zhnavi_fragment_brand_model_list_0".equals(tag)) {
                                return new ZhnaviFragmentBrandModelListBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_fragment_brand_model_list is invalid. Received: " + tag);
                        }
                        case 42: {
                            if ("layout/zhnavi_fragment_browse_map_0".equals(tag)) {
                                return new ZhnaviFragmentBrowseMapBindingImpl(component, view);
                            }
                            if ("layout-land/zhnavi_fragment_browse_map_0".equals(tag)) {
                                return new ZhnaviFragmentBrowseMapBindingLandImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_fragment_browse_map is invalid. Received: " + tag);
                        }
                        case 43: {
                            if ("layout-land/zhnavi_fragment_car_logo_0".equals(tag)) {
                                return new ZhnaviFragmentCarLogoBindingLandImpl(component, view);
                            }
                            if ("layout/zhnavi_fragment_car_logo_0".equals(tag)) {
                                return new ZhnaviFragmentCarLogoBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_fragment_car_logo is invalid. Received: " + tag);
                        }
                        case 44: {
                            if ("layout-land/zhnavi_fragment_city_restriction_0".equals(tag)) {
                                return new ZhnaviFragmentCityRestrictionBindingLandImpl(component, view);
                            }
                            if ("layout/zhnavi_fragment_city_restriction_0".equals(tag)) {
                                return new ZhnaviFragmentCityRestrictionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_fragment_city_restriction is invalid. Received: " + tag);
                        }
                        case 45: {
                            if ("layout-land/zhnavi_fragment_city_select_0".equals(tag)) {
                                return new ZhnaviFragmentCitySelectBindingLandImpl(component, view);
                            }
                            if ("layout/zhnavi_fragment_city_select_0".equals(tag)) {
                                return new ZhnaviFragmentCitySelectBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_fragment_city_select is invalid. Received: " + tag);
                        }
                        case 46: {
                            if ("layout/zhnavi_fragment_common_favorate_list_0".equals(tag)) {
                                return new ZhnaviFragmentCommonFavorateListBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_fragment_common_favorate_list is invalid. Received: " + tag);
                        }
                        case 47: {
                            if ("layout-land/zhnavi_fragment_data_manage_0".equals(tag)) {
                                return new ZhnaviFragmentDataManageBindingLandImpl(component, view);
                            }
                            if ("layout/zhnavi_fragment_data_manage_0".equals(tag)) {
                                return new ZhnaviFragmentDataManageBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_fragment_data_manage is invalid. Received: " + tag);
                        }
                        case 48: {
                            if ("layout-land/zhnavi_fragment_drvier_home_detail_0".equals(tag)) {
                                return new ZhnaviFragmentDrvierHomeDetailBindingLandImpl(component, view);
                            }
                            if ("layout/zhnavi_fragment_drvier_home_detail_0".equals(tag)) {
                                return new ZhnaviFragmentDrvierHomeDetailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_fragment_drvier_home_detail is invalid. Received: " + tag);
                        }
                        case 49: {
                            if ("layout/zhnavi_fragment_electronic_add_0".equals(tag)) {
                                return new ZhnaviFragmentElectronicAddBindingImpl(component, view);
                            }
                            if ("layout-land/zhnavi_fragment_electronic_add_0".equals(tag)) {
                                return new ZhnaviFragmentElectronicAddBindingLandImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_fragment_electronic_add is invalid. Received: " + tag);
                        }
                        case 50: {
                            if ("layout/zhnavi_fragment_electronic_detail_0".equals(tag)) {
                                return new ZhnaviFragmentElectronicDetailBindingImpl(component, view);
                            }
                            if ("layout-land/zhnavi_fragment_electronic_detail_0".equals(tag)) {
                                return new ZhnaviFragmentElectronicDetailBindingLandImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for zhnavi_fragment_electronic_detail is invalid. Received: " + tag);
                        }
                    }
                    // Reached only for a block-0 id with no matching case. Ids 1 to 50 are all
                    // listed above and each returns or throws, so it is not reached for them;
                    // reaching it would lead to the null return.
                    break;
                case 1:
                    // The helper gets a tag already checked non-null and an id in 51 to 100. Each
                    // later block passes the same arguments for its own range of 50.
                    return getBinderForLayouts51To100(component, view, localizedLayoutId, tag);
                case 2:
                    return getBinderForLayouts101To150(component, view, localizedLayoutId, tag);
                case 3:
                    return getBinderForLayouts151To200(component, view, localizedLayoutId, tag);
                case 4:
                    return getBinderForLayouts201To250(component, view, localizedLayoutId, tag);
                case 5:
                    return getBinderForLayouts251To300(component, view, localizedLayoutId, tag);
                case 6:
                    return getBinderForLayouts301To350(component, view, localizedLayoutId, tag);
                // Ids of 351 or more give a block number of 7 or higher and land here, then on the
                // null return. A local id past 350 needs both a new block case and a new helper.
                default:
                    break;
            }
        }
        // Null tells the caller this mapper has no binding for the layout. It is also the result
        // for local ids past 350, since those have no block case.
        return null;
    }
}
