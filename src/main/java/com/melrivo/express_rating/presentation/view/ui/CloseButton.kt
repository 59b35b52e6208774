/*
 * Builds the skip-rating confirmation shown in the scaffold's shared bottom sheet: a title, a
 * centred description and two full-width buttons stacked in a padded column. Both buttons empty
 * the shared sheet content. Only the confirming one then calls onClose, so the caller decides what
 * skipping does.
 */
package com.melrivo.express_rating.presentation.view.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.RoundedTextButton
import com.melrivo.express_common.ui.common.RoundedTextButtonType
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_rating.RatingStrings

/**
 * The sheet that the header's close icon opens: confirming skips the rating through onClose, going
 * back closes the sheet and leaves the rating as it was.
 */
@Composable
fun CloseButton(onClose: () -> Unit) {
    // The content list of the surrounding scaffold's bottom sheet, read from the composition
    // local. This composable holds no sheet state of its own; it only clears that list.
    val list = LocalScaffoldBottomSheetContent.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(RatingStrings.rate_skip_title),
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.headlineSmall
        )
        Text(
            stringResource(RatingStrings.rating_skip_description0),
            modifier = Modifier.padding(vertical = 8.dp),
            color = ExpressTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.body
        )
        // Clears the sheet content before calling onClose, so the content is already empty when
        // the caller acts on the skip.
        RoundedTextButton(
            text = stringResource(RatingStrings.rating_skip_confirm_button),
            onClick = {
                list.clear()
                onClose()
            },
            modifier = Modifier.fillMaxWidth()
        )
        // The bordered style sets it apart from the filled confirm button. Its click only clears
        // the sheet content and never reaches onClose.
        RoundedTextButton(
            text = stringResource(RatingStrings.rating_skip_back_button),
            onClick = { list.clear() },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            type = RoundedTextButtonType.borderedTextButton()
        )
    }
}
