/*
 * Shows content in a full-width dialog pinned to the bottom of the window. The content slides up
 * when shown and slides down when hidden, and onDismissed is called only after the slide-down
 * ends. A LaunchedEffect keyed on isVisible writes a shared MutableTransitionState that
 * AnimatedVisibility follows, while a separate flag keeps the Dialog composed until that state
 * settles. Back presses and outside taps only clear the target state, so they take the same exit
 * path as isVisible turning false.
 */
package com.melrivo.vtcservice.ui.common.compose.rateDriver

import android.view.Gravity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogBottomSheet(
    isVisible: Boolean,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    onDismissed: () -> Unit,
    content: @Composable () -> Unit
) {

    // Starting at false means the first show animates in from off screen. Both the effect and the
    // dialog's dismiss request write this one state.
    var isVisibleAnimate = remember { MutableTransitionState(false) }
    // Set on show and cleared only after the exit animation is idle. Without it, the Dialog would
    // leave composition before the slide-down could play.
    var isVisibleChanged by remember { mutableStateOf(false) }
    LaunchedEffect(key1 = isVisible) {
        // Checking targetState and currentState skips hiding a sheet that is not shown or already
        // hiding, and re-showing one already shown.
        if (!isVisible && isVisibleAnimate.targetState) {
            isVisibleAnimate.targetState = false
        } else if (isVisible && !isVisibleAnimate.currentState) {
            isVisibleChanged = true
            isVisibleAnimate.targetState = true
        }
    }
    // Nothing is composed, not even the Dialog window, while the sheet is neither shown nor
    // animating.
    if (!isVisibleChanged) return
    // Report the dismissal once the exit animation has fully finished
    if (!isVisibleAnimate.currentState && !isVisibleAnimate.targetState && isVisibleAnimate.isIdle) {
        // Clearing the flag makes the next recomposition return early, which removes the Dialog
        // after onDismissed has run.
        isVisibleChanged = false
        onDismissed()
    }

            Dialog(
                onDismissRequest = { isVisibleAnimate.targetState = false },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                // The view's parent is cast to DialogWindowProvider to reach the dialog's window;
                // the cast throws if the parent is not one.
                val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
                dialogWindowProvider.window.let {
                    it.setGravity(Gravity.BOTTOM)
                }
                // An offset lambda returning it uses the content's full height. The sheet enters
                // from exactly one height below and exits back there.
                AnimatedVisibility(
                    visibleState = isVisibleAnimate,
                    enter = slideInVertically(
                        animationSpec = tween(
                            durationMillis = 150,
                            easing = LinearOutSlowInEasing
                        ),
                        initialOffsetY = { it }
                    ),
                    exit = slideOutVertically(
                        animationSpec = tween(
                            durationMillis = 250,
                            easing = FastOutLinearInEasing
                        ),
                        targetOffsetY = { it }
                    ),
                    content = {
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = shape,
                            color = containerColor,
                            content = { content() }
                        )
                    }
                )

    }
}
