/*
 * Shows a titled list of offer cards built from cardList and reports which offer the user taps.
 * Each AllOfferUiState becomes one AllOffersCard. A tap starts a coroutine in a scope tied to this
 * composable. That coroutine stores the tapped offer in selectedCard and then passes it to
 * callback.
 */
package com.melrivo.wallet.ui.home.offers.components.all_offers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.R
import com.melrivo.wallet.ui.home.offers.AllOfferUiState
import kotlinx.coroutines.launch

@Composable
fun AllOffersList(
    cardList: List<AllOfferUiState>,
    callback: (AllOfferUiState) -> Unit
) {

    // Starts as null and is kept across recompositions by remember. Only a card tap writes to it,
    // so it holds the most recently tapped offer.
    val selectedCard = remember { mutableStateOf<AllOfferUiState?>(null) }
    // This scope is tied to the composition, so a launched click handler is cancelled if
    // AllOffersList leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.forfaits_melrivo),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 16.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )

        Text(
            text = stringResource(id = R.string.b_n_ficiez_d_avantages_en_achetant_une_offre),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 2.dp),
            color = colorResource(id = R.color.greyscale_500),
            fontSize = 14.sp
        )

        Column(
            modifier = Modifier
                .padding(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Cards follow the order of cardList. An empty list leaves only the two header texts.
            for (card in cardList) {
                AllOffersCard(
                    uiState = card,
                    onClick = {
                        coroutineScope.launch {
                            // The offer is stored first and then read back for callback, so the
                            // callback receives the same card that was just stored.
                            selectedCard.value = card
                            selectedCard.value?.let {
                                callback(it)
                            }
                        }
                    }
                )
            }

        }
    }
}
