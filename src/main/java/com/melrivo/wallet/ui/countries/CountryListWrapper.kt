/*
 * Renders the country list from the view model's state. When a country is picked, it asks the home
 * view model to refresh all its APIs for that currency, passing a device token built from shared
 * preferences.
 */
package com.melrivo.wallet.ui.countries

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.melrivo.wallet.domain.entities.WalletModuleState
import com.melrivo.wallet.ui.home.offers.HomeViewModel2

@Composable
fun CountryListWrapper(
    viewModel: CountryBottomSheetViewModel,
    homeViewModel: HomeViewModel2,
    onDismissRequest: () -> Unit,
    isDisabled: Boolean,
) {
    // This recomposes whenever the view model replaces its list.
    val countryList by viewModel.countriesState.collectAsState()
    val context = LocalContext.current
    CountryList(
        countries = countryList?: listOf(),
        onDismissRequest = onDismissRequest,
        onCountrySelected = { currency ->
            homeViewModel.refreshAllApis(
                currency,
                token = context.buildTokenDevice(isDisabled),
            )
        },
    )
}



/**
 * Reads the stored token, defaulting to empty, and puts a fixed label before it. The wallet module
 * is enabled only when not disabled.
 */
private fun Context.buildTokenDevice(isDisabled: Boolean): WalletModuleState {
    val sharedPref = getSharedPreferences("TOKEN_NAME", Context.MODE_PRIVATE)
    val tokenLoyaltySdk = sharedPref.getString("token", "")
    return WalletModuleState().apply {
        tokenDevice = "tokenDevice$tokenLoyaltySdk"
        setWalletModule(!isDisabled)
    }
}
