/*
 * Adds one GroupGroupBean as data to the fields inherited from HttpStatusBean; data stays null
 * until set.
 */
package com.norrifen.netapi.model.group;

import com.norrifen.netapi.model.HttpStatusBean;

public class GroupGroupModel extends HttpStatusBean {

    private GroupGroupBean data;

    public GroupGroupBean getData() {
        return data;
    }

    public void setData(GroupGroupBean data) {
        this.data = data;
    }

}
