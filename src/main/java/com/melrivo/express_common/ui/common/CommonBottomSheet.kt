/*
 * Renders a modal bottom sheet body driven by the sheet state from LocalScaffoldBottomSheet, with
 * rounded top corners, a custom or default header, the content and footer, and a shadow across the
 * content's top edge whose strength follows offsetFraction. CommonBottomSheet is the public entry
 * point. It installs back handling, an on-hide callback and keyboard dismissal, then hands layout
 * to the private BottomSheet. The sheet's measured height is written by onSizeChanged and read by
 * derived states, which work out the corner radius and the extra top padding for full-screen
 * sheets. Close actions either call the caller's callback or hide the sheet on the scope from
 * LocalGlobalScope.
 */
package com.melrivo.express_common.ui.common

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.launch
import com.melrivo.express_common.R
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.R as UiCommonR
import unnamed.bottomShadow
import unnamed.currentFraction
import unnamed.clickableSingle

/**
 * Lays out the sheet surface without any back, hide or keyboard handling; those come from
 * CommonBottomSheet.
 */
@Composable
private fun BottomSheet(
    isFullScreen: Boolean = false,
    isHeaderHidden: Boolean = false,
    offsetFraction: State<Float>,
    isTitleVisible: State<Boolean>,
    title: String,
    subtitle: String? = null,
    closeMode: BottomSheetState = BottomSheetState.CLOSE,
    header: (@Composable ColumnScope.() -> Unit)? = null,
    headerContent: (@Composable () -> Unit)? = null,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
    isLargeHeader: Boolean = false,
) {
    val sheetState = LocalScaffoldBottomSheet.current
    // Starts at 0 until the first measurement. Because it is read inside derivedStateOf, each new
    // height recomputes the corner radius and the top padding.
    val sheetHeight = remember { mutableStateOf(0f) }
    val fullScreenHeight = LocalFullScreenHeight.current
    val statusBars = WindowInsets.statusBars
    val density = LocalDensity.current

    // The top corners flatten out as the sheet gets close to the top of the screen
    val cornerRadius = if (isFullScreen) {
        // Computed once with the density from the first composition.
        val radiusPx = remember { with(density) { 20.dp.toPx() } }
        remember {
            derivedStateOf {
                // Worked example with density 2, so radiusPx is 40. A distance of 100 gives
                // fraction 1 and the full 20dp. A distance of 10 gives fraction 0.25.
                val distanceToTop = fullScreenHeight - sheetHeight.value
                val fraction = if (distanceToTop > radiusPx) 1f else distanceToTop / radiusPx
                var scale = 1f
                // If currentFraction is 0, the else branch uses the fraction alone: 0.25 gives
                // 5dp. If currentFraction is positive and below radiusFraction, it is added. With
                // fullScreenHeight 2000, radiusFraction is 0.02; a currentFraction of 0.01 gives
                // 0.5 + 0.25, so scale 0.75 and 15dp. Otherwise scale stays 1.
                if (fraction < 1f && sheetState.currentFraction > 0f) {
                    val radiusFraction = radiusPx / fullScreenHeight
                    if (radiusFraction > sheetState.currentFraction) {
                        scale = sheetState.currentFraction / radiusFraction + fraction
                    }
                } else {
                    scale = fraction
                }
                (20.dp * scale).coerceAtLeast(0.dp)
            }
        }.value
    } else {
        20.dp
    }

    // Non-full-screen sheets stay below the status bar through outer padding. Full-screen sheets
    // handle this with topPaddingModifier instead.
    val statusBarsModifier = remember {
        if (!isFullScreen) Modifier.statusBarsPadding() else Modifier
    }

    // Keeps the content below the status bar once the sheet overlaps it
    val topPaddingModifier by remember {
        derivedStateOf {
            if (isFullScreen) {
                val distanceToTop = fullScreenHeight - sheetHeight.value
                // Example: with a status bar top inset of 60px and a distance to the top of 20px,
                // the padding is 40px, converted to dp.
                if (distanceToTop > statusBars.getTop(density)) {
                    Modifier
                } else {
                    Modifier.padding(top = with(density) { (statusBars.getTop(density) - distanceToTop).toDp() })
                }
            } else {
                Modifier
            }
        }
    }

    // Modifier order matters here. The clipped shadow comes before the background, so the surface
    // colour is cut to the rounded corners. The top padding comes after the background, so the
    // padded strip is painted with the surface colour. Navigation bar and IME padding act
    // innermost, keeping the content above both.
    Column(
        modifier = Modifier
            .onSizeChanged { sheetHeight.value = it.height.toFloat() }
            .fillMaxWidth()
            .then(statusBarsModifier)
            .shadow(
                elevation = 16.dp,
                shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
                clip = true
            )
            .background(color = ExpressTheme.colors.surface)
            .then(topPaddingModifier)
            .navigationBarsPadding()
            .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Precedence: a hidden header wins, then a custom header, then the default one.
        if (!isHeaderHidden) {
            if (header != null) {
                header(this)
            } else {
                DefaultBottomSheetHeader(
                    isTitleVisible = isTitleVisible,
                    title = title,
                    subtitle = subtitle,
                    headerContent = headerContent,
                    closeMode = closeMode,
                    onClose = onDismiss,
                    isLargeHeader = isLargeHeader
                )
            }
        }
        // The Spacer is aligned to TopCenter over the content. Its shadow therefore falls along
        // the edge just below the header. Alpha is offsetFraction times 0.2, so 0.5 gives 0.1 and
        // 0 gives no shadow.
        Box(modifier = Modifier) {
            Column(modifier = Modifier.fillMaxWidth()) {
                content()
                // The footer goes inside the same column, directly after the content, so it also
                // sits under the shadow overlay.
                footer?.invoke(this)
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .bottomShadow(alpha = offsetFraction.value * 0.2f, radius = 8.dp)
                    .align(Alignment.TopCenter)
            )
        }
    }
}

