/*
 * Shows a searchable list of countries, each with its flag, name and dial code, and reports the
 * tapped country upward. CountryCodeScreen takes state and callbacks from CountryCodeViewModel and
 * passes them to CountryCodeScreenContent. That composable keeps the search text locally, forwards
 * each edit to the view model, and picks which list to show. CountriesList lays out the rows, and
 * CountryItem draws a single row, highlighting the one whose code matches the selected code.
 */
package com.melrivo.vtcservice.ui.pickupDestination.addRider.countryCode

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.murgupluoglu.flagkit.FlagKit
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.domain.model.Country
import com.melrivo.vtcservice.ui.pickupDestination.contactsList.ContactSearch
import com.melrivo.vtcservice.ui.pickupDestination.riderSelector.CheckMark
import com.melrivo.vtcservice.utils.captionStyle

/**
 * Binds the view model to the stateless content: its screenState becomes the state,
 * filterCountries handles search edits and handleCountrySelected handles taps.
 */
@Composable
internal fun CountryCodeScreen(viewModel: CountryCodeViewModel) {
    val screenState = viewModel.screenState
    CountryCodeScreenContent(
        state = screenState,
        onCountrySearch = viewModel::filterCountries,
        onCountrySelected = viewModel::handleCountrySelected
    )
}

/**
 * Stateless apart from the remembered search text and flag, so it can be shown with any
 * CountryCodeScreenState and any callbacks.
 */
@Composable
fun CountryCodeScreenContent(
    modifier: Modifier = Modifier,
    state: CountryCodeScreenState,
    onCountrySearch: (String) -> Unit,
    onCountrySelected: (Country) -> Unit,
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .padding(start = 12.dp, end = 12.dp, top = 32.dp, bottom = 0.dp),
    ) {
        val title = stringResource(StringResources.country_code_title)
        val typography = MelrivoTheme.typography
        Text(
            text = title,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = typography.title
        )
        Spacer(modifier = Modifier.size(24.dp))

        // Search bar
        var isSearchActive by remember { mutableStateOf(false) }
        // The query text is held here rather than in state, so the field shows typed text even
        // before the view model's filtered list changes.
        var searchQuery by remember { mutableStateOf("") }

        val placeholderText = stringResource(id = StringResources.search_country_code)
        val searchModifier = Modifier
            .border(1.dp, colorResource(id = ColorRes.greyscale_300), RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .height(48.dp)
            .background(colorResource(id = ColorRes.transparent_color))
            .padding(start = 14.dp)

        ContactSearch(
            searchQuery,
            {
                // The local text is updated first, then the view model is asked to filter, then
                // the flag is set. For example, typing "fr" makes isSearchActive true, and
                // clearing the field back to "" makes it false again.
                searchQuery = it
                onCountrySearch(it)
                isSearchActive = it.isNotEmpty()
            },
            searchModifier,
            placeholderText
        )

        Spacer(modifier = Modifier.size(8.dp))


        // While the query is non-empty the filtered researchedCountries list is shown, otherwise
        // the full countries list; both get the same fixed 350dp height and the same selection.
        if (isSearchActive) {
            CountriesList(
                modifier.height(350.dp),
                state.researchedCountries,
                state.selectedCountryCode,
                onCountrySelected
            )
        } else
            CountriesList(
                modifier.height(350.dp),
                state.countries,
                state.selectedCountryCode,
                onCountrySelected
            )
    }
}

/**
 * Draws one row, adding a brand-coloured rounded background and a check mark when isSelected is
 * true.
 */
@Composable
fun CountryItem(modifier: Modifier = Modifier, country: Country, isSelected: Boolean) {
    val context = LocalContext.current
    val flagResourceId = FlagKit.getResId(context, country.code)
    // FlagKit returns 0 when it has no drawable for the code, and such a country then draws
    // nothing at all, not even its name or dial code.
    if (flagResourceId == 0) return

    Box(
        modifier = modifier
            .wrapContentSize()
            .background(
                colorResource(if (isSelected) ColorRes.brand_100 else ColorRes.transparent_color),
                RoundedCornerShape(12.dp)
            )
            .padding(16.dp),
    ) {
        // The CheckMark is the Box's first child, so the Row that follows is drawn over it from
        // the same top-start corner.
        if (isSelected) {
            CheckMark()
        }
        Row(
            modifier = Modifier
                .background(colorResource(ColorRes.transparent_color))
                .fillMaxWidth()
                .height(34.dp)
                .padding(start = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Card clips the flag image to a 30x20dp rectangle with 4dp rounded corners.
            Card(
                modifier = Modifier.width(30.dp).height(20.dp),
                shape = RoundedCornerShape(4.dp)
            ) {
                Image(
                    painter = painterResource(flagResourceId),
                    contentDescription = "Country flag",
                    modifier = Modifier.fillMaxSize(),
                )
            }

            // The name and the dial code are stacked vertically, with a 6dp gap between them.
            Column() {
                Text(
                    text = country.name,
                    modifier = Modifier.padding(start = 6.dp),
                    style = captionStyle
                )

                Spacer(modifier = Modifier.size(6.dp))

                Text(
                    text = country.dialCode,
                    modifier = Modifier.padding(start = 6.dp),
                    style = MelrivoTheme.typography.body,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
fun CountriesList(
    modifier: Modifier,
    countries: List<Country>,
    selectedCountryCode: String?,
    onCountrySelected: (Country) -> Unit
) {
    LazyColumn(modifier = modifier) {
        // Selection is worked out per row by comparing country.code with selectedCountryCode, so a
        // row is highlighted only when the two codes are equal.
        items(countries) { country ->
            val isSelected = country.code == selectedCountryCode
            // The click handler goes on the row's modifier, so the whole padded area of a row,
            // including its background, reacts to a tap.
            CountryItem(
                modifier = Modifier.clickable { onCountrySelected(country) },
                country = country,
                isSelected = isSelected
            )
            // This spacer is added even when CountryItem drew nothing, so a country without a flag
            // still takes up 2dp in the list.
            Spacer(modifier = Modifier.size(2.dp))
        }
    }
}
