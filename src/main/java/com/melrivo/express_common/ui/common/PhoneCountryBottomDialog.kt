/*
 * Shows a bottom sheet where the user picks a phone country. PhoneCountryBottomDialog puts
 * PhoneCountrySheet inside CommonBottomDialog, and the sheet shows a search field above a lazy
 * list of CountryItem rows. With no search text, the supported countries come first, then the
 * additional countries under a LetterHeader for each map key. With search text, only the matching
 * additional countries are shown, without headers. Tapping a row passes the country to the caller
 * first and then closes the sheet through the closure that CommonBottomDialog supplies.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.blongho.country_data.World
import com.melrivo.express_common.ExpressStrings
import com.melrivo.express_common.domain.models.CountryItem as Country
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import kotlinx.coroutines.launch

/**
 * Shows one selectable country row. The whole row takes the click, and the radio button only
 * displays the isSelected state passed in by PhoneCountrySheet.
 */
@Composable
private fun CountryItem(
    country: Country,
    isSelected: Boolean,
    onSelected: (Country) -> Unit
) {
    // A row showing the country flag, dial code, name and a radio button
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelected(country) }
                .padding(horizontal = 16.dp, vertical = 21.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The flag is looked up from the country's ISO code, not its dial code, and Coil loads
            // it with a crossfade. Its contentDescription is null, so screen readers skip the
            // image.
            val flag = World.getFlagOf(country.code)
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(flag).crossfade(true).build()
                ),
                contentDescription = null,
                Modifier.size(24.dp, 16.dp)
            )

            Spacer(Modifier.width(8.dp))

            // padEnd(5) adds trailing spaces up to five characters, so "+1" becomes "+1" plus
            // three spaces, while "+1234" or longer is left unchanged. This keeps short codes from
            // pulling the name column left, although a proportional font only roughly lines the
            // names up.
            Text(
                text = country.dialCode.padEnd(5),
                color = ExpressTheme.colors.textPrimary,
                style = ExpressTheme.typography.body,
                textAlign = TextAlign.Justify
            )

            Spacer(Modifier.width(30.dp))

            Text(
                text = country.name,
                color = ExpressTheme.colors.textSecondary,
                style = ExpressTheme.typography.caption
            )

            // The weighted spacer takes all the leftover width, which pushes the radio button to
            // the row's end whatever the name length.
            Spacer(Modifier.weight(1f))

            // onClick is null, so the radio button takes no taps of its own, and a tap on it lands
            // on the row's clickable.
            RadioButton(
                selected = isSelected,
                onClick = null,
                modifier = Modifier.size(20.dp),
                colors = RadioButtonDefaults.colors(
                    selectedColor = ExpressTheme.colors.primary,
                    unselectedColor = ExpressTheme.colors.secondary,
                    disabledColor = ExpressTheme.colors.textPrimary
                )
            )
        }
    }
}

/**
 * Links the sheet to the dialog wrapper. The caller gets the chosen country before the
 * dialog-closing closure runs.
 */
@Composable
fun PhoneCountryBottomDialog(
    supportedCountryList: List<Country>,
    additionalCountryList: Map<Char, List<Country>>,
    selectedDialCode: String?,
    selectedIsoCode: String?,
    onSelected: (Country) -> Unit,
    onDismissed: () -> Unit
) {
    // The closing closure is launched on the scope supplied by LocalGlobalScope, not on a scope
    // tied to this composable, so the launch does not depend on the sheet staying in composition.
    val coroutineScope = LocalGlobalScope.current

    CommonBottomDialog(
        title = stringResource(ExpressStrings.phone_country_code_title),
        onDismissed = onDismissed
    ) { dialogVisibilityClosure ->
        PhoneCountrySheet(
            supportedCountryList,
            additionalCountryList,
            selectedDialCode,
            selectedIsoCode,
            onSelected = {
                onSelected(it)

                coroutineScope.launch {
                    // This runs after onSelected has already returned, so the caller can update
                    // its state before the sheet starts to close.
                    dialogVisibilityClosure()
                }
            })
    }
}

/**
 * Builds the search field and the list. Which items appear depends only on the current search
 * text, which is read inside the LazyColumn content.
 */
@Composable
private fun PhoneCountrySheet(
    supportedCountryList: List<Country>,
    additionalCountryList: Map<Char, List<Country>>,
    selectedDialCode: String?,
    selectedIsoCode: String?,
    onSelected: (Country) -> Unit
) {
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // TextFieldValue.Saver keeps both the typed text and the cursor position across
        // configuration changes and saved-state restore.
        val searchFieldState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(TextFieldValue())
        }

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // onSearch does nothing. Filtering happens because the LazyColumn content below reads
            // searchFieldState, so each keystroke rebuilds the item list.
            SearchTextField(
                hint = stringResource(ExpressStrings.phone_country_find_placeholder),
                textState = searchFieldState,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
                onSearch = { }
            )
        }

        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(vertical = 16.dp),
            state = listState
        ) {
            // Because the text is trimmed, input made only of spaces counts as blank and shows the
            // full, unfiltered list.
            val filter = searchFieldState.value.text.trim()

            if (filter.isBlank()) {
                items(
                    count = supportedCountryList.size,
                ) { index ->
                    val item = supportedCountryList[index]
                    CountryItem(
                        country = item,
                        isSelected = item.dialCode == selectedDialCode && item.code == selectedIsoCode,
                        onSelected = onSelected
                    )
                }

                if (additionalCountryList.isNotEmpty()) {
                    // Groups appear in the map's own iteration order, so the caller decides the
                    // letter order.
                    for (key in additionalCountryList.keys) {
                        // The key comes from the map's own keys and the value type is non-null, so
                        // this lookup returns that key's list.
                        val additionalCountries = additionalCountryList[key]!!

                        // A header is emitted even for a key whose list is empty, which would show
                        // a letter with no rows under it.
                        item {
                            LetterHeader(key)
                        }

                        items(
                            count = additionalCountries.size,
                        ) { index ->
                            val item = additionalCountries[index]
                            CountryItem(
                                country = item,
                                isSelected = item.dialCode == selectedDialCode && item.code == selectedIsoCode,
                                onSelected = onSelected
                            )
                        }
                    }
                }
            } else {

                // During a search, the supported countries are not searched at all, and letter
                // headers are dropped, so the matches form one flat list.
                if (additionalCountryList.isNotEmpty()) {
                    for (key in additionalCountryList.keys) {
                        // Because of the "+" handling, a filter of just "+" matches every dial
                        // code that starts with "+".
                        val additionalCountries = additionalCountryList[key]!!
                            .filter {
                                // Matching is case-insensitive: the start of the dial code (a
                                // missing "+" is added, so "3" finds "+33") or any part of the
                                // name, so "alg" finds "Algeria".
                                it.dialCode.startsWith(
                                    if (filter.startsWith("+")) filter else "+$filter",
                                    true
                                )
                                        || it.name.contains(filter, true)
                            }
                        // A group whose countries all fail the filter adds zero items and leaves
                        // no trace in the list.
                        items(
                            count = additionalCountries.size,
                        ) { index ->
                            val item = additionalCountries[index]
                            CountryItem(
                                country = item,
                                isSelected = item.dialCode == selectedDialCode && item.code == selectedIsoCode,
                                onSelected = onSelected
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a section heading showing the map key as a single character, in the tertiary text color,
 * with the same padding as a country row.
 */
@Composable
private fun LetterHeader(key: Char) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 21.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = key.toString(),
            color = ExpressTheme.colors.textTertiary,
            style = ExpressTheme.typography.caption,
        )
    }
}
