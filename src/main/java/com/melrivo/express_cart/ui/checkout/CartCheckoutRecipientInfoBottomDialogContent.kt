/*
 * Shows the recipient step of checkout in a bottom dialog: an optional recipient name field, a
 * phone field with a country picker, a list of recent phone numbers and a confirm button. The text
 * of both fields lives in local saveable state. That state is seeded once from the view model's
 * recipient flow and then changes only through typing or picking a recent number. Validity is
 * recomputed from these texts through the view model and gates both the confirm button and the
 * phone keyboard's Done action. Both routes end by calling onDone with the name and phone texts.
 */
package com.melrivo.express_cart.ui.checkout

import unnamed.observeAsStateNotNull

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.clickableSingle
import com.melrivo.express_cart.R
import com.melrivo.express_cart.ui.checkout.model.RecipientInfoEditState
import com.melrivo.express_common.domain.models.CountryItem
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.MessageWithIcon
import com.melrivo.express_common.ui.common.PhoneTextField
import com.melrivo.express_common.ui.common.TextField
import com.melrivo.express_common.ui.common.RoundedButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.R as CommonR
import com.melrivo.uicommon.R as UiCommonR

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CartCheckoutRecipientInfoBottomDialogContent(
    model: CartCheckoutViewModel,
    onDone: (name: String?, phone: String?) -> Unit,
    onCountry: () -> Unit,
) {
    val analytics = LocalExpressAnalytics.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val btnEnabled by model.isRecipientInfoEnabled.collectAsState()
    val recipientState by model.recipientStateFlow.collectAsState()
    // The saveable state has no keys, so it keeps the first recipient name and survives
    // configuration changes. Later emissions of recipientStateFlow do not overwrite what the user
    // typed.
    val name = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(recipientState.name))
    }
    // Seeded the same way from the stored phone number only. The country code is read from
    // recipientState on every recomposition instead of being kept here.
    val phone = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(recipientState.phone.phoneNumber))
    }
    // Decides whether the name field is shown. It also feeds the validity check, so the name is
    // judged only when that field is visible.
    val showName by model.isOrderForSomeoneElseEnabled.collectAsState()
    // Keyed on the two texts, the name visibility and the country code, so the validity check
    // runs again when any of them changes.
    val isValid = remember(name.value.text, phone.value.text, showName, recipientState.phone.countryCode) {
        model.isRecipientInfoValid(showName, name.value.text, recipientState.phone.countryCode, phone.value.text)
    }
    // This one requester is passed to the phone field below, so the name field's Next action moves
    // focus to the phone input.
    val nameInputFocus = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .padding(16.dp)
            .wrapContentHeight()
    ) {
        Text(
            text = stringResource(id = R.string.checkout_deliveryDetails_recipientInfo_phone_hint),
            color = ExpressTheme.colors.hintText,
            textAlign = TextAlign.Start,
            style = ExpressTheme.typography.hint,
        )

        // Name edits go to the view model through updateRecipientName, while the local name state
        // keeps the text shown in the field.
        ReceiverName(showName, name, recipientState, nameInputFocus, model::updateRecipientName)
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(id = R.string.checkout_deliveryDetails_recipientInfo_recipientPhoneNumber),
            color = ExpressTheme.colors.primaryText,
            textAlign = TextAlign.Start,
            style = ExpressTheme.typography.label,
        )

        Spacer(modifier = Modifier.height(4.dp))
        // Built again on each recomposition from the recipient's code and ISO3 value, with an
        // empty first argument. A country picked through onCountry shows here once the recipient
        // flow emits.
        val countryItem = CountryItem("", recipientState.phone.countryCode, recipientState.phone.iso3)
        // The warning appears only when isForcibly is set and the phone text is empty. For
        // example, an empty field with isForcibly false shows no message.
        val errorMessage = if (recipientState.isForcibly && phone.value.text.isEmpty()) {
            MessageWithIcon(
                message = stringResource(id = R.string.checkout_deliveryDetails_recipientInfo_empty_recipientPhoneNumber),
                icon = CommonR.drawable.ic_warning
            )
        } else null
        PhoneTextField(
            country = countryItem,
            phoneState = phone,
            errorMessage = errorMessage,
            focusRequester = nameInputFocus,
            onCountry = {
                if (!btnEnabled) {
                    trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_CHECKOUT_PHONE_ADDING_FROM_HISTORY_PHONE_CODE)
                    onCountry()
                }
            },
            onDone = {
                if (isValid) {
                    keyboardController?.hide()
                    onDone(name.value.text, it)
                }
            }
        )

        /* Recent Phone List */
        val recentPhones by model.recentPhones.observeAsStateNotNull(listOf())
        // An empty history leaves a 24dp gap before the button. A non-empty one gets a 40dp gap,
        // then the list.
        if (recentPhones.isEmpty()) {
            Spacer(modifier = Modifier.height(24.dp))
        } else {
            Spacer(modifier = Modifier.height(40.dp))
            LazyColumn(modifier = Modifier, state = rememberLazyListState()) {
                recentPhones(
                    model = model,
                    list = recentPhones,
                    onRemove = model::clearRecentPhone,
                    onClearAll = model::clearRecentsPhone,
                    onPick = {
                        phone.value = TextFieldValue(model.getNationalNumber(it))
                        trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_CHECKOUT_PHONE_ADDING_FROM_HISTORY)
                        focusManager.clearFocus()
                        model.setRecipientPhoneNumber(it)
                    },
                )
            }
        }
        // The button is gated by the locally computed isValid, not by btnEnabled. Its text colour
        // switches on the same flag.
        RoundedButton(
            text = stringResource(id = R.string.cart_checkout_recipient_info_dialog_confirm),
            modifier = Modifier.fillMaxWidth(),
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = ExpressTheme.colors.buttonBackground,
                disabledBackgroundColor = ExpressTheme.colors.divider,
            ),
            textStyle = ExpressTheme.typography.button,
            textColor = if (isValid) ExpressTheme.colors.buttonText else ExpressTheme.colors.disabledButtonText,
            enabled = isValid,
        ) {
            // Forcing focus off the fields and hiding the keyboard comes first. This way the
            // dialog is not left with a focused field or an open keyboard after onDone.
            focusManager.clearFocus(force = true)
            keyboardController?.hide()
            onDone(name.value.text, phone.value.text)
        }
    }
}

