/*
 * Shows the offers screen. The public entry gets an OffersAndPromosViewModel from Hilt and hands
 * it to a private overload, which asks the model to refresh offers and observes its expressOffers
 * LiveData. While that value is null, the screen shows a header and the offers list. Once it holds
 * a value, that value's own ui() content is drawn centred in place of both. Back and store-detail
 * navigation are passed through unchanged as callbacks.
 */
package com.melrivo.express_offers.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings
import androidx.compose.foundation.layout.statusBarsPadding

@Composable
fun OffersAndPromos(
    onBackClick: (() -> Unit)? = null,
    openStoreDetails: (String) -> Unit
) {
    // hiltViewModel returns the model scoped to the current ViewModelStoreOwner, so recomposition
    // reuses the same instance.
    val model = hiltViewModel<OffersAndPromosViewModel>()
    OffersAndPromos(model, onBackClick, openStoreDetails)
}


@Composable
@Suppress("LongMethod")
private fun OffersAndPromos(
    model: OffersAndPromosViewModel,
    onBackClick: (() -> Unit)?,
    openStoreDetails: (String) -> Unit
) {

    // The Unit key never changes, so the refresh runs once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        model.refreshOffers()
    }
    BoxWithConstraints(
        modifier = Modifier.fillMaxHeight(),
        propagateMinConstraints = false
    ) {
        // observeAsState has no initial value, so it is null before the LiveData first emits, and
        // that case also shows the list.
        val offers = model.expressOffers.observeAsState()

        if (offers.value == null) {
            // The scaffold's bottom inset is read here and passed to the list as its
            // verticalSpacing.
            val bottomPadding =
                LocalScaffoldPaddings.current.calculateBottomPadding()


            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                OffersAndPromosHeader(
                    Modifier.fillMaxWidth(),
                    onBackClick
                )
                OffersAndPromosList(
                    modifier = Modifier.fillMaxWidth(),
                    model = model,
                    openStoreDetails = openStoreDetails,
                    verticalSpacing = bottomPadding,
                )
            }
        } else {
            // A non-null state carries its own UI to render in place of the list
            Box(
                modifier = Modifier.align(Alignment.Center),
                contentAlignment = Alignment.TopStart
            ) {
                // The non-null assertion relies on the null check above, which read the same State
                // value.
                offers.value!!.ui()
            }
        }
    }
}
