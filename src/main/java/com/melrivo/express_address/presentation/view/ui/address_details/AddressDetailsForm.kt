/*
 * Shows a form for editing the building, floor and door parts of an address and hands the edited
 * values back through onConfirm. Each field's text starts from addressDetailsModel and is held in
 * saveable state, so typed text survives recreation. The keyboard's Next action moves focus from
 * building to floor to door. The confirm button is dimmed and disabled until some field has
 * non-blank text. When tapped, it drops focus, hides the keyboard and passes a trimmed
 * AddressDetails to onConfirm.
 */
package com.melrivo.express_address.presentation.view.ui.address_details

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_address.ExpressAddressStrings
import com.melrivo.express_common.data.AddressDetails
import com.melrivo.express_common.ui.common.TextField
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import unnamed.clickableSingle

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AddressDetailsForm(
    addressDetailsModel: AddressDetails,
    onConfirm: (AddressDetails) -> Unit,
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val localFocusManager = LocalFocusManager.current
    // The initializer runs only when there is no remembered or saved value, so a later change to
    // addressDetailsModel does not overwrite what the user has typed. TextFieldValue.Saver keeps
    // both the text and the selection across recreation.
    val buildingState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(addressDetailsModel.building))
    }
    // Each FocusRequester is attached to its own field. The previous field's onDone uses it to
    // move focus forward, so the three requesters must stay paired with their fields in the order
    // building, floor, door.
    val focusRequesterBuilding = remember { FocusRequester() }
    val floor = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(addressDetailsModel.floor))
    }
    val focusRequesterFloor = remember { FocusRequester() }
    val door = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(addressDetailsModel.door))
    }
    val focusRequesterDoor = remember { FocusRequester() }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .wrapContentSize()
    ) {
        Spacer(modifier = Modifier.height(12.dp))

        // Pressing Next here moves focus to the floor field instead of letting the focus manager
        // choose the next field.
        TextField(
            label = stringResource(ExpressAddressStrings.address_details_building_field_title),
            imeAction = ImeAction.Next,
            state = buildingState,
            maxLength = 30,
            focusRequester = focusRequesterBuilding,
            maxLines = 1,
            onDone = {
                focusRequesterFloor.requestFocus()
            }
        )


        Spacer(modifier = Modifier.height(12.dp))

        // The floor field is limited to 2 characters and the door field to 3, while the building
        // field allows 30.
        TextField(
            label = stringResource(ExpressAddressStrings.address_details_floor_field_title),
            maxLines = 1,
            state = floor,
            maxLength = 2,
            focusRequester = focusRequesterFloor,
            imeAction = ImeAction.Next,
            onDone = {
                focusRequesterDoor.requestFocus()
            }
        )

        Spacer(modifier = Modifier.height(12.dp))

        // This last field has no onDone, so no focus move is wired to its Done action.
        TextField(
            label = stringResource(ExpressAddressStrings.address_details_door_field_title),
            maxLines = 1,
            state = door,
            maxLength = 3,
            focusRequester = focusRequesterDoor,
            imeAction = ImeAction.Done
        )

        Spacer(modifier = Modifier.height(40.dp))

        // Confirm is enabled once at least one field has non-blank text
        val confirmEnabled by remember {
            // derivedStateOf lets readers recompose only when the Boolean flips, not on every
            // keystroke. For example, typing "1" into the floor field turns it from false to true,
            // and typing more characters leaves it true. A field holding only spaces counts as
            // blank, so it keeps the button disabled.
            derivedStateOf {
                buildingState.value.text.isNotBlank() || floor.value.text.isNotBlank() || door.value.text.isNotBlank()
            }
        }

        // When confirmEnabled toggles, the alpha animates between 0.15 and 1.0 rather than
        // jumping, so the disabled button stays faintly visible.
        val animatedAlpha by animateFloatAsState(if (confirmEnabled) 1.0f else 0.15f)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .alpha(animatedAlpha)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(color = ExpressTheme.colors.primary)
                .clickableSingle(enabled = confirmEnabled) {
                    // Focus is cleared, with force set to true, and the keyboard is hidden before
                    // onConfirm runs. This way the callback sees a form that is no longer being
                    // edited.
                    localFocusManager.clearFocus(true)
                    keyboardController?.hide()
                    // Each value is trimmed, so " 4B " is sent as "4B". Fields left empty are sent
                    // as empty strings, because only one field needs text to enable this click.
                    onConfirm(
                        AddressDetails(
                            building = buildingState.value.text.trim(),
                            floor = floor.value.text.trim(),
                            door = door.value.text.trim()
                        )
                    )
                }
        ) {
            Box(contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(ExpressAddressStrings.address_details_confirm),
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 13.dp
                    ),
                    color = ExpressTheme.colors.onPrimary,
                    textAlign = TextAlign.Center,
                    style = ExpressTheme.typography.button,
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}
