/*
 * Shows a white panel of saved-address shortcut buttons, or a row of shimmering placeholder pills
 * while the data loads. SavedAddresses reads SavedAddressesState and picks one branch. When
 * loading, it shows four fixed placeholders. Otherwise it can show a title and subtitle hint, then
 * a horizontally scrolling row with one outlined button per entry in addressesButtonsList. Every
 * button reports its button type and address id through the single onButtonClicked callback given
 * by the caller, so click handling lives outside these composables.
 */
package com.melrivo.vtcservice.ui.pickupDestination.savedAddresses

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.compose.shimmerEffect
import com.melrivo.vtcservice.utils.ColumnSpacer

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SavedAddresses(modifier: Modifier = Modifier, state : SavedAddressesState, onButtonClicked: (addressButtonType: AddressButtonType, addressId: String) -> Unit) {
    // Modifiers apply outer to inner, so the grey background followed by 4dp vertical padding and
    // then white leaves a 4dp grey band above and below the white area. The semantics flag exposes
    // the test tags of all descendants as resource ids for UI automation.
    Column(modifier = modifier
        .background(colorResource(id = ColorRes.greyscale_100))
        .padding(vertical = 4.dp)
        .background(Color.White)
        .fillMaxWidth()
        .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 8.dp)
        .semantics { testTagsAsResourceId = true }, horizontalAlignment = Alignment.Start) {
        // Loading takes precedence, so while it is true neither the hint nor the buttons are
        // composed, even if the list already has entries.
        if(state.isLoading) {
            LoadingList()
        } else {
            if(state.isHintVisible) {
                Title()
                SubTitle(modifier = Modifier.padding(top = 10.dp))
                ColumnSpacer(height = 16.dp)
            }
            LazyRow(modifier = Modifier.testTag("buttonsList")) {
                // With key set to null, items are identified by their position, so reordering the
                // list reuses compositions by index rather than by address.
                items(state.addressesButtonsList, key = null, itemContent = { addressButtonState ->
                    AddressButton(
                        state = addressButtonState,
                        onButtonClicked = onButtonClicked
                    )
                })
            }
        }
    }
}

@Composable
private fun AddressButton(
    modifier: Modifier = Modifier,
    state: AddressButtonState,
    onButtonClicked: (addressButtonType: AddressButtonType, addressId: String) -> Unit
) {

    // The 8dp end padding spaces consecutive buttons in the row, and the last button keeps it as
    // trailing space.
    val buttonModifier = modifier
        .padding(start = 0.dp, end = 8.dp)
        .height(32.dp)
        .testTag("addressButton")

    // A null addressId is passed on as an empty string, so the callback always receives a non-null
    // id and must rely on the button type or the empty value for entries without an address.
    OutlinedButton(
        modifier = buttonModifier, onClick = {
                                             onButtonClicked.invoke(state.buttonType, state.addressId.orEmpty())
                                             },
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = colorResource(id = ColorRes.white),
            contentColor = colorResource(id = ColorRes.brand_900)
        ),
        border = BorderStroke(2.dp, colorResource(id = ColorRes.greyscale_100)),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 0.dp
        )
    ) {
        // The tint forces the icon to brand_900 whatever colours the drawable has, so it matches
        // the label and the content colour.
        Row(verticalAlignment=Alignment.CenterVertically) {
            Image(painter = painterResource(id = state.icon), modifier = Modifier
                .width(20.dp)
                .height(20.dp), contentDescription = "button icon", colorFilter = ColorFilter.tint(colorResource(id = ColorRes.brand_900)))
            // resolveTitle is given the current Context, so the label is worked out during
            // composition rather than stored in the state.
            Text(
                text = state.resolveTitle(LocalContext.current),
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(id = ColorRes.brand_900),
                style = DesignSystemTheme.typography.body()
            )
        }
    }

}

/**
 * Shows the saved-address heading, and is shown only when the hint is visible.
 */
@Composable
private fun Title(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier
            .testTag("title"),
        text = stringResource(id = StringResources.saved_address_title),
        style = DesignSystemTheme.typography.title(),
        color = colorResource(id = ColorRes.greyscale_950)
    )
}

/**
 * Shows the explanatory line under the title, in a lighter grey body style.
 */
@Composable
private fun SubTitle(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier
            .testTag("subTitle"),
        text = stringResource(id = StringResources.saved_address_sub_title),
        style = DesignSystemTheme.typography.body(),
        color = colorResource(id = ColorRes.greyscale_800)
    )
}

/**
 * The placeholder count stays at four whatever number of buttons eventually loads.
 */
@Composable
private fun LoadingList(modifier: Modifier = Modifier) {
    Row(modifier = modifier
        .testTag("loadingView"), verticalAlignment = Alignment.Top) {
        LoadingItem()
        LoadingItem()
        LoadingItem()
        LoadingItem()
    }
}

/**
 * Padding comes before the size, so each pill takes 82 by 28dp plus 8dp of outer spacing. The clip
 * follows the size, so the shimmer is drawn only inside the rounded shape.
 */
@Composable
private fun LoadingItem(modifier: Modifier = Modifier) {
    val buttonModifier = modifier
        .testTag("loadingItem")
        .padding(start = 0.dp, end = 8.dp)
        .width(82.dp)
        .height(28.dp)
        .clip(RoundedCornerShape(24.dp))
    // The tint_100, tint_50, tint_100 gradient gives a lighter band in the middle of a darker one.
    Spacer(modifier = buttonModifier.shimmerEffect(colors = listOf(colorResource(id = ColorRes.tint_100), colorResource(id = ColorRes.tint_50), colorResource(id = ColorRes.tint_100))))
}
