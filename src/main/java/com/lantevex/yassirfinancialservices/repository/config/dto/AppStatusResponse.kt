package com.lantevex.yassirfinancialservices.repository.config.dto

import kotlinx.serialization.Serializable

/** status of the app-info remote config. */
@Serializable
enum class AppStatusResponse { Ok, Maintenance, Blocked, Update }
