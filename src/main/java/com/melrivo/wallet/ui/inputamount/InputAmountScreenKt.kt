/*
 * Renders the amount-entry screen for both sending money and topping up, and it holds no state of
 * its own. Every value shown arrives as a parameter, and every interaction leaves through a
 * callback. Numpad keys report a label string: a digit, "." or "X" for delete. The amount display
 * changes only when the caller passes a new `amount`. `isTopUp` switches the title, the error
 * texts and the bottom card between the recipient view and the payment-method view.
 */
package com.melrivo.wallet.ui.inputamount

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import coil.compose.AsyncImage
import com.melrivo.wallet.ColorRes
import com.melrivo.wallet.DrawableResources
import com.melrivo.wallet.FontIds
import com.melrivo.wallet.StringResources
import com.melrivo.wallet.ui.ShadowImitationGreyToWhite

/**
 * Lays out a fixed vertical stack: balance, divider, error hints, suggestion chips, numpad,
 * recipient or payment-method card, then the Continue button. The three show flags and
 * `isContinueEnabled` are used exactly as given, with no check here against `amount`.
 */
@Composable
internal fun InputAmountScreen(
    onBackClick: () -> Unit,
    onBalanceValueChange: (String) -> Unit,
    onNumKeyClick: (String) -> Unit,
    amount: String,
    recipientName: String,
    recipientNumber: String,
    suggestions: List<AmountSuggestion>,
    currencySymbol: String,
    userSelectedAmount: (AmountSuggestion) -> Unit,
    showTooHigh: Boolean,
    showTooLow: Boolean,
    showHigherThanFunds: Boolean,
    tooHighAmount: Double,
    tooLowAmount: Double,
    isTopUp: Boolean,
    isContinueEnabled: Boolean,
    onContinueButtonClick: () -> Unit,
    paymentMethodName: String,
    urlPhoto: String
) {
    // The top bar column takes status-bar insets padding itself, so the bar is drawn below the
    // status bar and not behind it.
    Scaffold(
        topBar = {
            Column(modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars)) {
                TopBar(onBackClick, isTopUp, Modifier)
                ShadowImitationGreyToWhite()
            }
        },
        containerColor = colorResource(id = ColorRes.just_white)
    ) {
        // Only the top value of the Scaffold padding is applied, so content starts below the top
        // bar; the sides use a fixed 16 dp instead of the Scaffold's horizontal values.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(
                    top = it.calculateTopPadding()
                )
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Balance(
                onBalanceValueChange = onBalanceValueChange,
                amount = amount,
                currencySymbol = currencySymbol
            )
            Spacer(modifier = Modifier.height(20.dp))
            Divider(
                color = colorResource(id = ColorRes.greyscale_100)
            )
            // ErrorIndication is a ColumnScope extension, so it can only be called inside this
            // Column; its AnimatedVisibility therefore uses the column's default vertical expand
            // and shrink.
            ErrorIndication(
                showTooHigh = showTooHigh,
                showTooLow = showTooLow,
                tooHighAmount = tooHighAmount,
                tooLowAmount = tooLowAmount,
                currencySymbol = currencySymbol,
                isTopUp = isTopUp,
                showHigherThanFunds = showHigherThanFunds
            )
            Spacer(modifier = Modifier.height(14.dp))
            TransferAmountsSuggestions(
                suggestions = suggestions,
                onSuggestionSelected = { suggestion ->
                    userSelectedAmount(suggestion)
                }
            )
            // NumPad emits its four Rows straight into this Column, with no wrapping container, so
            // they stack in the same column as the other content.
            NumPad(onNumKeyClick)
            RecipientOrPaymentMethod(
                recipientName = recipientName,
                recipientNumber = recipientNumber,
                isTopUp = isTopUp,
                paymentMethodName = paymentMethodName,
                urlPhoto = urlPhoto
            )
            Spacer(modifier = Modifier.height(32.dp))
            ContinueButton(
                isEnabled = isContinueEnabled,
                onClick = onContinueButtonClick
            )
        }
    }
}

/**
 * In top-up mode it shows `paymentMethodName` with an image loaded from `urlPhoto`, and the
 * recipient values are ignored. Otherwise it shows the recipient name and number with a generic
 * user icon, and the payment-method values are ignored.
 */
