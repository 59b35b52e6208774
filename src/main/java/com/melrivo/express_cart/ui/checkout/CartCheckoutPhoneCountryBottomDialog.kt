/*
 * Shows the phone-country picker for the checkout recipient, backed by the checkout view model. A
 * short fixed list of supported countries appears beside every region that libphonenumber knows,
 * grouped by first letter. The recipient's current phone state marks which country is selected. A
 * pick goes to the view model, and dismissing closes the picker and opens the recipient info
 * dialog.
 */
package com.melrivo.express_cart.ui.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.melrivo.express_common.domain.models.CountryItem
import com.melrivo.express_common.ui.common.PhoneCountryBottomDialog
import java.util.Locale

/**
 * This is top-level Compose state, so any composable that reads it recomposes when
 * CloseDialogAction or other code changes it.
 */
var isPhoneCountryDialogVisible by mutableStateOf(false)

@Composable
internal fun CartCheckoutPhoneCountryBottomDialog() {
    val cartCheckoutViewModel: CartCheckoutViewModel = hiltViewModel()
    CartCheckoutPhoneCountryBottomDialogContent(viewModel = cartCheckoutViewModel)
}

@Composable
private fun CartCheckoutPhoneCountryBottomDialogContent(viewModel: CartCheckoutViewModel) {
    val countries = remember {
        listOf(
            CountryItem("Algeria", "+213", "DZA"),
            CountryItem("Tunisia", "+216", "TUN"),
            CountryItem("Morocco", "+212", "MAR"),
            CountryItem("Canada", "+1", "CAN"),
            CountryItem("France", "+33", "FRA")
        ).sortedBy { it.name }
    }
    val lettersWithCountries = remember { mutableStateOf(mapOf<Char, List<CountryItem>>()) }

    // The key is the remembered holder, which never changes, so the load runs once each time this
    // enters composition. Until the load finishes, the additional list is an empty map.
    LaunchedEffect(lettersWithCountries) {
        lettersWithCountries.value = loadPhoneCountries()
    }

    val uiState by viewModel.recipientStateFlow.collectAsState()
    val countryIso = uiState.phone.iso3
    val dialCode = uiState.phone.countryCode

    PhoneCountryBottomDialog(
        supportedCountryList = countries,
        additionalCountryList = lettersWithCountries.value,
        selectedDialCode = dialCode,
        selectedIsoCode = countryIso,
        onSelected = viewModel::selectRecipientCountry,
        onDismissed = CloseDialogAction
    )
}

// Builds all supported phone regions, sorted by name and grouped by their first letter.
private suspend fun loadPhoneCountries(): Map<Char, List<CountryItem>> {
    val util = PhoneNumberUtil.getInstance()
    return util.supportedRegions
        .map {
            // Each region code becomes a country name in the default locale plus a dial code. For
            // example, region FR gives country code 33, so the dial code is "+33".
            CountryItem(
                name = Locale("", it).displayCountry,
                dialCode = "+${util.getCountryCodeForRegion(it)}",
                code = it
            )
        }.sortedBy { it.name }.groupBy { it.name.first() }
}
