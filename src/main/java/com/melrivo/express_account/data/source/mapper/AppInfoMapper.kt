/*
 * Converts app info between the remote response, the domain AppInfoModel and the EntityAppInfo
 * database row. Remote data enters through toAppInfoEntity with a user id from the caller, and the
 * other two functions copy fields one to one between domain and database.
 */
package com.melrivo.express_account.data.source.mapper

import com.melrivo.express_account.data.source.remote.model.response.AppInfoResponse
import com.melrivo.express_account.domain.entity.AppInfoModel
import com.melrivo.express_common.database.entities.EntityAppInfo

/**
 * Returns the domain model despite its name; a null email or phone becomes an empty string, and a
 * null zendesk object gives false support and an empty group.
 */
fun AppInfoResponse.toAppInfoEntity(id: String): AppInfoModel {
    return AppInfoModel(
        userId = id,
        email = emailAddress ?: "",
        phone = telephone ?: "",
        zendeskSupport = zendesk?.status ?: false,
        zendeskGroup = zendesk?.groupName ?: "",
        walletSupport = wallet ?: false,
    )
}

fun EntityAppInfo.toAppInfoDomain(): AppInfoModel {
    return AppInfoModel(
        userId = userId,
        email = email,
        phone = phone,
        zendeskSupport = zendeskSupport,
        zendeskGroup = zendeskGroup,
        walletSupport = walletSupport,
    )
}

fun AppInfoModel.toAppInfoDatabase(): EntityAppInfo {
    return EntityAppInfo(
        userId = userId,
        email = email,
        phone = phone,
        zendeskSupport = zendeskSupport,
        zendeskGroup = zendeskGroup,
        walletSupport = walletSupport,
    )
}
