/*
 * Shows a centred progress spinner while observing the view model's login result, and turns each
 * non-null result into a navigation callback. The public overload gets the view model from Hilt
 * and hands it, with both callbacks, to the private overload that does the work.
 */
package com.melrivo.express_account.ui.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.ui.common.theme.ExpressTheme

@Composable
fun LoginScreen(onSignUp: () -> Unit, onLogin: (afterLogin: Boolean) -> Unit) {
    val viewModel: LoginScreenViewModel = hiltViewModel()
    LoginScreen(viewModel, onSignUp, onLogin)
}

@Composable
private fun LoginScreen(
    viewModel: LoginScreenViewModel,
    onSignUp: () -> Unit,
    onLogin: (afterLogin: Boolean) -> Unit
) {

    // observeAsState yields null until the LiveData emits, so the first composition launches no
    // effect.
    val loginResult by viewModel.loginResult.observeAsState()
    val state = loginResult


    if (state != null) {
        // Keyed on the result, so the effect relaunches with each new non-null result that
        // arrives.
        LaunchedEffect(state) {
            // Success passes true and Unverified passes false, so the caller can tell a verified
            // login from an unverified one.
            when (state) {
                is LoginScreenViewModel.LoginResult.Success -> onLogin(true)
                is LoginScreenViewModel.LoginResult.Unverified -> onLogin(false)
                is LoginScreenViewModel.LoginResult.Loading -> onSignUp()
            }
        }

    }
    // The spinner is drawn in every state, even after a result has fired a callback.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = ExpressTheme.colors.primary,
            strokeWidth = 3.dp
        )
    }

}
