/*
 * Team chat screen that records push-to-talk voice messages and shows the group's voice history in
 * a list. Holding the record button starts recording in the GroupAudioManager singleton, and
 * dragging onto the delete button marks the take as cancelled. The finished file comes back
 * through audioRecordListener to onRecordFinished, which uploads it or shows a tip.
 * TeamChatViewModel LiveData results drive refreshMessages, which copies the loaded history into
 * the list shared with ChatAdapter and requests downloads for voice files not yet on disk. Voice
 * wake-up is switched off while the view exists and restored in onDestroyView.
 */
package com.norrifen.ui.view.group;

import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.map.CarDirectionMode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamChatBinding;
import com.norrifen.naviui.databinding.ZhnaviItemChatBinding;
import com.norrifen.netapi.model.group.GroupMessageBean;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHRecordTipDialog;
import com.norrifen.ui.view.group.view.ChatAudioView;
import com.norrifen.ui.viewmodel.group.TeamChatViewModel;
import com.norrifen.ui.viewmodel.group.TeamCommonViewModel;
import com.norrifen.util.DateFormatUtils;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.RomUtil;
import com.norrifen.util.group.manager.GroupAudioManager;
import com.norrifen.util.group.manager.IAudioRecordInterface;
import com.norrifen.util.voicerecognize.VoiceRecognize;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamChatFragment extends BaseFragment<ZhnaviFragmentTeamChatBinding> implements View.OnClickListener
{

    /**
     * Backing list owned by chatAdapter; refreshMessages refills it in place, so it must be
     * declared before chatAdapter and never be replaced by a new list.
     */
    private ArrayList<GroupMessageBean> messages = new ArrayList<>();
    private ChatAdapter chatAdapter = new ChatAdapter(messages);
    private TeamCommonViewModel commonViewModel;

    public static final int DEFAULT_VALUE = 0;


    @Override
    protected int getLayoutId()
    {
        return R.layout.zhnavi_fragment_team_chat;
    }

    /**
     * Set while a drag rests over btnDel; onRecordFinished reads and resets it to drop the
     * recording instead of uploading it.
     */
    private boolean cancelSend;

    @Override
    protected void initViews()
    {
        binding.setOnClickListener(this);
        binding.btnFavorite.setOnTouchListener(voiceTouchListener);

        LinearLayoutManager chatLayoutManager = new LinearLayoutManager(getContext());
        chatLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvChat.setLayoutManager(chatLayoutManager);
        binding.rvChat.setAdapter(chatAdapter);

        updateEmptyView();
        if (chatAdapter.getItemCount() > 0)
        {
            binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
        //关闭语音唤醒
        VoiceRecognize.getInstance().startWakeUp(false);
    }

    /**
     * Push-to-talk gesture: down starts a recording, move toggles cancel mode by hit-testing
     * btnDel, and up completes the recording. Returning true consumes every event, so the view
     * keeps receiving the move and up of the same gesture.
     */
    View.OnTouchListener voiceTouchListener = new View.OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                event.getY();
                event.getX();
                setRecordingState(true);
                GroupAudioManager.getInstance().startRecord();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
                // Raw coordinates are screen-relative, matching getLocationOnScreen, so the finger
                // can be tested against btnDel even though the touch belongs to btnFavorite.
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();

                boolean inClose = false;

                if (binding.btnDel != null)
                {
                    int[] location = new int[2];
                    binding.btnDel.getLocationOnScreen(location);
                    int left = location[0];
                    int top = location[1];
                    int right = location[0] + binding.btnDel.getMeasuredWidth();
                    int bottom = location[1] + binding.btnDel.getMeasuredHeight();

                    // Inclusive bounds test; for example, btnDel at (100,500) sized 80x80 catches
                    // any point with x in 100..180 and y in 500..580.
                    if (rawY >= top && rawY <= bottom && rawX >= left && rawX <= right)
                    {
                        inClose = true;
                    }

                }
                if (inClose)
                {
                    cancelSend = true;
                    binding.btnDel.setSelected(true);
                    binding.tvSpeeching.setText("松开取消");
                } else
                {
                    cancelSend = false;
                    binding.btnDel.setSelected(false);
                    binding.tvSpeeching.setText("松开发送");
                }


            } else if (event.getAction() == MotionEvent.ACTION_UP)
            {
                setRecordingState(false);
                // The recorded file arrives later via audioRecordListener.onRecordEnd; cancelSend
                // keeps the value the last move set, so onRecordFinished can discard the take.
                GroupAudioManager.getInstance().completeRecord(false);
                binding.btnDel.setSelected(false);
                binding.tvSpeeching.setText("松开发送");
            }

            return true;
        }
    };

    IAudioRecordInterface audioRecordListener = new IAudioRecordInterface()
    {
        @Override
        public void onRecordStart()
        {
        }

        @Override
        public void onRecordEnd(String path, long second)
        {   //发送语音
            File file = new File(path);
            onRecordFinished(file, second);
        }

        @Override
        public void onRecordFail(int status)
        {
        }
    };

    TeamChatViewModel chatViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // ViewModel scoped to this fragment; observers bound to the fragment lifecycle stop
        // delivering once it is destroyed.
        chatViewModel = new ViewModelProvider(this).get(TeamChatViewModel.class);
        //历史聊天语音结果
        chatViewModel.getTeamVoiceByGroupLiveData().observe(this, bean -> onHistoryLoaded(this, bean));

        //语音下载成功返回
        chatViewModel.getTeamVoiceDownByIdLiveData().observe(this, new TeamChatSuccessObserver(this));

        //语音上传成功返回状态
        chatViewModel.getTeamVoiceUpLiveData().observe(this, bean -> onSendStatusChanged(this, bean));

        // Registers on the shared audio manager so finished recordings reach this fragment's
        // listener.
        GroupAudioManager.getInstance().setiAudioRecordInterface(audioRecordListener);

        commonViewModel = new ViewModelProvider(this).get(TeamCommonViewModel.class);
        commonViewModel.getTeamSearchTripLiveData().observe(this, new TeamChatErrorObserver(this));

        commonViewModel.getTeamSendLocationDataLiveData().observe(this, new TeamChatObserver(this));

        // setConsiderAdts(false) is applied only on MIUI devices running API 29 or newer; other
        // devices keep the manager's default.
        if (RomUtil.isMiui())
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                //----小米手机高版本录音黑科技
                GroupAudioManager.getInstance().setConsiderAdts(false);
            }
        }
    }

    /**
     * 历史聊天成功刷新
     */
    public static void onHistoryLoaded(TeamChatFragment act, TeamHttpModel bean)
    {
        // Null results are ignored. SUCCESS rebuilds the list, an ERROR with code 602 only reveals
        // the empty layout, and other errors change nothing.
        if (bean != null)
        {
            if (bean.teamStatusEnum == TeamStatusEnum.SUCCESS)
            {
                act.refreshMessages();
            } else if (bean.teamStatusEnum == TeamStatusEnum.ERROR)
            {
                if (bean.code == 602)
                {
                    act.binding.layoutNoChat.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 上传成功刷新一次
     */
    public static void onSendStatusChanged(TeamChatFragment act, TeamHttpModel bean)
    {
        // SUCCESS schedules TeamChatRunnable on the main handler after 1000 ms; ERROR and FAILURE
        // reload the group history at once.
        if (bean != null)
        {
            if (bean.teamStatusEnum == TeamStatusEnum.SUCCESS)
            {
                //延时1秒刷新
                MainHandler.getHandler().postDelayed(new TeamChatRunnable(act), 1000);
            } else if (bean.teamStatusEnum == TeamStatusEnum.ERROR)
            {
                //刷新
                act.chatViewModel.getTeamVoiceByGroupLiveData().loadVoiceByGroup();
            } else if (bean.teamStatusEnum == TeamStatusEnum.FAILURE)
            {
                //刷新
                act.chatViewModel.getTeamVoiceByGroupLiveData().loadVoiceByGroup();
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        // Wake-up is re-enabled only if the voiceWakeUp setting is on, undoing the
        // startWakeUp(false) from initViews; any playing audio is then ended.
        super.onDestroyView();
        //打开语音唤醒
        if (NaviSettings.voiceWakeUp.getValue())
        {
            VoiceRecognize.getInstance().startWakeUp(true);
        }
        GroupAudioManager.getInstance().endPlay();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Applies LayoutUtils.setStatusMap with false and frees the map camera into unlocked,
        // north-up mode while this screen is shown.
        LayoutUtils.setStatusMap(getActivity(), false);
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }

    public void onRecordFinished(File file, long second)
    {
        // History is reloaded on every finished recording, before the cancel check, so even a
        // cancelled take triggers a refresh.
        chatViewModel.getTeamVoiceByGroupLiveData().loadVoiceByGroup();
        if (cancelSend)
        {
            cancelSend = false;
            return;
        }
        // Integer division truncates: 2500 becomes 2 and is uploaded as "2", while 800 becomes 0
        // and shows the record tip instead.
        long duration = second / 1000;
        if (duration > 0 && file.length() > 0)
        {
            //上传录音
            chatViewModel.getTeamVoiceUpLiveData().uploadVoice(file, duration + "");
        } else
        {
            // Shows at most one tip dialog; a dialog still showing is kept instead of stacking a
            // new one.
            if (recordTipDialog != null && recordTipDialog.isShowing())
            {
                return;
            }
            recordTipDialog = new ZHRecordTipDialog(getContext());
            recordTipDialog.show();
            return;
        }

    }

    private ZHRecordTipDialog recordTipDialog;

    /**
     * 无消息时显示空布局
     */
    public void updateEmptyView()
    {
        if (messages.size() > 0)
        {
            binding.layoutNoChat.setVisibility(View.GONE);
        } else
        {
            binding.layoutNoChat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 输入框显示语音 录音状态
     *
     * @param recording
     */
    public void setRecordingState(boolean recording)
    {
        if (recording)
        {
            binding.tvSpeeching.setVisibility(View.VISIBLE);
            binding.tvSpeech.setVisibility(View.GONE);
            binding.flMain.setVisibility(View.VISIBLE);
            binding.btnDel.setVisibility(View.VISIBLE);
        } else
        {
            binding.tvSpeeching.setVisibility(View.GONE);
            binding.tvSpeech.setVisibility(View.VISIBLE);
            binding.flMain.setVisibility(View.GONE);
            binding.btnDel.setVisibility(View.GONE);
        }
        binding.btnFavorite.setSelected(recording);
    }

    /**
     * 刷新聊天历史列表
     */
    public void refreshMessages()
    {
        // Measured before the data changes: canScrollVertically(1) returns false when the list is
        // already at its bottom. Only then is it scrolled to the last row afterwards, so a user
        // reading older rows stays in place.
        boolean scrollToBottom = !binding.rvChat.canScrollVertically(1);

        // A clone of the view model's list is reversed so the view model's own order is untouched;
        // the reversed copy then replaces the contents of the adapter's list.
        ArrayList<GroupMessageBean> groupMessageBeans = (ArrayList<GroupMessageBean>) chatViewModel.getTeamVoiceByGroupLiveData().getMessages().clone();
        Collections.reverse(groupMessageBeans);
        messages.clear();
        messages.addAll(groupMessageBeans);
        for (GroupMessageBean bean : messages) {
            if (bean != null) {
                String id = bean.getId();
                GroupChatManager groupChatManager = GroupChatManager.getInstance();
                // A message counts as downloaded when voiceDir/<id>.aac exists; otherwise a
                // download by id is requested, and its result arrives through the download
                // LiveData observer.
                String fileName = groupChatManager.getVoiceDir() + "/" + id + ".aac";
                File file = new File(fileName);
                if (file.exists()) {
                    bean.setDownloadFinish(true);
                } else {
                    chatViewModel.getTeamVoiceDownByIdLiveData().downloadVoice(bean.getId());
                }
            }
        }
        chatAdapter.notifyDataSetChanged();
        if (scrollToBottom) {
            binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
        updateEmptyView();
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        // Only the back button is handled; it pops this fragment off the navigation stack.
        if (id == R.id.btn_back)
        {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    /**
     * Adapter over the fragment's messages list; each row binds a ChatAudioView.
     */
    public class ChatAdapter extends BaseQuickAdapter<GroupMessageBean, BaseDataBindingHolder<ZhnaviItemChatBinding>>
    {

        public ChatAdapter(List<GroupMessageBean> messages)
        {
            super(R.layout.zhnavi_item_chat, messages);
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ZhnaviItemChatBinding> holder, GroupMessageBean bean)
        {
            ChatAudioView view = holder.getDataBinding().audioView;
            view.setImMessage(bean);
            int adapterPosition = holder.getAdapterPosition();
            // A time label appears on the first row and whenever the gap to the previous row
            // exceeds 1,200,000 ms; for example, upTimes 0 and 1,300,000 show a label, while 0 and
            // 600,000 do not.
            if (adapterPosition == 0 || messages.get(adapterPosition).getUpTime() - messages.get(adapterPosition - 1).getUpTime() > 20 * 60 * 1000)//20分钟显示一次
            {
                view.setTime(DateFormatUtils.formatChatTime(messages.get(adapterPosition).getUpTime()));
            } else
            {
                view.setTime("");
            }

        }
    }
}
