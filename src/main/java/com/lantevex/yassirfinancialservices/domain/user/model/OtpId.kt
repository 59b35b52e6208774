/*
 * Serializable value class that wraps an identifier string as its own type.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class OtpId(val value: String)
