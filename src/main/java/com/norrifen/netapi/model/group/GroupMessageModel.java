package com.norrifen.netapi.model.group;

import com.norrifen.netapi.model.HttpStatusBean;

import java.util.List;

/**
 * Reply of voiceByGroup: the group's voice messages.
 */
public class GroupMessageModel extends HttpStatusBean {

    private List<GroupMessageBean> data;

    public List<GroupMessageBean> getData() {
        return data;
    }
}
