package com.lantevex.yassirfinancialservices.module.ui.internal

import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavController
import com.lantevex.yassirfinancialservices.domain.user.model.AppLifecycleState
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.rememberShowBottomBar

/**
 * **Internal** (not part of the public API)
 *
 * While the current destination is authorized, observes the lifecycle of [owner]
 * ([ProcessLifecycleOwner] by default) and reports [AppLifecycleState.FOREGROUND] on resume and
 * [AppLifecycleState.BACKGROUND] on pause to [onInactivityReset].
 */
@Composable
internal fun InactivityTimeoutEffect(
    onInactivityReset: (AppLifecycleState) -> Unit,
    navController: NavController = LocalNavController.current,
    owner: LifecycleOwner = ProcessLifecycleOwner.get(),
) {
    // Remembered across recompositions. The delegated read below recomposes this effect when the
    // authorized state flips.
    val authorizedState = navController.rememberShowBottomBar()

    val isOnAuthorizedGroup by authorizedState

    // Off an authorized destination, OnLifecycleEvent is not composed, so no resume or pause is
    // reported from here.
    if (!isOnAuthorizedGroup) return

    // With the default ProcessLifecycleOwner, moving between the app's own activities does not
    // count as a pause or a resume.
    OnLifecycleEvent(
        owner = owner,
        onResume = {
            onInactivityReset(AppLifecycleState.FOREGROUND)
        },
        onPause = {
            onInactivityReset(AppLifecycleState.BACKGROUND)
        },
    )

}

/**
 * The value is read when the touch arrives, not when the filter was built, so the latest
 * authorization decides.
 */
private fun State<Boolean>.isOnAuthorizedDestination(): Boolean = value

/**
 * **Internal** (not part of the public API)
 *
 * Attaches pointer-event tracking to this [Modifier]. On every [MotionEvent] the pointer filter runs:
 *  - On an _authorized_ destination, [onAuthorizedGesture].
 *  - Otherwise, [onPublicGesture].
 *
 * `onTouchEvent` always returns `false`, so the event is not consumed.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal fun Modifier.withInactivityGestures(
    onAuthorizedGesture: () -> Unit,
    onPublicGesture: () -> Unit,
): Modifier = composed {
        // composed gives each modified element its own remembered authorized state.
        val authorizedState = LocalNavController.current.rememberShowBottomBar()

        // Callbacks fire for every MotionEvent, moves included, so they run very often during a
        // gesture.
        pointerInteropFilter(
            onTouchEvent = { event: MotionEvent ->
                if (authorizedState.isOnAuthorizedDestination()) {
                    onAuthorizedGesture()
                } else {
                    onPublicGesture()
                }
                false
            }
        )
    }
