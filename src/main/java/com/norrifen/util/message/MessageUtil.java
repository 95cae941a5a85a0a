package com.norrifen.util.message;

import android.content.Context;
import android.text.TextUtils;

import com.welvivik.api.trip.ZHTripPlanInfo;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.util.ZhDateTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageUtil {
    public static MessageUtil g_instance;
    private boolean hasNewMessage;
    private OnNewMessageListener onNewMessageListener;
    private String lastWeatherWarningtitle = "";

    private MessageRepository repository;

    private MessageUtil() {
        repository = MessageRepository.getInstance(getContext());

        deleteAll();
    }

    private Context getContext(){
        return AppState.getAppContext();
    }

    private void checkAllRead() {

        List<MessageBean> userMsgList = getMyMessageList();
        if (userMsgList.size() == 0) {
            hasNewMessage = false;
        } else {
            boolean hasNoRead = false;
            for (MessageBean message : userMsgList) {
                if (!message.isRead) {
                    hasNoRead = true;
                    break;
                }
            }
            hasNewMessage = hasNoRead;
        }
    }

    public static MessageUtil getInstance() {
        if (null == g_instance) {
            g_instance = new MessageUtil();
        }
        return g_instance;
    }

    //region update
    public void addSystemUpdateMessage() {
        repository.deleteByType(MessageType.TYPE_SYSTEM_UPDATE);

        MessageBean msg = new MessageBean();
        msg.type = MessageType.TYPE_SYSTEM_UPDATE;
        msg.updateTime = ZhDateTimeUtils.getSystemCurrentTimeMillis();
        repository.insert(msg);

        hasNewMessage = true;
        notifyOutside(hasNewMessage);
    }

    public void removeSystemUpdateMessage() {
        repository.deleteByType(MessageType.TYPE_SYSTEM_UPDATE);

        checkAllRead();
        notifyOutside(hasNewMessage);
    }

    public void setSystemUpdateRead(){
        List<MessageBean> messages = repository.query();
        for (MessageBean message : messages) {
            if (message.type == MessageType.TYPE_SYSTEM_UPDATE) {
                message.isRead = true;
                repository.update(message);
                break;
            }
        }
        checkAllRead();
        notifyOutside(hasNewMessage);
    }

    //endregion

    //region install
    public void addSystemInstallMessage() {
        repository.deleteByType(MessageType.TYPE_SYSTEM_INSTALL);

        MessageBean msg = new MessageBean();
        msg.type = MessageType.TYPE_SYSTEM_INSTALL;
        msg.updateTime = ZhDateTimeUtils.getSystemCurrentTimeMillis();
        repository.insert(msg);

        hasNewMessage = true;
        notifyOutside(hasNewMessage);
    }

    public void removeSystemInstallMessage() {
        repository.deleteByType(MessageType.TYPE_SYSTEM_INSTALL);

        checkAllRead();
        notifyOutside(hasNewMessage);
    }

    public void setSystemInstallRead(){
        List<MessageBean> messages = repository.query();
        for (MessageBean message : messages) {
            if (message.type == MessageType.TYPE_SYSTEM_INSTALL) {
                message.isRead = true;
                repository.update(message);
                break;
            }
        }
        checkAllRead();
        notifyOutside(hasNewMessage);
    }
    //endregion

    //region trip
    public void addTripMessage(ZHTripPlanInfo tripPlanInfo) {
        //先查询是否有同样行程的数据，如果有，先删除
        MessageBean msg = null;
        List<MessageBean> tripLsit = repository.query();
        for (MessageBean item : tripLsit) {
            if (item.type == MessageType.TYPE_SYSTEM_TRIP
                    && item.reserve == tripPlanInfo.getId()
                    &&item.userId==CurrentUserHolder.userInfo.userId
                    ) {
                msg = item;
                break;
            }
        }

        if (msg != null) {//有老消息
            repository.delete(msg);//先删除
        }

        msg = new MessageBean();
        msg.type = MessageType.TYPE_SYSTEM_TRIP;
        msg.userId= CurrentUserHolder.userInfo.userId;
        msg.reserve = tripPlanInfo.getId();
        msg.updateTime = ZhDateTimeUtils.getSystemCurrentTimeMillis();
        repository.insert(msg);

        checkAllRead();
        notifyOutside(hasNewMessage);
    }

    public void removeTripMessage(int tripId) {
        MessageBean msg = null;
        List<MessageBean> tripLsit = repository.query();
        for (MessageBean item : tripLsit) {
            if (item.type == MessageType.TYPE_SYSTEM_TRIP
                    && item.reserve == tripId
                    &&item.userId==CurrentUserHolder.userInfo.userId
            ) {
                msg = item;
                break;
            }
        }
        if (msg != null) {
            repository.delete(msg);
        }

        checkAllRead();
        notifyOutside(hasNewMessage);
    }

    public void removeTripMessages() {
        repository.deleteByType(MessageType.TYPE_SYSTEM_TRIP);

        checkAllRead();
        notifyOutside(hasNewMessage);
    }

    public void setTripRead(int tripId){
        List<MessageBean> messages = repository.query();
        for (MessageBean message : messages) {
            if (message.type == MessageType.TYPE_SYSTEM_TRIP && message.reserve == tripId && message.userId==CurrentUserHolder.userInfo.userId) {
                message.isRead = true;
                repository.update(message);
                break;
            }
        }
        checkAllRead();
        notifyOutside(hasNewMessage);
    }
    //endregion

    //region weather
    public void addWeatherWarnMessage(String title, String content) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (lastWeatherWarningtitle.equals(title)) {
            return;
        }


        //先查询是否有同样的数据，如果有，直接返回。
        {
            List<MessageBean> tripLsit = repository.query();
            for (MessageBean item : tripLsit) {
                if (item.type == MessageType.TYPE_OTHER_WEATHER_WARNING && title.equals(item.content)) {
                    return;
                }
            }
        }

        repository.deleteByType(MessageType.TYPE_OTHER_WEATHER_WARNING);

        MessageBean msg = new MessageBean();
        msg.type = MessageType.TYPE_OTHER_WEATHER_WARNING;
        msg.updateTime = ZhDateTimeUtils.getSystemCurrentTimeMillis();
        msg.content = title;
        msg.content1 = content;
        repository.insert(msg);
        lastWeatherWarningtitle = title;

        hasNewMessage = true;
        notifyOutside(hasNewMessage);
    }

    public void removeWeatherWarnMessage() {
        repository.deleteByType(MessageType.TYPE_OTHER_WEATHER_WARNING);

        checkAllRead();
        notifyOutside(hasNewMessage);
    }

    public void setWeatherWarnRead(){
        List<MessageBean> messages = repository.query();
        for (MessageBean message : messages) {
            if (message.type == MessageType.TYPE_OTHER_WEATHER_WARNING) {
                message.isRead = true;
                repository.update(message);
                break;
            }
        }
        checkAllRead();
        notifyOutside(hasNewMessage);
    }
    //endregion

    //region other
    public void setAllUserMessageRead() {
        List<MessageBean> messages = getMyMessageList();
        for (MessageBean message : messages) {
            message.isRead = true;
            repository.update(message);
        }
        checkAllRead();
        notifyOutside(hasNewMessage);
    }

    public void deleteUserAll() {
        List<MessageBean> messages = getMyMessageList();
        for (MessageBean message : messages) {
            repository.delete(message);
        }
        checkAllRead();
        notifyOutside(hasNewMessage);
    }

    public void deleteAll() {
        repository.deleteAll();
        checkAllRead();
        notifyOutside(hasNewMessage);
    }

    public boolean isHasNewMessage() {
        return hasNewMessage;
    }

    public void setOnNewMessageListener(OnNewMessageListener listener) {
        onNewMessageListener = listener;
    }

    private void notifyOutside(boolean hasNew) {
        if (null != onNewMessageListener) {
            onNewMessageListener.onNewMessage(hasNew);
        }
    }

    public void reLogin(){
        checkAllRead();
        notifyOutside(hasNewMessage);
    }

    public List<MessageBean> getMyMessageList(){
        List<MessageBean> messages = new ArrayList<>();
        for (MessageBean message : repository.query()) {
            if(message.type== MessageType.TYPE_SYSTEM_TRIP){
                if(message.userId==CurrentUserHolder.userInfo.userId){
                    messages.add(message);
                }
            }else{
                messages.add(message);
            }
        }
        return messages;
    }
    //endregion
}
