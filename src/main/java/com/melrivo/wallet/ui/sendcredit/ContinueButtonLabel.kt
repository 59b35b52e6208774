/*
 * Draws the continue button's text inside a row, with wording that follows an input flag. The flag
 * is a MutableState read during composition, so changing its value recomposes the label with the
 * other wording.
 */
package com.melrivo.wallet.ui.sendcredit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.R

class ContinueButtonLabel(private val inputFlag: MutableState<Boolean>) {
    @Composable
    operator fun RowScope.invoke() {
        // A set flag shows the continue text and a cleared flag shows the show-contact text, and
        // both come from string resources.
        val label = when {
            inputFlag.value -> stringResource(R.string.continue_)
            else -> stringResource(R.string.show_contact)
        }
        Text(
            text = label,
            modifier = Modifier
                .background(Color.Transparent)
                .padding(vertical = 4.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
