/*
 * A menu screen for trip features. Most buttons navigate from tripManagementFragment to a
 * sub-screen through NavigateUtil, and one button starts or stops track recording through
 * TrailRecorder. A recording label follows the view model's RecordTrackBean LiveData, which is
 * observed from onCreate. The label is also set once in onViewCreated from the current value, so
 * it is correct as soon as the view exists.
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripManagementBinding;
import com.norrifen.ui.bean.map.RecordTrackBean;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.viewmodel.trip.TripManageViewModel;
import com.norrifen.util.navigate.NavigateUtil;

/**
 * @ClassName TripManagementFragment
 * @Description 行程管理
 */
public class TripManagementFragment extends BaseFragment<ZhnaviFragmentTripManagementBinding> implements OnItemClickListener, View.OnClickListener {

    private TripManageViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_trip_management;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TripManageViewModel.class);
        // The observer is tied to the fragment's lifecycle, not the view's. It stays registered
        // across view recreation as long as the fragment lives.
        viewModel.getRecordTrackLiveData().observe(this, track->{
            updateRecordingState(this, track);
        });
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.group_setting) {
            NavigateUtil.navigate(this, R.id.tripManagementFragment, R.id.action_tripManagementFragment_to_tripSettingFragment);
        } else if (id == R.id.btn_trip_my_track) {
            NavigateUtil.navigate(this, R.id.tripManagementFragment, R.id.action_tripManagementFragment_to_trackListFragment);

        } else if (id == R.id.btn_trip_my_feetprint) {
            NavigateUtil.navigate(this, R.id.tripManagementFragment, R.id.action_tripManagementFragment_to_TripMyFootprintFragment);

        } else if (id == R.id.btn_trip_my_experience) {
            NavigateUtil.navigate(this, R.id.tripManagementFragment, R.id.action_tripManagementFragment_to_expTripFragment);

        } else if (id == R.id.btn_trip_track_record) {
            // The same button toggles recording. Stopping passes this fragment to a listener that
            // receives the recording result.
            if (!TrailRecorder.getInstance().isRecording()) { //开始录制
                TrailRecorder.getInstance().startRecording();
            } else { //停止录制
                TrailRecorder.getInstance().stopRecording(new TrackRecordResultListener(this));
            }

        } else if (id == R.id.btn_trip_assistant) {
            NavigateUtil.navigate(this, R.id.tripManagementFragment, R.id.action_tripManagementFragment_to_tripAssistantFragment);

        } else if (id == R.id.btn_trip_statistics) {
            NavigateUtil.navigate(this, R.id.tripManagementFragment, R.id.action_tripManagementFragment_to_tripStatisticsFragment);

        }
    }

    /**
     * Three cases. With no track the label is hidden. With a track that is recording, the label
     * shows "录制中". With a finished track the label is hidden again. Only the isRecording flag
     * decides whether the label is visible.
     */
    public static void updateRecordingState (TripManagementFragment fragment, RecordTrackBean track) {
        if (track == null){ //未录制
            fragment.binding.recordingStateText.setVisibility(View.GONE);

        } else if (track.isRecording){
            fragment.binding.recordingStateText.setVisibility(View.VISIBLE);
            fragment.binding.recordingStateText.setText("录制中");

        } else {
            fragment.binding.recordingStateText.setVisibility(View.GONE);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The LiveData observer may not have fired yet at this point, so the current value is
        // applied directly. A null value hides the label.
        updateRecordingState(this, viewModel.getRecordTrackLiveData().getValue());
    }
}
