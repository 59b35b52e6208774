/*
 * Shows a bottom sheet inside a full-width Compose Dialog that slides up from the window's bottom
 * edge and slides away before the caller is told it closed. CommonBottomDialog owns a single
 * visibility flag. expandDialog sets it to true and dismissDialog sets it to false, and each then
 * waits 100 ms, the length of AnimatedTransition's tween, before calling back. The dialog's
 * dismiss request, the header's close button, the onDismiss given to DialogScrollState and the
 * suspend lambda passed to content all go through dismissDialog, so the slide-out plays first.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import unnamed.clickableSingle
import com.melrivo.uicommon.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Slides content in from below and back out by an offset equal to its full height (the lambda
 * returns the height it receives), both ways over 100 ms with linear easing.
 */
@Composable
private fun AnimatedTransition(
    visible: State<Boolean>,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(
        visible = visible.value,
        enter = slideInVertically(
            animationSpec = TweenSpec(durationMillis = 100, easing = LinearEasing)
        ) { it },
        exit = slideOutVertically(
            animationSpec = TweenSpec(durationMillis = 100, easing = LinearEasing)
        ) { it },
        content = content,
    )
}

@Composable
fun CommonBottomDialog(
    showHeader: Boolean = false,
    title: String = "",
    header: @Composable (() -> Unit)? = null,
    usePlatformDefaultWidth: Boolean = false,
    dismissOnClickOutside: Boolean = false,
    dismissOnBackPress: Boolean = false,
    swipeToDismissEnabled: Boolean = true,
    onExpanded: (() -> Unit)? = null,
    onDismissed: () -> Unit,
    content: @Composable ColumnScope.(onDismiss: suspend () -> Unit) -> Unit,
) {
    val scope = LocalGlobalScope.current
    // Starts false so the first composed frame has nothing visible, and the later change to true
    // is what plays the enter slide; it lives outside Dialog so onDismissRequest and the sheet
    // share it.
    val animateVisibility = remember { mutableStateOf(false) }

    Dialog(
        onDismissRequest = { scope.launch { dismissDialog(animateVisibility, onDismissed) } },
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = usePlatformDefaultWidth,
            decorFitsSystemWindows = false
        )
    ) {
        // Gates the sheet until the navigation bar has been colored, so the slide-in starts only
        // after that.
        val dialogShowen = remember { mutableStateOf(false) }
        // Used only as the effect key below; the cast throws if the content view's parent does not
        // implement DialogWindowProvider.
        val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
        val systemUiController = rememberSystemUiController()
        val navigationBarColor = ExpressTheme.colors.background

        // Colors the dialog's navigation bar, then lets the sheet slide in
        LaunchedEffect(key1 = dialogWindowProvider) {
            systemUiController.setNavigationBarColor(navigationBarColor)
            dialogShowen.value = true
        }

        // Before the flag flips, the content returns early and draws nothing. Afterwards
        // expandDialog runs once, because the key is constant, and it turns animateVisibility true
        // to start the slide-in, then calls onExpanded 100 ms later.
        if (dialogShowen.value)
            LaunchedEffect(key1 = true, block = { expandDialog(animateVisibility, onExpanded) })
        else return@Dialog

        // BottomCenter alignment pins the sheet to the bottom of the dialog window.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
            AnimatedTransition(animateVisibility) {
                // Its onDismiss launches the same animated dismissal as the other close routes.
                val scrollState = rememberDialogScrollState(
                    onDismiss = { scope.launch { dismissDialog(animateVisibility, onDismissed) } }
                )
                // navigationBarsPadding comes after background, so the background color also fills
                // the inset behind the navigation bar while the content sits above it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(if (swipeToDismissEnabled) Modifier.swipeToDismiss(scrollState) else Modifier)
                        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        .background(ExpressTheme.colors.background)
                        .navigationBarsPadding()
                ) {
                    if (showHeader) {
                        DefaultBottomDialogHeader(
                            title = title,
                            header = header,
                            onClose = { scope.launch { dismissDialog(animateVisibility, onDismissed) } }
                        )
                    }

                    // Content gets a suspend lambda: awaiting it hides the sheet, waits out the
                    // slide, then calls onDismissed.
                    content { dismissDialog(animateVisibility, onDismissed) }
                }
            }
        }
    }
}

