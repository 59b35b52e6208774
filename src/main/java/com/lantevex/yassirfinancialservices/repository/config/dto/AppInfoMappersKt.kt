/*
 * Converts one platform's app info to the domain config by translating the status case by case and
 * passing the minimum host version through unchanged.
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.remote.AppStatus
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteAppConfig

internal fun AppInfoResponse.toAppInfo(): RemoteAppConfig = RemoteAppConfig(
    status = when(status) {
        AppStatusResponse.Ok -> AppStatus.Ok
        AppStatusResponse.Maintenance -> AppStatus.Maintenance
        AppStatusResponse.Blocked -> AppStatus.Blocked
        AppStatusResponse.Update -> AppStatus.Update
    },
    minHostVersion = minHostVersion
)
