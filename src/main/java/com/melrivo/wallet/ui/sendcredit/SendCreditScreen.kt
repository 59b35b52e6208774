package com.melrivo.wallet.ui.sendcredit

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hbb20.CountryCodePicker
import com.melrivo.wallet.R
import com.melrivo.wallet.ui.ShadowImitationGreyToWhite
import com.melrivo.wallet.utils.isValidPhoneNumber
import timber.log.Timber

/** Composable function to display a country code input field with flag selection through a country picker,
 *   display of the selected country code and a phone number input field.
 *
 * @param modifier              Modifier to be applied to the root composable.
 * @param textFieldValue        Current value of the phone number input field.
 * @param onTextFieldValueChange Callback invoked when the phone number input field value changes.
 * @param onCountryNameCodeChange Callback invoked when the selected country name code changes.
 * @param cuuntryCodePlus        Selected country code prefixed with '+'.
 * @param cuuntryCodePlusSetter  Callback invoked to set the selected country code.
 * @param borderColor           Color of the border around the composable (default: R.color.greyscale_100).
 */
@Composable
fun CountryCodeInput(
    modifier: Modifier = Modifier,
    textFieldValue: String,
    onTextFieldValueChange: (String) -> Unit,
    onCountryNameCodeChange: (String) -> Unit,
    cuuntryCodePlus: String,
    cuuntryCodePlusSetter: (String) -> Unit,
    borderColor: Int = R.color.greyscale_100
) {
    // The context is captured here because the picker is created inside a click handler, outside
    // composition.
    val context = LocalContext.current
    // This flag lives only inside this composable. Clearing the parent's number does not reset it,
    // and it changes only when a country is picked.
    var flagId by remember { mutableStateOf(R.drawable.flag_algeria) }


    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Transparent)
            .border(2.dp, colorResource(borderColor), RoundedCornerShape(10.dp))
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .clickable {
                    // A new picker is built on every tap. The code, the name code and the flag are
                    // set in the same callback, so the three always refer to one selection.
                    showCountryPicker(context) { picker ->
                        cuuntryCodePlusSetter(picker.selectedCountryCodeWithPlus)
                        onCountryNameCodeChange(picker.selectedCountryNameCode)
                        flagId = picker.selectedCountryFlagResourceId
                    }
                }
                .background(
                    color = colorResource(R.color.greyscale_200),
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = flagId),
                contentDescription = null,
                modifier = Modifier.size(30.dp, 20.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The code text comes from the parent's state and only changes through
            // cuuntryCodePlusSetter.
            Text(text = cuuntryCodePlus, style = MaterialTheme.typography.bodyLarge)
            Spacer(modifier = Modifier.width(10.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_drop_down),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        // KeyboardType.Number only chooses the soft keyboard and does not filter pasted text. The
        // length and validity limits come from onTextFieldValueChange in the caller.
        BasicTextField(
            value = textFieldValue,
            onValueChange = { onTextFieldValueChange(it) },
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxWidth(1f),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            maxLines = 1
        )
    }
}

/**
 * The screen navigates either to the amount step or to the contacts list. It requests the contacts
 * permission unless the remembered flag allows access; the request answers at once when granted.
 */
