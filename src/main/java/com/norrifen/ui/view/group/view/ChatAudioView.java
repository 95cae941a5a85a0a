/*
 * Renders one voice chat message and plays it on click. setImMessage chooses the incoming or
 * outgoing half, sizes the bubble from the duration, and fills in name, avatar, duration and
 * sending state. A click asks GroupAudioManager to play the message's local file. Its start and
 * end callbacks start and stop a Timer that cycles three speaker icons every 500 ms, and each
 * frame change is posted to the main thread. The timer callback and stopAnimation share the timer,
 * the task and the frame index, and detaching from the window stops the animation.
 */
package com.norrifen.ui.view.group.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewItemChatAudioBinding;
import com.norrifen.netapi.model.group.GroupMessageBean;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.bean.group.def.TeamMsgAudioRecorderEnum;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.group.manager.GroupAudioManager;
import com.norrifen.util.group.manager.IAudioPlayInterface;
import com.norrifen.util.image.ZHGlideHelper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * One voice message row. It shows the incoming layout when the sender differs from the
 * logged-in user, and the outgoing layout otherwise. The speaker icon animates while
 * playing.
 */
public class ChatAudioView extends RelativeLayout implements View.OnClickListener {
    private ZhnaviViewItemChatAudioBinding binding;
    /**
     * Timer and task of the running speaker animation; both are null when no animation runs.
     */
    private Timer refreshTimer = null;
    private TimerTask refreshTask = null;
    /**
     * Index into leftIcons or rightIcons of the next frame to draw; it cycles 0, 1, 2 while
     * playing and is left at 2 when stopped.
     */
    private int currentFrame = 0;

    private int[] leftIcons = new int[]{
            R.mipmap.zhnavi_ic_team_voice_left_01,
            R.mipmap.zhnavi_ic_team_voice_left_02,
            R.mipmap.zhnavi_ic_team_voice_left_03,
    };
    private int[] rightIcons = new int[]{
            R.mipmap.zhnavi_ic_team_voice_right_01,
            R.mipmap.zhnavi_ic_team_voice_right_02,
            R.mipmap.zhnavi_ic_team_voice_right_03,
    };

    /**
     * Message bound by setImMessage. Playback, the frame task and stopAnimation all read it, so it
     * must be set before a click or a detach.
     */
    GroupMessageBean message;

