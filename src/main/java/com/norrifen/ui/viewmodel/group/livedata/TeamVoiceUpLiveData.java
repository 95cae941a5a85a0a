/*
 * Uploads a recorded voice file to the current group and republishes the request outcome as a
 * TeamHttpModel. One callback field serves every upload, mapping onError to ERROR, onFail to
 * FAILURE and onSuccess to SUCCESS, with codes and messages passed through unchanged.
 */
package com.norrifen.ui.viewmodel.group.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.model.group.GroupGroupBean;
import com.norrifen.netapi.utils.TeamNetResultCallback;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.util.group.GroupUtil;

import java.io.File;

/**
 * 文件上传
 */
public class TeamVoiceUpLiveData extends LiveData<TeamHttpModel> {
    private GroupUtil groupUtil = new GroupUtil();
    private final TeamNetResultCallback callback = new TeamNetResultCallback() {
        @Override
        public void onError(int errorCode, String errorMsg) {
            setValue(new TeamHttpModel(TeamStatusEnum.ERROR, errorCode, errorMsg));
        }

        @Override
        public void onFail(int responseCode, String errorMsg) {
            setValue(new TeamHttpModel(TeamStatusEnum.FAILURE, responseCode, errorMsg));
        }

        @Override
        public void onSuccess(Object o) {
            setValue(new TeamHttpModel(TeamStatusEnum.SUCCESS));
        }
    };

    /**
     * 上传语音
     */
    public void uploadVoice(File recordFile, String type) {
        GroupGroupBean currentGroup = GroupChatManager.getInstance().getCurrentGroup();
        // Without a current group there is no group id to upload to, so FAILURE is emitted at
        // once, without codes, and no request is made.
        if (currentGroup == null) {
            setValue(new TeamHttpModel(TeamStatusEnum.FAILURE));
            return;
        }
        groupUtil.voiceUp(currentGroup.getGroupId(), type, recordFile, callback);
    }
}
