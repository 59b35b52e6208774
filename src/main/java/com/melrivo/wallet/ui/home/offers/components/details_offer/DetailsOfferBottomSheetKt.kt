/*
 * Renders the body of a bottom sheet for one offer and switches between a purchase view and a
 * post-purchase confirmation view. DetailsOfferSheetContent reads the purchase state and picks
 * either SheetDetailsContent, which shows the offer with a buy button, or SheetActivationOffer,
 * which shows the activated offer; an error state only raises a toast. Both views draw the same
 * header, a centered title beside a close button built with CircularIconButton, whose tap calls
 * the caller's onDismiss. The buy button passes an OfferLocalisation, holding the offer id and the
 * coordinates read from AppConstants, to buyOfferCallback, and the shown code learns the outcome
 * only through uiStateBuyOffer.
 */
package com.melrivo.wallet.ui.home.offers.components.details_offer

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.ColorRes
import com.melrivo.wallet.DrawableResources
import com.melrivo.wallet.FontIds
import com.melrivo.wallet.StringResources
import com.melrivo.wallet.domain.entities.OfferLocalisation
import com.melrivo.wallet.ui.commoncompose.RoundOfferButton
import com.melrivo.wallet.ui.home.offers.AllOfferUiState
import com.melrivo.wallet.ui.state.UiState
import com.melrivo.wallet.utils.AppConstants

/**
 * Draws an icon inside a filled circle that can have a border, and calls onDismiss when tapped.
 * The callback runs whatever action the caller passes, as the check icon in SheetActivationOffer
 * shows.
 */
@Composable
fun CircularIconButton(
    iconRes: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    tint: Color = Color.Black,
    borderColor: Color = Color.Transparent,
    borderWidth: Dp = 0.dp,
    onDismiss: () -> Unit
) {
    // Modifier order matters. Background and border paint the full circle, and the 4dp padding
    // then shrinks the area that later modifiers see. As a result, clickable covers only the inner
    // 20dp icon region, while the button measures 28dp across (20 + 4 + 4). The border draws over
    // that area and adds no size.
    Box(
        modifier = modifier
            .background(backgroundColor, shape = CircleShape)
            .border(
                BorderStroke(
                    borderWidth,
                    borderColor
                ), shape = CircleShape
            )
            .padding(4.dp)
            .clickable{
                onDismiss()
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // skip it.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = tint
        )
    }
}


/**
 * Maps the purchase state to what the sheet shows. A Success whose data is false, or any state
 * outside the four listed branches, renders nothing, so the sheet is blank in those cases.
 */
@Composable
fun DetailsOfferSheetContent(
    isButtonEnabled: Boolean,
    isDetailsOfferBtnEnabledCallBack: (price: Double) -> Unit,
    uiState: AllOfferUiState,
    uiStateBuyOffer: UiState<Boolean>,
    buyOfferCallback: (OfferLocalisation) -> Unit,
    onOfferActivatedCallback: () -> Unit,
    onDismiss: () -> Unit
) {

    // Runs each time this function composes, reporting the current offer price to the caller
    // before any branch is chosen.
    isDetailsOfferBtnEnabledCallBack(uiState.price)

    when (uiStateBuyOffer) {
        is UiState.Loading -> SheetDetailsContent(
            isButtonEnabled = isButtonEnabled,
            uiState = uiState,
            isLoading = false,
            buyOfferCallback = buyOfferCallback,
            onDismiss = onDismiss
        )

        is UiState.Empty -> SheetDetailsContent(
            isButtonEnabled = isButtonEnabled,
            uiState = uiState,
            isLoading = true,
            buyOfferCallback = buyOfferCallback,
            onDismiss = onDismiss
        )

        is UiState.Success -> {
            // Only a true result switches to the confirmation view and fires the activation
            // callback.
            if (uiStateBuyOffer.data) {
                SheetActivationOffer(uiState, onDismiss = onDismiss)
                // Because the key is the constant null, the effect starts once when this branch
                // enters composition and does not restart on recomposition. It runs again only if
                // the branch leaves composition and comes back.
                LaunchedEffect(null) {
                    onOfferActivatedCallback()
                }
            }
        }

        is UiState.Error -> {
            // An error shows no sheet content. The only visible output is a long toast carrying
            // the error's message.
            val context = LocalContext.current
            Toast.makeText(context, uiStateBuyOffer.message, Toast.LENGTH_LONG).show()
        }

        else -> {}
    }
}

/**
 * Confirmation view. It shows the same header as the purchase view, then the offer title, the
 * price, a green check button and a closing line of text.
 */
