/*
 * Compose pieces and a request builder for the confirm-send-credit flow. A bottom-sheet body edits
 * the recipient's number: it keeps the local digits, country and dial code in remembered state and
 * passes the joined full number up only after validation enables Save. A state switch maps a
 * UiState to the caller's idle content, a spinner, or a result view. The result view counts down
 * three seconds, calling onStopScreenInteraction on each tick, then navigates home. The builder
 * turns plain screen values into a TransferRequest carrying the fixed AppConstants location.
 */
package com.melrivo.wallet.ui.confirmsendcredit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.ColorRes
import com.melrivo.wallet.DrawableResources
import com.melrivo.wallet.FontIds
import com.melrivo.wallet.StringResources
import com.melrivo.wallet.domain.entities.Location2
import com.melrivo.wallet.domain.entities.TransferRequest
import com.melrivo.wallet.ui.sendcredit.CountryCodeInput
import com.melrivo.wallet.ui.state.UiState
import com.melrivo.wallet.utils.AppConstants
import com.melrivo.wallet.utils.isValidPhoneNumber
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Holds four pieces of remembered state: the local number, the ISO country, the Save flag and the
 * dial code. The country and dial-code defaults ("DZ", "+213") must match each other, because
 * CountryCodeInput later updates them through separate callbacks.
 */
@Composable
fun EditContactSheetContent(
    contactNumber: String?,
    onDismiss: () -> Unit,
    onEditContactNumber: (String, String) -> Unit,
) {
    val context = LocalContext.current
    // Only the local part of the number is kept here; the dial code is prefixed at save time.
    var phoneNumber by remember { mutableStateOf("") }
    var countryCode by remember { mutableStateOf("DZ") }
    // Starts false so Save stays disabled until a typed number passes validation.
    var enabled by remember { mutableStateOf(false) }
    val (dialCode, setDialCode) = remember { mutableStateOf("+213") }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(Color.White),
    ) {
        // Small rounded bar drawn at the top of the sheet, centred horizontally.
        Spacer(
            modifier =
                Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 3.dp, bottom = 8.dp)
                    .width(38.dp)
                    .height(3.dp)
                    .background(Color(0xFFE5E5E5), RoundedCornerShape(1.5.dp))
                    .align(Alignment.CenterHorizontally),
        )
        Row(
            modifier =
                Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 15.dp, bottom = 8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(StringResources.edit_number),
                style =
                    TextStyle(
                        color = Color(0xFF000000),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(FontIds.inter_bold)),
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp,
                    ),
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(start = 24.dp),
            )
            // Only calls onDismiss; the typed number and country stay in remembered state while
            // this content remains composed.
            Image(
                painter = painterResource(id = DrawableResources.ic_close_small),
                contentDescription = null, // decorative element
                modifier =
                    Modifier
                        .clickable { onDismiss() },
            )
        }
        Spacer(
            modifier =
                Modifier
                    .padding(vertical = 10.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(id = ColorRes.greyscale_100)),
        )
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
                    .background(Color(0xFFF2F2F2), RoundedCornerShape(8.dp))
                    .padding(start = 16.dp, end = 16.dp, top = 18.dp, bottom = 18.dp),
        ) {
            // Falls back to a resource string when no contact number is supplied.
            Text(
                text = contactNumber ?: stringResource(StringResources.contact_melrivo),
                modifier = Modifier.weight(1f),
                style =
                    TextStyle(
                        color = Color(0xFF000000),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(FontIds.inter_bold)),
                        lineHeight = 20.sp,
                    ),
            )
            Image(
                painter = painterResource(id = DrawableResources.ic_person_outline),
                contentDescription = null, // decorative element
            )
        }

        // Each keystroke re-validates against the country selected at that moment. Changing the
        // country clears the number and disables Save, because a number valid for the old country
        // may be invalid for the new one.
        CountryCodeInput(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 15.dp, bottom = 8.dp),
            textFieldValue = phoneNumber,
            onTextFieldValueChange = {
                phoneNumber = it
                enabled = isValidPhoneNumber(phoneNumber, countryCode, context)
            },
            onCountryNameCodeChange = {
                countryCode = it
                phoneNumber = ""
                enabled = false
            },
            cuuntryCodePlus = dialCode,
            cuuntryCodePlusSetter = setDialCode,
            borderColor = ColorRes.just_black,
        )

        // The click sends the full number and the ISO country, e.g. "+213" + "551234567" gives
        // "+213551234567" with "DZ".
        Button(
            onClick = {
                onEditContactNumber(dialCode + phoneNumber, countryCode)
            },
            modifier =
                Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 25.dp, bottom = 8.dp)
                    .fillMaxWidth(),
            enabled = enabled,
            shape = RoundedCornerShape(8.dp),
            colors =
                ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = ColorRes.just_black),
                ),
        ) {
            Text(
                stringResource(StringResources.save_contact),
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(FontIds.inter_medium)),
                fontWeight = FontWeight(500),
            )
        }
    }
}