@Composable
private fun RecipientOrPaymentMethod(
    recipientName: String,
    recipientNumber: String,
    isTopUp: Boolean,
    paymentMethodName: String,
    urlPhoto: String,

) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(
                id = ColorRes.greyscale_50
            )
        )
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text column all remaining width, which pushes the trailing image
            // or icon to the end of the row.
            Column(modifier = Modifier.weight(1f)) {

                if (isTopUp) {
                    // ResourcesCompat.getFont returns null when the font cannot be loaded; the
                    // `?.let` then leaves fontFamily null, so the default family is used.
                    Text(
                        text = paymentMethodName,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontFamily = ResourcesCompat.getFont(LocalContext.current, FontIds.gellix_black)
                                ?.let { FontFamily(it) }
                        )
                    )
                } else {
                    Text(
                        text = recipientName,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontFamily = ResourcesCompat.getFont(LocalContext.current, FontIds.gellix_black)
                                ?.let { FontFamily(it) }
                        )
                    )
                    Text(
                        text = recipientNumber,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontFamily = ResourcesCompat.getFont(LocalContext.current, FontIds.gellix_regular)
                                ?.let { FontFamily(it) }
                        )
                    )
                }
            }

            if (isTopUp) {
                // Coil loads `urlPhoto` asynchronously. Size 32 dp minus 8 dp padding on each side
                // leaves a 16 dp drawing area.
                AsyncImage(
                    modifier = Modifier
                        .size(32.dp)
                        .padding(8.dp),
                    model = urlPhoto,
                    contentDescription = ""
                )
            } else {
                // Modifier order matters here: size, then padding, then background, so the grey
                // circle fills only the inner 16 dp area, not the full 32 dp.
                Icon(
                    modifier = Modifier
                        .size(32.dp)
                        .padding(8.dp)
                        .background(
                            color = colorResource(ColorRes.greyscale_100),
                            shape = CircleShape
                        ),
                    painter = painterResource(id = DrawableResources.ic_user),
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
private fun ContinueButton(
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // This is the material (not material3) Button, so its colors take `backgroundColor`. While
    // `isEnabled` is false, taps do not invoke `onClick`.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp),
        enabled = isEnabled,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = ColorRes.just_black)
        ),
        content = {
            Text(text = "Continue")
        }
    )
}

/**
 * The three flags are independent, so several hints can show at once, stacked in the order too
 * high, too low, over available funds. AnimatedVisibility animates only the change between no hint
 * and at least one; switching between hints inside the group happens without animation.
 */
@Composable
private fun ColumnScope.ErrorIndication(
    showTooHigh: Boolean,
    showTooLow: Boolean,
    tooHighAmount: Double,
    tooLowAmount: Double,
    currencySymbol: String,
    isTopUp: Boolean,
    showHigherThanFunds: Boolean
) {
    AnimatedVisibility(visible = showTooLow || showTooHigh || showHigherThanFunds) {
        Column {
            if (showTooHigh) {
                InputTooHighHint(
                    amount = tooHighAmount,
                    currencySymbol = currencySymbol,
                    isTopUp = isTopUp
                )
            }
            if (showTooLow) {
                InputTooLowHint(
                    amount = tooLowAmount,
                    currencySymbol = currencySymbol,
                    isTopUp = isTopUp
                )
            }
            if (showHigherThanFunds) {
                InputHigherThanAvailableFundsHint()
            }
        }
    }
}

@Composable
private fun InputHigherThanAvailableFundsHint() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(StringResources.amount_not_available),
            color = Color.Red,
            fontSize = 12.sp,
        )
    }
}

/**
 * Builds the message by appending " $amount $currencySymbol" to a localized string picked by
 * `isTopUp`. The Double uses Kotlin's default formatting: 5000.0 with "EUR" gives "<text> 5000.0
 * EUR", and values of 1e7 or more print in exponent form, such as "1.0E7".
 */
@Composable
private fun InputTooHighHint(
    amount: Double,
    currencySymbol: String,
    isTopUp: Boolean
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(
                id = if (isTopUp) StringResources.cant_totpup_max
                else StringResources.cant_send_max
            ) +
                    " $amount $currencySymbol",
            color = Color.Red,
            fontSize = 12.sp,
        )
    }
}

/**
 * Mirrors InputTooHighHint with the minimum-amount strings and the same Double formatting, so 0.5
 * with "EUR" appends " 0.5 EUR".
 */
@Composable
private fun InputTooLowHint(
    amount: Double,
    currencySymbol: String,
    isTopUp: Boolean
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(
                id = if (isTopUp) StringResources.cant_topup_min
                else StringResources.cant_send_min
            ) +
                    " $amount $currencySymbol",
            color = Color.Red,
            fontSize = 12.sp,
        )
    }
}

/**
 * Shows the amount as large centred text. The field is both disabled and read-only, so it opens no
 * keyboard and user typing never reaches `onBalanceValueChange`. Edits come only from the numpad
 * through the caller. For example, amount "12.5" and symbol "EUR" display as "12.5 EUR".
 */
@Composable
private fun Balance(
    onBalanceValueChange: (String) -> Unit,
    amount: String,
    currencySymbol: String
) {
    val balanceStyle = TextStyle(
        fontSize = 34.sp,
        fontFamily = ResourcesCompat.getFont(LocalContext.current, FontIds.gellix_black)
            ?.let { FontFamily(it) },
        textAlign = TextAlign.Center
    )
    BasicTextField(
        value = "$amount $currencySymbol",
        onValueChange = onBalanceValueChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = false,
        readOnly = true,
        textStyle = balanceStyle,
        singleLine = true
    )
}

/**
 * Shows one chip per suggestion, in list order, spaced 12 dp apart. Each chip passes its own
 * AmountSuggestion back through `onSuggestionSelected`; an empty list leaves an empty row.
 */
