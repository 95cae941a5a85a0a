/*
 * Reports a ServiceUrlModel result together with success and data-change flags.
 */
package com.welvivik.onlineservice.util;

import com.welvivik.onlineservice.model.ServiceUrlModel;

public interface OnlineServiceUrlCallback {
    void onComplete(ServiceUrlModel urlModel ,boolean isSuccess, boolean isDataChange);
}
