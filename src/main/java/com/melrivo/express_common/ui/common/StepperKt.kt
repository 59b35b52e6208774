/*
 * Draws a quantity stepper in the top-right corner of its parent box. At zero it shows one plus
 * button. Above zero it shows either a tappable count or, while expanded, minus, count and plus
 * controls. Each button launches its callback in the composition's coroutine scope through a
 * Stepper*Action helper. The helpers share one pending-tap counter, and while it is above zero a
 * spinner replaces the count or plus icon. Expansion is a flag that stays true when enabled with
 * showLimitFlash; otherwise each tap turns it on for two seconds.
 */
package com.melrivo.express_common.ui.common

import unnamed.clickableSingle
import unnamed.bottomShadowSimple
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.DrawableResources
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * countState is read during composition, so changes recompose the stepper. When repeatAction is
 * given, it takes over both plus buttons and decides when to call the callback it receives, and
 * these buttons then never call onInc.
 */
@Composable
fun BoxScope.Stepper(
    countState: State<Int?>,
    showLimitFlash: Boolean = false,
    showZero: Boolean = true,
    hasShadow: Boolean = true,
    shadowColor: Color = ExpressTheme.colors.shadow,
    backgroundColor: Color = ExpressTheme.colors.surface,
    activeBackgroundColor: Color = ExpressTheme.colors.primary,
    inactiveBackgroundColor: Color = ExpressTheme.colors.disabled,
    zeroIconColor: Color = ExpressTheme.colors.secondary,
    enabledIconColor: Color = ExpressTheme.colors.onPrimary,
    disabledIconColor: Color = ExpressTheme.colors.onDisabled,
    enabled: Boolean = true,
    incrementEnabled: Boolean = true,
    decrementEnabled: Boolean = true,
    onInc: suspend () -> Unit,
    repeatAction: (suspend (() -> Unit) -> Unit)? = null,
    onDec: suspend () -> Unit,
) {
    // A null count is shown and handled as zero.
    val actualCount = countState.value.let { it ?: 0 }
    // With showZero false, a zero count draws nothing, and none of the scope or state below is set
    // up.
    if (!showZero && actualCount == 0) return
    val scope = rememberCoroutineScope()
    // Counts actions still in flight. Each helper raises it before or during its callback and
    // lowers it by one in a finally block, floored at zero.
    val tapIdentifyCount = remember { mutableStateOf(0) }
    // True while at least one action is pending, which swaps the count or plus icon for a spinner.
    val loadingState = remember { derivedStateOf { tapIdentifyCount.value > 0 } }
    // Whether minus, count and plus are shown. It is recreated when enabled or showLimitFlash
    // changes: enabled with showLimitFlash starts and stays true, and any other combination starts
    // collapsed.
    val showLimitFlashState = remember(enabled, showLimitFlash) { mutableStateOf(enabled && showLimitFlash) }
    // Holds the running flash so a later tap can cancel it and start a fresh window.
    val limitFlashJobState = remember { mutableStateOf<Job?>(null) }
    // Unless the stepper stays expanded, each tap shows the full controls for a short while
    val onZero = remember(enabled, showLimitFlash) {
        // Keyed like showLimitFlashState so the handler writes to the current flag object.
        when {
            // Controls stay expanded here, so taps need no flash.
            enabled && showLimitFlash -> StepperNoOpAction
            else -> ({
                // Cancelling the earlier flash restarts the timer: taps at 0 s and 1.5 s keep the
                // controls visible until 3.5 s instead of hiding them at 2 s.
                limitFlashJobState.value?.cancel()
                limitFlashJobState.value = scope.launch {
                    StepperFlashAction(showLimitFlashState)
                }
                Unit
            })
        }
    }
    // Remembered by hasShadow alone, so it is rebuilt only when that flag flips.
    val shadowModifier = remember(hasShadow) {
        when (hasShadow) {
            true -> Modifier.bottomShadowSimple(
                color = shadowColor,
                alpha = 0.1f,
                radius = 8.dp,
                offsetY = 8.dp,
            )

            else -> Modifier
        }
    }
    // Zero or negative counts use the plain background even when disabled. A count of 3 gives
    // activeBackgroundColor when enabled and inactiveBackgroundColor when not.
    val finalBackgroundColor = when {
        actualCount <= 0 -> backgroundColor
        enabled -> activeBackgroundColor
        else -> inactiveBackgroundColor
    }
    Box(
        Modifier
            .align(Alignment.TopEnd)
            .then(shadowModifier)
            .clip(RoundedCornerShape(8.dp))
            .background(finalBackgroundColor)
    ) {
        Row(
            Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Expanded layout. A negative count falls to the zero branch below, like zero itself.
            if (actualCount > 0 && showLimitFlashState.value) {
                // The same flag decides whether minus is tappable and which tint its icon gets.
                val decrementEnabledFinal = enabled && decrementEnabled
                Box(
                    Modifier
                        .size(32.dp)
                        .clickableSingle(
                            enabled = decrementEnabledFinal,
                            timeout = 300,
                            onClick = {
                                scope.launch {
                                    // Runs onDec with the counter raised, so the spinner shows
                                    // until it returns. The onZero call right after launching
                                    // restarts the two-second window while the user keeps tapping.
                                    StepperIncrementAction(onDec, tapIdentifyCount)
                                }
                                onZero()
                            }
                        )
                ) {
                    Icon(
                        painter = painterResource(DrawableResources.ic_subtract),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(4.dp)
                            .size(24.dp),
                        tint = if (decrementEnabledFinal) {
                            enabledIconColor
                        } else {
                            disabledIconColor
                        }
                    )
                }
                Box(
                    Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (loadingState.value) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(18.dp)
                                .align(Alignment.Center),
                            color = enabledIconColor,
                            strokeWidth = 3.dp
                        )
                    } else {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = actualCount.toString(),
                            color = enabledIconColor,
                            style = ExpressTheme.typography.bodyMedium,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                val incrementEnabledFinal = enabled && incrementEnabled
                Box(
                    Modifier
                        .size(32.dp)
                        .clickableSingle(
                            enabled = incrementEnabledFinal,
                            timeout = 300,
                            onClick = {
                                scope.launch {
                                    // With repeatAction null, this runs onInc under the counter.
                                    // Otherwise repeatAction receives a callback that raises the
                                    // counter on every call, and the helper lowers it once when
                                    // repeatAction returns.
                                    StepperRepeatAction(repeatAction, onInc, tapIdentifyCount)
                                }
                                onZero()
                            }
                        )
                ) {
                    Icon(
                        painter = painterResource(DrawableResources.ic_add),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(4.dp)
                            .size(24.dp),
                        tint = if (incrementEnabledFinal) {
                            enabledIconColor
                        } else {
                            disabledIconColor
                        }
                    )
                }
            } else {
                // Collapsed layout showing only the count. Here onZero is always the flash
                // handler, because the no-op case keeps the flag true; an enabled tap expands the
                // controls without changing the count.
                if (actualCount > 0) {
                    Box(
                        Modifier
                            .size(32.dp)
                            .clickableSingle(
                                enabled = enabled,
                                timeout = 300,
                                onClick = onZero
                            )
                    ) {
                        if (loadingState.value) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .size(18.dp)
                                    .align(Alignment.Center),
                                color = enabledIconColor,
                                strokeWidth = 3.dp
                            )
                        } else {
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = actualCount.toString(),
                                color = enabledIconColor,
                                style = ExpressTheme.typography.bodyMedium,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                } else {
                    // Zero state: one plus button on the plain background, using zeroIconColor for
                    // both spinner and icon.
                    Box(
                        Modifier
                            .size(32.dp)
                            .clickableSingle(
                                enabled = enabled,
                                timeout = 300,
                                onClick = {
                                    scope.launch {
                                        // Counts the same way as the expanded plus. The onZero
                                        // call turns the flag on, so the full controls appear once
                                        // the count rises above zero within the window.
                                        StepperTapAction(repeatAction, onInc, tapIdentifyCount)
                                    }
                                    onZero()
                                }
                            )
                    ) {
                        if (loadingState.value) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .size(18.dp)
                                    .align(Alignment.Center),
                                color = zeroIconColor,
                                strokeWidth = 3.dp
                            )
                        } else {
                            Icon(
                                painter = painterResource(DrawableResources.ic_add),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(4.dp)
                                    .size(24.dp),
                                tint = zeroIconColor
                            )
                        }
                    }
                }
            }
        }
    }
}
