/*
 * Shows a modal bottom sheet that lists countries, each row with a flag and a credit balance;
 * tapping a row reports its country code and then closes the sheet. CountryList turns each
 * CountryUiState into a CountryItem row under a TitleBar whose close icon also dismisses the
 * sheet. While an entry is loading, its row ignores taps and shows shimmer placeholders instead of
 * the balance. Flags are found at runtime from a drawable name, not a compile-time resource id.
 */
package com.melrivo.wallet.ui.countries

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.ColorRes
import com.melrivo.wallet.DrawableResources
import com.melrivo.wallet.FontIds
import com.melrivo.wallet.StringResources
import com.melrivo.wallet.utils.shimmerIf
import com.melrivo.wallet.utils.shimmerIfWithBackground

/**
 * Draws one tappable row: a 50dp circular flag, then the balance text filling the rest of the
 * width.
 */
@Composable
private fun CountryItem(currencyBalance: String, flagImg: String, onCountrySelectionClick: () -> Unit, isLoading: Boolean) {
    // Clicks are disabled while isLoading is true, so a row still loading can't report a
    // selection.
    Row(
        modifier = Modifier
            .clickable(enabled = !isLoading, onClick = onCountrySelectionClick)
            .fillMaxWidth()
            .padding(horizontal = 12.dp).padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Look up the flag drawable by name; an unknown name falls back to the generic flag
        val resourceId = runCatching {
            // If reading the context or resolving the name throws, runCatching turns resourceId
            // into null instead of crashing the list.
            val context = LocalContext.current
            context.resources.getIdentifier(flagImg, "drawable", context.packageName)
        }.getOrNull()
        // drawablePainter ends up null when the lookup failed or building the painter threw; both
        // cases reach the check below.
        val drawablePainter = resourceId?.let {
            runCatching {
                if (resourceId != 0) painterResource(id = resourceId)
                else painterResource(id = DrawableResources.ic_flag_fill)
            }
        }?.getOrNull()
        // With no painter, neither the flag nor the text is drawn, but the padded row stays
        // clickable when not loading.
        if (drawablePainter != null) {
            Image(
                painter = drawablePainter, contentDescription = "", modifier = Modifier.size(50.dp)
                    .background(colorResource(ColorRes.greyscale_200), shape = CircleShape).shimmerIf { isLoading },
                contentScale = ContentScale.None
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The credit label, a space and the currency text are joined; for a label "Credit" and
            // currency "120 EUR" this gives "Credit 120 EUR".
            val balance = stringResource(StringResources.credit) + " $currencyBalance"
            // While loading, the text is empty, so only the shimmer background fills the full
            // width.
            Text(
                text = if(isLoading) "" else balance,
                modifier = Modifier.fillMaxWidth().shimmerIfWithBackground{isLoading},
                style = TextStyle(
                    color = Color(0xFF414141),
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(FontIds.gellix_regular)),
                ),
            )
        }

    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryList(
    countries: List<CountryUiState>,
    onDismissRequest:() -> Unit,
    onCountrySelected:(String) -> Unit
) {
    // Swiping or tapping outside the sheet calls onDismissRequest, the same callback the close
    // icon and row taps use.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest, containerColor = Color.White
    ) {
        TitleBar {
            onDismissRequest.invoke()
        }
        Divider(modifier = Modifier.padding(top = 16.dp), color = colorResource(ColorRes.greyscale_300))

        LazyColumn {
            // A tap first passes the item's countryCode to onCountrySelected and only then
            // dismisses, so the caller gets the choice before the sheet closes.
            items(countries) { item ->
                CountryItem(currencyBalance = item.currency, flagImg = item.flagDrawableName, onCountrySelectionClick = {
                    onCountrySelected(item.countryCode)
                    onDismissRequest.invoke()
                }, isLoading = item.isLoading)
                // A divider follows every row, including the last, so the list ends with a line
                // above the bottom spacer.
                Divider(color = colorResource(ColorRes.greyscale_300))
            }
        }
        // Leaves 32dp of empty space below the list inside the sheet.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Header for the sheet: the title is centred across the full width, and the close icon sits at the
 * end over the same 40dp height.
 */
@Composable
private fun TitleBar(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp).height(40.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(StringResources.country_devise),
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color(0xDE000000),
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(FontIds.gellix_extra_bold)),
            )
        )
        // The background and 32dp size come before clickable, so the whole grey circle takes taps,
        // while the 4dp padding after it only insets the icon drawn inside.
        Image(
            painter = painterResource(id = DrawableResources.action_icn_cross), contentDescription = "", modifier = Modifier.background(colorResource(ColorRes.greyscale_50),shape = CircleShape).size(32.dp).align(
            alignment = Alignment.CenterEnd).clickable {
                onClick.invoke()
            }.padding(4.dp).align(Alignment.Center)
        )
    }

}
