/*
 * Compose modifiers and helpers shared by the screens. The shadow modifiers paint a transparent
 * shape whose framework shadow layer gives the visible shadow. The bottom variants clip the
 * drawing to a strip just under the node's bottom edge. The clickable variants remember one
 * ClickThrottle per composed node and pass each click through it, so rapid repeat taps are
 * dropped. The other helpers manage a stack of bottom sheet entries, clear focus when the keyboard
 * closes, find the hosting activity and fragment manager, branch on a Resource state and turn
 * sheet swipe progress into a 0 to 1 fraction.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.CommonBottomSheetDetails
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.ModalBottomSheetValue2
import com.melrivo.express_common.ui.common.theme.themeColor

/**
 * Shadow under the bottom edge whose strength follows a State. calculation maps the state's value
 * to the shadow alpha: with alpha 0.5 and calculation { it * 0.3f }, the shadow alpha is 0.15. The
 * value is read when the composed block runs.
 */
fun Modifier.bottomShadow(
    color: Color = Color.Black,
    alpha: State<Float>,
    cornerRadius: Dp = 0.dp,
    radius: Dp = 4.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    calculation: (Float) -> Float
) = composed {

    val shadowColor = color.copy(alpha = calculation(alpha.value)).toArgb()
    // The shape itself is fully transparent, so only the blur from the shadow layer shows.
    val transparent = color.copy(alpha = 0f).toArgb()

    drawBehind {
        drawIntoCanvas {
            val paint = Paint().apply {
                asFrameworkPaint().apply {
                    this.color = transparent
                    setShadowLayer(
                        radius.toPx(),
                        offsetX.toPx(),
                        offsetY.toPx(),
                        shadowColor
                    )
                }
            }

            // save and restore keep the clip from reaching later drawing on the same canvas.
            it.save()
            // The clip spans from the bottom edge down by one radius. For a height of 100px and a
            // radius of 10px, the rectangle drawn covers 90 to 100 and the clip covers 100 to 110,
            // so only the blur below the node is visible.
            it.clipRect(0f, size.height, size.width, size.height + radius.toPx())

            it.drawRoundRect(
                left = 0f,
                right = size.width,
                top = size.height - radius.toPx(),
                bottom = size.height,
                radiusX = cornerRadius.toPx(),
                radiusY = cornerRadius.toPx(),
                paint = paint
            )

            it.restore()
        }
    }

}

/** A plain shadow under the bottom edge: [bottomShadow] with the given colour, alpha, blur radius and drop. */
fun Modifier.bottomShadowSimple(
    color: Color = Color.Black,
    alpha: Float = 0.1f,
    radius: Dp = 4.dp,
    offsetY: Dp = 0.dp,
) = bottomShadow(color = color, alpha = alpha, radius = radius, offsetY = offsetY)

/**
 * Same drawing as the State overload, but with a fixed alpha for the shadow colour.
 */
fun Modifier.bottomShadow(
    color: Color = Color.Black,
    alpha: Float = 0.2f,
    cornerRadius: Dp = 0.dp,
    radius: Dp = 4.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
) = composed {

    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparent = color.copy(alpha = 0f).toArgb()

    drawBehind {
        drawIntoCanvas {
            val paint = Paint().apply {
                asFrameworkPaint().apply {
                    this.color = transparent
                    setShadowLayer(
                        radius.toPx(),
                        offsetX.toPx(),
                        offsetY.toPx(),
                        shadowColor
                    )
                }
            }

            it.save()
            it.clipRect(0f, size.height, size.width, size.height + radius.toPx())

            it.drawRoundRect(
                left = 0f,
                right = size.width,
                top = size.height - radius.toPx(),
                bottom = size.height,
                radiusX = cornerRadius.toPx(),
                radiusY = cornerRadius.toPx(),
                paint = paint
            )

            it.restore()
        }
    }

}

/**
 * Draws the shadow around the whole node with no clip, so the blur shows on every side, shifted by
 * offsetX and offsetY.
 */
