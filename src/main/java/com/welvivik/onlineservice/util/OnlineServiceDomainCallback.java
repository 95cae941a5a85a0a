/*
 * Reports one server entry together with success, data-change and backup flags.
 */
package com.welvivik.onlineservice.util;

import com.welvivik.onlineservice.model.ServiceDomainModel;

public interface OnlineServiceDomainCallback {
    void onComplete(ServiceDomainModel.DetailedBean domainModel ,boolean isSuccess, boolean isDataChange, boolean isBackup);
}
