/*
 * Draws the onboarding screen. OnboardingScreen collects the view model's country state and passes
 * ContentViews two things: a click handler and a slot whose content depends on that state. While
 * loading, the slot shows a placeholder flag and a mock number. On success or any other state, it
 * shows the view model's default country pair.
 */
package com.melrivo.onboarding.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.onboarding.R
import com.melrivo.onboarding.data.remote.model.ApiState
import com.melrivo.onboarding.util.finishWithCallback
import com.melrivo.onboarding.viewmodel.OnBoardingViewModel

@Composable
fun ContentViews(
    onCountryCodeClick: () -> Unit,
    countryCodeContent: @Composable () -> Unit,
) {

    CircleTopShape {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = MelrivoTheme2.spacing.spacing2,
                    bottom = MelrivoTheme2.spacing.spacing3,
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The two weighted spacers split the column's leftover height 15:25, so the gap under
            // the messages is larger than the gap above them.
            VerticalSpacer(Modifier.weight(0.15f))
            OnboardingMessages()
            VerticalSpacer(Modifier.weight(0.25f))
            CountryCodeComponent(
                onCountryCodeClick = onCountryCodeClick,
                countryCodeContent = countryCodeContent,
            )
            // Add Spacer between the country code component and bottom of the screen
            Spacer(
                modifier = Modifier.windowInsetsBottomHeight(
                    WindowInsets.navigationBars
                )
            )

        }
    }
}

@Composable
fun OnboardingScreen(viewModel: OnBoardingViewModel) {
    // collectAsState recomposes on each emission, and the click lambda below captures the state
    // value from the composition that built it.
    val state = viewModel.countriesFlow.collectAsState().value
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopLogos()

        ContentViews(
            onCountryCodeClick = {
                if (state !is ApiState.Loading) {
                    // Clicks are ignored while loading; in any other state the context's
                    // finishWithCallback extension runs.
                    context.finishWithCallback()
                }
            }) {
            // Any state that is neither Loading nor a Success, whatever its payload type, falls
            // through to ErrorState.
            if (state == ApiState.Loading) {
                LoadingState()
            } else if (state is ApiState.Success<*>) {
                // The pair's first value becomes the flag's ISO code and its second the displayed
                // number.
                SuccessState(viewModel.getDefaultCountryPair())
            } else {
                ErrorState(viewModel.getDefaultCountryPair())
            }
        }
    }
}

@Composable
private fun ErrorState(defaultCountryPair: Pair<String, String>) {
    FlagComponent(
        countryIso = defaultCountryPair.first
    )
    SelectFlagIc()
    HorizontalSpacer()
    VerticalLineSpacer()
    PhoneNumber(number = defaultCountryPair.second)
}

@Composable
private fun LoadingState() {
    // No ISO code is given, and unlike the other states, no select-flag icon is drawn.
    FlagComponent(
        isLoading = true
    )
    HorizontalSpacer()
    VerticalLineSpacer()
    // Placeholder text only; no country data is read while loading.
    PhoneNumber(number = "+000 ${stringResource(R.string.phone_number_mock)}")
}

@Composable
private fun SuccessState(defaultCountryPair: Pair<String, String>) {
    FlagComponent(
        countryIso = defaultCountryPair.first
    )
    SelectFlagIc()
    HorizontalSpacer()
    VerticalLineSpacer()
    PhoneNumber(number = defaultCountryPair.second)
}