fun Modifier.coloredShadow(
    color: Color = Color.Black,
    alpha: Float = 0.2f,
    cornerRadius: Dp = 0.dp,
    radius: Dp = 4.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
) = composed {

    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparent = color.copy(alpha = 0f).toArgb()

    drawBehind {
        drawIntoCanvas {
            val paint = Paint().apply {
                asFrameworkPaint().apply {
                    this.color = transparent
                    setShadowLayer(
                        radius.toPx(),
                        offsetX.toPx(),
                        offsetY.toPx(),
                        shadowColor
                    )
                }
            }

            it.drawRoundRect(
                left = 0f,
                right = size.width,
                top = 0f,
                bottom = size.height,
                radiusX = cornerRadius.toPx(),
                radiusY = cornerRadius.toPx(),
                paint = paint
            )
        }
    }
}


/**
 * Pushes a new sheet entry on top of the stack, stamped with the current time in milliseconds. Two
 * entries added in the same millisecond get the same stamp.
 */
fun SnapshotStateList<CommonBottomSheetDetails>.addNextItem(
    dismissable: Boolean = true,
    allowHalfExpand : Boolean = false,
    next: @Composable () -> Unit
) {
    add(
        CommonBottomSheetDetails(
            System.currentTimeMillis(),
            dismissable,
            allowHalfExpand,
            next
        )
    )
}

/**
 * Removes only the top entry, and does nothing on an empty list.
 */
inline fun <T> SnapshotStateList<T>.clearItems() {
    removeLastOrNull()
}

/**
 * Swaps the top entry for a new one, or simply adds the new entry when the list is empty.
 */
fun SnapshotStateList<CommonBottomSheetDetails>.replaceWithLastItem(
    dismissable: Boolean = true,
    allowHalfExpand: Boolean = false,
    last: @Composable () -> Unit
) {
    removeLastOrNull()
    add(
        CommonBottomSheetDetails(
            System.currentTimeMillis(),
            dismissable,
            allowHalfExpand,
            last
        )
    )
}

/**
 * Drops every entry, so the new one is left as the only item.
 */
fun SnapshotStateList<CommonBottomSheetDetails>.replaceWithItem(
    dismissable: Boolean = true,
    allowHalfExpand: Boolean = false,
    first: @Composable () -> Unit
) {
    clear()
    add(
        CommonBottomSheetDetails(
            System.currentTimeMillis(),
            dismissable,
            allowHalfExpand,
            first
        )
    )
}

/**
 * Clears focus when the keyboard hides, but only if the keyboard was shown at some point after
 * this node gained focus.
 */
@OptIn(ExperimentalLayoutApi::class)
fun Modifier.clearFocusOnKeyboardDismiss(): Modifier = composed {
    var isFocused by remember { mutableStateOf(false) }
    // Without this flag, gaining focus while the keyboard is still hidden would clear the focus at
    // once.
    var keyboardAppearedSinceLastFocused by remember { mutableStateOf(false) }
    if (isFocused) {
        // While focused, detect when the keyboard is dismissed and then clear the focus
        // of whatever element was last focused.
        val isImeVisible = WindowInsets.isImeVisible
        val keyboardController = LocalFocusManager.current
        // Keyed on visibility, so the effect reruns on every show or hide while the node is
        // focused.
        LaunchedEffect(isImeVisible) {
            if (isImeVisible) {
                keyboardAppearedSinceLastFocused = true
            } else if (keyboardAppearedSinceLastFocused) {
                keyboardController.clearFocus()
            }
        }
    }
    onFocusEvent {
        if (isFocused != it.isFocused) {
            isFocused = it.isFocused
            if (isFocused) {
                // Each new focus starts over, waiting for the keyboard to appear again.
                keyboardAppearedSinceLastFocused = false
            }
        }
    }
}

