/*
 * Binds MessageBean items to rows in the message list. Each row gets the same system type label, a
 * formatted update time and an unread badge that shows only while the message is unread. The body
 * text depends on the message type: update, trip and install messages use fixed strings, and
 * weather warnings show the message's own content.
 */
package com.norrifen.ui.view.setting.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.DateFormatUtils;
import com.norrifen.util.message.MessageBean;
import com.norrifen.util.message.MessageType;

public class MessageListAdapter extends BaseQuickAdapter {


    public MessageListAdapter(Context context) {
        super(R.layout.zhnavi_item_message_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        MessageBean item = (MessageBean) o;
        // The type label is the system string for every message, whatever its type.
        baseViewHolder.setText(R.id.txt_message_type, AppState.getAppContext().getString(R.string.zhnavi_message_type_sys));
        baseViewHolder.setText(R.id.txt_message_date, DateFormatUtils.formatDateLead(item.updateTime));
        //已读未读
        if (item.isRead) {
            // Read messages hide the new-message badge; unread ones show it.
            baseViewHolder.setGone(R.id.img_new_message, true);
        } else {
            baseViewHolder.setGone(R.id.img_new_message, false);
        }
        // 消息
        int type = item.type;
        // Only these four types set the body text; for any other type no text is set here, and the
        // view keeps whatever it held before.
        if (type == MessageType.TYPE_SYSTEM_UPDATE) {
            baseViewHolder.setText(R.id.txt_message, AppState.getAppContext().getString(R.string.zhnavi_system_message_soft_update_content));
        } else if (type == MessageType.TYPE_SYSTEM_TRIP) {
            baseViewHolder.setText(R.id.txt_message, AppState.getAppContext().getString(R.string.zhnavi_system_message_trip));
        } else if (type == MessageType.TYPE_OTHER_WEATHER_WARNING) {
            // Weather warnings are the only type that shows item.content rather than a fixed
            // resource string.
            baseViewHolder.setText(R.id.txt_message, item.content);
        } else if (type == MessageType.TYPE_SYSTEM_INSTALL) {
            baseViewHolder.setText(R.id.txt_message, AppState.getAppContext().getString(R.string.zhnavi_system_message_soft_install_content));
        }
    }
}