/**
 * Chooses what the transfer area shows from the request state; the caller supplies the idle
 * content and the navigation and interaction callbacks.
 */
@Composable
fun TransferAmountState(
    transactionRecieverState: UiState<Any>,
    onSaveContact: () -> Unit,
    onNaveHome: () -> Unit,
    onStopScreenInteraction: () -> Unit,
    onSwitchButton: @Composable ColumnScope.() -> Unit,
) {
    when (transactionRecieverState) {
        is UiState.Idle -> {
            Column {
                // Called inside a Column so the caller's ColumnScope lambda has a receiver.
                onSwitchButton()
            }
        }

        is UiState.Loading -> {
            TransferAmountLoading()
            // Sits outside any effect, so this log runs on every recomposition of the Loading
            // branch.
            Timber.d("ConfirmSendCredit: Loading")
        }

        is UiState.Success -> {
            // With a constant key, the effect starts once when this branch enters composition and
            // is not restarted by recomposition. onSaveContact runs once per arrival at Success,
            // not once per frame.
            LaunchedEffect(key1 = null) {
                Timber.d("ConfirmSendCredit: Success")
                onSaveContact()
            }
            TransferAmountResult(
                isSuccess = true,
                message = null,
                onStopScreenInteraction = onStopScreenInteraction,
                onNaveHome = onNaveHome,
            )
        }

        is UiState.Error -> {
            // Passes the error message through; a null message is replaced by a generic string in
            // TransferAmountResult.
            Timber.d("ConfirmSendCredit: Error")
            TransferAmountResult(
                isSuccess = false,
                message = transactionRecieverState.message,
                onStopScreenInteraction = onStopScreenInteraction,
                onNaveHome = onNaveHome,
            )
        }

        is UiState.Empty -> {
            // Empty only logs and draws nothing.
            Timber.d("ConfirmSendCredit: Empty")
        }

        else -> {}
    }
}

/**
 * Shared by success and error; only the icon and text differ between them.
 */
@Composable
fun TransferAmountResult(
    isSuccess: Boolean,
    message: String?,
    onStopScreenInteraction: () -> Unit,
    onNaveHome: () -> Unit,
) {
    // Seconds left before navigating home. Each decrement recomposes the text below.
    var count by remember { mutableStateOf(3) }
    // Counts down once per second, then navigates home
    LaunchedEffect(key1 = null) {
        // With count starting at 3, the loop calls onStopScreenInteraction three times with three
        // one-second delays, about 3 s in total, before leaving the loop.
        while (count > 0) {
            onStopScreenInteraction()
            delay(1000)
            count--
        }
        // Reached only if the effect is not cancelled; if this view leaves composition during the
        // countdown, home navigation does not happen.
        onNaveHome()
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Check icon on success, error icon otherwise.
        Image(
            painter =
                painterResource(
                    id = if (isSuccess) DrawableResources.ic_success_check else DrawableResources.information_error,
                ),
            contentDescription = null, // decorative element
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        Spacer(
            modifier = Modifier.height(8.dp),
        )

        // The elvis operator applies only in the else branch, and the countdown is appended to
        // whichever text is chosen, e.g. "<amount_sent text> 3", then 2 and 1. It may briefly show
        // 0 just before navigation.
        Text(
            text = (
                if (isSuccess) stringResource(id = StringResources.amount_sent) else message ?: stringResource(
                    StringResources.error_message,
                )
            ) + " " + count,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
    }
}

/**
 * Stateless spinner with a waiting message, shown directly while the state is Loading.
 */
@Preview
@Composable
fun TransferAmountLoading() {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        Spacer(
            modifier = Modifier.height(8.dp),
        )
        Text(
            text = stringResource(StringResources.little_moment),
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
    }
}

/**
 * Nullable phone and name pass through unchanged. The amount must be a decimal string Kotlin can
 * parse.
 */
fun buildTransferRequest(
    phoneNumber: String?,
    amount: String,
    fullName: String?,
    currency: String,
    country: String,
): TransferRequest =
    TransferRequest().apply {
        // The location is read from AppConstants each time the builder is called, not from any
        // argument.
        val location =
            Location2().apply {
                lat = AppConstants.latitude
                lng = AppConstants.longitude
            }
        // "150" becomes 150.0, while "" or "12,5" throws NumberFormatException, and the builder
        // does not catch it.
        this.amount = amount.toDouble()
        this.receiverPhone = phoneNumber
        this.receiverFullName = fullName
        this.localisation = location
        this.currency = currency
        this.country = country
    }
