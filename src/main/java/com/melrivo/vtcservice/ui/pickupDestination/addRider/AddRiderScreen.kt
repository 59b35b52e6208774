/*
 * Shows a form for entering another rider's first name, last name and phone number, and turns
 * those entries into a Contact. AddRiderScreen reads the view model's current state and passes it,
 * together with the view model's handlers, to AddRiderScreenContent. That composable keeps no form
 * data of its own: each edit is sent to the view model, and each field shows whatever value the
 * state holds on the next recomposition. The phone number is always displayed through the view
 * model's formatting function. The add button is enabled only when the state marks both the first
 * name and the phone number as valid. ScreenTitle and TextBoxColored are stateless pieces placed
 * at the top of the form.
 */
package com.melrivo.vtcservice.ui.pickupDestination.addRider

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.murgupluoglu.flagkit.FlagKit
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.domain.model.Contact
import com.melrivo.vtcservice.ui.common.compose.DragBar
import com.melrivo.vtcservice.ui.common.compose.tipping.ProceedButton
import com.melrivo.vtcservice.ui.pickupDestination.contactsList.customHintTextField
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
internal fun AddRiderScreen(viewModel: AddRiderViewModel) {
    // The state is read once per composition and passed down unchanged, so every value the content
    // shows comes from this single snapshot.
    val state = viewModel.state.value

    // Every callback is a bound reference to a view model method, so the content composable never
    // holds the view model and can be previewed or tested with plain lambdas.
    AddRiderScreenContent(
        state = state,
        onCloseClick = viewModel::emitDismissEvent,
        onFlagClick = viewModel::onCountrySelected,
        onAddRiderClicked = viewModel::handleAddRiderClicked,
        onFirstNameChanged = viewModel::onFirstNameChanged,
        onLastNameChanged = viewModel::onLastNameChanged,
        onPhoneNumberChanged = viewModel::onPhoneNumberChanged,
        formatPhoneNumber = viewModel::normalizePhoneNumber
    )
}

/**
 * Stateless: validity flags, names, country and dial code all come from state, and user edits
 * leave only through the callbacks. The modifier parameter is reused on many nested children
 * (title text, spacers, fields, flag card), so anything a caller adds to it is applied to each of
 * those elements, not just to the outer column.
 */
