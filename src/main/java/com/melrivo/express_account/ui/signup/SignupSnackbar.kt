/*
 * Turns the shared signup state into a one-shot snackbar: an error shows its own text and an
 * invalid email shows a string resource. Once the snackbar has shown, the state is set back to
 * idle. That resets the message to empty and restarts the effect, so the same state is not shown
 * twice.
 */
package com.melrivo.express_account.ui.signup

import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.melrivo.express_account.StringIds
import com.melrivo.express_common.ui.common.LocalSnackbarHostState

@Composable
fun SignupSnackbar(state: MutableState<ScreenState>) {
    val snackbarHostState = LocalSnackbarHostState.current
    val message = when (val screenState = state.value) {
        is ScreenState.Error -> screenState.msg
        is ScreenState.InvalidEmail -> stringResource(StringIds.signup_invalid_email)
        else -> ""
    }

    // Show the message once, then reset the screen to idle.
    LaunchedEffect(message) {
        // Idle maps to an empty message, so nothing is shown for it.
        if (message.isNotBlank()) {
            snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
            state.value = ScreenState.Idle
        }
    }
}
