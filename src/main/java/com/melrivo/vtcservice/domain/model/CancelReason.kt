/*
 * Pairs a cancellation reason's string id with its localized description text.
 */
package com.melrivo.vtcservice.domain.model

import com.melrivo.vtcservice.core.model.domain.LocalizedString

data class CancelReason(val id: String, val description: LocalizedString)
