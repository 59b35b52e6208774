/*
 * Two Material buttons with the primary-colour background and white content. RoundTextButton shows
 * any caller-given label and lets the caller change the shape. RoundOfferButton always uses 10 dp
 * corners, takes its label from the offer UI state and can be disabled.
 */
package com.melrivo.wallet.ui.commoncompose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melrivo.wallet.ColorRes
import com.melrivo.wallet.ui.home.offers.AllOfferUiState

/** A rounded button showing btnValue; modifierValue is applied to the label. */
@Composable
fun RoundTextButton(
    modifier: Modifier = Modifier,
    btnValue: String,
    modifierValue: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(10.dp),
    onClick: () -> Unit,
) {
    // The outer modifier sizes and places the button, while modifierValue reaches only the Text
    // inside it. Padding or width meant for the label must go through modifierValue.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(ColorRes.colorPrimary)),
    ) {
        // The label colour is fixed to white rather than taken from the theme's button content
        // colour.
        Text(text = btnValue, modifier = modifierValue, color = Color.White)
    }
}

/** The offer's buy button: its label, or the given icon (the loading icon) while iconId is set. */
@Composable
fun RoundOfferButton(
    modifier: Modifier = Modifier,
    uiState: AllOfferUiState,
    enable: Boolean,
    iconId: Int? = null,
    onClick: () -> Unit,
) {
    // When enable is false, Button ignores clicks and draws with ButtonDefaults' disabled colours,
    // so onClick never runs.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enable,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(ColorRes.colorPrimary)),
    ) {
        // A non-null iconId replaces the label entirely rather than sitting beside it. It must be
        // a drawable resource id, because painterResource loads it.
        if (iconId != null) {
            Icon(painter = painterResource(iconId), contentDescription = null, tint = Color.White)
        } else {
            // The 8 dp vertical padding applies only to the text branch; the icon branch adds
            // none.
            Text(text = uiState.btnValue, modifier = Modifier.padding(vertical = 8.dp), color = Color.White)
        }
    }
}
