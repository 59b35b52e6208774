/*
 * Draws the top of a rating bottom sheet, with a close icon at the end and two fixed-width bars
 * below it that mark whether the delivery step or the product step is active. A tap on the icon
 * hands a CloseButton to the sheet content list read from LocalScaffoldBottomSheetContent, and
 * onClose is passed on to that CloseButton rather than called. ratingTypeProvider is read during
 * composition to pick each bar's target colour, and animateColorAsState fades between colours.
 */
package com.melrivo.express_rating.presentation.view.ui

import unnamed.replaceWithLastItem
import unnamed.clickableSingle
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_rating.presentation.uimodel.RatingType
import com.melrivo.uicommon.DrawableResources

@Composable
fun Header(
    modifier: Modifier = Modifier,
    ratingTypeProvider: () -> RatingType = { RatingType.DELIVERY },
    onClose: () -> Unit = {}
) {
    val list = LocalScaffoldBottomSheetContent.current

    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_close),
            modifier = Modifier
                .align(Alignment.End)
                .padding(horizontal = 0.dp, vertical = 14.dp)
                .clickableSingle(
                    onClick = remember(onClose, list) {
                        {
                            // The tap itself never calls onClose; it passes a CloseButton to
                            // replaceWithLastItem, and onClose is reached only through that
                            // CloseButton.
                            list.replaceWithLastItem {
                                CloseButton(onClose = onClose)
                            }
                        }
                    }
                )
                .size(24.dp),
            contentDescription = null,
            tint = ExpressTheme.colors.iconTint()
        )

        // DELIVERY highlights the first bar, and any other type highlights the second, so exactly
        // one bar gets surfacePrimaryDefault while the other gets outlineLow.
        val deliveryResource =
            if (ratingTypeProvider() == RatingType.DELIVERY) ExpressTheme.colors.surfacePrimaryDefault
            else ExpressTheme.colors.outlineLow

        val productResource =
            if (ratingTypeProvider() != RatingType.DELIVERY) ExpressTheme.colors.surfacePrimaryDefault
            else ExpressTheme.colors.outlineLow

        // When the provider's result changes, for example from DELIVERY to another type, bar one
        // fades to outlineLow while bar two fades to surfacePrimaryDefault.
        val deliveryColor = animateColorAsState(deliveryResource)

        val productColor = animateColorAsState(productResource)

        // Two-step progress indicator; the step matching the rating type is highlighted
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(deliveryColor.value)
                    .size(width = 72.dp, height = 4.dp)
            )
            Spacer(Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(productColor.value)
                    .size(width = 72.dp, height = 4.dp)
            )
        }
    }
}