    public ChatAudioView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public ChatAudioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatAudioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_item_chat_audio, this, true);
        // Hands this view to the binding as its click listener; onClick tells the two audio
        // buttons apart by id.
        binding.setOnClickListener(this);
        binding.btnOutAudio.setOnLongClickListener(new ChatAudioLongClickListener(this));
    }

    /**
     * Stops any earlier animation first so only one Timer runs per view. It then schedules a fresh
     * task to run at once and every 500 ms after, on the Timer's own thread.
     */
    static void startAnimation(ChatAudioView chatAudioView) {
        chatAudioView.stopAnimation();
        chatAudioView.refreshTimer = new Timer();
        chatAudioView.refreshTask = chatAudioView.new ChatAudioTimerTask();
        chatAudioView.refreshTimer.schedule(chatAudioView.refreshTask, 0, 500);
    }

    IAudioPlayInterface playListener = new IAudioPlayInterface() {
        @Override
        public void onPlayStart() {
            startAnimation(ChatAudioView.this);
        }

        @Override
        public void onPlayEnd() {
            stopAnimation();
        }
    };

    private void playAudio() {
        // The path is the voice directory, a slash, the message id and .aac; for id 42 it ends in
        // /42.aac.
        GroupAudioManager.getInstance().playAudio(GroupChatManager.getInstance().getVoiceDir() + "/" + message.getId() + ".aac", playListener);
    }

    /**
     * Cancels both timer and task, then shows frame 2, the last icon of the set, on the side the
     * message belongs to.
     */
    private void stopAnimation() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }

        currentFrame = 2;
        if (!message.getUserId().equals(GroupChatManager.loginUser.getUserId())) {
            binding.imgInAudioAnim.setImageResource(leftIcons[currentFrame]);
        } else {
            binding.imgOutAudioAnim.setImageResource(rightIcons[currentFrame]);
        }
    }

    private class ChatAudioTimerTask extends TimerTask {

        /**
         * Runs on the Timer thread, so it only posts the frame change to the main handler, where
         * the views may be touched.
         */
        @Override
        public void run() {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (!message.getUserId().equals(GroupChatManager.loginUser.getUserId())) {
                        binding.imgInAudioAnim.setImageResource(leftIcons[currentFrame]);
                    } else {
                        binding.imgOutAudioAnim.setImageResource(rightIcons[currentFrame]);
                    }
                    // Advances after drawing and wraps past 2, so frames go 0, 1, 2, 0, one step
                    // per 500 ms tick.
                    currentFrame++;
                    if (currentFrame > 2) {
                        currentFrame = 0;
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The incoming and the outgoing audio button play the same file; other ids are ignored.
        if (v.getId() == R.id.btn_in_audio) {
            playAudio();
        } else if (v.getId() == R.id.btn_out_audio) {
            playAudio();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the Timer so it stops posting frame updates for a detached view.
        stopAnimation();
    }

    public void setImMessage(GroupMessageBean message) {
        this.message = message;

        int icon = R.mipmap.zhnavi_icon_team_image_default_n;
        binding.layContent.setVisibility(VISIBLE);
        // 语音消息，按时长设置指定宽度
        int timeLong = message.getTimeLong(); // 语音时长，单位：秒
        float minWidth = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_70);
        // Width starts at the zhnavi_dp_70 size and grows by the zhnavi_dp_130 size per 60 seconds
        // of audio, then is clamped to the range from zhnavi_dp_70 to zhnavi_dp_200. With 70, 130
        // and 200 px, a 30 s clip gives 70 + 0.5 × 130 = 135 px, and any clip over 60 s gives 200
        // px.
        int width = (int) (minWidth + timeLong / 60.0f * (float) LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_130));
        if (width > LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_200)) {
            width = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_200);
        } else if (width < LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_70)) {
            width = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_70);
        }

        if (!message.getUserId().equals(GroupChatManager.loginUser.getUserId())) {
            // in
            binding.layIn.setVisibility(VISIBLE);
            binding.layOut.setVisibility(GONE);
            binding.txtInName.setText(message.getUserName());

            ZHGlideHelper.loadUrl_Circle(getContext(), message.getUserImg(), binding.imgInHead, icon);

            ViewGroup.LayoutParams layoutParams = binding.btnInAudio.getLayoutParams();
            layoutParams.width = width;
            binding.btnInAudio.setLayoutParams(layoutParams);

            // 播放时长
            binding.txtInTime.setText((timeLong + 1) + "＂");

            // 录音状态暂不处理
        } else {
            // out
            binding.layOut.setVisibility(VISIBLE);
            binding.layIn.setVisibility(GONE);
            binding.txtOutName.setText(message.getUserName());

            ZHGlideHelper.loadUrl_Circle(getContext(), message.getUserImg(), binding.imgOutHead, icon);

            ViewGroup.LayoutParams layoutParams = binding.btnOutAudio.getLayoutParams();
            layoutParams.width = width;
            binding.btnOutAudio.setLayoutParams(layoutParams);
            // The shown duration is timeLong plus one, so a value of 4 shows 5＂; the incoming side
            // does the same.
            binding.txtOutTime.setText((timeLong + 1) + "＂");
            // The progress bar shows only while the status is sending; failed and every other
            // status hide it.
            if (message.getStatus() == TeamMsgAudioRecorderEnum.fail) {
                binding.pbSending.setVisibility(GONE);
            } else if (message.getStatus() == TeamMsgAudioRecorderEnum.sending) {
                binding.pbSending.setVisibility(VISIBLE);
            } else {
                binding.pbSending.setVisibility(GONE);
            }
        }

    }

    public void setTime(String time) {
        // Hides the time label when the text is empty or the content area is gone. setImMessage
        // always makes the content visible, so after binding only the text decides.
        if (TextUtils.isEmpty(time) || binding.layContent.getVisibility() == GONE) {
            binding.txtTime.setVisibility(GONE);
        } else {
            binding.txtTime.setVisibility(VISIBLE);
            binding.txtTime.setText(time);
        }
    }

}
