/*
 * Draws a skeleton screen of shimmering placeholder shapes, sized and coloured from MelrivoTheme2.
 * LoadingContent stacks a header row of six items, a divider, then an elevated panel holding rows,
 * label bars and full-width cards. ShimmerRow repeats ShimmerItem in a horizontal lazy list. Each
 * ShimmerItem gets its own brush from ShimmerAnimation, while every ShimmerCard uses the single
 * brush that LoadingContent creates.
 */
package com.melrivo.activity.presentation

import com.melrivo.activity.util.*
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import com.melrivo.activity.util.ShimmerAnimation
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.elevation
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationLevel
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

@Composable
fun LoadingContent(paddingValues: PaddingValues) {
    // One brush is made here and passed to the three ShimmerCard calls below; the ShimmerRow items
    // never see it.
    val brush = ShimmerAnimation()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(top = paddingValues.calculateTopPadding())
            .fillMaxHeight()
            .fillMaxWidth()
            .background(color = MelrivoTheme2.colors.screenBackground)

    ) {
        ShimmerRow(
            6,
            width = MelrivoTheme2.spacing.headerItemWidth,
            height = MelrivoTheme2.spacing.headerItemHeight,
        )
        Spacer(
            modifier = Modifier.height(
                MelrivoTheme2.spacing.medium
            )
        )
        // The divider colour is dividerColor at 10% alpha, with extraSmall as its thickness.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = MelrivoTheme2.colors.dividerColor.copy(alpha = 0.1f),
            thickness = MelrivoTheme2.spacing.extraSmall
        )

        // The inner panel gets elevation, fills the remaining height and paints contentBackground,
        // so it sits visibly apart from the screenBackground header above.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .elevation(
                    style = ElevationLevel.Dark1,
                    shape = CircleShape
                )

                .fillMaxHeight()
                .background(MelrivoTheme2.colors.contentBackground),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier.height(
                    MelrivoTheme2.spacing.small
                )
            )
            ShimmerRow(
                3,
                width = MelrivoTheme2.spacing.rowItemWidth,
                height = MelrivoTheme2.spacing.itemHeight,
            )
            Spacer(
                modifier = Modifier.height(
                    MelrivoTheme2.spacing.medium
                )
            )
            // The skeleton runs as a row of three items, a label bar, one card, a second label
            // bar, then two cards.
            ShimmerRow(
                1,
                width = MelrivoTheme2.spacing.labelWidth,
                height = MelrivoTheme2.spacing.itemHeight,
            )
            ShimmerCard(brush)
            ShimmerRow(
                1,
                width = MelrivoTheme2.spacing.labelWidth,
                height = MelrivoTheme2.spacing.itemHeight,
            )
            ShimmerCard(brush)
            ShimmerCard(brush)


        }
    }
}

/**
 * Draws one placeholder card filled edge to edge by the caller's brush.
 */
@Composable
private fun ShimmerCard(brush: Brush) {
    // The padding comes after the fixed height in the chain, so the card drawn is cardHeight minus
    // twice small tall, and inset by medium on each side.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(MelrivoTheme2.spacing.cardHeight)
            .padding(
                horizontal = MelrivoTheme2.spacing.medium,
                vertical = MelrivoTheme2.spacing.small
            ),
        shape = RoundedCornerShape(MelrivoTheme2.spacing.medium),
        colors = CardDefaults.cardColors(containerColor = MelrivoTheme2.colors.screenBackground)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush)
        )
    }
}

/**
 * Draws one rounded placeholder of the given size with a thin border, filled by its own shimmer
 * brush.
 */
@Composable
fun ShimmerItem(width: Dp, height: Dp) {
    // Each item calls ShimmerAnimation() itself, unlike ShimmerCard, which takes its brush from the
    // caller.
    val brush = ShimmerAnimation()
    val modifier = Modifier
        .width(width)
        .height(height)
    // The padding comes before the clip, so the circle shape is drawn inside an extraSmall inset;
    // a width W shows a pill W minus twice extraSmall wide.
    Box(
        modifier = modifier
            .padding(MelrivoTheme2.spacing.extraSmall)
            .clip(CircleShape)
            .border(BorderStroke(Dp(0.3f), MelrivoTheme2.colors.borderColor), CircleShape)
            .background(brush)
    )
}

/**
 * Shows count placeholders of equal size in a horizontal lazy list, indented by medium at the
 * start.
 */
@Composable
fun ShimmerRow(count: Int, width: Dp, height: Dp) {
    // The list content is remembered per item count and item size
    LazyRow(modifier = Modifier.padding(start = MelrivoTheme2.spacing.medium),
        content = remember<LazyListScope.() -> Unit>(count, width, height) {
            {
                // Each item is followed by its own spacer, so count 3 gives three placeholders and
                // three gaps, including one after the last; count 0 gives an empty row.
                items(count) {
                    ShimmerItem(width, height)
                    Spacer(modifier = Modifier.width(MelrivoTheme2.spacing.extraSmall))
                }
            }
        })
}