/**
 * Adds the recent-phones section to a lazy list in a fixed order: a header row with a clear-all
 * action, a 16dp spacer, one row per number, and a trailing 24dp spacer. With three numbers, that
 * makes six lazy items. Each row shows the model's formatted number, but pick and remove get the
 * raw list string.
 */
private fun LazyListScope.recentPhones(
    model: CartCheckoutViewModel,
    list: List<String>,
    onRemove: (String) -> Unit,
    onClearAll: () -> Unit,
    onPick: (String) -> Unit,
) {
    item {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.checkout_deliveryDetails_recipientInfo_recentPhones),
                color = ExpressTheme.colors.primaryText,
                style = ExpressTheme.typography.button,
                modifier = Modifier.weight(1f),
            )
            // Tapping the clear label removes the whole history through onClearAll. The same
            // string also serves as the content description of each row's remove icon.
            Text(
                text = stringResource(id = R.string.checkout_deliveryDetails_recipientInfo_recentPhones_clear),
                color = ExpressTheme.colors.actionText,
                style = ExpressTheme.typography.action,
                modifier = Modifier.clickableSingle { onClearAll() },
            )
        }
    }
    item {
        Spacer(modifier = Modifier.height(16.dp))
    }

    items(list) { item ->
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The whole text area, padding included, is the tap target for picking.
                // clickableSingle wraps the handler.
                Text(
                    text = model.formatPhoneNumber(item),
                    color = ExpressTheme.colors.primaryText,
                    style = ExpressTheme.typography.body,
                    modifier = Modifier
                        .weight(1f)
                        .clickableSingle { onPick(item) }
                        .padding(vertical = 19.dp)
                )
                // The close icon removes only this entry. It has its own 24dp tap target apart
                // from the text.
                Icon(
                    painter = painterResource(id = UiCommonR.drawable.ic_close_circle),
                    contentDescription = stringResource(id = R.string.checkout_deliveryDetails_recipientInfo_recentPhones_clear),
                    modifier = Modifier
                        .size(24.dp)
                        .clickableSingle { onRemove(item) },
                    tint = ExpressTheme.colors.hintText,
                )
            }
            Divider(color = ExpressTheme.colors.divider)
        }
    }
    item {
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Shows the recipient name block only when showName is true and renders nothing otherwise. The
 * text is held in the caller's MutableState, is limited to one line and 50 characters, and each
 * change is also passed to onNameChange. An empty-name warning appears only while isForcibly is
 * set.
 */
@Composable
private fun ReceiverName(
    showName: Boolean,
    name: MutableState<TextFieldValue>,
    recipientState: RecipientInfoEditState,
    nameInputFocus: FocusRequester,
    onNameChange: (String) -> Unit,
) {
    if (showName) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.checkout_deliveryDetails_recipientInfo_recipientName),
            color = ExpressTheme.colors.primaryText,
            textAlign = TextAlign.Start,
            style = ExpressTheme.typography.label,
        )
        Spacer(modifier = Modifier.height(4.dp))
        TextField(
            state = name,
            maxLines = 1,
            imeAction = ImeAction.Next,
            maxLength = 50,
            messageWithIcon = if (recipientState.isForcibly && name.value.text.isEmpty()) {
                MessageWithIcon(
                    message = stringResource(id = R.string.checkout_deliveryDetails_recipientInfo_empty_recipientName),
                )
            } else null,
            onValueChange = onNameChange,
        ) {
            // "Next" on the name field moves focus to the phone field
            nameInputFocus.requestFocus()
        }
    }
}
