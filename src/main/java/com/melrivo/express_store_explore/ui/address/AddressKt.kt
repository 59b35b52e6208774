/*
 * Draws the home screen's top bar: an animated back button, the selected address, and then either
 * a search button or a profile avatar. HomeAddress gets AddressViewModel from Hilt and passes it
 * to the private Address composable. That composable observes the view model's selectedAddress and
 * profile LiveData and sends clicks back to the view model. AddressDetails picks a layout from the
 * address type, and every layout is drawn by the shared title/subtitle Address overload. The
 * avatar loads the account image with Coil and falls back to the name's first letter or a
 * placeholder icon.
 */
package com.melrivo.express_store_explore.ui.address

import unnamed.observeAsStateNotNull
import unnamed.clickableSingle
import unnamed.clickableUnbounded
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import coil.request.ImageRequest
import com.melrivo.express_common.ExpressDrawables
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.Address2.AddressType
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.common.mirror
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_explore.domain.models.Account
import com.melrivo.express_store_explore.ExpressStoreExploreStrings
import com.melrivo.uicommon.DrawableResources
import java.util.Locale

@Composable
fun HomeAddress(
    backVisible: State<Boolean>,
    openAccount: () -> Unit,
    navigateBack: () -> Unit,
    navigateToExplore: () -> Unit,
    showSearch: Boolean = false,
) {

    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so
    // recompositions reuse one view model instead of building a new one.
    val addressViewModel: AddressViewModel =
        hiltViewModel<AddressViewModel>()
    Address(backVisible, openAccount, navigateBack, navigateToExplore, addressViewModel, showSearch)
}

@Composable
private fun Address(
    backVisible: State<Boolean>,
    openAccount: () -> Unit,
    navigateBack: () -> Unit,
    navigateToExplore: () -> Unit,
    addressViewModel: AddressViewModel,
    showSearch: Boolean = false,
) {

    // With no initial value, this State holds null until the LiveData emits, and AddressDetails
    // draws nothing until then.
    val addressState = addressViewModel.selectedAddress.observeAsState()

    // The first two paddings come before background, so the start, end and top margins stay
    // outside the surface colour, and the final 4dp sits inside it.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 5.dp)
            .padding(top = 12.dp)
            .background(ExpressTheme.colors.surface)
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // This call sits inside the Row, so it resolves to the RowScope overload, and its default
        // transitions fade and expand horizontally when backVisible changes.
        AnimatedVisibility(
            visible = backVisible.value
        ) {
            CircleButton(
                modifier = Modifier.padding(end = 14.dp),
                iconRes = DrawableResources.ic_arrow_left_line,
                backgroundColor = Color.Transparent,
                action = { navigateBack() }
            )
        }


        // weight(1f) gives the address all the width left by the back button and the 48dp trailing
        // box, so a long subtitle is ellipsized instead of pushing the trailing button off screen.
        AddressDetails(
            modifier = Modifier.weight(1f),
            state = addressState,
            onClick = { addressViewModel.selectAddress() },
        )

        // The profile LiveData is observed only in the else branch, so while the search button
        // shows, the profile is not observed here.
        if (showSearch)
            SearchButton(onClick = navigateToExplore)
        else
            Profile(
                state = addressViewModel.profile.observeAsStateNotNull(Resource.Loading()),
                onClick = { addressViewModel.onAccountClicked(openAccount) }
            )
    }
}

@Composable
private fun Profile(state: State<Resource<Account>>, onClick: () -> Unit) {
    // Clicks are disabled only while the profile is Loading, but any state that is not Success,
    // including an error, still shows the progress indicator.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clickableUnbounded(
                enabled = state.value !is Resource.Loading,
                radius = 30.dp,
                onClick = { onClick() },
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Copying state.value into a local lets Kotlin smart-cast it to Success, which it cannot
        // do on a property getter.
        when (val value = state.value) {
            is Resource.Success -> AccountDetails(account = value.data)
            else -> AccountDetails(account = null)
        }
    }
}