@Composable
private fun TransferAmountsSuggestions(
    suggestions: List<AmountSuggestion>,
    onSuggestionSelected: (AmountSuggestion) -> Unit
) {
    LazyRow(
        modifier = Modifier
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(suggestions) { suggestion ->
            Suggestion(
                suggestion = suggestion,
                onClick = onSuggestionSelected
            )
        }
    }
}

/**
 * Text colour follows `suggestion.selected`: white on the colorPrimary container when selected,
 * black on white otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Suggestion(
    suggestion: AmountSuggestion,
    onClick: (AmountSuggestion) -> Unit
) {
    val chipShape = RoundedCornerShape(30.dp)
    // The chip's selected state comes only from `suggestion.selected`. A click just reports the
    // suggestion, so the chip stays unselected until the caller passes back an updated list.
    FilterChip(
        selected = suggestion.selected,
        onClick = { onClick(suggestion) },
        label = {
            Text(
                text = suggestion.amount,
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .padding(vertical = 0.dp),
                color = colorResource(
                    id = if (suggestion.selected)
                        ColorRes.just_white
                    else
                        ColorRes.just_black
                ),
                maxLines = 1,
                style = TextStyle(
                    fontFamily = ResourcesCompat.getFont(LocalContext.current, FontIds.gellix_regular)
                        ?.let { FontFamily(it) }
                )
            )
        },
        shape = chipShape,
        border = FilterChipDefaults.filterChipBorder(
            enabled = true,
            selected = suggestion.selected,
            borderColor = colorResource(ColorRes.greyscale_100),
            borderWidth = 2.dp
        ),
        colors = FilterChipDefaults.filterChipColors(
            selectedContainerColor = colorResource(id = ColorRes.colorPrimary),
            containerColor = colorResource(id = ColorRes.just_white)
        )
    )
}

/**
 * The last row mixes Strings with a Painter, which is why NumRow takes Array<Any>. painterResource
 * is read during composition, so it is called here and not inside a click handler.
 */
@Composable
private fun NumPad(onNumKeyClick: (String) -> Unit) {
    NumRow(arrayOf("1", "2", "3"), onNumKeyClick)
    NumRow(arrayOf("4", "5", "6"), onNumKeyClick)
    NumRow(arrayOf("7", "8", "9"), onNumKeyClick)
    NumRow(arrayOf(".", "0", painterResource(id = DrawableResources.ic_delete)), onNumKeyClick)
}

/**
 * Dispatches on each element's runtime type. The `when` has no else branch, so an element that is
 * neither a String nor a Painter draws nothing and leaves a gap in the row.
 */
@Composable
private fun NumRow(
    row: Array<Any>,
    onNumKeyClick: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        row.forEach { key ->
            val keyModifier = Modifier
                .height(64.dp + 8.dp)
                .width(96.dp + 12.dp)
            when (key) {
                is String -> NumKey(
                    label = key,
                    onClick = onNumKeyClick,
                    modifier = keyModifier,
                )

                is Painter -> NumKey(
                    painter = key,
                    onClick = onNumKeyClick,
                    modifier = keyModifier,
                )
            }
        }
    }
}

/**
 * Reports its own label as the key value, so the digit keys send "0" to "9" and the dot key sends
 * ".". The same text is shown and sent.
 */
@Composable
private fun NumKey(
    label: String,
    onClick: (String) -> Unit,
    modifier: Modifier
) {
    TextButton(
        onClick = { onClick(label) },
        modifier = modifier,
        content = {
            Text(
                text = label,
                color = colorResource(id = ColorRes.just_black),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 34.sp,
                    fontFamily = ResourcesCompat.getFont(LocalContext.current, FontIds.gellix_black)
                        ?.let { FontFamily(it) }
                )
            )
        }
    )
}

/**
 * `contentDescription` defaults to null, and NumRow never passes one, so the icon key has no
 * accessibility label.
 */
@Composable
private fun NumKey(
    painter: Painter,
    contentDescription: String? = null,
    onClick: (String) -> Unit,
    modifier: Modifier
) {
    TextButton(
        // The icon key is the delete key and reports "X".
        onClick = { onClick("X") },
        modifier = modifier,
        content = {
            Icon(
                painter = painter,
                contentDescription = contentDescription
            )
        }
    )
}

/**
 * Material TopAppBar with zero elevation, so no shadow is drawn. The back arrow is a plain Icon
 * made clickable, so its touch area is only its 24 dp size. The title switches between the top-up
 * and amount strings.
 */
@Composable
private fun TopBar(
    onBackClick: () -> Unit,
    isTopUp: Boolean,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = Color.White,
        elevation = 0.dp,
    ) {
        Spacer(modifier = Modifier.width(12.dp))
        Icon(
            painter = painterResource(id = DrawableResources.navigation_icn_back),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onBackClick),
            tint = Color.Black
        )
        Spacer(modifier = Modifier.width(14.dp))
        Text(
            text = stringResource(if (isTopUp) StringResources.topup else StringResources.amount),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
