/*
 * Shows and edits the trip settings: three auto-sync switches, a save-to-local switch with four
 * dependent auto-record switches, a manual sync button and three clear buttons that each open a
 * confirmation dialog. Switch changes are written straight to NaviSettings, and the sync switches
 * are also passed to the trail and trip servers. A manual sync clears six flags and starts the
 * trail, footprint and trip plan syncs; the two server listeners then set those flags as results
 * come back. refreshSyncStatus turns the flags into syncState and draws the status icon, progress
 * drawable and text. Listeners are added in onCreate and removed in onDestroy.
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.trail.ZHTrailCallBackData;
import com.welvivik.api.trail.ZHTrailServer;
import com.welvivik.api.trip.ZHTripCallBackData;
import com.welvivik.api.trip.ZHTripServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.suke.widget.SwitchButton;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripSettingBinding;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.DateFormatUtils;
import com.norrifen.util.toast.ToastUtil;

public class TripSettingFragment extends BaseFragment<ZhnaviFragmentTripSettingBinding> implements OnItemClickListener, View.OnClickListener, SwitchButton.OnCheckedChangeListener {

    /**
     * syncState values used here: 0 shows the in-progress drawable and text, 1 the success icon
     * with the last sync time, and 2 the failure icon and text; only 0 has a named constant.
     */
    public static final int STATE_IDLE = 0;
    /**
     * Kept between callbacks; refreshSyncStatus only changes it once at least one result flag is
     * set, so until then it keeps whatever initViews or an earlier round left.
     */
    private int syncState;
    /**
     * Outcome of the latest sync for each source; each starts false and is reset to false when a
     * manual sync begins.
     */
    private boolean tripSyncSuccess = false;
    private boolean tripPlanSyncSuccess = false;
    private boolean trailSyncSuccess = false;
    /**
     * Arrival flags for each source: set true when that source's sync callback comes in, whatever
     * its outcome, and reset when a manual sync begins. refreshSyncStatus needs all three before
     * it reports success or failure.
     */
    private boolean tripSyncResult = false;
    private boolean tripPlanSyncResult = false;
    private boolean trailSyncResult = false;
    // Set while a switch is changed programmatically, so the change is not saved
    private boolean ignoreMyPositionSwitch = false;
    private boolean ignoreOpenAppSwitch = false;
    private boolean ignoreGuidanceEndSwitch = false;
    private boolean ignoreRealSwitch = false;


    /**
     * Receives trail server callbacks for the life of the fragment; only operations 5 and 2 are
     * handled, and any other operation is ignored.
     */
    private ZHTrailServer.ZHTrailListener trailListener = new ZHTrailServer.ZHTrailListener() {

        @Override
        public void onTrailCallback(ZHTrailCallBackData callbackData) {
            // Operation 5 marks the trail result as arrived. Success sets trailSyncSuccess, the
            // four listed error types clear it, and any other error type keeps its current value,
            // which is false right after a manual sync starts.
            if (callbackData.getOperation() == 5) {
                trailSyncResult = true;
                if (callbackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_Success) {
                    trailSyncSuccess = true;
                } else if (callbackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_Error
                        || callbackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_ConnectionError
                        || callbackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_TimeOut
                        || callbackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_TokenFail) {
                    trailSyncSuccess = false;
                }
                // Called for every operation 5 callback, so the trail result alone can move
                // syncState to 0 while the trip and plan results are still missing.
                refreshSyncStatus();
            } else if (callbackData.getOperation() == 2) {
                // For operation 2, any non-success result shows the clear-failed toast; success is
                // silent.
                if (callbackData.getErrorType() != ZHTrailCallBackData.TrailResultCode.TrailResult_Success) {
                    ToastUtil.showToast(R.string.zhnavi_trip_setting_clear_failed);
                }
            }
        }
    };

    /**
     * Receives trip server callbacks. Trip type 0 feeds the tripSync flags and type 1 the
     * tripPlanSync flags, and operation 2 errors of either type show the clear-failed toast.
     */
    private ZHTripServer.ZHTripListener tripListener = new ZHTripServer.ZHTripListener() {

        @Override
        public void onTripCallback(ZHTripCallBackData callbackData) {
            if (callbackData.getTripType() == 0) {
                // For operation 3, error code 0 sets success and codes 1 to 4 clear it. Any other
                // code still marks the result as arrived but keeps the earlier success value.
                if (callbackData.getOperation() == 3) {
                    tripSyncResult = true;
                    if (callbackData.getErrorCode() == 0) {
                        tripSyncSuccess = true;
                    } else if (callbackData.getErrorCode() == 1) {
                        tripSyncSuccess = false;
                    } else if (callbackData.getErrorCode() == 2) {
                        tripSyncSuccess = false;
                    } else if (callbackData.getErrorCode() == 3) {
                        tripSyncSuccess = false;
                    } else if (callbackData.getErrorCode() == 4) {
                        tripSyncSuccess = false;
                    }
                }
                // This runs for every type 0 callback, not only operation 3, so other operations
                // also redraw the status from the current flags.
                refreshSyncStatus();
            }
            if (callbackData.getTripType() == 0) {
                if (callbackData.getOperation() == 2) {
                    // Only error codes 1 through 4 produce the toast; code 0 and any other code
                    // are silent.
                    if (callbackData.getErrorCode() != 0) {
                        if (callbackData.getErrorCode() == 1 ||
                                callbackData.getErrorCode() == 2 ||
                                callbackData.getErrorCode() == 3 ||
                                callbackData.getErrorCode() == 4) {
                            ToastUtil.showToast(R.string.zhnavi_trip_setting_clear_failed);
                        }
                    }
                }
            }
            // Same handling as type 0, applied to the trip plan flags; as above, every type 1
            // callback also redraws the status.
            if (callbackData.getTripType() == 1) {
                if (callbackData.getOperation() == 3) {
                    tripPlanSyncResult = true;
                    if (callbackData.getErrorCode() == 0) {
                        tripPlanSyncSuccess = true;
                    } else if (callbackData.getErrorCode() == 1) {
                        tripPlanSyncSuccess = false;
                    } else if (callbackData.getErrorCode() == 2) {
                        tripPlanSyncSuccess = false;
                    } else if (callbackData.getErrorCode() == 3) {
                        tripPlanSyncSuccess = false;
                    } else if (callbackData.getErrorCode() == 4) {
                        tripPlanSyncSuccess = false;
                    }
                }
                refreshSyncStatus();
            }
            if (callbackData.getTripType() == 1) {
                if (callbackData.getOperation() == 2) {
                    if (callbackData.getErrorCode() != 0) {
                        if (callbackData.getErrorCode() == 1 ||
                                callbackData.getErrorCode() == 2 ||
                                callbackData.getErrorCode() == 3 ||
                                callbackData.getErrorCode() == 4) {
                            ToastUtil.showToast(R.string.zhnavi_trip_setting_clear_failed);
                        }
                    }
                }
            }
        }
    };

    /**
     * Enables or disables the four auto-record switches as a group. When saveToLocal is true, each
     * switch is enabled and shows its stored setting. When false, each is unchecked and disabled
     * with its ignore flag set first, so the unchecking is not written to NaviSettings and the
     * stored choices come back when saving is turned on again.
     */
    private void applySwitchStates(boolean saveToLocal) {
        if (saveToLocal) {
            // Flags are cleared before setChecked, so a callback from restoring the switch only
            // writes back the value just read.
            ignoreMyPositionSwitch = false;
            binding.swtbtnClickMyPosition.setEnabled(true);
            binding.swtbtnClickMyPosition.setChecked(NaviSettings.autoRecordFirstClickLocation.getValue());
            ignoreOpenAppSwitch = false;
            binding.swtbtnOpenApplication.setEnabled(true);
            binding.swtbtnOpenApplication.setChecked(NaviSettings.autoRecordOpenLocation.getValue());
            ignoreGuidanceEndSwitch = false;
            binding.swtbtnGuidanceEnd.setEnabled(true);
            binding.swtbtnGuidanceEnd.setChecked(NaviSettings.autoRecordEndLocation.getValue());
            ignoreRealSwitch = false;
            binding.swtbtnRealSave.setEnabled(true);
            binding.swtbtnRealSave.setChecked(NaviSettings.autoRecordTrack.getValue());
        } else {
            // The flag must be set before setChecked(false), because onCheckedChanged reads it
            // when the switch reports the change.
            ignoreMyPositionSwitch = true;
            binding.swtbtnClickMyPosition.setChecked(false);
            binding.swtbtnClickMyPosition.setEnabled(false);
            ignoreOpenAppSwitch = true;
            binding.swtbtnOpenApplication.setChecked(false);
            binding.swtbtnOpenApplication.setEnabled(false);
            ignoreGuidanceEndSwitch = true;
            binding.swtbtnGuidanceEnd.setChecked(false);
            binding.swtbtnGuidanceEnd.setEnabled(false);
            ignoreRealSwitch = true;
            binding.swtbtnRealSave.setChecked(false);
            binding.swtbtnRealSave.setEnabled(false);
        }
    }

    /**
     * Derives syncState from the result flags and draws it. Example after a manual sync: the trail
     * result arrives first, so syncState becomes 0 and the in-progress view shows. Once the trip
     * and plan results have also arrived, three successes give 1 and any failure gives 2.
     */
    private void refreshSyncStatus() {
        // With no result flag set, as in initViews before any sync, syncState is left untouched.
        if (tripSyncResult || tripPlanSyncResult || trailSyncResult) {
            syncState = STATE_IDLE;
        }
        if (tripSyncResult && tripPlanSyncResult && trailSyncResult) {
            boolean syncResult = tripSyncSuccess && tripPlanSyncSuccess && trailSyncSuccess;
            if (syncResult) {
                syncState = 1;
            } else {
                syncState = 2;
            }
        }
        // A value other than 0, 1 or 2 leaves the views as they are.
        if (syncState == 2) {
            binding.ivRefreshStatus.setVisibility(View.VISIBLE);
            binding.ivRefreshStatus.setBackgroundResource(R.mipmap.zhnavi_icon_set_fail);
            binding.syncProgress.setIndeterminateDrawable(getResources().getDrawable(R.mipmap.zhnavi_icon_trip_refresh));
            binding.syncProgress.setProgressDrawable(getResources().getDrawable(R.mipmap.zhnavi_icon_trip_refresh));
            binding.txtTripStatus.setText(R.string.zhnavi_trip_setting_trip_sync_failure);
        } else if (syncState == 1) {
            binding.ivRefreshStatus.setVisibility(View.VISIBLE);
            binding.ivRefreshStatus.setBackgroundResource(R.mipmap.zhnavi_icon_set_successful);
            binding.syncProgress.setIndeterminateDrawable(getResources().getDrawable(R.mipmap.zhnavi_icon_trip_refresh));
            binding.syncProgress.setProgressDrawable(getResources().getDrawable(R.mipmap.zhnavi_icon_trip_refresh));
            // trackAndTripSyncTime is written when a manual sync starts, not when it finishes, so
            // the time shown is when the last sync was requested.
            Long trackSyncTime = NaviSettings.trackAndTripSyncTime.getValue();
            // The stored time is in milliseconds and is divided by 1000 before formatting; a value
            // of 0 or less shows empty text instead of a date.
            if (trackSyncTime > 0) {
                binding.txtTripStatus.setText("最近同步：" + DateFormatUtils.stampToDate4(trackSyncTime / 1000));
            } else {
                binding.txtTripStatus.setText("");
            }
        } else if (syncState == 0) {
            // State 0 hides the result icon and shows the sync-progress drawable with the in-sync
            // text.
            binding.ivRefreshStatus.setVisibility(View.GONE);
            binding.syncProgress.setIndeterminateDrawable(getResources().getDrawable(R.drawable.zhnavi_icon_footer_sync_progress));
            binding.syncProgress.setProgressDrawable(getResources().getDrawable(R.drawable.zhnavi_icon_footer_sync_progress));
            binding.txtTripStatus.setText(R.string.zhnavi_trip_setting_trip_in_sync);
        }

    }

    /**
     * Required by OnItemClickListener; it does nothing here.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Each sync switch writes its setting and passes it to the matching server at once. The
        // save-local switch stores its value and then enables or disables the four record
        // switches. Each record switch saves only when its ignore flag is clear and clears the
        // flag afterwards, so exactly one programmatic change is skipped.
        int id = view.getId();
        if (id == R.id.swtbtn_sync_track) {
            NaviSettings.autoSynchronousTrack.setValue(isChecked);
            TrailRecorder.getTrailServer().setAutoSync(isChecked);
        } else if (id == R.id.swtbtn_sync_footprint) {
            NaviSettings.autoSynchronousFootPrint.setValue(isChecked);
            TrailRecorder.getTripServer().setTripDestAutoSync(isChecked);
        } else if (id == R.id.swtbtn_sync_schedule) {
            NaviSettings.autoSynchronousTripPlan.setValue(isChecked);
            TrailRecorder.getTripServer().setTripPlanAutoSync(isChecked);
        } else if (id == R.id.swtbtn_save_local_track) {
            NaviSettings.saveToLocal.setValue(isChecked);
            applySwitchStates(isChecked);
        } else if (id == R.id.swtbtn_click_my_position) {
            if (!ignoreMyPositionSwitch) {
                NaviSettings.autoRecordFirstClickLocation.setValue(isChecked);
            }
            // Cleared on both paths so the next user toggle is saved.
            ignoreMyPositionSwitch = false;
        } else if (id == R.id.swtbtn_open_application) {
            if (!ignoreOpenAppSwitch) {
                NaviSettings.autoRecordOpenLocation.setValue(isChecked);
            }
            ignoreOpenAppSwitch = false;
        } else if (id == R.id.swtbtn_guidance_end) {
            if (!ignoreGuidanceEndSwitch) {
                NaviSettings.autoRecordEndLocation.setValue(isChecked);
            }
            ignoreGuidanceEndSwitch = false;
        } else if (id == R.id.swtbtn_real_save) {
            if (!ignoreRealSwitch) {
                NaviSettings.autoRecordTrack.setValue(isChecked);
            }
            ignoreRealSwitch = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_trip_setting;
    }

    @Override
    protected void initViews() {
        // Listeners are attached before the switches are restored. A switch that reports
        // programmatic changes will therefore write its stored value back through
        // onCheckedChanged, including the server auto-sync calls.
        binding.setOnClickListener(this);
        binding.setOnCheckedChangeListener(this);
        // Starting at 1 makes the refreshSyncStatus call below show the success icon and the last
        // sync time, since no result flag is set yet.
        syncState = 1;
        binding.swtbtnSyncFootprint.setChecked(NaviSettings.autoSynchronousFootPrint.getValue());
        binding.swtbtnSyncTrack.setChecked(NaviSettings.autoSynchronousTrack.getValue());
        binding.swtbtnSyncSchedule.setChecked(NaviSettings.autoSynchronousTripPlan.getValue());
        binding.swtbtnSaveLocalTrack.setChecked(NaviSettings.saveToLocal.getValue());
        // This is called directly so the record switches are set even when restoring swtbtnSaveLocalTrack
        // triggers no callback.
        applySwitchStates(NaviSettings.saveToLocal.getValue());
        refreshSyncStatus();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.btn_trip_refresh) {
            // Syncing needs a logged-in user; without one a dialog is shown and no sync is
            // started.
            if (CurrentUserHolder.isLoggedIn()) {
                // All six flags are cleared before the three syncs start, so no result from an
                // earlier round counts toward this one and refreshSyncStatus waits for three fresh
                // callbacks.
                trailSyncSuccess = false;
                tripPlanSyncSuccess = false;
                tripSyncSuccess = false;
                trailSyncResult = false;
                tripPlanSyncResult = false;
                tripSyncResult = false;
                // The view is not redrawn here; the status changes only when the first callback
                // arrives.
                TrailRecorder.getTrailServer().synchronizeTrail();
                TrailRecorder.getTripServer().synchronizeTripDest();
                TrailRecorder.getTripServer().synchronizeTripPlan();
                long sysTime = System.currentTimeMillis();
                NaviSettings.trackAndTripSyncTime.setValue(sysTime);
            } else {
                // What the dialog's buttons do is left to TripLoginPromptListener, which receives
                // this fragment and the dialog.
                ZHCustomDialog zhCustomDialog = new ZHCustomDialog(this.getContext());
                zhCustomDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                zhCustomDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                zhCustomDialog.setExtraText(getString(R.string.zhnavi_trip_setting_noload));
                zhCustomDialog.setSubTitle("");
                zhCustomDialog.setTitleAndMessage(this.getContext().getString(R.string.zhnavi_dialog_cancel), this.getContext().getString(R.string.zhnavi_dialog_ok));
                zhCustomDialog.setOnClickLeftAndRightBtnListener(new TripLoginPromptListener(this, zhCustomDialog));
                zhCustomDialog.show();
            }
        } else if (id == R.id.btn_trip_clear_track) {
            // Each clear button opens the same kind of confirmation dialog with its own warning
            // text and its own listener, and the delete label is drawn in the warning color.
            ZHCustomDialog zhCustomDialog = new ZHCustomDialog(this.getContext());
            zhCustomDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
            zhCustomDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            zhCustomDialog.setExtraText(getString(R.string.zhnavi_track_del_no_save));
            zhCustomDialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_dialog_delete1));
            zhCustomDialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            zhCustomDialog.setOnClickLeftAndRightBtnListener(new TrackClearListener(this, zhCustomDialog));
            zhCustomDialog.show();
        } else if (id == R.id.btn_trip_clear_footprint) {
            ZHCustomDialog zhCustomDialog = new ZHCustomDialog(this.getContext());
            zhCustomDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
            zhCustomDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            zhCustomDialog.setExtraText(getString(R.string.zhnavi_trip_footprint_delete_caution));
            zhCustomDialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_dialog_delete1));
            zhCustomDialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            zhCustomDialog.setOnClickLeftAndRightBtnListener(new TripFootprintClearListener(this, zhCustomDialog));
            zhCustomDialog.show();
        } else if (id == R.id.btn_trip_clear_schedule) {
            ZHCustomDialog zhCustomDialog = new ZHCustomDialog(this.getContext());
            zhCustomDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
            zhCustomDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            zhCustomDialog.setExtraText(getString(R.string.zhnavi_trip_assistant_delete_caution));
            zhCustomDialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_dialog_delete1));
            zhCustomDialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            zhCustomDialog.setOnClickLeftAndRightBtnListener(new TripPlanClearListener(this, zhCustomDialog));
            zhCustomDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the servers stop calling back into this
        // fragment once it is destroyed.
        TrailRecorder.getTrailServer().removeListener(trailListener);
        TrailRecorder.getTripServer().removeListener(tripListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once per fragment instance, matching the single removal in onDestroy.
        TrailRecorder.getTrailServer().addListener(trailListener);
        TrailRecorder.getTripServer().addListener(tripListener);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
