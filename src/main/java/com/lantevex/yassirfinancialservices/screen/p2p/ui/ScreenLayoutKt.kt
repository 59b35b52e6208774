/*
 * Provides shaded placeholder shapes and a skeleton layout built from them, all drawn in the
 * neutral surface colour. LoadingScreenLayout stacks a back button with round and pill-shaped
 * ClippedBox and FullWidthBox shapes, separated by VerticalSpacer gaps taken from the theme
 * spacing scale, and pins a final circle to the bottom end. Only the back button is interactive,
 * and its click goes straight to the caller's callback.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * Draws a pill as wide as the parent minus horizontalPadding on each side. Padding comes before
 * clip and background, so the shape and colour are inset instead of filling the padding.
 * CircleShape on a wide box fully rounds both ends, so a height of 48.dp gives 24.dp end radii.
 */
@Composable
fun FullWidthBox(height: Dp, horizontalPadding: Dp = MelrivoTheme2.getSpacing().m) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = horizontalPadding)
            .clip(CircleShape)
            .background(MelrivoTheme2.getColors().surfaceNeutralDefault)
    )
}

/**
 * Placeholder layout made of a back button and shaded boxes.
 */
@Composable
fun LoadingScreenLayout(onBackClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(Start) overrides the column's centring for this button only. statusBarsPadding
        // keeps it below the status bar, and the xxs horizontal and xs all-round spacing add up on
        // the sides.
        BackButton(
            onBackClick,
            Modifier
                .statusBarsPadding()
                .padding(horizontal = MelrivoTheme2.getSpacing().xxs)
                .padding(MelrivoTheme2.getSpacing().xs)
                .align(Alignment.Start)
        )
        VerticalSpacer(MelrivoTheme2.getSpacing().m)
        ClippedBox(72.dp)
        VerticalSpacer(MelrivoTheme2.getSpacing().m)
        ClippedBox(105.dp, height = 24.dp)
        VerticalSpacer(MelrivoTheme2.getSpacing().xl)
        ClippedBox(105.dp, height = 20.dp)
        VerticalSpacer(MelrivoTheme2.getSpacing().m)
        FullWidthBox(84.dp)
        VerticalSpacer(MelrivoTheme2.getSpacing().xs)
        FullWidthBox(48.dp)
        // The weighted spacer absorbs the leftover height, so the last circle lands at the bottom
        // of the screen.
        Spacer(Modifier.weight(1f))
        // The caller's modifiers come first in ClippedBox's chain, so the insets and padding
        // surround a 48 by 48 circle at the end edge; imePadding lifts it above the on-screen
        // keyboard when one is shown.
        ClippedBox(
            48.dp,
            Modifier
                .align(Alignment.End)
                .navigationBarsPadding()
                .imePadding()
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().m,
                    vertical = MelrivoTheme2.getSpacing().xs
                )
        )
    }
}

/**
 * height defaults to width, so ClippedBox(72.dp) is a 72 dp circle while ClippedBox(105.dp, height
 * = 24.dp) is a 105 by 24 pill. size comes before clip, so the rounding follows the final size.
 */
@Composable
fun ClippedBox(width: Dp, modifier: Modifier = Modifier, height: Dp = width) {
    Box(
        modifier
            .size(width, height)
            .clip(CircleShape)
            .background(MelrivoTheme2.getColors().surfaceNeutralDefault)
    )
}

@Composable
fun VerticalSpacer(height: Dp) {
    Spacer(Modifier.height(height))
}
