/*
 * Draws a card with a rounded, primary-coloured outline. It shows a message and a filled "get
 * started" button on the left, and an illustration on the right. The caller's onGetStarted lambda
 * is handed straight to the button's onClick, so the banner keeps no state of its own. The
 * caller's modifier comes first in the outer Box's chain, so any size or position it sets wraps
 * the border and the inner padding.
 */
package com.melrivo.express_store_explore.ui.order_for_someone_else.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ExpressDrawables
import com.melrivo.express_common.ui.common.RoundedTextButton
import com.melrivo.express_common.ui.common.RoundedTextButtonType
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_explore.ExpressStoreExploreStrings

/**
 * Composable function to display the OrderForSomeoneElseBanner.
 *
 * @param onGetStarted Callback triggered when the "Get Started" button is clicked.
 */
@Composable
fun OrderForSomeoneElseBanner(
    onGetStarted: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The border is applied before the padding, so the 16 dp horizontal and 8 dp vertical padding
    // sits inside the outline rather than outside it.
    Box(
        modifier =
            modifier
                .border(1.dp, color = ExpressTheme.colors.primary, shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The weights split the width inside the padding in the ratio 1.75 to 1.25. With 300 dp
        // available, the text column gets 175 dp and the image gets 125 dp. The image uses
        // ContentScale.Inside, so it is only ever scaled down to fit that space and never
        // enlarged. Its null contentDescription marks it as decorative.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Text Content
            Column(
                modifier = Modifier.weight(1.75f),
                horizontalAlignment = Alignment.Start,
            ) {
                // The message wraps within the weighted column width rather than pushing into the
                // image's share.
                Text(
                    text = stringResource(id = ExpressStoreExploreStrings.orderForSomeoneElse_banner_text),
                    style = ExpressTheme.typography.body,
                    color = ExpressTheme.colors.textPrimary,
                )
                // The 8 dp spacer separates the message from the button below it.
                Spacer(modifier = Modifier.height(8.dp))
                // The height is fixed at 24 dp, and the 4 dp of vertical padding on each side
                // leaves 16 dp for the label.
                RoundedTextButton(
                    text = stringResource(id = ExpressStoreExploreStrings.orderForSomeoneElse_banner_getStarted),
                    onClick = onGetStarted,
                    modifier = Modifier.height(24.dp),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                    type =
                        RoundedTextButtonType.colorFilledTextButton(
                            backgroundColor = ExpressTheme.colors.primary,
                            textColor = ExpressTheme.colors.textPrimary,
                            textStyle = ExpressTheme.typography.button,
                        ),
                )
            }

            // Image
            Image(
                painter = painterResource(id = ExpressDrawables.ic_order_for_someone_else),
                contentDescription = null,
                modifier = Modifier.weight(1.25f),
                contentScale = ContentScale.Inside,
            )
        }
    }
}