@Composable
fun SendCreditScreen(
    onBackClick: () -> Unit,
    onInputAmountNavigationClick: (String, String, Boolean) -> Unit,
    onContactsNavigationClick: () -> Unit
) {
    val context = LocalContext.current
    // Starts empty, so the button first appears enabled in contact-chooser mode.
    val inputTextState = remember { mutableStateOf("") }
    var inputText by inputTextState
    // The defaults "DZ", "+213" and flag_algeria in CountryCodeInput describe the same country and
    // must be changed together.
    var countryNameCode by remember { mutableStateOf("DZ") }
    val inputFlagState = remember { mutableStateOf(false) }
    var inputFlag by inputFlagState
    var isValidInput by remember { mutableStateOf(false) }
    // Holds the result of the last permission request in this composition, so that after a grant,
    // later clicks skip the request. Being remembered and not saved, it is
    // lost when the activity is recreated.
    val permissionGranted = remember { mutableStateOf(false) }

    // Define a permission launcher
    val contactsPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            // Update flag based on whether the permission was granted
            permissionGranted.value = isGranted
            if (isGranted) {
                // Permission granted, navigate to contacts page
                onContactsNavigationClick()
            }
        }
    )

    // Remember the selected country code state
    val (countryCodePlus, setCountryCodePlus) = remember { mutableStateOf("+213") }
    Scaffold(
        topBar = {
            Column (
                modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars)
            )
            {
                // Elevation is zero, and ShadowImitationGreyToWhite is drawn under the bar in its
                // place.
                TopAppBar(
                    title = { SendCreditContent(onBackClick)() },
                    backgroundColor = Color.White,
                    elevation = 0.dp
                )
                ShadowImitationGreyToWhite()
            }
        }) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp).navigationBarsPadding()
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weight lets this block take the free height, which keeps the button and the
            // notice at the bottom of the screen.
            Box(modifier = Modifier.weight(1f)) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = stringResource(R.string.composer_le_num_ro_de_votre_r_cepteur),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The callback keeps at most as many characters as the second value returned
                    // by validateInput, and inputFlag is true only when the kept text is not empty;
                    // for example, a count of 9 cuts a 10-character entry to its first 9, and a
                    // count of 0 clears the field. A change of country clears the number and both
                    // flags, so a number checked against the old country code never stays marked
                    // valid.
                    CountryCodeInput(
                        modifier = Modifier.padding(top = it.calculateTopPadding()),
                        textFieldValue = inputText,
                        onTextFieldValueChange = { value ->
                            val validationResult = validateInput(context, value, countryNameCode)
                            inputText = value.take(validationResult.second)
                            inputFlag = inputText.isNotEmpty()
                            isValidInput = validationResult.first

                        },
                        onCountryNameCodeChange = { countryNameCodeValue ->
                            countryNameCode = countryNameCodeValue
                            // Reset validation flags when country code changes
                            isValidInput = false
                            inputText = ""
                            inputFlag = false

                        },
                        cuuntryCodePlus = countryCodePlus,
                        cuuntryCodePlusSetter = setCountryCodePlus
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_montant),
                            contentDescription = "",
                            modifier = Modifier
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(R.string.le_r_cepteur_doit_etre_un_utilisteur_melrivo_enregistr),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Light
                        )
                    }
                    // This weighted spacer splits the leftover height with the box below in a 0.2
                    // to 1 ratio.
                    Spacer(modifier = Modifier.weight(0.2f))
                    Box(modifier = Modifier.weight(1f)) {
                        Column(modifier = Modifier.fillMaxSize()) {
                            Text(
                                text = stringResource(R.string.envoyer_du_cr_dit_en_toute_s_curit),
                                color = colorResource(R.color.melrivo_color_wallet),
                                fontSize = 20.sp,
                                fontFamily = FontFamily(Font(R.font.gellix_black)),
                                modifier = Modifier.align(Alignment.CenterHorizontally)
                            )
                            Spacer(modifier = Modifier.height(40.dp))
                            Row(modifier = Modifier.fillMaxWidth()) {
                                Box(
                                    Modifier
                                        .size(42.dp)
                                        .background(
                                            color = colorResource(R.color.greyscale_100),
                                            shape = CircleShape
                                        )
                                        .padding(8.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.ic_avatar),
                                        contentDescription = "Image",
                                        modifier = Modifier.size(32.dp),
                                        contentScale = ContentScale.Crop
                                    )
                                }
                                Column(
                                    modifier = Modifier.padding(start = 16.dp)
                                ) {
                                    Text(
                                        text = stringResource(R.string.choisissez_votre_contact),
                                        color = colorResource(R.color.just_black),
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily(Font(R.font.inter_bold))
                                    )
                                    Text(
                                        text = stringResource(R.string.composez_le_num_ro_ou_s_l_ctioner_un_de_vos_contact_d_j_enregist_sur_votre_mobile),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Light
                                    )

                                }
                            }
                            Spacer(modifier = Modifier.height(20.dp))
                            Row(modifier = Modifier.fillMaxWidth()) {
                                Box(
                                    Modifier
                                        .size(42.dp)
                                        .background(
                                            color = colorResource(R.color.greyscale_100),
                                            shape = CircleShape
                                        )
                                        .padding(8.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.ic_dollar),
                                        contentDescription = "Image",
                                        modifier = Modifier.size(32.dp),
                                        contentScale = ContentScale.Crop
                                    )
                                }
                                Column(
                                    modifier = Modifier.padding(start = 16.dp)
                                ) {
                                    Text(
                                        text = stringResource(R.string.saisissez_le_montant),
                                        color = colorResource(R.color.just_black),
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily(Font(R.font.inter_bold))
                                    )
                                    Text(
                                        text = stringResource(R.string.ins_rer_le_montant_que_vous_voulez_envoyer_vos_contacts),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Light
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // A typed number goes to the amount step as a send to the plus-prefixed number; with
            // none, the contacts path runs, through the permission request or directly.
            Button(
                onClick = ContactPickAction(onInputAmountNavigationClick, context, countryCodePlus, permissionGranted,
                    contactsPermissionLauncher, onContactsNavigationClick, inputFlagState, inputTextState),
                modifier = Modifier.fillMaxWidth(),
                enabled = if (inputFlag) isValidInput else true,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.just_black)
                )
            ) {
                // The label follows the same inputFlag rule as enabled, so the text and the
                // enabled state always describe the same mode.
                if (inputFlag) {
                    Text(
                        stringResource(R.string.composer).uppercase(),
                        color = Color.White
                    )
                } else {
                    Text(
                        stringResource(R.string.choisir_contact).uppercase(),
                        color = Color.White
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.melrivo_n_utilisera_jamais_vos_donn_es_personnelles),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light
            )
        }
    }
}

/**
 * Creates a country picker and reports the selected country once it changes.
 *
 * @param context The context used to create the country picker.
 * @param onSelectedCountry Callback invoked when a country is selected, providing the selected country picker instance.
 */
fun showCountryPicker(
    context: Context,
    onSelectedCountry: (CountryCodePicker) -> Unit
) {
    // Each call makes a fresh picker, so no selection carries over between calls. The result
    // arrives only through the change listener.
    val countryCodePicker = CountryCodePicker(context)
    countryCodePicker.launchCountrySelectionDialog()
    countryCodePicker.setOnCountryChangeListener {
        // The caller's callback runs before the values are logged, so state is updated even if
        // logging is disabled.
        onSelectedCountry(countryCodePicker)
        Timber.d("Selected Country Code, ${countryCodePicker.selectedCountryCodeWithPlus}")
        Timber.d("Selected Country FlagId, ${countryCodePicker.selectedCountryFlagResourceId}")
    }
}

/**
 * Checks a typed number against the country's numbering plan: whether it is a valid number, and
 * how many digits the field keeps (the length of the country's example mobile number, or all of
 * them when the country has none).
 */
private fun validateInput(context: Context, value: String, countryNameCode: String): Pair<Boolean, Int> {
    val example = PhoneNumberUtil.createInstance(context)
        .getExampleNumberForType(countryNameCode, PhoneNumberUtil.PhoneNumberType.MOBILE)
    val maxLength = example?.nationalNumber?.toString()?.length ?: value.length
    return isValidPhoneNumber(value, countryNameCode, context) to maxLength
}
