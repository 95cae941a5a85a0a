/*
 * Gives the message-management screen its list of messages, taken from the MessageUtil singleton.
 */
package com.norrifen.ui.viewmodel.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.norrifen.util.message.MessageBean;
import com.norrifen.util.message.MessageUtil;

import java.util.List;

public class MessagrManageViewModel extends AndroidViewModel {
    private List<MessageBean> messages;

    public MessagrManageViewModel(@NonNull Application application) {
        super(application);
    }

    public List<MessageBean> getMyMessages() {
        // Each call fetches the list again and overwrites the stored field instead of reusing an
        // earlier result.
        messages = MessageUtil.getInstance().getMyMessageList();
        return messages;
    }
}
