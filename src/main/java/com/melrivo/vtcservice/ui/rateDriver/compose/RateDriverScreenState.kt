/*
 * Holds the whole rate-driver screen as one immutable value, with every field defaulted so that a
 * no-argument instance is the starting state; because it is a data class, an update is a copy with
 * new field values.
 */
package com.melrivo.vtcservice.ui.rateDriver.compose

import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.ui.common.compose.rateDriver.ButtonState
import com.melrivo.vtcservice.ui.common.model.DriverInfo

data class RateDriverScreenState(
    // set to default value as it should not be null in init state
    val driverInfo: DriverInfo = DriverInfo(),
    val submitReviewButtonState: ButtonState = ButtonState.Disabled,
    val showAddCommentButton: Boolean = false,
    val showPredefinedComments: Boolean = false,
    val isPredefinedCommentsLoading: Boolean = false,
    val rating: Int = 0,
    val customComment: String = "",
    val predefinedComments: Map<Int, List<LocalizedString>> = emptyMap(),
    val selectedComments: List<LocalizedString> = emptyList(),
)
