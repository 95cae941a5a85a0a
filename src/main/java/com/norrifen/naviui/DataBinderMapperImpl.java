package com.norrifen.naviui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicListBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicLocationBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicLocationBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicPointChooseBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicPointChooseBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentEpidemicDetailsBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentEpidemicDetailsBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentEpidemicMoreDetailsBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentEpidemicMoreDetailsBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentEtcBillBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentEtcBillBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentEtcWelcomeBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentEtcWelcomeBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentExpTripBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentExpTripBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentExpTripDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentExpTripDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentExtranceexitDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentExtranceexitDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentExtranceexitListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentExtranceexitListBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentFavorateDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentFavorateDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentFavorateListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentFavorateListBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentFavoriteAddBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentFavoriteAddBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentFavoritePointChooseBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentFavoritePointChooseBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentGeneralSettingBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentGeneralSettingBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentGuideHudBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentGuideHudBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentGuideMapBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentGuideMapBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentGuideRouteEvaluateBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentInputOtherOilBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentInputOtherOilBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentInputOtherTyreBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentInputOtherTyreBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginGetPasswordBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginGetPasswordBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginIdCodeBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginIdCodeBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginNewPasswordBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginNewPasswordBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginOffBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginOffBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginRegisterBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginRegisterBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginRegisterNextStepBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginRegisterNextStepBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapErrorAddressBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapErrorAddressBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapErrorNonexistenceBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapErrorNonexistenceBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapErrorUpdateBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapErrorUpdateBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapFeedbackBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapFeedbackBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapRoamBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapRoamBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapSettingBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapSettingBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapToolSafeCallBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapToolSafeCallBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentModifyNicknameBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentModifyNicknameBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMyMessageBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentMyMessageBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentNaviVoiceBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentNaviVoiceBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentNavigationGuideBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentNavigationGuideBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentNavigationGuideHelpBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentNavigationSettingBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentNavigationSettingBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentParameterGuideBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentParameterGuideBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentPassCheckListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentPassCheckListBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentPassCheckPoiDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentPassCheckPoiDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentPasschekSelectCityBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentPrivacyPolicyBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentPrivacyPolicyBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportAddServiceMainBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportBaseBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportChoosePointBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportContentBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportContentBindingLandImpl;

