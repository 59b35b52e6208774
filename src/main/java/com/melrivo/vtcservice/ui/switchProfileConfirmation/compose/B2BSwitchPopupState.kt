/*
 * Immutable set of resource ids and flags that describes a profile-switch popup, with the company
 * list kept as its own loading state.
 */
package com.melrivo.vtcservice.ui.switchProfileConfirmation.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class B2BSwitchPopupState(
    @DrawableRes val headerImage: Int,
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    @StringRes val switchButtonLabel: Int,
    @StringRes val stayButtonLabel: Int,
    val isSubtitleVisible: Boolean,
    val isBFSEWarningVisible: Boolean = false,
    val companies: CompaniesState,
)