/**
 * Throttled clickable that uses the ambient indication and a remembered interaction source. Within
 * timeout ms of an accepted click, further clicks are ignored.
 */
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    timeout : Int = 500,
    onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {
        // Reported to the inspector under the same name as the standard clickable.
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {

    val interactionSource = remember { MutableInteractionSource() }

    Modifier.clickableSingle(
        interactionSource,
        LocalIndication.current,
        enabled,
        onClickLabel,
        role,
        timeout,
        onClick = onClick
    )
}

/**
 * Throttled clickable with an unbounded ripple in the theme colour. It passes no timeout, so the
 * 500 ms default applies.
 */
inline fun Modifier.clickableUnbounded(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    radius : Dp = Dp.Unspecified,
    noinline onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickableUnbounded"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {

    val interactionSource = remember { MutableInteractionSource() }

    // With bounded = false, the ripple can spread past the node's bounds up to radius, or a size
    // picked by the ripple when radius is unspecified.
    val indication = ripple(
        color = themeColor,
        radius = radius,
        bounded = false
    )

    Modifier.clickableSingle(interactionSource, indication, enabled, onClickLabel, role, onClick = onClick)
}

/**
 * Core of the throttled clickables: it wraps the standard clickable and sends onClick through a
 * remembered ClickThrottle.
 */
fun Modifier.clickableSingle(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    timeout: Int = 500,
    onClick: () -> Unit,
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    },
) {

    // Remembered without a key, so the timeout given on first composition stays in force for the
    // node's lifetime.
    val clickThrottle = remember {
        ClickThrottle(timeout)
    }

    // A throttled click still goes through clickable, so indication and semantics respond, but
    // onClick is not called.
    Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role) {
        clickThrottle.throttle {
            onClick()
        }
    }
}

/**
 * Starts from the LiveData's current value when it has one, so the first frame shows that value
 * instead of initial.
 */
@Composable
fun <R, T : R> LiveData<T>.observeAsStateNotNull(initial: R): State<R> {
    val current = value
    return if (current != null) observeAsState(initial = current) else observeAsState(
        initial = initial
    )
}

/**
 * Does nothing when no AppCompatActivity is found up the context chain, or when no fragment has
 * the given id.
 */
fun Context.removeFragmentById(
    fragmentId: Int,
    allowStateLoss: Boolean = false,
) {
    val fragmentManager = findFragmentManager() ?: return
    val fragment: Fragment? = fragmentManager.findFragmentById(fragmentId)
    if (fragment != null) {
        // Plain commit throws if the activity has already saved its state. commitAllowingStateLoss
        // skips that check, and the removal may then be lost on restore.
        if (allowStateLoss) {
            fragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        } else {
            fragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }
    }
}

/**
 * Walks base contexts through ContextWrapper layers until it reaches an AppCompatActivity, or
 * returns null when the chain ends first.
 */
fun Context.findActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

fun Context.findFragmentManager(): FragmentManager? = findActivity()?.supportFragmentManager

/**
 * Calls the one content lambda that matches the current Resource subtype. Any other subtype draws
 * nothing.
 */
@Composable
fun <T> State<Resource<T>>.HandleResource(
    loading: @Composable () -> Unit = {},
    error: @Composable (Throwable?) -> Unit = {},
    failure: @Composable () -> Unit = {},
    onSuccess: @Composable (T?) -> Unit,
) {

    val show = value

    when (show) {
        is Resource.Loading -> loading()
        is Resource.Error -> error(show.throwable)
        is Resource.Failure -> failure()
        is Resource.Success -> onSuccess(show.data)
        else -> {}
    }
}

/**
 * Progress of the sheet between Hidden and Expanded, where 0 is hidden and 1 is expanded. For
 * example, a fraction of 0.3 gives 0.3 while expanding and 0.7 while collapsing. Any other pair of
 * from and to values gives 0.
 */
val ModalBottomSheetState2.currentFraction: Float
    get() {
        val f = computeSwipeProgress().fraction
        val from = computeSwipeProgress().from
        val to = computeSwipeProgress().to
        return when {
            // Collapsed
            from == ModalBottomSheetValue2.Hidden && to == ModalBottomSheetValue2.Hidden -> 0f
            // Expanded
            from == ModalBottomSheetValue2.Expanded && to == ModalBottomSheetValue2.Expanded -> 1f
            // Expanding
            from == ModalBottomSheetValue2.Hidden && to == ModalBottomSheetValue2.Expanded -> f
            // Collapsing
            from == ModalBottomSheetValue2.Expanded && to == ModalBottomSheetValue2.Hidden -> 1f - (f)
            else -> 0f
        }
    }

/**
 * Goes from 1 when hidden to 0 when expanded.
 */
val ModalBottomSheetState2.currentFractionInverse: Float
    get() = 1f - currentFraction

/** The input area of the express text field fills the width it is given. */
fun Modifier.textFieldModifier(): Modifier = fillMaxWidth()
