/*
 * Declares what the two setting-screen bindings share: public final references to buttons,
 * switches, layouts, a seek bar and text views, plus two bindable listener fields. Each
 * implementation resolves the views from the inflated tree and passes them to the protected
 * constructor. The constructor only stores them, after the base constructor has run, and nothing
 * here reads or changes a view. Listeners reach the views only through the two abstract setters.
 * Each implementation stores the listener, marks it dirty and requests a rebind, so the views
 * change only when executeBindings later runs.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentNavigationSettingBinding extends ViewDataBinding {
  /**
   * Typed as plain View. Both implementations pass the same view objects here as for buttonA to
   * buttonN, slot for slot; btnAvoidCharge and buttonA, for instance, are both slot 4. A listener
   * applied through one field is therefore seen through the other.
   */
  @NonNull
  public final android.view.View btnAvoidCharge;
  @NonNull
  public final android.view.View btnAvoidCongestion;
  @NonNull
  public final android.view.View btnAvoidFerry;
  @NonNull
  public final android.view.View btnAvoidHigh;
  @NonNull
  public final android.view.View btnCommonNavi;
  @NonNull
  public final android.view.View btnDecrease;
  @NonNull
  public final android.view.View btnDistancePriority;
  @NonNull
  public final android.view.View btnEyeBroadcast;
  @NonNull
  public final android.view.View btnGreenHand;
  @NonNull
  public final android.view.View btnHighPriority;
  @NonNull
  public final android.view.View btnIncrease;
  @NonNull
  public final android.view.View btnOldHand;
  @NonNull
  public final android.view.View btnSafeNavi;
  @NonNull
  public final android.view.View btnSecurityReminder;
  /**
   * The swBtn fields receive the same SwitchButton objects as switchA to switchH; swBtnAdas and
   * switchA are both slot 11. A checked-change listener set on one is set on the other.
   */
  @NonNull
  public final SwitchButton swBtnAdas;
  @NonNull
  public final SwitchButton swBtnConserve;
  @NonNull
  public final SwitchButton swBtnFuelEfficientGuide;
  @NonNull
  public final SwitchButton swBtnOnlineService;
  @NonNull
  public final SwitchButton swBtnRestricted;
  @NonNull
  public final SwitchButton swBtnRoamAuto;
  @NonNull
  public final SwitchButton swBtnShowSpeed;
  @NonNull
  public final SwitchButton swBtnTurnDown;
    /**
     * Each of buttonA to buttonN gets clickListener assigned in the implementations'
     * executeBindings whenever the click bit or the invalidate bit is dirty.
     */
    @NonNull
    public final Button buttonA;
    @NonNull
    public final Button buttonB;
    @NonNull
    public final Button buttonC;
    @NonNull
    public final Button buttonD;
    @NonNull
    public final Button buttonE;
    @NonNull
    public final Button buttonF;
    @NonNull
    public final Button buttonG;
    @NonNull
    public final Button buttonH;
    @NonNull
    public final Button buttonI;
    @NonNull
    public final Button buttonJ;
    @NonNull
    public final Button buttonK;
    @NonNull
    public final Button buttonL;
    @NonNull
    public final Button buttonM;
    @NonNull
    public final Button buttonN;
    /**
     * groupRound also receives clickListener in executeBindings, so the whole group reacts to taps
     * like the buttons do.
     */
    @NonNull
    public final RelativeLayout groupRound;
    @NonNull
    public final LinearLayout groupSafeContent;
    @NonNull
    public final RelativeLayout groupSafeTitle;
    @NonNull
    public final ImageView imgCarLogo;
    /**
     * groupSrcBack, groupTop and groupRight are three more click targets that share clickListener
     * with the buttons.
     */
    @NonNull
    public final RelativeLayout groupSrcBack;
    @NonNull
    public final RelativeLayout groupTop;
    @NonNull
    public final RelativeLayout groupRight;
    /**
     * The binding attaches no listener to the seek bar; code that needs its progress must register
     * one itself.
     */
    @NonNull
    public final SeekBar seekbarAllowPercent;
    /**
     * switchA to switchH share checkedChangeListener, which the implementations push to all eight
     * in one step.
     */
    @NonNull
    public final SwitchButton switchA;
    @NonNull
    public final SwitchButton switchB;
    @NonNull
    public final SwitchButton switchC;
    @NonNull
    public final SwitchButton switchD;
    @NonNull
    public final SwitchButton switchE;
    @NonNull
    public final SwitchButton switchF;
    @NonNull
    public final SwitchButton switchG;
    @NonNull
    public final SwitchButton switchH;
    /**
     * txtAllowPercent and txtSelectVoice get no listener from the binding; txtConserveTitle below
     * is a click target.
     */
    @NonNull
    public final TextView txtAllowPercent;
    @NonNull
    public final TextView txtSelectVoice;
    @NonNull
    public final TextView txtConserveTitle;
    @NonNull
    public final View viewSpe;
    /**
     * Written by setOnClickListener and read once per executeBindings pass; changes are announced
     * under bindable property id 4.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * Written by setOnCheckedChangeListener and announced under property id 3; the implementations
     * apply it only to the eight switch fields.
     */
    @Bindable
    protected SwitchButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Arguments are positional and many share a type. Swapping two Button or SwitchButton
     * arguments still compiles but stores the wrong view in a field, so implementations must keep
     * this exact order.
     */
    protected ZhnaviFragmentNavigationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonA
        , Button buttonB
        , Button buttonC
        , Button buttonD
        , Button buttonE
        , Button buttonF
        , Button buttonG
        , Button buttonH
        , Button buttonI
        , Button buttonJ
        , Button buttonK
        , Button buttonL
        , Button buttonM
        , Button buttonN
        , RelativeLayout groupRound
        , RoundRelativeLayout groupRoundLayout
        , LinearLayout groupSafeContent
        , RelativeLayout groupSafeTitle
        , RelativeLayout groupSrcBackLayout
        , RelativeLayout groupTopLayout
        , ImageView imgCarLogo
        , ImageView imgLogo
        , ImageView imgVoice
        , RelativeLayout groupSrcBack
        , RelativeLayout groupTop
        , RelativeLayout groupRight
        , SeekBar seekbarAllowPercent
        , SwitchButton switchA
        , SwitchButton switchB
        , SwitchButton switchC
        , SwitchButton switchD
        , SwitchButton switchE
        , SwitchButton switchF
        , SwitchButton switchG
        , SwitchButton switchH
        , TextView txtAllowPercent
        , TextView txtConserveTitleAlt
        , TextView txtSelectVoice
        , TextView txtConserveTitle
        , View viewSpe
        , StatusBarHeightView viewStatusBar, android.view.View btnAvoidCharge, android.view.View btnAvoidCongestion, android.view.View btnAvoidFerry, android.view.View btnAvoidHigh, android.view.View btnCommonNavi, android.view.View btnDecrease, android.view.View btnDistancePriority, android.view.View btnEyeBroadcast, android.view.View btnGreenHand, android.view.View btnHighPriority, android.view.View btnIncrease, android.view.View btnOldHand, android.view.View btnSafeNavi, android.view.View btnSecurityReminder, SwitchButton swBtnAdas, SwitchButton swBtnConserve, SwitchButton swBtnFuelEfficientGuide, SwitchButton swBtnOnlineService, SwitchButton swBtnRestricted, SwitchButton swBtnRoamAuto, SwitchButton swBtnShowSpeed, SwitchButton swBtnTurnDown
        ) {
        // Both implementations pass 0 for _localFieldCount because they observe no fields.
        super(_bindingComponent, _root, _localFieldCount);
    // The trailing btn and swBtn parameters are stored first; they duplicate the Button and
    // SwitchButton references stored below.
    this.btnAvoidCharge = btnAvoidCharge;
    this.btnAvoidCongestion = btnAvoidCongestion;
    this.btnAvoidFerry = btnAvoidFerry;
    this.btnAvoidHigh = btnAvoidHigh;
    this.btnCommonNavi = btnCommonNavi;
    this.btnDecrease = btnDecrease;
    this.btnDistancePriority = btnDistancePriority;
    this.btnEyeBroadcast = btnEyeBroadcast;
    this.btnGreenHand = btnGreenHand;
    this.btnHighPriority = btnHighPriority;
    this.btnIncrease = btnIncrease;
    this.btnOldHand = btnOldHand;
    this.btnSafeNavi = btnSafeNavi;
    this.btnSecurityReminder = btnSecurityReminder;
    this.swBtnAdas = swBtnAdas;
    this.swBtnConserve = swBtnConserve;
    this.swBtnFuelEfficientGuide = swBtnFuelEfficientGuide;
    this.swBtnOnlineService = swBtnOnlineService;
    this.swBtnRestricted = swBtnRestricted;
    this.swBtnRoamAuto = swBtnRoamAuto;
    this.swBtnShowSpeed = swBtnShowSpeed;
    this.swBtnTurnDown = swBtnTurnDown;
        // The buttons, layouts, switches and texts are stored in declaration order from the
        // leading parameters.
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.buttonE = buttonE;
        this.buttonF = buttonF;
        this.buttonG = buttonG;
        this.buttonH = buttonH;
        this.buttonI = buttonI;
        this.buttonJ = buttonJ;
        this.buttonK = buttonK;
        this.buttonL = buttonL;
        this.buttonM = buttonM;
        this.buttonN = buttonN;
        this.groupRound = groupRound;
        this.groupSafeContent = groupSafeContent;
        this.groupSafeTitle = groupSafeTitle;
        this.imgCarLogo = imgCarLogo;
        this.groupSrcBack = groupSrcBack;
        this.groupTop = groupTop;
        this.groupRight = groupRight;
        this.seekbarAllowPercent = seekbarAllowPercent;
        this.switchA = switchA;
        this.switchB = switchB;
        this.switchC = switchC;
        this.switchD = switchD;
        this.switchE = switchE;
        this.switchF = switchF;
        this.switchG = switchG;
        this.switchH = switchH;
        this.txtAllowPercent = txtAllowPercent;
        this.txtSelectVoice = txtSelectVoice;
        this.txtConserveTitle = txtConserveTitle;
        this.viewSpe = viewSpe;
    }
    /**
     * Implementations store the listener, set dirty bit 0x2, notify property 4 and request a
     * rebind. The views pick the listener up only when executeBindings runs.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
    /**
     * Implementations store the listener, set dirty bit 0x1, notify property 3 and request a
     * rebind; only the eight switches receive it.
     */
    public abstract void setOnCheckedChangeListener(@Nullable SwitchButton.OnCheckedChangeListener checkedChangeListener);

}
