/*
 * Shows a modal card with a header image, a title, a description and a vertical list of buttons
 * built from ButtonParameters. baseDialog stacks these top to bottom in a centred Column and hands
 * each piece to a private composable that attaches a fixed test tag. For each button item, the
 * isPrimary flag picks between a filled button and an outlined one. The cancelable flag only
 * decides whether back press or an outside tap raises a dismiss request; the dismiss handler
 * itself is empty.
 */
package com.melrivo.vtcservice.ui.common.compose

import androidx.annotation.DrawableRes
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.utils.bodyStyle

/**
 * Buttons render in the order of buttonParameters, and an empty list gives a dialog with no
 * buttons. Every resource id is resolved during composition, so each must point to an existing
 * drawable or string.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun baseDialog(
    @DrawableRes headerIcon: Int,
    @StringRes title: Int,
    @StringRes description: Int,
    buttonParameters: List<ButtonParameters>,
    cancelable: Boolean = false,
) {
    // Because onDismissRequest does nothing, a back press or outside tap allowed by cancelable
    // leaves the dialog on screen. It disappears only when the caller stops composing baseDialog,
    // typically from state changed in a button's onClickAction.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = cancelable,

        ),
    ) {
        // The card is 90% of the screen width in dp, so a 400dp-wide screen gives a 360dp card.
        // Reading LocalConfiguration inside the Dialog content means the width is recomputed when
        // the configuration changes, such as on rotation.
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp
        Card(
            modifier = Modifier
                .width(screenWidth.dp * 0.9f)
                .semantics(mergeDescendants = false) {
                    // Exposes the testTag values set below as resource ids for UI automation. With
                    // mergeDescendants false, each child keeps its own semantics node, so its tag
                    // stays separately addressable.
                    testTagsAsResourceId = true
                },
            colors = CardDefaults.cardColors(containerColor = colorResource(id = ColorRes.greyscale_0))
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(start = 16.dp, end = 16.dp, top = 32.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                headerIcon(headerIcon, "dialogImage")

                title(title, "dialogTitle")

                description(description, "dialogDescription")

                // Each button adds its own top padding to the 8dp set here. A primary button
                // therefore sits 24dp below the description and an outlined one 16dp below it.
                LazyColumn(
                    modifier = Modifier.padding(top = 8.dp)
                ) {
                    // The tag comes from the button kind, not the item. Two primary items both get
                    // dialogContinueButton, so tests must tell repeated tags apart by position.
                    items(buttonParameters) { item ->
                        if (item.isPrimary) {
                            continueButton(
                                titleRes = item.titleRes,
                                onClickAction = {
                                    item.onClickAction()
                                },
                                testTag = "dialogContinueButton"
                            )
                        } else {
                            cancelButton(
                                titleRes = item.titleRes,
                                onClickAction = {
                                    item.onClickAction()
                                },
                                testTag = "dialogCancelButton"
                            )
                        }
                    }
                }

            }
        }
    }
}

@Composable
private fun cancelButton(@StringRes titleRes: Int, testTag: String, onClickAction: () -> Unit) {
    // The outlined style is used for non-primary items. Its tint_100 border matches the fill
    // colour of the primary button, so both kinds share one accent.
    OutlinedButton(
        onClick = { onClickAction() },
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .height(48.dp)
            .testTag(testTag),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(2.dp, colorResource(id = ColorRes.tint_100)),
    ) {
        Text(
            text = stringResource(titleRes),
            color = colorResource(ColorRes.primary_900),
            style = bodyStyle,
        )
    }
}

@Composable
private fun continueButton(@StringRes titleRes: Int, testTag: String, onClickAction: () -> Unit) {
    // The filled style is used for primary items. Its 16dp top padding, double the outlined
    // button's 8dp, sets it further from the content above.
    Button(
        onClick = { onClickAction() },
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .height(48.dp)
            .testTag(testTag),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = ColorRes.tint_100))
    ) {
        Text(
            text = stringResource(titleRes),
            color = colorResource(ColorRes.primary_900),
            style = bodyStyle,
        )
    }
}

@Composable
private fun description(@StringRes descriptionRes: Int, testTag: String) {
    // Unlike the title, this text sets TextAlign.Center, so descriptions that wrap over several
    // lines stay centred.
    Text(
        text = stringResource(id = descriptionRes),
        modifier = Modifier
            .padding(top = 4.dp)
            .testTag(testTag),
        color = colorResource(id = ColorRes.greyscale_800),
        textAlign = TextAlign.Center,
        style = DesignSystemTheme.typography.descriptionStyle(),
    )
}

@Composable
private fun headerIcon(@DrawableRes imageRes: Int, testTag: String) {
    // The 64dp size fixes the icon's bounds whatever the drawable's intrinsic size.
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = "",
        modifier = Modifier
            .size(64.dp)
            .testTag(testTag)
    )
}

@Composable
private fun title(@StringRes titleRes: Int, testTag: String) {
    // No textAlign is set here, so a single-line title is centred only by the Column's alignment.
    // Wrapped lines use the default start alignment.
    Text(
        text = stringResource(id = titleRes),
        modifier = Modifier
            .padding(top = 16.dp)
            .testTag(testTag),
        color = colorResource(id = ColorRes.primary_900),
        style = DesignSystemTheme.typography.titleStyle(),
    )
}
