/*
 * Declares the views of a vehicle-information layout as public final fields, so code that holds
 * the binding reaches each view directly. A subclass gathers the views and passes all of them to
 * the single protected constructor in a fixed positional order. The constructor hands the binding
 * component, root and observable-field count to ViewDataBinding, then copies each view into its
 * field. The only bindable state is clickListener, and the abstract setOnClickListener leaves to
 * the subclass how that listener is set.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.vehicle.customview.PlateNumberView;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.StatusBarHeightView;

/**
 * The class is abstract because setOnClickListener has no body here. A concrete binding for this
 * layout must supply that method and must also supply every view the constructor takes.
 */
public abstract class ZhnaviFragmentVehicleInfoBinding extends ViewDataBinding {
  /**
   * This field is filled from the constructor argument named axleUnit. No parameter is named
   * tvAxleLoadUnit, so whatever view a subclass passes in the axleUnit slot ends up here.
   */
  @NonNull
  public final android.widget.TextView tvAxleLoadUnit;
  /**
   * This field is filled from the loadUnit argument. The field and argument names differ, so to
   * find which view this is, follow the assignment, not the name.
   */
  @NonNull
  public final android.widget.TextView tvAxleLoadRatioUnit;
  /**
   * This field and each one after it down to widthRangeTip are filled from the trailing
   * constructor parameters that share their names. Those parameters come in the same order as the
   * fields are declared here.
   */
  @NonNull
  public final android.view.View axleWeightClear;
  /**
   * The field is typed TextView while many of its neighbours are plain View. Text can be set on it
   * directly, but the View-typed fields need a cast before any subtype method is called.
   */
  @NonNull
  public final android.widget.TextView axleWeightErrorText;
  @NonNull
  public final android.view.View axleWeightLine;
  @NonNull
  public final android.view.View btnSingleMode;
  @NonNull
  public final android.view.View currentWeightClear;
  @NonNull
  public final android.view.View elecCostClear;
  /**
   * etAxleLoad and etAxleLoadRatio are typed TextView, not MyEditText like the edit fields further
   * down. Callers get only the TextView API unless they cast.
   */
  @NonNull
  public final android.widget.TextView etAxleLoad;
  @NonNull
  public final android.widget.TextView etAxleLoadRatio;
  @NonNull
  public final android.view.View fuelCostClear;
  @NonNull
  public final android.view.View heightClear;
  @NonNull
  public final android.view.View heightHintDivider;
  @NonNull
  public final android.view.View heightRangeTip;
  @NonNull
  public final android.widget.TextView labelHeightWarning;
  @NonNull
  public final android.view.View layoutTractorWheelbase;
  @NonNull
  public final android.view.View layoutTrailerWheelbase;
  @NonNull
  public final android.view.View layoutWeightWarning;
  @NonNull
  public final android.view.View lengthClear;
  @NonNull
  public final android.view.View lengthHintDivider;
  /**
   * rowTrainState is held as a plain View, so layout-specific methods need a cast. The same
   * applies to the other View-typed fields in this block.
   */
  @NonNull
  public final android.view.View rowTrainState;
  @NonNull
  public final android.view.View tabSingle;
  @NonNull
  public final android.view.View tabTrain;
  @NonNull
  public final android.view.View totalWeightClear;
  @NonNull
  public final android.view.View tractorWheelbaseClear;
  @NonNull
  public final android.view.View trailerWheelbaseClear;
  @NonNull
  public final android.view.View truckStateSingle;
  @NonNull
  public final android.view.View truckStateTrain;
  @NonNull
  public final android.view.View tvHeightNormalHint;
  @NonNull
  public final android.widget.TextView tvHeightWarning;
  @NonNull
  public final android.widget.TextView tvLengthWarning;
  @NonNull
  public final android.widget.TextView tvTabSingle;
  @NonNull
  public final android.widget.TextView tvTabTrain;
  @NonNull
  public final android.widget.TextView tvWeightWarning;
  @NonNull
  public final android.view.View tvWidthNormalHint;
  @NonNull
  public final android.widget.TextView tvWidthWarning;
  @NonNull
  public final android.view.View weightHintDivider;
  /**
   * weightHintView and the warning and tab labels in this block are TextView. Each must receive a
   * TextView or a subclass of it, or the subclass's call to this constructor will not compile.
   */
  @NonNull
  public final android.widget.TextView weightHintView;
  @NonNull
  public final android.view.View wheelbaseDivider;
  @NonNull
  public final android.view.View wheelbaseExtraTip;
  @NonNull
  public final android.view.View wheelbaseTip;
  @NonNull
  public final android.view.View widthClear;
  @NonNull
  public final android.view.View widthHintDivider;
  /**
   * widthRangeTip is the last field fed from the trailing parameter list. The fields declared
   * below the constructor are fed from the parameters that come before that list.
   */
  @NonNull
  public final android.view.View widthRangeTip;

