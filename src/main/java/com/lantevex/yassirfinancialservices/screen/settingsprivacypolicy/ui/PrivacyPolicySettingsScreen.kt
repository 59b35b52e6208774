/*
 * Shows the privacy policy settings screen by observing the view model's privacy policy state and
 * rendering a spinner, an error screen with retry, or the policy content. The current locale's
 * language is pushed to the view model whenever it changes. A retry from inside the content both
 * bumps a local key and refetches.
 */
package com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.presenter.PrivacyPolicySettingsViewModel
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.config.locale.currentLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

@Composable
fun PrivacyPolicySettingsScreen() {
    val navController = LocalNavController.current
    val viewModel: PrivacyPolicySettingsViewModel = viewModel(factory = LocalViewModelFactory.current)
    val state by viewModel.privacyPolicyState.collectAsStateWithLifecycle()
    // Increases by one on each content retry and serves as the key below, so the content subtree
    // is thrown away and rebuilt with fresh remembered state.
    var contentRetryKey by remember { mutableStateOf(0) }
    val language = currentLocale().language
    // Keyed on the language, so the effect runs on first composition and again only when the
    // language changes, e.g. switching from en to fr calls setLanguage again.
    LaunchedEffect(language) {
        viewModel.setLanguage(language)
    }
    when (val uiState = state) {
        UiState.Loading -> {
            FullWidthProgressSpinnerContent()
        }

        is UiState.Failure -> {
            // This retry goes through retryFetch, while the content's own retry calls
            // fetchPrivacyPolicy.
            showErrorScreen(
                onRetry = { viewModel.retryFetch() },
                uiError = uiState.error
            )
        }

        is UiState.Success -> {
            // Changing contentRetryKey from 0 to 1 makes Compose treat PrivacyPolicyContent as
            // new, dropping any state it remembered.
            key(contentRetryKey) {
                PrivacyPolicyContent(
                    onBackClick = { navController.navigateUp() },
                    privacyPolicy = uiState.value,
                    onRetry = {
                        contentRetryKey++
                        viewModel.fetchPrivacyPolicy()
                    },
                )
            }
        }
    }
}
