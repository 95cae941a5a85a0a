package com.norrifen.util.message;

public interface OnNewMessageListener {
    void onNewMessage(boolean hasNew);
}