/**
 * Lays out a centered drag handle, the title under it, an optional leading slot on the title's row
 * and a close button in the top-end corner, then a full-width divider beneath.
 */
@Composable
internal fun ColumnScope.DefaultBottomDialogHeader(
    title: String,
    header: @Composable (() -> Unit)? = null,
    onClose: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 4.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
    ) {
        val (titleRef, actionRef, closeRef, handleRef) = createRefs()

        // Drag handle
        Box(
            modifier = Modifier
                .constrainAs(handleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .size(38.dp, 3.dp)
                .clip(CircleShape)
                .background(ExpressTheme.colors.divider)
        )

        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(handleRef.bottom, margin = 12.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // With a header, the title stretches between both parent edges, so centered text
                // stays centered even though the header overlaps its start. Without one, it wraps
                // its text and is centered by the start and end links.
                width = if (header != null) Dimension.fillToConstraints else Dimension.wrapContent
            },
            color = ExpressTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.subtitle1
        )

        if (header != null) {
            // Vertically centered on the title's row and pinned to the start edge.
            Box(
                modifier = Modifier.constrainAs(actionRef) {
                    top.linkTo(titleRef.top)
                    bottom.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                }
            ) {
                header()
            }
        }

        // Linked to the parent's top, the same edge as the handle, not the title's row.
        Box(
            modifier = Modifier
                .size(32.dp)
                .constrainAs(closeRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .clickableSingle { onClose() }
                .background(ExpressTheme.colors.iconBackground, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close_small),
                contentDescription = null,
                modifier = Modifier,
                tint = ExpressTheme.colors.onSurface
            )
        }
    }

    // Emitted as a sibling of the ConstraintLayout in the caller's Column, so it sits below the
    // header across the full width.
    Divider(
        modifier = Modifier.padding(0.dp),
        color = ExpressTheme.colors.divider,
        thickness = 1.dp
    )
}

/**
 * Waits the 100 ms of the exit tween before onDismissed, so the caller removes the Dialog only
 * after the sheet has slid out.
 */
internal suspend fun dismissDialog(
    animateVisibility: MutableState<Boolean>,
    onDismissed: () -> Unit
) {
    animateVisibility.value = false
    delay(100)
    onDismissed()
}

/**
 * Mirror of dismissDialog: shows the sheet, waits out the enter tween, then notifies the optional
 * listener.
 */
internal suspend fun expandDialog(
    animateVisibility: MutableState<Boolean>,
    onExpanded: (() -> Unit)?
) {
    animateVisibility.value = true
    delay(100)
    onExpanded?.invoke()
}

/**
 * Builds a spline decay from the current density for flings, plus a coroutine scope tied to this
 * composition. It restores the state through rememberSaveable. The saver is remembered without
 * keys, so it keeps the first onDismiss, scope and decay spec it was built with.
 */
@Composable
internal fun rememberDialogScrollState(onDismiss: () -> Unit): DialogScrollState {
    val density = LocalDensity.current
    val flingAnimationSpec = remember { splineBasedDecay<Float>(density) }
    val scope = rememberCoroutineScope()
    val saver = remember { DialogScrollState.createSaver(flingAnimationSpec, onDismiss, scope) }

    return rememberSaveable(saver = saver) {
        DialogScrollState(flingAnimationSpec, onDismiss, scope)
    }
}

/**
 * Feeds vertical drag deltas into the state's draggableState. On release, the lift-off velocity in
 * pixels per second goes to performFling, with no reversal of the drag direction.
 */
internal fun Modifier.swipeToDismiss(state: DialogScrollState): Modifier = composed {
    Modifier.draggable(
        state = state.draggableState,
        orientation = Orientation.Vertical,
        enabled = true,
        onDragStopped = { velocity ->
            state.performFling(velocity)
        },
        reverseDirection = false
    )
}
