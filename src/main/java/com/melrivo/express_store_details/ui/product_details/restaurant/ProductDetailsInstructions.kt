/*
 * Shows a divider and a collapsible header holding a multi-line text field for a product's special
 * instructions, kept in two-way sync with the view model. Text from specialInstructionsLive is
 * copied into a saveable TextFieldValue, and user edits go back through setSpecialInstructions
 * only when they differ from the model's text, so a model update is not echoed back.
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.melrivo.express_common.ui.common.TextField
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.StoreDetailsStrings

/**
 * Expandable section where the user enters special instructions for a product.
 */
@Composable
fun ProductSpecialInstructions(
    modifier: Modifier = Modifier,
    model: ProductDetailsViewModel,
    onExpanded: () -> Unit,
    lazyFocus: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(Modifier, color = ExpressTheme.colors.divider)
        // Starts expanded and uses plain remember, so the open or closed choice is not restored
        // after activity recreation, unlike the text field state.
        var expanded by remember { mutableStateOf(true) }
        // onExpanded fires only when the section opens, never when it collapses.
        ExpandableOptionHeader(
            modifier = Modifier.padding(top = 25.dp),
            title = stringResource(StoreDetailsStrings.product_instruction_title),
            description = stringResource(StoreDetailsStrings.product_instruction_description),
            isExpanded = expanded,
            onExpandedChange = {
                expanded = it
                if (expanded) onExpanded()
            },
        ) {
            Box(modifier = Modifier.padding(top = 8.dp), contentAlignment = Alignment.TopStart) {
                // The same state object is handed to TextField below, so typing writes straight
                // into it; the Saver keeps both text and selection across recreation.
                val textFieldState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                    mutableStateOf(TextFieldValue())
                }
                var textFieldValue by textFieldState
                // Holds the last known selection so that a model-driven rewrite keeps the cursor;
                // TextFieldValue clamps it to the new text, so a cursor at 10 on incoming "abc"
                // lands at 3.
                var cursorPosition by remember { mutableStateOf(TextRange.Zero) }
                // Reads "" until the LiveData first emits.
                val instructions by model.specialInstructionsLive.observeAsState("")
                // Sync the field with the model while keeping the cursor where it was
                LaunchedEffect(instructions) {
                    textFieldValue = TextFieldValue(text = instructions, selection = cursorPosition)
                }
                // Also reruns on cursor-only moves; after a model update the value equals
                // instructions, so the check below skips the write and the loop stops.
                LaunchedEffect(textFieldValue) {
                    cursorPosition = textFieldValue.selection
                    val insText = textFieldValue.text
                    if (insText != instructions) {
                        model.setSpecialInstructions(insText)
                    }
                }
                // onFocusChanged calls lazyFocus only when the field gains focus.
                TextField(
                    label = stringResource(StoreDetailsStrings.product_instruction_hint),
                    singleLine = false,
                    maxLines = 4,
                    state = textFieldState,
                    onFocusChanged = { if (it) lazyFocus() })
            }
        }
    }
}