/**
 * Maps a layout id, together with the tag passed in for the root view, to the binding class for
 * that layout. The tag must name the same layout as the id and one of its variants, otherwise
 * creating the binding throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout ids 51 to 100: picks the portrait or landscape binding by the view's tag.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case calls equals on the string literal rather than on the tag. A null tag, or a tag
    // that is not a String, therefore matches nothing and ends in that case's
    // IllegalArgumentException, not a NullPointerException.
    switch (layoutId) {
      case 51: {
        // Tags are compared whole and exactly, with no prefix, suffix or case-insensitive
        // matching. "layout-land/..." selects the LandImpl class and "layout/..." selects the
        // plain Impl class.
        if ("layout-land/zhnavi_fragment_electronic_list_0".equals(tag)) {
          // The component and view are passed to the constructor without any check here. Only the
          // tag is inspected before the binding is built.
          return new ZhnaviFragmentElectronicListBindingLandImpl(component, view);
        }
        // A tag that failed the landscape check can still match here. When neither literal
        // matches, control falls through to the throw.
        if ("layout/zhnavi_fragment_electronic_list_0".equals(tag)) {
          return new ZhnaviFragmentElectronicListBindingImpl(component, view);
        }
        // Reached when the tag is null, belongs to another layout, or differs in any character,
        // including the trailing _0. The message appends the tag as received, so a null tag prints
        // as "null".
        throw new IllegalArgumentException("The tag for zhnavi_fragment_electronic_list is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout-land/zhnavi_fragment_electronic_location_0".equals(tag)) {
          return new ZhnaviFragmentElectronicLocationBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_electronic_location_0".equals(tag)) {
          return new ZhnaviFragmentElectronicLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_electronic_location is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout-land/zhnavi_fragment_electronic_point_choose_0".equals(tag)) {
          return new ZhnaviFragmentElectronicPointChooseBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_electronic_point_choose_0".equals(tag)) {
          return new ZhnaviFragmentElectronicPointChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_electronic_point_choose is invalid. Received: " + tag);
      }
      case 54: {
        // This case tests the portrait tag before the landscape one, while others test landscape
        // first. A tag can equal at most one of the two literals, so the order of the checks never
        // changes which binding is returned.
        if ("layout/zhnavi_fragment_epidemic_details_0".equals(tag)) {
          return new ZhnaviFragmentEpidemicDetailsBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_epidemic_details_0".equals(tag)) {
          return new ZhnaviFragmentEpidemicDetailsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_epidemic_details is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/zhnavi_fragment_epidemic_more_details_0".equals(tag)) {
          return new ZhnaviFragmentEpidemicMoreDetailsBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_epidemic_more_details_0".equals(tag)) {
          return new ZhnaviFragmentEpidemicMoreDetailsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_epidemic_more_details is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/zhnavi_fragment_etc_bill_0".equals(tag)) {
          return new ZhnaviFragmentEtcBillBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_etc_bill_0".equals(tag)) {
          return new ZhnaviFragmentEtcBillBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_etc_bill is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout-land/zhnavi_fragment_etc_welcome_0".equals(tag)) {
          return new ZhnaviFragmentEtcWelcomeBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_etc_welcome_0".equals(tag)) {
          return new ZhnaviFragmentEtcWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_etc_welcome is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout-land/zhnavi_fragment_exp_trip_0".equals(tag)) {
          return new ZhnaviFragmentExpTripBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_exp_trip_0".equals(tag)) {
          return new ZhnaviFragmentExpTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_exp_trip is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/zhnavi_fragment_exp_trip_detail_0".equals(tag)) {
          return new ZhnaviFragmentExpTripDetailBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_exp_trip_detail_0".equals(tag)) {
          return new ZhnaviFragmentExpTripDetailBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_exp_trip_detail is invalid. Received: " + tag);
      }
      case 60: {
        // The literals use extranceexit exactly as written, in both variants. Any other spelling
        // of the tag fails both checks and throws.
        if ("layout/zhnavi_fragment_extranceexit_detail_0".equals(tag)) {
          return new ZhnaviFragmentExtranceexitDetailBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_extranceexit_detail_0".equals(tag)) {
          return new ZhnaviFragmentExtranceexitDetailBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_extranceexit_detail is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout-land/zhnavi_fragment_extranceexit_list_0".equals(tag)) {
          return new ZhnaviFragmentExtranceexitListBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_extranceexit_list_0".equals(tag)) {
          return new ZhnaviFragmentExtranceexitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_extranceexit_list is invalid. Received: " + tag);
      }
      case 62: {
        // The literal spells favorate, as in case 63, while cases 64 and 65 spell favorite. A tag
        // spelled favorite therefore fails both checks here and throws, because equals compares
        // every character.
        if ("layout-land/zhnavi_fragment_favorate_detail_0".equals(tag)) {
          return new ZhnaviFragmentFavorateDetailBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_favorate_detail_0".equals(tag)) {
          return new ZhnaviFragmentFavorateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_favorate_detail is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/zhnavi_fragment_favorate_list_0".equals(tag)) {
          return new ZhnaviFragmentFavorateListBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_favorate_list_0".equals(tag)) {
          return new ZhnaviFragmentFavorateListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_favorate_list is invalid. Received: " + tag);
      }
      case 64: {
        // Here the literal spells favorite, unlike the favorate literals in cases 62 and 63. Each
        // case only accepts the spelling written in its own two literals.
        if ("layout-land/zhnavi_fragment_favorite_add_0".equals(tag)) {
          return new ZhnaviFragmentFavoriteAddBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_favorite_add_0".equals(tag)) {
          return new ZhnaviFragmentFavoriteAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_favorite_add is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout-land/zhnavi_fragment_favorite_point_choose_0".equals(tag)) {
          return new ZhnaviFragmentFavoritePointChooseBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_favorite_point_choose_0".equals(tag)) {
          return new ZhnaviFragmentFavoritePointChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_favorite_point_choose is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/zhnavi_fragment_general_setting_0".equals(tag)) {
          return new ZhnaviFragmentGeneralSettingBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_general_setting_0".equals(tag)) {
          return new ZhnaviFragmentGeneralSettingBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_general_setting is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/zhnavi_fragment_guide_hud_0".equals(tag)) {
          return new ZhnaviFragmentGuideHudBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_guide_hud_0".equals(tag)) {
          return new ZhnaviFragmentGuideHudBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_guide_hud is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout-land/zhnavi_fragment_guide_map_0".equals(tag)) {
          return new ZhnaviFragmentGuideMapBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_guide_map_0".equals(tag)) {
          return new ZhnaviFragmentGuideMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_guide_map is invalid. Received: " + tag);
      }
      // This layout has only a portrait binding. A "layout-land/..." tag for it fails the single
      // check and throws, and a landscape binding would need its own equals check in this case to
      // be reachable.
      case 69: {
        if ("layout/zhnavi_fragment_guide_route_evaluate_0".equals(tag)) {
          return new ZhnaviFragmentGuideRouteEvaluateBindingImpl(component, view);
        }
        // A landscape tag, a null tag and a wrong tag all end here with the same message, so the
        // message alone does not tell them apart.
        throw new IllegalArgumentException("The tag for zhnavi_fragment_guide_route_evaluate is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout-land/zhnavi_fragment_input_other_oil_0".equals(tag)) {
          return new ZhnaviFragmentInputOtherOilBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_input_other_oil_0".equals(tag)) {
          return new ZhnaviFragmentInputOtherOilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_input_other_oil is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout-land/zhnavi_fragment_input_other_tyre_0".equals(tag)) {
          return new ZhnaviFragmentInputOtherTyreBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_input_other_tyre_0".equals(tag)) {
          return new ZhnaviFragmentInputOtherTyreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_input_other_tyre is invalid. Received: " + tag);
      }
      case 72: {
        // The match here is on the whole string, not a prefix. A tag for login_get_password,
        // login_id_code or login_off never returns this binding, even though all of them begin
        // with zhnavi_fragment_login.
        if ("layout-land/zhnavi_fragment_login_0".equals(tag)) {
          return new ZhnaviFragmentLoginBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_login_0".equals(tag)) {
          return new ZhnaviFragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_login is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout-land/zhnavi_fragment_login_get_password_0".equals(tag)) {
          return new ZhnaviFragmentLoginGetPasswordBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_login_get_password_0".equals(tag)) {
          return new ZhnaviFragmentLoginGetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_login_get_password is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout-land/zhnavi_fragment_login_id_code_0".equals(tag)) {
          return new ZhnaviFragmentLoginIdCodeBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_login_id_code_0".equals(tag)) {
          return new ZhnaviFragmentLoginIdCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_login_id_code is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout-land/zhnavi_fragment_login_new_password_0".equals(tag)) {
          return new ZhnaviFragmentLoginNewPasswordBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_login_new_password_0".equals(tag)) {
          return new ZhnaviFragmentLoginNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_login_new_password is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout-land/zhnavi_fragment_login_off_0".equals(tag)) {
          return new ZhnaviFragmentLoginOffBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_login_off_0".equals(tag)) {
          return new ZhnaviFragmentLoginOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_login_off is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/zhnavi_fragment_login_register_0".equals(tag)) {
          return new ZhnaviFragmentLoginRegisterBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_login_register_0".equals(tag)) {
          return new ZhnaviFragmentLoginRegisterBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_login_register is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/zhnavi_fragment_login_register_next_step_0".equals(tag)) {
          return new ZhnaviFragmentLoginRegisterNextStepBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_login_register_next_step_0".equals(tag)) {
          return new ZhnaviFragmentLoginRegisterNextStepBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_login_register_next_step is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/zhnavi_fragment_map_error_address_0".equals(tag)) {
          return new ZhnaviFragmentMapErrorAddressBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_map_error_address_0".equals(tag)) {
          return new ZhnaviFragmentMapErrorAddressBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_map_error_address is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/zhnavi_fragment_map_error_nonexistence_0".equals(tag)) {
          return new ZhnaviFragmentMapErrorNonexistenceBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_map_error_nonexistence_0".equals(tag)) {
          return new ZhnaviFragmentMapErrorNonexistenceBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_map_error_nonexistence is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout-land/zhnavi_fragment_map_error_update_0".equals(tag)) {
          return new ZhnaviFragmentMapErrorUpdateBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_map_error_update_0".equals(tag)) {
          return new ZhnaviFragmentMapErrorUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_map_error_update is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout-land/zhnavi_fragment_map_feedback_0".equals(tag)) {
          return new ZhnaviFragmentMapFeedbackBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_map_feedback_0".equals(tag)) {
          return new ZhnaviFragmentMapFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_map_feedback is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout-land/zhnavi_fragment_map_roam_0".equals(tag)) {
          return new ZhnaviFragmentMapRoamBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_map_roam_0".equals(tag)) {
          return new ZhnaviFragmentMapRoamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_map_roam is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/zhnavi_fragment_map_setting_0".equals(tag)) {
          return new ZhnaviFragmentMapSettingBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_map_setting_0".equals(tag)) {
          return new ZhnaviFragmentMapSettingBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_map_setting is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout-land/zhnavi_fragment_map_tool_safe_call_0".equals(tag)) {
          return new ZhnaviFragmentMapToolSafeCallBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_map_tool_safe_call_0".equals(tag)) {
          return new ZhnaviFragmentMapToolSafeCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_map_tool_safe_call is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/zhnavi_fragment_modify_nickname_0".equals(tag)) {
          return new ZhnaviFragmentModifyNicknameBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_modify_nickname_0".equals(tag)) {
          return new ZhnaviFragmentModifyNicknameBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_modify_nickname is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/zhnavi_fragment_my_message_0".equals(tag)) {
          return new ZhnaviFragmentMyMessageBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_my_message_0".equals(tag)) {
          return new ZhnaviFragmentMyMessageBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_my_message is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/zhnavi_fragment_navi_voice_0".equals(tag)) {
          return new ZhnaviFragmentNaviVoiceBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_navi_voice_0".equals(tag)) {
          return new ZhnaviFragmentNaviVoiceBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_navi_voice is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout-land/zhnavi_fragment_navigation_guide_0".equals(tag)) {
          return new ZhnaviFragmentNavigationGuideBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_navigation_guide_0".equals(tag)) {
          return new ZhnaviFragmentNavigationGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_navigation_guide is invalid. Received: " + tag);
      }
      // Portrait only, as in case 69: a landscape tag throws. The literal must match in full, so a
      // plain navigation_guide tag does not match here, and this tag does not match in case 89.
      case 90: {
        if ("layout/zhnavi_fragment_navigation_guide_help_0".equals(tag)) {
          return new ZhnaviFragmentNavigationGuideHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_navigation_guide_help is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/zhnavi_fragment_navigation_setting_0".equals(tag)) {
          return new ZhnaviFragmentNavigationSettingBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_navigation_setting_0".equals(tag)) {
          return new ZhnaviFragmentNavigationSettingBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_navigation_setting is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout-land/zhnavi_fragment_parameter_guide_0".equals(tag)) {
          return new ZhnaviFragmentParameterGuideBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_parameter_guide_0".equals(tag)) {
          return new ZhnaviFragmentParameterGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_parameter_guide is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/zhnavi_fragment_pass_check_list_0".equals(tag)) {
          return new ZhnaviFragmentPassCheckListBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_pass_check_list_0".equals(tag)) {
          return new ZhnaviFragmentPassCheckListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_pass_check_list is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout-land/zhnavi_fragment_pass_check_poi_detail_0".equals(tag)) {
          return new ZhnaviFragmentPassCheckPoiDetailBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_pass_check_poi_detail_0".equals(tag)) {
          return new ZhnaviFragmentPassCheckPoiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_pass_check_poi_detail is invalid. Received: " + tag);
      }
      // Portrait only; a landscape tag throws. The literal spells passchek, while cases 93 and 94
      // spell pass_check. A tag written with either spelling matches only the cases that use that
      // exact spelling.
      case 95: {
        if ("layout/zhnavi_fragment_passchek_select_city_0".equals(tag)) {
          return new ZhnaviFragmentPasschekSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_passchek_select_city is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/zhnavi_fragment_privacy_policy_0".equals(tag)) {
          return new ZhnaviFragmentPrivacyPolicyBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_privacy_policy_0".equals(tag)) {
          return new ZhnaviFragmentPrivacyPolicyBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_privacy_policy is invalid. Received: " + tag);
      }
      // Portrait only; a landscape tag for this layout reaches the throw below.
      case 97: {
        if ("layout/zhnavi_fragment_report_add_service_main_0".equals(tag)) {
          return new ZhnaviFragmentReportAddServiceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_report_add_service_main is invalid. Received: " + tag);
      }
      // Portrait only; a landscape tag for this layout reaches the throw below.
      case 98: {
        if ("layout/zhnavi_fragment_report_base_0".equals(tag)) {
          return new ZhnaviFragmentReportBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_report_base is invalid. Received: " + tag);
      }
      // Portrait only; a landscape tag for this layout reaches the throw below.
      case 99: {
        if ("layout/zhnavi_fragment_report_choose_point_0".equals(tag)) {
          return new ZhnaviFragmentReportChoosePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_report_choose_point is invalid. Received: " + tag);
      }
      // Last id handled by this method. Ids above 100 skip the switch and return null below rather
      // than throwing.
      case 100: {
        if ("layout-land/zhnavi_fragment_report_content_0".equals(tag)) {
          return new ZhnaviFragmentReportContentBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_report_content_0".equals(tag)) {
          return new ZhnaviFragmentReportContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_report_content is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 100 reach this line, because every case inside that range either
    // returns or throws. So null here means the id is unknown to this method, while an unknown tag
    // for a known id throws instead.
    return null;
  }

}