/**
 * The default offsetFraction and isTitleVisible are fixed states, so no shadow is drawn and the
 * title always shows. onHide is a suspend function run when a collapse ends. onDismiss replaces
 * the default hide on both back press and the close button.
 */
@Composable
fun CommonBottomSheet(
    isLargeHeader: Boolean = false,
    isFullScreen: Boolean = false,
    isHeaderHidden: Boolean = false,
    offsetFraction: State<Float> = mutableStateOf(0f),
    isTitleVisible: State<Boolean> = mutableStateOf(true),
    title: String = "",
    subtitle: String? = null,
    closeMode: BottomSheetState = BottomSheetState.CLOSE,
    header: (@Composable ColumnScope.() -> Unit)? = null,
    headerContent: (@Composable () -> Unit)? = null,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onHide: (suspend () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // These helpers only observe the sheet state and never emit layout, so they can run before the
    // sheet body.
    HandleBack(onDismiss)
    HandleCollapsed(onHide)
    HideKeyboard()
    // The arguments are positional and must follow BottomSheet's parameter order, where content
    // comes before isLargeHeader.
    BottomSheet(
        isFullScreen, isHeaderHidden, offsetFraction, isTitleVisible, title, subtitle, closeMode,
        header, headerContent, footer, onDismiss, content, isLargeHeader
    )
}

/**
 * Uses a ConstraintLayout: a drag handle at the top centre, the title below it, optional
 * headerContent below the title, and a round button pinned to the top start or top end. A divider
 * closes the header.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun ColumnScope.DefaultBottomSheetHeader(
    isTitleVisible: State<Boolean>,
    title: String,
    subtitle: String? = null,
    headerContent: (@Composable () -> Unit)? = null,
    closeMode: BottomSheetState = BottomSheetState.CLOSE,
    onClose: (() -> Unit)? = null,
    isLargeHeader: Boolean = false,
) {
    val globalScope = LocalGlobalScope.current
    val sheetState = LocalScaffoldBottomSheet.current
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 0.dp)
    ) {
        // contentRef is constrained only when headerContent exists.
        val (titleRef, contentRef, closeRef, handleRef) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(handleRef) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
                .size(width = 38.dp, height = 3.dp)
                .clip(CircleShape)
                .background(color = ExpressTheme.colors.divider)
        )
        AnimatedContent(
            targetState = isTitleVisible.value,
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(handleRef.bottom)
                    centerHorizontallyTo(parent)
                    // Without headerContent, the title is the lowest item and fixes the layout's
                    // height.
                    if (headerContent == null) bottom.linkTo(parent.bottom)
                }
                .padding(horizontal = 40.dp)
        ) { visible ->
            if (visible) {
                // When isTitleVisible is false, AnimatedContent animates to an empty slot, and the
                // handle and button stay in place.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = title, maxLines = 1)
                    if (subtitle != null) {
                        Text(text = subtitle, maxLines = 1)
                    }
                }
            }
        }
        if (headerContent != null) {
            Box(
                modifier = Modifier
                    .constrainAs(contentRef) {
                        top.linkTo(titleRef.bottom)
                        centerHorizontallyTo(parent)
                    }
                    .padding(horizontal = 40.dp)
            ) {
                headerContent()
            }
        }
        // The button is 48dp for large headers and 32dp otherwise. It is tied to the parent's top,
        // not to the handle.
        Box(
            modifier = Modifier
                .size(if (isLargeHeader) 48.dp else 32.dp)
                .constrainAs(closeRef) {
                    top.linkTo(parent.top)
                    // A BACK mode moves the button to the start side. Any other mode puts it on
                    // the end side.
                    if (closeMode == BottomSheetState.BACK) {
                        start.linkTo(parent.start)
                    } else {
                        end.linkTo(parent.end)
                    }
                }
                .clickableSingle {
                    // With no onClose, the button hides the sheet on the global scope, the same
                    // fallback HandleBack uses.
                    if (onClose != null) {
                        onClose()
                    } else {
                        globalScope.launch { sheetState.hide() }
                    }
                }
                .background(
                    color = if (!isLargeHeader) ExpressTheme.colors.surfaceSecondary else ExpressTheme.colors.surface,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // A when-expression without else must cover every BottomSheetState value. Adding a
            // value makes this fail to compile until it gets an icon.
            val iconRes = when (closeMode) {
                BottomSheetState.BACK -> UiCommonR.drawable.ic_arrow_left_line
                BottomSheetState.CLOSE -> if (isLargeHeader) R.drawable.ic_express_close else UiCommonR.drawable.ic_close_small
            }
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier,
                tint = ExpressTheme.colors.contentPrimary
            )
        }
    }
    // Large headers get a 26dp gap before the divider, and the divider is drawn with no padding.
    if (isLargeHeader) {
        Spacer(modifier = Modifier.height(26.dp))
    }
    Divider(modifier = Modifier.padding(0.dp), color = ExpressTheme.colors.divider, thickness = 1.dp)
}

/**
 * The BackHandler exists only while the sheet is not Hidden, so a back press on a hidden sheet
 * goes to other handlers.
 */
@Composable
private fun HandleBack(onBack: (() -> Unit)? = null) {
    val globalScope = LocalGlobalScope.current
    val sheetState = LocalScaffoldBottomSheet.current

    if (sheetState.currentValue != ModalBottomSheetValue2.Hidden) {
        BackHandler {
            if (onBack != null) {
                onBack()
            } else {
                globalScope.launch { sheetState.hide() }
            }
        }
    }
}

/**
 * Has no effect when onHide is null.
 */
@Composable
private fun HandleCollapsed(onHide: (suspend () -> Unit)? = null) {
    if (onHide != null) {
        val globalScope = LocalGlobalScope.current
        val sheetState = LocalScaffoldBottomSheet.current
        // True while the sheet is visible but animating toward Hidden.
        val isCollapsing = remember {
            derivedStateOf {
                sheetState.currentValue != ModalBottomSheetValue2.Hidden &&
                    sheetState.targetValue == ModalBottomSheetValue2.Hidden
            }
        }
        // The effect joins the composition when a collapse starts; the true key keeps it from
        // restarting. Its onDispose runs once the flag turns false or the sheet leaves
        // composition. So onHide runs both when the sheet finishes hiding and when the collapse
        // ends without reaching Hidden.
        if (isCollapsing.value) {
            DisposableEffect(true) {
                onDispose {
                    // onDispose cannot suspend, so the suspend onHide is launched on the scope
                    // from LocalGlobalScope.
                    globalScope.launch { onHide() }
                }
            }
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun HideKeyboard() {
    val sheetState = LocalScaffoldBottomSheet.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Hide the keyboard as soon as the sheet starts moving to hidden
    val isCollapsing by remember(sheetState) {
        // Keyed on sheetState so that a new sheet state gets a fresh derived state.
        derivedStateOf {
            sheetState.currentValue != ModalBottomSheetValue2.Hidden &&
                sheetState.targetValue == ModalBottomSheetValue2.Hidden
        }
    }

    if (isCollapsing) {
        // Runs on every recomposition while collapsing. Passing true forces focus to clear even if
        // the focused node would keep it.
        focusManager.clearFocus(true)
        keyboardController?.hide()
    }
}
