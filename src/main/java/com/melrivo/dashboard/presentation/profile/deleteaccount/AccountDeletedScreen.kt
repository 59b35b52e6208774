/*
 * Shows the farewell screen after account deletion and lets the user open a refund request sheet.
 * AccountDeletedScreen only wraps Content in a start-aligned Column. Content keeps a remembered
 * flag: ByeByeState's refund action sets it to true and the sheet's dismiss sets it back to false.
 * The refund option is offered only when isAccountDeleted is true. Whatever the sheet passes on
 * proceed is handed to sendFeedbackEmail on the current Context.
 */
package com.melrivo.dashboard.presentation.profile.deleteaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import com.melrivo.dashboard.domain.model.UserProfile
import com.melrivo.dashboard.presentation.profile.deleteaccount.composables.ByeByeState
import com.melrivo.dashboard.presentation.profile.deleteaccount.composables.RequestRefundBottomSheet
import com.melrivo.dashboard.util.sendFeedbackEmail

@Composable
internal fun AccountDeletedScreen(
    isAccountDeleted: Boolean = false,
    profile: UserProfile? = null,
    onBackHomeClick: () -> Unit,
    onVisitSiteClick: () -> Unit
) {
    Column(horizontalAlignment = Alignment.Start) {
        Content(
            isAccountDeleted = isAccountDeleted,
            profile = profile,
            onVisitSiteClick = onVisitSiteClick,
            onBackHomeClick = onBackHomeClick
        )
    }
}

@Composable
private fun Content(
    isAccountDeleted: Boolean = false,
    profile: UserProfile? = null,
    onVisitSiteClick: () -> Unit,
    onBackHomeClick: () -> Unit
) {
    val context = LocalContext.current
    // Held with remember rather than rememberSaveable, so an open sheet starts closed again if the
    // activity is recreated.
    var showRefundBottomSheet by remember { mutableStateOf(false) }
    ByeByeState(
        showRequestRefund = isAccountDeleted,
        onVisitSiteClick = onVisitSiteClick,
        onBackHomeClick = onBackHomeClick,
        onRequestRefundClick = {
            showRefundBottomSheet = true
        }
    )

    if (showRefundBottomSheet) {
        // Proceeding does not clear showRefundBottomSheet, so the sheet stays shown after the
        // email call until its onDismiss runs.
        RequestRefundBottomSheet(
            profile = profile,
            onDismiss = { showRefundBottomSheet = false },
            onProceedClick = {
                context.sendFeedbackEmail(it)
            }
        )
    }
}
