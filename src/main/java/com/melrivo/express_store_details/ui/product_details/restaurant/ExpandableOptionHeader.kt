/*
 * Draws a collapsible option section with a tappable header row and a body that is shown only
 * while expanded. The caller owns the expanded state. Tapping the header reports the opposite
 * value through onExpandedChange, and nothing changes until the caller passes the new isExpanded
 * back in. The header holds a one-line title, an optional required badge whose colours animate
 * with isSelected, and an arrow that flips with the expanded state. The body stacks the optional
 * description, the optional subtitle and then the caller's content.
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import unnamed.clickableSingle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.ExpandableContent
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.StoreDetailsStrings
import com.melrivo.uicommon.DrawableResources

/**
 * isSelected only affects the required badge, so it has no visible effect when isRequired is
 * false.
 */
@Composable
fun ExpandableOptionHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    description: String? = null,
    isRequired: Boolean = false,
    isSelected: Boolean = false,
    isExpanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height. This gives
        // the arrow box's fillMaxHeight a finite height to fill, so the box matches the title or
        // badge height.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .clickableSingle { onExpandedChange(!isExpanded) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = title,
                color = ExpressTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ExpressTheme.typography.titleMedium,
            )
            // The badge appears only for required options; optional ones show just the title and
            // arrow.
            if (isRequired) {
                // This call animates the badge fill toward primary when selected and
                // surfaceVariant otherwise. Reading .value below recomposes the background on each
                // animation frame.
                val borderColor = animateColorAsState(
                    targetValue = if (isSelected) {
                        ExpressTheme.colors.primary
                    } else {
                        ExpressTheme.colors.surfaceVariant
                    },
                )

                // The first padding sits outside the background, which leaves a 4dp gap after the
                // title. The second padding sits inside it, which insets the badge's children from
                // the pill edge.
                Row(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .background(
                            color = borderColor.value,
                            shape = CircleShape,
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Whatever animatedVisibilityLambda draws enters and leaves the badge, before
                    // its text, as isSelected changes.
                    AnimatedVisibility(
                        visible = isSelected,
                        content = ProductDetailsAnimatedComposables.animatedVisibilityLambda,
                    )

                    // The text colour animates alongside the fill, to error when selected and
                    // textSecondary otherwise.
                    val textColor = animateColorAsState(
                        targetValue = if (isSelected) {
                            ExpressTheme.colors.error
                        } else {
                            ExpressTheme.colors.textSecondary
                        },
                    )

                    Text(
                        text = stringResource(StoreDetailsStrings.product_required),
                        color = textColor.value,
                        style = ExpressTheme.typography.bodyMedium,
                    )
                }
            }

            // Expandable Icon
            Spacer(modifier = Modifier.weight(1f))
            // fillMaxHeight followed by aspectRatio(1f) makes the box a square as tall as the row,
            // so CircleShape draws a true circle behind the arrow.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .background(
                        color = ExpressTheme.colors.surfaceVariant,
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The arrow is drawn at 0 degrees when expanded and turned 180 degrees when
                // collapsed. A null contentDescription keeps it out of accessibility
                // announcements.
                Icon(
                    painter = painterResource(DrawableResources.ic_arrow_drop_down),
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize()
                        .rotate(if (isExpanded) 0f else 180f),
                    tint = ExpressTheme.colors.textPrimary,
                )
            }
        }

        // Content
        ExpandableContent(isExpanded = isExpanded) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each optional text gets a 7dp spacer only when present. If both are null, the
                // content starts directly under the header.
                if (description != null) {
                    Spacer(modifier = Modifier.height(7.dp))
                    Text(
                        text = description,
                        color = ExpressTheme.colors.textSecondary,
                        style = ExpressTheme.typography.bodySmall,
                    )
                }
                if (subtitle != null) {
                    Spacer(modifier = Modifier.height(7.dp))
                    // Unlike the description, the subtitle is capped at one line and cut off past
                    // that.
                    Text(
                        text = subtitle,
                        color = ExpressTheme.colors.textSecondary,
                        maxLines = 1,
                        style = ExpressTheme.typography.bodySmall,
                    )
                }

                // The caller's content always comes last and exists only inside the expanded
                // region.
                content()
            }
        }
    }
}
