/*
 * Draws a rounded square placeholder with a loading icon that spins without stopping.
 * LoadingIndicator starts an infinite transition and passes it to rememberSpinAngle, which returns
 * the animated angle as State. Reading that State through delegation makes the icon's rotate
 * modifier follow each new frame value.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Square placeholder with a spinning loading icon, shown while the QR code is missing.
 */
@Composable
internal fun LoadingIndicator() {
    // The transition is remembered across recompositions, so the spin does not restart when the
    // parent recomposes. It runs only while this composable stays in composition.
    val angle by rememberSpinAngle(rememberInfiniteTransition())
    // Order matters here. Padding comes before fillMaxSize and aspectRatio, so the square is sized
    // inside the horizontal margin. Clip comes before background, so the fill gets the 8 dp
    // rounded corners.
    Box(
        modifier = Modifier
            .padding(horizontal = MelrivoTheme2.getSpacing().m)
            .fillMaxSize()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(8.dp))
            .background(MelrivoTheme2.getColors().labelNeutralPlaceholder),
    ) {
        Icon(
            painter = painterResource(IconResources.system_loading),
            contentDescription = stringResource(StringResourceIds.content_description_loading),
            modifier = Modifier
                .align(Alignment.Center)
                .rotate(angle),
            tint = MelrivoTheme2.getColors().surfacePrimaryDefault,
        )
    }
}

/**
 * Rotation angle looping from 0 to 360 degrees every two seconds.
 */
@Composable
private fun rememberSpinAngle(transition: InfiniteTransition): State<Float> {
    // Linear easing gives a steady 180 degrees per second. Restart jumps from 360 back to 0, which
    // looks seamless because both angles point the same way.
    return transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )
}
