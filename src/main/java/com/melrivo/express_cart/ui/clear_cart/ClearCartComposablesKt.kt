/*
 * Shows a bottom sheet that asks the user to confirm clearing the cart. BottomSheet owns the sheet
 * state and a coroutine scope, expands the sheet once it enters composition, and draws a title row
 * with a close button above the CartClear body. CartClear only forwards taps. BottomSheet wraps
 * those taps so each one first awaits sheetState.hide() and only then calls the caller's onConfirm
 * or onCancel. A change of the sheet to Hidden through the state's confirm hook reports onDismiss.
 */
package com.melrivo.express_cart.ui.clear_cart

import unnamed.clickableUnbounded

import unnamed.clickableSingle

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_common.ui.common.*
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources
import kotlinx.coroutines.launch

@Composable
fun BottomSheet(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // This scope is tied to this composition. The click handlers need it because sheetState.hide()
    // is called from a coroutine, not directly from a lambda.
    val composableScope = rememberCoroutineScope()
    // The sheet starts Hidden and is opened by the effect below. The confirm hook runs with each
    // target value: any change to Hidden calls onDismiss. It returns true for every value, so no
    // state change is refused here.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue2.Hidden,
        confirmStateChange = { bottomSheetValue ->
            if (bottomSheetValue == ModalBottomSheetValue2.Hidden) onDismiss()
            true
        }
    )
    // The Unit key makes the effect run once each time BottomSheet enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { sheetState.expand() }

    // The content slot is empty, so this composable draws only the scrim and the sheet.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        scrimColor = ExpressTheme.colors.scrim,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(ExpressTheme.colors.surface),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Drag Handle
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .size(width = 38.dp, height = 3.dp)
                        .background(ExpressTheme.colors.divider, CircleShape)
                )

                // Sheet Title & Close Button
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp, bottom = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The spacer has the same width as the close button's footprint, 8dp start
                    // padding plus 32dp size plus 16dp end padding, which is 56dp. With equal
                    // space on both sides, the weighted title sits centred in the row.
                    Spacer(Modifier.width(56.dp))
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(ExpressCartStrings.product_details_cart_clear_notice_title),
                        color = ExpressTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        textAlign = TextAlign.Center,
                        style = ExpressTheme.typography.titleMedium
                    )
                    // The close button hides the sheet and then calls onDismiss in the same
                    // coroutine, so onDismiss runs only after hide() returns.
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 16.dp)
                            .size(32.dp)
                            .background(
                                ExpressTheme.colors.closeButtonBackground,
                                CircleShape
                            )
                            .clickableUnbounded { composableScope.launch { sheetState.hide();onDismiss() } },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // A null contentDescription gives accessibility services no label for this
                        // icon.
                        Icon(
                            painter = painterResource(DrawableResources.ic_close_small),
                            contentDescription = null,
                            tint = ExpressTheme.colors.textPrimary,
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.Center)
                        )
                    }
                }
                Divider(color = ExpressTheme.colors.divider)

                // Content
                CartClear(
                    onConfirm = {
                        composableScope.launch {
                            // The sheet is hidden before the caller is told. If BottomSheet leaves
                            // composition while hide() is suspended, the scope is cancelled and
                            // onConfirm is never reached. The same holds for onCancel below.
                            sheetState.hide()
                            onConfirm()
                        }
                    },
                    onCancel = {
                        composableScope.launch {
                            sheetState.hide()
                            onCancel()
                        }
                    }
                )
            }
        },
        content = {}
    )
}

/**
 * The confirmation body has no state of its own. Both buttons call their callback directly and do
 * not close any sheet. Closing is left to the caller, as BottomSheet does.
 */
@Composable
fun CartClear(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // navigationBarsPadding comes after the 16dp padding, so the system navigation-bar inset is
    // added on top of it. This keeps the buttons above the bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(ExpressCartStrings.cart_clear_cart_notice_body),
            color = ExpressTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(32.dp))
        // Modifier order matters here. The clip comes before the background so the fill gets the
        // rounded corners. The click handler comes before the 14dp padding so the padded area also
        // responds to taps.
        Text(
            text = stringResource(ExpressCartStrings.cart_clear_cart_notice_confirm),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(ExpressTheme.colors.primary)
                .clickableSingle { onConfirm() }
                .padding(14.dp),
            color = ExpressTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.titleMedium
        )
        // The 8dp gap separates the filled confirm button from the outlined cancel button.
        Spacer(Modifier.height(8.dp))
        // The border takes the same 8dp rounded shape as the clip, so it follows the corners.
        Text(
            text = stringResource(ExpressCartStrings.cart_clear_notice_cancel),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(width = 2.dp, color = ExpressTheme.colors.border, shape = RoundedCornerShape(8.dp))
                .clickableSingle { onCancel() }
                .padding(14.dp),
            color = ExpressTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.bodyMedium
        )
    }
}
