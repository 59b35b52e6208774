/*
 * Lays out a cart-clearing prompt: a centered notice, then a filled confirm button and an outlined
 * cancel button stacked at full width. Each button is a styled Text whose clickableSingle modifier
 * calls the matching callback. The composable holds no state, so whatever confirming or cancelling
 * does is decided entirely by the caller's lambdas.
 */
package com.melrivo.express_store_details.ui.common

import unnamed.clickableSingle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.StoreDetailsStrings

/**
 * Nothing here hides or removes the prompt after a tap; it only forwards the tap to onConfirm or
 * onCancel, so the caller must close any container.
 */
@Composable
fun CartClear(onConfirm: () -> Unit, onCancel: () -> Unit) {
    // With fillMaxWidth and 16 dp padding, each full-width button spans the screen minus a 16 dp
    // margin on both sides, and CenterHorizontally only affects narrower children such as the
    // notice.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(StoreDetailsStrings.product_details_cart_clear_notice_body),
            color = ExpressTheme.colors.textPrimary(),
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.body(),
        )
        // A 32 dp gap separates the notice from the buttons, while only 8 dp separates the two
        // buttons from each other.
        Spacer(Modifier.height(32.dp))
        // clip is applied before background so the primary fill is drawn with 8 dp rounded corners
        // rather than as a square.
        Text(
            stringResource(StoreDetailsStrings.product_details_cart_clear_notice_confirm),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(ExpressTheme.colors.primary())
                .clickableSingle { onConfirm() }
                .padding(14.dp),
            color = ExpressTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.button()
        )
        Spacer(Modifier.height(8.dp))
        // The border takes the clip's rounded shape, so its corners follow the clip. Padding
        // after clickableSingle keeps the full button area tappable.
        Text(
            stringResource(StoreDetailsStrings.product_details_cart_clear_notice_cancel),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(2.dp, ExpressTheme.colors.outline, RoundedCornerShape(8.dp))
                .clickableSingle { onCancel() }
                .padding(14.dp),
            color = ExpressTheme.colors.textSecondary(),
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.body()
        )
    }
}