@Composable
fun SheetActivationOffer(uiState: AllOfferUiState,
                         onDismiss: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.Start
    ) {
        // A 38×3dp rounded grey bar centered at the top of the sheet, with 8dp below it before the
        // header row.
        Spacer(
            modifier = Modifier
                .padding(start = 16.dp, top = 3.dp, end = 16.dp, bottom = 8.dp)
                .width(38.dp)
                .height(3.dp)
                .background(Color(0XFFE5E5E5), shape = RoundedCornerShape(1.5.dp))
                .align(alignment = Alignment.CenterHorizontally)
        )

        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1f gives the title all the row width the close button leaves over. The 24dp
            // start padding roughly matches that button's 28dp width, so the centered text lands
            // near the middle of the sheet.
            Text(
                stringResource(StringResources.activation_offers),
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(start = 24.dp),
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    fontFamily = FontFamily(Font(FontIds.inter_bold)),
                    fontWeight = FontWeight(700),
                    color = Color(0xFF000000),
                    textAlign = TextAlign.Center,
                )
            )
            CircularIconButton(
                iconRes = DrawableResources.ic_close_small,
                backgroundColor = Color(android.graphics.Color.parseColor("#F2F2F2")),
                onDismiss = onDismiss
            )
        }
        // A full-width 1dp divider separating the header from the offer details.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = colorResource(id = ColorRes.greyscale_100))
        )
        androidx.compose.material3.Text(
            text = uiState.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            style = TextStyle(
                color = Color(0xFF545454),
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(FontIds.inter_black)),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        )
        // The price is a Double interpolated as is, so a price of 5 shows as "5.0" followed by the
        // currency, with no locale formatting or rounding.
        androidx.compose.material3.Text(
            text = "${uiState.price} ${uiState.currency}",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            style = TextStyle(
                color = Color(0xFF21BC42),
                fontSize = 34.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(FontIds.inter_black)),
                textAlign = TextAlign.Center,
                lineHeight = 40.sp
            )
        )
        // The check mark reuses CircularIconButton with a 2dp green border and the default white
        // fill. Tapping it also dismisses the sheet.
        CircularIconButton(
            iconRes = DrawableResources.ic_check,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp),
            tint = Color(android.graphics.Color.parseColor("#21BC42")),
            borderColor = Color(android.graphics.Color.parseColor("#21BC42")),
            borderWidth = 2.dp,
            onDismiss = onDismiss
        )
        androidx.compose.material3.Text(
            text = "Forfait activé.",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 20.dp),
            style = TextStyle(
                color = Color(0xFF000000),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(FontIds.inter_medium)),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        )
    }
}

/**
 * Purchase view. It shows the header, the offer title in the offer's own color, its description,
 * its availability in days and the buy button.
 */
@Composable
fun SheetDetailsContent(
    isButtonEnabled: Boolean,
    uiState: AllOfferUiState,
    isLoading: Boolean = false,
    buyOfferCallback: (OfferLocalisation) -> Unit,
    onDismiss: () -> Unit,
) {
    // This object is rebuilt on every composition. The coordinates it carries are the AppConstants
    // values read at the latest composition, not at the moment of the tap.
    val offerLocalisation = OfferLocalisation().apply {
        // Inside also, the apply receiver is still in scope. So offerId and localisation are set
        // on the new OfferLocalisation, with it referring to the map.
        hashMapOf("lat" to AppConstants.latitude, "lng" to AppConstants.longitude).also {
            offerId = uiState.id
            localisation = it
        }

    }

    // navigationBarsPadding keeps the bottom of the sheet clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .padding(start = 16.dp, top = 3.dp, end = 16.dp, bottom = 8.dp)
                .width(38.dp)
                .height(3.dp)
                .background(Color(0XFFE5E5E5), shape = RoundedCornerShape(1.5.dp))
                .align(alignment = Alignment.CenterHorizontally)
        )

        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                stringResource(StringResources.activation_offers),
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(start = 24.dp),
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    fontFamily = FontFamily(Font(FontIds.inter_bold)),
                    fontWeight = FontWeight(700),
                    color = Color(0xFF000000),
                    textAlign = TextAlign.Center,
                )
            )
            CircularIconButton(
                iconRes = DrawableResources.ic_close_small,
                backgroundColor = Color(android.graphics.Color.parseColor("#F2F2F2")),
                onDismiss = onDismiss
            )
        }
        // let only names uiState as it. Since uiState is non-null, both texts always render.
        uiState.let {
            // primaryColor must be a string that android.graphics.Color.parseColor accepts, such
            // as "#RRGGBB" or "#AARRGGBB". Any other value makes it throw IllegalArgumentException
            // during composition.
            androidx.compose.material3.Text(
                text = it.title,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = Color(android.graphics.Color.parseColor(it.primaryColor)),
                style = MaterialTheme.typography.h6
            )
            androidx.compose.material3.Text(
                text = it.description,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            androidx.compose.material3.Icon(
                painter = painterResource(id = DrawableResources.ic_time),
                contentDescription = "Icon"
            )
            // Joins two localized strings around the duration with single spaces. For example, a
            // duration of 30 renders as the "available" text, then 30, then the "days" text.
            Text(
                text = "${stringResource(StringResources.available)} ${uiState.duration} ${
                    stringResource(
                        StringResources.days
                    )
                }",
                modifier = Modifier.padding(start = 6.dp),
                fontSize = 14.sp
            )
        }
        // enable is true only when isLoading is false and isButtonEnabled is true. When isLoading
        // is true, the button is disabled and shows the loading icon; otherwise iconId is null. A
        // click sends the offerLocalisation built at the top of this function.
        RoundOfferButton(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
            uiState = uiState,
            enable = isLoading.not() && isButtonEnabled,
            iconId = if (isLoading) DrawableResources.action_icn_loading else null,
            onClick = { buyOfferCallback(offerLocalisation) }
        )
    }
}