  /**
   * Arguments are matched only by position. Many neighbouring parameters share the type TextView
   * or View, so swapping two of them still compiles and stores the wrong view without any error.
   * localFieldCount goes to ViewDataBinding as the number of observable objects the subclass
   * tracks.
   */
  protected ZhnaviFragmentVehicleInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView plateNumberLabel, Button cancelButton,
      Button confirmButton, Button deleteButton, Button addButton, TextView vehicleTitle,
      MyEditText editPlateNumber, MyEditText editOwner, MyEditText editPhone,
      MyEditText editIdCard, MyEditText editBrand, MyEditText editModel, MyEditText editEngine,
      MyEditText editFrame, MyEditText editAxle, MyEditText editLoad, MyEditText editSeats,
      MyEditText editHeight, MyEditText editLength, TextView labelPlateColor,
      TextView labelVehicleType, TextView labelFuel, RelativeLayout rowPlateColor,
      RoundRelativeLayout lastScanUpdateTimeContainer,
      RelativeLayout lastScanVersionContainer, RelativeLayout lastScanResultContainer, LinearLayout rowOwner,
      LinearLayout rowVehicleType, TextView labelUsage, TextView labelAxle, Button btnSelectPlate,
      Button btnSelectColor, Button btnSelectType, TextView selectTypeHint, TextView engineTitle,
      LinearLayout rowEngine, LinearLayout rowFrame, RelativeLayout rowBrand,
      RelativeLayout rowModel, RelativeLayout rowAxle, RelativeLayout rowLoad, LinearLayout rowSeats,
      LinearLayout rowHeight, RelativeLayout rowLength, LinearLayout sectionBasic,
      LinearLayout sectionOwner, LinearLayout sectionTechnical, RelativeLayout sectionInsurance,
      RelativeLayout rowInsuranceDate, LinearLayout rowInsurer, LinearLayout rowPolicy,
      LinearLayout rowTax, LinearLayout rowTaxDetail, LinearLayout rowInspection,
      RelativeLayout rowInspectionDate, LinearLayout rowRegistrationDate, RelativeLayout rowExpiry,
      LinearLayout rowRemark, LinearLayout rowPhoto, RelativeLayout rowCertificate,
      LinearLayout photoContainerFront, LinearLayout photoContainerBack,
      RelativeLayout photoContainerSide, LinearLayout rowFuelType, LinearLayout rowEnergy,
      LinearLayout rowEmission, RelativeLayout rowSafety, LinearLayout rowRecordA,
      LinearLayout rowRecordB, LinearLayout rowRecordC, TextView labelRecord, View dividerOne,
      View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix,
      View dividerSeven, View dividerEight, View dividerNine, View dividerTen,
      View dividerEleven, View dividerTwelve, TextView hintPlateNumber, TextView hintOwner,
      TextView hintPhone, PlateNumberView plateNumberView, RelativeLayout plateNumberRow,
      ScrollView vehicleInfoScrollView, TextView plateTypeText, ImageView plateIcon,
      TextView titleDetailTextView, ImageView vehicleIcon, TextView brandTitle, TextView valueBrand,
      TextView modelTitle, TextView valueModel, TextView axleTitle, TextView valueAxle,
      TextView axleUnit, TextView loadTitle, TextView valueLoad, TextView loadUnit,
      TextView loadHint, TextView seatsTitle, TextView seatsUnit, TextView valueSeats,
      TextView valueHeight, TextView valueLength, TextView valueEngine, TextView valueFrame,
      TextView frameUnit, TextView frameHint, TextView ownerSectionTitle, TextView ownerTitle,
      TextView ownerHint, TextView valueOwner, TextView valuePhone, TextView valueIdCard,
      TextView valueAddress, TextView valueInsurer, TextView valuePolicy, TextView valueTax,
      TextView valueInspection, TextView valueRegistration, TextView valueExpiry,
      TextView valueRemark, TextView remarkHint, TextView fuelSectionTitle, TextView fuelTitle,
      TextView valueFuel, TextView valueEnergy, TextView valueEmission, TextView valueSafety,
      TextView valueRecord, TextView valueCertificate, TextView valueColor, TextView valueType,
      TextView valueUsage, TextView valueStatus, TextView valueDate,
      TextView valueCount, StatusBarHeightView statusBarHeightView, TextView valueWeight, TextView valueNote, android.view.View axleWeightClear, android.widget.TextView axleWeightErrorText, android.view.View axleWeightLine, android.view.View btnSingleMode, android.view.View currentWeightClear, android.view.View elecCostClear, android.widget.TextView etAxleLoad, android.widget.TextView etAxleLoadRatio, android.view.View fuelCostClear, android.view.View heightClear, android.view.View heightHintDivider, android.view.View heightRangeTip, android.widget.TextView labelHeightWarning, android.view.View layoutTractorWheelbase, android.view.View layoutTrailerWheelbase, android.view.View layoutWeightWarning, android.view.View lengthClear, android.view.View lengthHintDivider, android.view.View rowTrainState, android.view.View tabSingle, android.view.View tabTrain, android.view.View totalWeightClear, android.view.View tractorWheelbaseClear, android.view.View trailerWheelbaseClear, android.view.View truckStateSingle, android.view.View truckStateTrain, android.view.View tvHeightNormalHint, android.widget.TextView tvHeightWarning, android.widget.TextView tvLengthWarning, android.widget.TextView tvTabSingle, android.widget.TextView tvTabTrain, android.widget.TextView tvWeightWarning, android.view.View tvWidthNormalHint, android.widget.TextView tvWidthWarning, android.view.View weightHintDivider, android.widget.TextView weightHintView, android.view.View wheelbaseDivider, android.view.View wheelbaseExtraTip, android.view.View wheelbaseTip, android.view.View widthClear, android.view.View widthHintDivider, android.view.View widthRangeTip) {
    // ViewDataBinding has to be constructed first. Every statement after this one only copies an
    // argument into a final field.
    super(bindingComponent, root, localFieldCount);
    this.tvAxleLoadUnit = axleUnit;
    this.tvAxleLoadRatioUnit = loadUnit;
    // No argument is checked for null. A null passed in is stored as is, because the @NonNull on
    // each field only documents the expected contract and does not enforce it.
    this.axleWeightClear = axleWeightClear;
    this.axleWeightErrorText = axleWeightErrorText;
    this.axleWeightLine = axleWeightLine;
    this.btnSingleMode = btnSingleMode;
    this.currentWeightClear = currentWeightClear;
    this.elecCostClear = elecCostClear;
    this.etAxleLoad = etAxleLoad;
    this.etAxleLoadRatio = etAxleLoadRatio;
    this.fuelCostClear = fuelCostClear;
    this.heightClear = heightClear;
    this.heightHintDivider = heightHintDivider;
    this.heightRangeTip = heightRangeTip;
    this.labelHeightWarning = labelHeightWarning;
    this.layoutTractorWheelbase = layoutTractorWheelbase;
    this.layoutTrailerWheelbase = layoutTrailerWheelbase;
    this.layoutWeightWarning = layoutWeightWarning;
    this.lengthClear = lengthClear;
    this.lengthHintDivider = lengthHintDivider;
    this.rowTrainState = rowTrainState;
    this.tabSingle = tabSingle;
    this.tabTrain = tabTrain;
    this.totalWeightClear = totalWeightClear;
    this.tractorWheelbaseClear = tractorWheelbaseClear;
    this.trailerWheelbaseClear = trailerWheelbaseClear;
    this.truckStateSingle = truckStateSingle;
    this.truckStateTrain = truckStateTrain;
    this.tvHeightNormalHint = tvHeightNormalHint;
    this.tvHeightWarning = tvHeightWarning;
    this.tvLengthWarning = tvLengthWarning;
    this.tvTabSingle = tvTabSingle;
    this.tvTabTrain = tvTabTrain;
    this.tvWeightWarning = tvWeightWarning;
    this.tvWidthNormalHint = tvWidthNormalHint;
    this.tvWidthWarning = tvWidthWarning;
    this.weightHintDivider = weightHintDivider;
    this.weightHintView = weightHintView;
    this.wheelbaseDivider = wheelbaseDivider;
    this.wheelbaseExtraTip = wheelbaseExtraTip;
    this.wheelbaseTip = wheelbaseTip;
    this.widthClear = widthClear;
    this.widthHintDivider = widthHintDivider;
    this.widthRangeTip = widthRangeTip;
    // From here on the constructor assigns the fields declared below it. Java requires each final
    // field to get exactly one assignment in this constructor, so adding a field means adding both
    // a parameter and a line here.
    this.plateNumberLabel = plateNumberLabel;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.deleteButton = deleteButton;
    this.addButton = addButton;
    this.vehicleTitle = vehicleTitle;
    this.editPlateNumber = editPlateNumber;
    this.editOwner = editOwner;
    this.editPhone = editPhone;
    this.editIdCard = editIdCard;
    this.editBrand = editBrand;
    this.editModel = editModel;
    this.editEngine = editEngine;
    this.editFrame = editFrame;
    this.editAxle = editAxle;
    this.editLoad = editLoad;
    this.editSeats = editSeats;
    this.editHeight = editHeight;
    this.editLength = editLength;
    // Each label is stored straight from the argument with the same name. The binding never sets
    // text on these views itself.
    this.labelPlateColor = labelPlateColor;
    this.labelVehicleType = labelVehicleType;
    this.labelFuel = labelFuel;
    this.rowPlateColor = rowPlateColor;
    this.rowOwner = rowOwner;
    this.rowVehicleType = rowVehicleType;
    this.labelUsage = labelUsage;
    this.labelAxle = labelAxle;
    this.btnSelectPlate = btnSelectPlate;
    this.btnSelectColor = btnSelectColor;
    this.btnSelectType = btnSelectType;
    this.rowEngine = rowEngine;
    this.rowFrame = rowFrame;
    this.rowBrand = rowBrand;
    this.rowModel = rowModel;
    this.rowAxle = rowAxle;
    this.rowLoad = rowLoad;
    this.rowSeats = rowSeats;
    this.rowHeight = rowHeight;
    this.rowLength = rowLength;
    // The section and row fields mix LinearLayout and RelativeLayout. A view of the other layout
    // type cannot be passed for a parameter, because the compiler rejects it.
    this.sectionBasic = sectionBasic;
    this.sectionOwner = sectionOwner;
    this.sectionTechnical = sectionTechnical;
    this.sectionInsurance = sectionInsurance;
    this.rowInsuranceDate = rowInsuranceDate;
    this.rowInsurer = rowInsurer;
    this.rowPolicy = rowPolicy;
    this.rowTax = rowTax;
    this.rowInspection = rowInspection;
    this.rowInspectionDate = rowInspectionDate;
    this.rowRegistrationDate = rowRegistrationDate;
    this.rowExpiry = rowExpiry;
    this.rowRemark = rowRemark;
    this.rowPhoto = rowPhoto;
    this.rowCertificate = rowCertificate;
    // The three photo containers differ in type: the front and back are LinearLayout and the side
    // is RelativeLayout. That matters when the subclass builds its arguments.
    this.photoContainerFront = photoContainerFront;
    this.photoContainerBack = photoContainerBack;
    this.photoContainerSide = photoContainerSide;
    this.rowFuelType = rowFuelType;
    this.rowEnergy = rowEnergy;
    this.rowEmission = rowEmission;
    this.rowSafety = rowSafety;
    this.rowRecordA = rowRecordA;
    this.rowRecordB = rowRecordB;
    this.rowRecordC = rowRecordC;
    this.labelRecord = labelRecord;
    // The twelve dividers are plain View references, assigned one to one from the matching
    // parameters.
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
    this.dividerEight = dividerEight;
    this.dividerNine = dividerNine;
    this.dividerTen = dividerTen;
    this.dividerEleven = dividerEleven;
    this.dividerTwelve = dividerTwelve;
    this.hintPlateNumber = hintPlateNumber;
    this.hintOwner = hintOwner;
    this.hintPhone = hintPhone;
    // plateNumberView is the only field of type PlateNumberView. Its behaviour comes from that
    // class, not from this binding.
    this.plateNumberView = plateNumberView;
    this.plateNumberRow = plateNumberRow;
    this.plateTypeText = plateTypeText;
    this.plateIcon = plateIcon;
    this.vehicleIcon = vehicleIcon;
    this.valueBrand = valueBrand;
    this.valueModel = valueModel;
    this.valueAxle = valueAxle;
    this.valueLoad = valueLoad;
    this.valueSeats = valueSeats;
    this.valueHeight = valueHeight;
    this.valueLength = valueLength;
    this.valueEngine = valueEngine;
    this.valueFrame = valueFrame;
    this.valueOwner = valueOwner;
    this.valuePhone = valuePhone;
    this.valueIdCard = valueIdCard;
    this.valueAddress = valueAddress;
    this.valueInsurer = valueInsurer;
    this.valuePolicy = valuePolicy;
    this.valueTax = valueTax;
    this.valueInspection = valueInspection;
    this.valueRegistration = valueRegistration;
    this.valueExpiry = valueExpiry;
    this.valueRemark = valueRemark;
    this.valueFuel = valueFuel;
    this.valueEnergy = valueEnergy;
    this.valueEmission = valueEmission;
    this.valueSafety = valueSafety;
    this.valueRecord = valueRecord;
    this.valueCertificate = valueCertificate;
    this.valueColor = valueColor;
    this.valueType = valueType;
    this.valueUsage = valueUsage;
    this.valueStatus = valueStatus;
    this.valueDate = valueDate;
    this.valueCount = valueCount;
    this.valueWeight = valueWeight;
    // No call follows the assignments, so the constructor neither tags nor configures any view.
    // Any setup beyond storing the references belongs to the subclass or to the code that uses the
    // binding.
    this.valueNote = valueNote;
  }

  /**
   * These fields are declared after the constructor, which makes no difference in Java. The
   * constructor still assigns each of them before it returns.
   */
  @NonNull
  public final TextView plateNumberLabel;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button addButton;

  @NonNull
  public final TextView vehicleTitle;

  /**
   * The edit fields are typed as the custom MyEditText, so callers reach its own methods without a
   * cast. The subclass must pass views of that type.
   */
  @NonNull
  public final MyEditText editPlateNumber;

  @NonNull
  public final MyEditText editOwner;

  @NonNull
  public final MyEditText editPhone;

  @NonNull
  public final MyEditText editIdCard;

  @NonNull
  public final MyEditText editBrand;

  @NonNull
  public final MyEditText editModel;

  @NonNull
  public final MyEditText editEngine;

  @NonNull
  public final MyEditText editFrame;

  @NonNull
  public final MyEditText editAxle;

  @NonNull
  public final MyEditText editLoad;

  @NonNull
  public final MyEditText editSeats;

  @NonNull
  public final MyEditText editHeight;

  @NonNull
  public final MyEditText editLength;

  @NonNull
  public final TextView labelPlateColor;

  @NonNull
  public final TextView labelVehicleType;

  @NonNull
  public final TextView labelFuel;

  @NonNull
  public final RelativeLayout rowPlateColor;

  @NonNull
  public final LinearLayout rowOwner;

  @NonNull
  public final LinearLayout rowVehicleType;

  @NonNull
  public final TextView labelUsage;

  @NonNull
  public final TextView labelAxle;

  /**
   * The three select buttons are Button, unlike btnSingleMode above, which is held as a plain
   * View.
   */
  @NonNull
  public final Button btnSelectPlate;

  @NonNull
  public final Button btnSelectColor;

  @NonNull
  public final Button btnSelectType;

  @NonNull
  public final LinearLayout rowEngine;

  @NonNull
  public final LinearLayout rowFrame;

  @NonNull
  public final RelativeLayout rowBrand;

  @NonNull
  public final RelativeLayout rowModel;

  @NonNull
  public final RelativeLayout rowAxle;

  @NonNull
  public final RelativeLayout rowLoad;

  @NonNull
  public final LinearLayout rowSeats;

  @NonNull
  public final LinearLayout rowHeight;

  @NonNull
  public final RelativeLayout rowLength;

  @NonNull
  public final LinearLayout sectionBasic;

  @NonNull
  public final LinearLayout sectionOwner;

  @NonNull
  public final LinearLayout sectionTechnical;

  @NonNull
  public final RelativeLayout sectionInsurance;

  @NonNull
  public final RelativeLayout rowInsuranceDate;

  @NonNull
  public final LinearLayout rowInsurer;

  @NonNull
  public final LinearLayout rowPolicy;

  @NonNull
  public final LinearLayout rowTax;

  @NonNull
  public final LinearLayout rowInspection;

  @NonNull
  public final RelativeLayout rowInspectionDate;

  @NonNull
  public final LinearLayout rowRegistrationDate;

  @NonNull
  public final RelativeLayout rowExpiry;

  @NonNull
  public final LinearLayout rowRemark;

  /**
   * rowCertificate is declared before rowPhoto, but the constructor takes rowPhoto first. Only the
   * parameter order matters, so a subclass must follow the constructor, not this listing.
   */
  @NonNull
  public final RelativeLayout rowCertificate;

  @NonNull
  public final LinearLayout rowPhoto;

  @NonNull
  public final LinearLayout photoContainerFront;

  @NonNull
  public final LinearLayout photoContainerBack;

  @NonNull
  public final RelativeLayout photoContainerSide;

  @NonNull
  public final LinearLayout rowFuelType;

  @NonNull
  public final LinearLayout rowEnergy;

  @NonNull
  public final LinearLayout rowEmission;

  @NonNull
  public final RelativeLayout rowSafety;

  @NonNull
  public final LinearLayout rowRecordA;

  @NonNull
  public final LinearLayout rowRecordB;

  @NonNull
  public final LinearLayout rowRecordC;

  @NonNull
  public final TextView labelRecord;

  /**
   * dividerOne through dividerTwelve are held only as View, so only View methods such as
   * visibility changes are available without a cast.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final View dividerEight;

  @NonNull
  public final View dividerNine;

  @NonNull
  public final View dividerTen;

  @NonNull
  public final View dividerEleven;

  @NonNull
  public final View dividerTwelve;

  @NonNull
  public final TextView hintPlateNumber;

  @NonNull
  public final TextView hintOwner;

  @NonNull
  public final TextView hintPhone;

  @NonNull
  public final PlateNumberView plateNumberView;

  @NonNull
  public final RelativeLayout plateNumberRow;

  @NonNull
  public final TextView plateTypeText;

  @NonNull
  public final ImageView plateIcon;

  @NonNull
  public final ImageView vehicleIcon;

  /**
   * The value fields are TextView and are filled from the arguments with the same names. The
   * binding writes no text into them itself.
   */
  @NonNull
  public final TextView valueBrand;

  @NonNull
  public final TextView valueModel;

  @NonNull
  public final TextView valueAxle;

  @NonNull
  public final TextView valueLoad;

  @NonNull
  public final TextView valueSeats;

  @NonNull
  public final TextView valueHeight;

  @NonNull
  public final TextView valueLength;

  @NonNull
  public final TextView valueEngine;

  @NonNull
  public final TextView valueFrame;

  @NonNull
  public final TextView valueOwner;

  @NonNull
  public final TextView valuePhone;

  @NonNull
  public final TextView valueIdCard;

  @NonNull
  public final TextView valueAddress;

  @NonNull
  public final TextView valueInsurer;

  @NonNull
  public final TextView valuePolicy;

  @NonNull
  public final TextView valueTax;

  @NonNull
  public final TextView valueInspection;

  @NonNull
  public final TextView valueRegistration;

  @NonNull
  public final TextView valueExpiry;

  @NonNull
  public final TextView valueRemark;

  @NonNull
  public final TextView valueFuel;

  @NonNull
  public final TextView valueEnergy;

  @NonNull
  public final TextView valueEmission;

  @NonNull
  public final TextView valueSafety;

  @NonNull
  public final TextView valueRecord;

  @NonNull
  public final TextView valueCertificate;

  @NonNull
  public final TextView valueColor;

  @NonNull
  public final TextView valueType;

  @NonNull
  public final TextView valueUsage;

  @NonNull
  public final TextView valueStatus;

  @NonNull
  public final TextView valueDate;

  @NonNull
  public final TextView valueCount;

  /**
   * valueWeight and valueNote are the last two views taken before the trailing list of weight,
   * height, width and wheelbase views.
   */
  @NonNull
  public final TextView valueWeight;

  @NonNull
  public final TextView valueNote;

  @Bindable
  protected View.OnClickListener clickListener;

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