@Composable
fun AddRiderScreenContent(
    modifier: Modifier = Modifier,
    state: AddRiderScreenState,
    onCloseClick: () -> Unit,
    onFlagClick: (String) -> Unit,
    onAddRiderClicked: (Contact) -> Unit,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    formatPhoneNumber: (String) -> String
) {
    // Remembered so the scroll position of the form survives recompositions triggered by typing.
    val scrollState = rememberScrollState()
    // Recomputed on every recomposition from the raw state value. The same string is both what the
    // phone field displays and what the add button turns into the saved number, so the stored
    // number matches what the user sees.
    val formattedPhoneNumber = formatPhoneNumber(state.phoneNumber)

    Column(
        modifier = modifier.wrapContentHeight(),
    ) {
        // The drag bar and the title row sit outside the scrolling column, so they stay visible
        // while the fields scroll.
        DragBar(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(6.dp)
        )
        ScreenTitle(onCloseClick = onCloseClick, modifier = modifier)
        HorizontalDivider()

        // Only this inner column scrolls. It holds the info box, the three inputs, the disclaimer
        // and the add button.
        Column(
            modifier = modifier
                .padding(16.dp)
                .verticalScroll(scrollState)
        ) {
            TextBoxColored(modifier = modifier)
            Spacer(modifier = modifier.size(32.dp))

            Text(
                text = stringResource(id = com.melrivo.vtcservice.StringResources.someone_else_switchrider_firstname),
                style = MelrivoTheme.typography.label
            )
            Spacer(modifier = modifier.size(12.dp))

            // The first-name field is the only one whose border turns to the negative colour when
            // its state flag is false. The last-name and phone borders are always the grey shade.
            val fieldBorderColor = if (state.isFirstNameCorrect)
                colorResource(ColorRes.greyscale_300) else colorResource(
                ColorRes.negative_600
            )
            // Leading spaces are removed before the 35-character check, so state never starts with
            // a space; spaces typed after the first character are kept while editing. Longer input
            // is discarded and the field keeps the previous state value.
            customHintTextField(
                value = state.firstName,
                onValueChange = { newValue ->
                    val trimmedValue = newValue.trimStart()
                    // Names longer than 35 characters are ignored
                    if (35 >= trimmedValue.length) onFirstNameChanged(trimmedValue)
                },
                modifier = modifier
                    .border(
                        width = 1.dp,
                        color = fieldBorderColor,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(color = colorResource(ColorRes.transparent_color))
                    .padding(start = 14.dp),
                hint = stringResource(id = com.melrivo.vtcservice.StringResources.someone_else_switchrider_addpassenger_firstname_placeholder),
                textStyle = MelrivoTheme.typography.body,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )

            Spacer(modifier = modifier.size(16.dp))

            Text(
                text = stringResource(id = com.melrivo.vtcservice.StringResources.someone_else_switchrider_lastname),
                style = MelrivoTheme.typography.label
            )
            Spacer(modifier = modifier.size(12.dp))

            // Fixed grey because the last name has no validity flag in state and does not gate the
            // add button.
            val lastNameFieldBorderColor = colorResource(ColorRes.greyscale_300)
            customHintTextField(
                value = state.lastName,
                onValueChange = {
                    if (35 >= it.length) onLastNameChanged(it)
                },
                modifier = modifier
                    .border(
                        width = 1.dp,
                        color = lastNameFieldBorderColor,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(color = colorResource(ColorRes.transparent_color))
                    .padding(start = 14.dp),
                hint = stringResource(id = com.melrivo.vtcservice.StringResources.someone_else_switchrider_addpassenger_lastname_placeholder),
                textStyle = MelrivoTheme.typography.body,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )

            Spacer(modifier = modifier.size(16.dp))

            Text(
                text = stringResource(id = com.melrivo.vtcservice.StringResources.someone_else_switchrider_phonenumber),
                style = MelrivoTheme.typography.label
            )
            Spacer(modifier = modifier.size(12.dp))

            // The flag, arrow, dial code and number input share one bordered 48dp row so they read
            // as a single phone field.
            Row(
                modifier = modifier
                    .border(
                        width = 1.dp,
                        color = colorResource(ColorRes.greyscale_300),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(color = colorResource(ColorRes.transparent_color))
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(start = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Without a selected country the "DZ" flag is shown
                val flagResId = if (state.countryCode.isNotEmpty()) {
                    FlagKit.getResId(LocalContext.current, state.countryCode)
                } else {
                    FlagKit.getResId(LocalContext.current, "DZ")
                }
                // Tapping the flag passes the current country code to onFlagClick. When no country
                // is selected yet, that code is the empty string even though a default flag is
                // shown.
                Card(
                    modifier = modifier
                        .width(30.dp)
                        .height(20.dp)
                        .clickable { onFlagClick(state.countryCode) },
                    shape = RoundedCornerShape(4.dp)
                ) {
                    Image(
                        painter = painterResource(id = flagResId),
                        contentDescription = "Country flag",
                        modifier = modifier.fillMaxSize()
                    )
                }

                // The arrow is decoration only. It has no click handler, so only the flag card
                // opens country selection.
                Image(
                    painter = painterResource(DrawableIds.ic_arrow_down_s_line),
                    contentDescription = "arrow down image",
                    modifier = modifier
                        .width(20.dp)
                        .height(12.dp)
                )

                VerticalDivider(modifier = modifier.height(20.dp))

                // The dial code is display-only text. The user cannot edit it here, and it is
                // prepended to the number when the Contact is built.
                Text(
                    text = state.dialCode,
                    modifier = Modifier.padding(start = 6.dp),
                    style = MelrivoTheme.typography.body
                )

                // The field displays the formatted number, so the string handed to
                // onPhoneNumberChanged is that formatted text with the user's edit applied, not
                // the raw state value. No length limit is applied here, unlike the name fields.
                customHintTextField(
                    value = formattedPhoneNumber,
                    onValueChange = onPhoneNumberChanged,
                    modifier = modifier
                        .background(color = colorResource(ColorRes.transparent_color))
                        .padding(start = 6.dp)
                        .fillMaxWidth(),
                    hint = "000–000–000",
                    textStyle = MelrivoTheme.typography.body,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    )
                )
            }

            Spacer(modifier = modifier.size(32.dp))

            Text(
                text = stringResource(id = com.melrivo.vtcservice.StringResources.someone_else_switchrider_addpassenger_disclaimer),
                style = MelrivoTheme.typography.body
            )
            Spacer(modifier = modifier.size(34.dp))
            // The last name is not part of this check, so a rider can be added with an empty last
            // name.
            val isEnabled = state.isPhoneNumberCorrectlyFormatted && state.isFirstNameCorrect
            // The saved number is the dial code followed by the formatted number with only spaces
            // removed, e.g. "+213" and "555 12 34 56" give "+213555123456"; any other separator
            // the formatter adds stays in.
            ProceedButton(
                modifier = Modifier.padding(16.dp),
                enabled = isEnabled,
                textRes = StringResources.someone_else_switchrider_addpassenger_cta_add,
                onClick = {
                    onAddRiderClicked(
                        Contact(
                            firstName = state.firstName.trim(),
                            lastName = state.lastName,
                            phoneNumber = "${state.dialCode}${formattedPhoneNumber.replace(" ", "")}",
                            initialLetters = "${state.firstName.take(1)}${state.lastName.take(1)}"
                        )
                    )
                },
            )
        }
    }
}

/**
 * Title bar with icons at both ends. The two equal weighted spacers keep the title centred between
 * them. The modifier parameter is applied only to the title text; the row and icons use fresh
 * modifiers.
 */
@Composable
fun ScreenTitle(onCloseClick: () -> Unit, modifier: Modifier) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back and close icons both call onCloseClick, so either one dismisses the screen the same
        // way. Each has a 64dp touch area, with 20dp padding around the drawn icon.
        Image(
            painter = painterResource(id = DrawableIds.navigation_icn_back),
            contentDescription = "",
            modifier = Modifier.size(64.dp)
                .padding(20.dp)
                .clickable {
                    onCloseClick()
                }
        )
        Spacer(
            modifier = Modifier.weight(1f)
        )
        // The text takes only its own width, and the weights split the remaining space evenly on
        // both sides.
        Text(
            text = stringResource(id = com.melrivo.vtcservice.StringResources.someone_else_switchrider_addpassenger_title),
            modifier = modifier.padding(16.dp),
            style = MelrivoTheme.typography.title,
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier.weight(1f)
        )
        Image(
            painter = painterResource(id = DrawableIds.x_close),
            contentDescription = "",
            modifier = Modifier.size(64.dp)
                .padding(20.dp)
                .clickable {
                    onCloseClick()
                }
        )
    }
}

/**
 * Highlighted information box shown above the inputs. Its own border, background and padding use a
 * fresh Modifier, so the passed modifier affects only the two spacers inside.
 */
@Composable
fun TextBoxColored(modifier: Modifier) {
    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = colorResource(id = ColorRes.brand_600_p),
                shape = RoundedCornerShape(8.dp)
            )
            .background(color = colorResource(ColorRes.brand_50))
            .padding(16.dp)
    ) {
        // Heading and message are fixed string resources. No state flows into this box.
        Text(
            text = stringResource(id = com.melrivo.vtcservice.StringResources.someone_else_switchrider_addpassenger_dialog_title),
            style = MelrivoTheme.typography.heading
        )
        Spacer(modifier = modifier.size(8.dp))
        Text(
            text = stringResource(id = com.melrivo.vtcservice.StringResources.someone_else_switchrider_addpassenger_dialog_message),
            style = MelrivoTheme.typography.paragraph
        )
        // Trailing 6dp space adds to the column's 16dp bottom padding beneath the message.
        Spacer(modifier = modifier.size(6.dp))
    }
}
