/*
 * Shows a black, rounded tooltip bubble with a downward arrow that fades in, stays for a set time
 * and then fades out. ToolTip holds the visibility state and the hide timer. ToolTipContent
 * measures its own height and moves itself up so the arrow ends just above the y coordinate it is
 * given. ArrowBottom draws that arrow. The remembered state is keyed on show, so a tooltip that
 * has hidden itself only returns when the caller passes a changed show value.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.R
import com.melrivo.android.chat.ui.base.theme.Black
import com.melrivo.android.chat.ui.base.theme.subTitleGray
import com.melrivo.android.chat.ui.base.theme.White
import kotlinx.coroutines.delay

/**
 * Default display time in milliseconds, passed to delay before the tooltip hides itself.
 */
private const val TOOL_TIP_WIDGET_SHOW_DURATION = 13000L
private val toolTipPadding = 4.dp

@Composable
private fun ArrowBottom() {
    // The path runs from bottom center to top right to top left and closes, giving a downward
    // triangle. The corner path effect rounds its corners by 2dp.
    Canvas(modifier = Modifier.size(15.dp, 8.dp)) {
        val canvasQuadrantSize = size
        val trianglePath = Path().apply {
            val rect = Rect(offset = Offset.Zero, size = canvasQuadrantSize)
            moveTo(rect.bottomCenter.x, rect.bottomCenter.y)
            lineTo(rect.topRight.x, rect.topRight.y)
            lineTo(rect.topLeft.x, rect.topLeft.y)
            close()
        }
        drawContext.canvas.drawOutline(
            outline = Outline.Generic(trianglePath),
            paint = Paint().apply {
                color = Color.Black
                pathEffect = PathEffect.cornerPathEffect(2.dp.toPx())
            }
        )
    }
}

/**
 * Passes Offset.Zero, so ToolTipContent applies no vertical shift here.
 */
@Preview(showBackground = true)
@Composable
private fun TipContainerPreview() {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        ToolTip(
            text = stringResource(id = R.string.the_chat_is_online_and_completely_free),
            show = true,
            parentCoordinates = Offset.Zero
        )
        Spacer(modifier = Modifier.height(16.dp))

    }

}

@Composable
fun ToolTip(
    text: String,
    show: Boolean,
    parentCoordinates: Offset,
    displayDurationMillis: Long = TOOL_TIP_WIDGET_SHOW_DURATION,
) {
    // Keying remember on show resets the state whenever show changes. After the timer sets it to
    // false it stays false until then, even if show is still true.
    val isVisible = remember(show) { mutableStateOf(show) }
    AnimatedVisibility(
        visible = isVisible.value,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        ToolTipContent(
            text = text,
            parentCoordinates = parentCoordinates,
        )
        // This runs only while the animated content is composed. When the value turns false the
        // effect restarts but skips the branch, and the fade-out proceeds.
        LaunchedEffect(key1 = isVisible.value) {
            if (isVisible.value) {
                delay(displayDurationMillis)
                isVisible.value = false
            }
        }
    }

}


@Composable
private fun ToolTipContent(text: String, parentCoordinates: Offset) {
    // Height starts at zero, so the first frame is offset by parentCoordinates.y alone. Once
    // onSizeChanged reports the real size, a recomposition moves the column up by its own height.
    val containerHeight = remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    // Example at density 2: y = 300px and height = 80px give 150dp - 40dp = 110dp. After the 4dp
    // padding below, the final offset is 106dp.
    val offsetFloat =
        with(density) { ((parentCoordinates.y).toDp() - containerHeight.value.height.toDp()) }
    // Offset.Zero is treated as having no anchor and leaves the tooltip unshifted.
    val finalOffset = if (parentCoordinates != Offset.Zero) offsetFloat - toolTipPadding else 0.dp
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 60.dp)
        .offset(y = finalOffset)
    Column(
        modifier = modifier.onSizeChanged { containerHeight.value = it },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = Black
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                text = text,
                textAlign = TextAlign.Start,
                style = subTitleGray.copy(color = White, fontWeight = FontWeight.W600)
            )
        }
        // Drawn below the Surface and centered by the column's alignment.
        ArrowBottom()
    }
}
