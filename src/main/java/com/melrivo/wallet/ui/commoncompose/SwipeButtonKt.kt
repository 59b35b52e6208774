/*
 * A swipe-to-confirm bar in which a circular indicator is dragged horizontally between two
 * anchors. When the drag settles at the far anchor, a remembered done flag is set and onSwipe is
 * invoked. That flag fades the indicator and label out and fills the bar with the active colour.
 * SwipeButton owns the swipeable state, and both the indicator and the label read its offset, so
 * they move together. SwipeIndicator only draws the circle, and the visible parameter controls a
 * centred icon separately from the swipe.
 */
package com.melrivo.wallet.ui.commoncompose

import android.text.TextUtils
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.melrivo.wallet.ColorRes
import java.util.Locale
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeButton(
    modifier: Modifier = Modifier,
    text: String,
    visible: Boolean,
    icon: ImageVector = Icons.Rounded.Done,
    activeColor: Color = colorResource(ColorRes.colorPrimary),
    backgroundColor: Color = Color.White,
    onSwipe: () -> Unit,
) {
    // The far anchor is a fixed 300 dp, whatever the bar's measured width. It is converted to
    // pixels with the current density, so at density 3 it becomes 900 px.
    val buttonWidth = 300.dp
    val density = LocalDensity.current
    val max = with(density) {
        buttonWidth.toPx()
    }
    // Each key is a pixel offset and each value is the state it settles to: 0 px gives state 0 and
    // the far anchor gives state 1.
    val anchors = mapOf(0f to 0, max to 1) // Maps anchor points (in px) to states
    // Starts at state 0, the left anchor. currentValue changes only when a drag settles on an
    // anchor, not during the drag.
    val xOffset = rememberSwipeableState(0)

    val (done, setDone) = remember {
        mutableStateOf(false)
    }
    // Once done becomes true, this animates from 1 to 0 over 300 ms with linear easing. Nothing in
    // this function sets done back to false.
    val alpha by animateFloatAsState(
        targetValue = if (done) {
            0f
        } else {
            1f
        },
        tween(durationMillis = 300, easing = LinearEasing),
        label = "",
    )
    val currentState = xOffset.currentValue
    // Keyed on the settled state, so the block reruns on each anchor change. Only state 1 marks
    // done and calls onSwipe, and a settle back at state 0 does nothing.
    LaunchedEffect(currentState) {
        if (xOffset.currentValue == 1) {
            setDone(true)
            onSwipe.invoke()
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp)
            .clip(shape = RoundedCornerShape(35.dp))
            .background(backgroundColor)
            .border(1.dp, colorResource(ColorRes.colorPrimary), shape = RoundedCornerShape(35.dp))
            .animateContentSize()
            .then(
                if (done) {
                    // When done, the active colour is drawn over the base background, so the whole
                    // bar takes that colour.
                    Modifier
                        .fillMaxWidth()
                        .background(activeColor)
                } else {
                    Modifier.fillMaxWidth()
                },
            )
            .height(64.dp),
        contentAlignment = Alignment.Center,
    ) {
        // A release past 70% of the distance between anchors settles at the far one, for example
        // beyond 630 px of 900. The drag direction is inverted when the default locale lays out
        // right to left.
        SwipeIndicator(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .alpha(alpha)
                .offset { IntOffset(xOffset.offset.value.roundToInt(), 0) }
                .swipeable(
                    state = xOffset,
                    anchors = anchors,
                    thresholds = { _, _ ->
                        FractionalThreshold(0.7f)
                    },
                    orientation = Orientation.Horizontal,
                    reverseDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL,
                ),
            color = activeColor,
        )

        // The label is inset by 80 dp on each side and uses the same offset and alpha as the
        // indicator, so it slides and fades along with it.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .alpha(alpha)
                .padding(horizontal = 80.dp)
                .offset { IntOffset(xOffset.offset.value.roundToInt(), 0) },
            color = colorResource(id = ColorRes.colorPrimary),
            textAlign = TextAlign.Center,
        )

        // Shown or hidden only by the visible parameter, independent of the swipe state. Its white
        // tint is drawn over whatever background the bar has at that moment.
        AnimatedVisibility(visible = visible) {
            Icon(
                imageVector = icon, contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(44.dp),
                tint = Color.White,
            )
        }
    }
}

/**
 * The circle fills its parent's height, and aspectRatio(1f, true) sizes its width from that
 * height. In the 64 dp bar this gives a 64 dp circle holding a 36 dp white check.
 */
@Composable
fun SwipeIndicator(
    modifier: Modifier = Modifier,
    color: Color,
) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clip(CircleShape)
            .aspectRatio(1f, true)
            .background(color = color),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Rounded.Done, contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = Color.White,
        )
    }
}