@Composable
private fun BoxScope.AccountDetails(account: Account?) {

    if (account != null) {

        // A 36dp accent circle sits behind the 32dp image, leaving a 2dp accent ring around the
        // avatar.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(ExpressTheme.colors.accent)
                .align(Alignment.Center)
        )

        val context = LocalContext.current
        // The request is keyed only on imageUrl, so it is rebuilt only when the URL changes, not
        // on every recomposition.
        val request = remember(account.imageUrl) {
            ImageRequest.Builder(context).data(account.imageUrl).crossfade(true).build()
        }

        // If the image load fails, the error slot draws the first letter of the name, or the icon
        // when the name is empty.
        SubcomposeAsyncImage(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .align(Alignment.Center),
            model = request,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            error = { FirstLetterOrError(account = account, painter = painterResource(DrawableResources.ic_account_circle)) },
        )

    } else {
        // The spinner covers both loading and failed profile states, because Profile passes null
        // for every state that is not Success.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = ExpressTheme.colors.accent,
            strokeWidth = 2.dp
        )
    }

}

@Composable
private fun SubcomposeAsyncImageScope.FirstLetterOrError(account: Account, painter: Painter) {
    // firstOrNull returns null for an empty name instead of throwing, and that null selects the
    // painter fallback below.
    val firstCharacter = account.name.firstOrNull()
    if (firstCharacter != null)
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .background(ExpressTheme.colors.avatarBackground)
        ) {
            // For example, a name starting with "m" shows "M"; Locale.ROOT keeps the uppercasing
            // the same whatever the device locale is.
            Text(
                text = firstCharacter.toString().uppercase(Locale.ROOT),
                modifier = Modifier,
                color = ExpressTheme.colors.avatarText,
                style = ExpressTheme.typography.avatarLetter
            )
        }
    else
        SubcomposeAsyncImageContent(modifier = Modifier, painter = painter)
}

@Composable
private fun SearchButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(48.dp),
        contentAlignment = Alignment.TopStart
    ) {
        val modifier = Modifier
            .align(Alignment.Center)
            .mirror()

        CircleButton(
            modifier = modifier,
            iconRes = ExpressDrawables.ic_search_new,
            backgroundColor = ExpressTheme.colors.surface,
            action = { onClick() }
        )
    }
}

@Composable
private fun AddressDetails(
    modifier: Modifier = Modifier,
    state: State<Address2?>,
    onClick: () -> Unit
) {

    // The early return skips the Column and its click handler entirely, so nothing is clickable
    // until an address arrives.
    val address = state.value ?: return

    // The interaction source is remembered so it survives recomposition, and the null indication
    // means no ripple is drawn on click.
    Column(
        modifier = modifier.clickableSingle(remember { MutableInteractionSource() }, null, onClick = onClick),
        horizontalAlignment = Alignment.Start
    ) {

        // ACTUAL and SAVED share one layout; any other type leaves an empty but still clickable
        // column.
        when (address.type) {
            AddressType.ACTUAL,
            AddressType.SAVED -> AddressActual(address)

            AddressType.SEARCH -> AddressSearch(address)
            AddressType.ERROR -> AddressError()
            else -> {}
        }

    }

}

@Composable
private fun AddressActual(address: Address2) {
    // The title is a fixed resource string and the subtitle is the address text.
    Address(
        title = stringResource(id = ExpressStoreExploreStrings.address_title),
        subtitle = address.address,
        content = {
            ArrowIcon()
        }
    )
}

@Composable
private fun AddressSearch(address: Address2) {
    val context = LocalContext.current
    // A blank label falls back to the address text; for example, label "" and address "12 Main St"
    // shows "12 Main St" above the enter-manually hint.
    Address(
        title = address.label.ifBlank { address.address },
        subtitle = stringResource(id = ExpressStoreExploreStrings.home_enterManually),
        content = { ArrowIcon() }
    )
}

@Composable
private fun AddressError() {
    // No trailing content is passed, so the error state shows text without an arrow.
    Address(
        title = stringResource(id = ExpressStoreExploreStrings.address_title),
        subtitle = stringResource(id = ExpressStoreExploreStrings.address_subtitle)
    )
}

@Composable
private fun Address(title: String, subtitle: String, content: (@Composable RowScope.() -> Unit)? = null) {

    // IntrinsicSize.Min limits the row to its children's minimum intrinsic height, so trailing
    // content that fills its height matches the title line instead of stretching.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top
    ) {

        Text(
            text = title,
            modifier = Modifier,
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.title
        )
        content?.let {
            Spacer(modifier = Modifier.width(2.dp))
            it()
        }
    }

    // This spacer and the subtitle are emitted into the caller's Column, so they stack below the
    // title row.
    Spacer(modifier = Modifier.height(2.dp))
    // The subtitle is kept to one line and ellipsized, so a long address never increases the bar's
    // height.
    Text(
        text = subtitle,
        modifier = Modifier,
        color = ExpressTheme.colors.textPrimary,
        style = ExpressTheme.typography.subtitle,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
