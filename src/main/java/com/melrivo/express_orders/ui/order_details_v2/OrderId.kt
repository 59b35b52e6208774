/*
 * Shows an order identifier under a localized title, with a pill-shaped copy button on the right
 * that puts the identifier on the system clipboard. OrderID reads the Android Context during
 * composition and hands it to the click handler. The handler calls copyText, which passes straight
 * through to copyToClipboard.
 */
package com.melrivo.express_orders.ui.order_details_v2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.R
import com.melrivo.uicommon.R as UiCommonR

@Composable
fun OrderID(
    orderId: String,
) {
    // Read here because composition locals can't be read inside the non-composable clickable
    // lambda, so the context captured now is the one used at tap time.
    val context = LocalContext.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.title_order_id),
            modifier = Modifier.height(24.dp).wrapContentHeight(),
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.titleMedium
        )


        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,

            ) {
            Text(
                text = orderId,
                modifier = Modifier.height(24.dp).wrapContentHeight(),
                color = ExpressTheme.colors.textPrimary
            )
            // Weight 1f claims all width left over in the full-width row, which pushes the copy
            // button to the right edge.
            Spacer(modifier = Modifier.weight(1f).fillMaxWidth())
            Row(
                modifier = Modifier
                    .border(1.dp, ExpressTheme.colors.border, RoundedCornerShape(999.dp))
                    .height(28.dp)
                    .padding(start = 8.dp, end = 8.dp)
                    .clickable {
                        // Because clickable comes after padding, only the icon and label area
                        // inside the 8.dp side padding reacts to taps.
                        copyText(context, orderId)
                    }
                    .wrapContentSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon reuses the copy string as its description, so it and the label share
                // one text.
                Icon(
                    painter = painterResource(UiCommonR.drawable.ic_copy),
                    contentDescription = stringResource(R.string.copy),
                    modifier = Modifier
                        .size(16.dp),
                    tint =ExpressTheme.colors.icon
                )

                Text(
                    text = stringResource(R.string.copy),
                    modifier = Modifier
                        .padding(start = 6.dp),
                    color = ExpressTheme.colors.textSecondary,
                    style = ExpressTheme.typography.labelSmall
                )
            }

        }
    }


}

fun copyText(context: Context, text: String) {
    // Forwards its arguments unchanged.
    copyToClipboard(context, text)
}

fun copyToClipboard(context: Context, text: String) {
    // The cast throws if the service lookup returns null.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "Copied Text" is only the clip's label; the clipboard holds the text argument.
    val clip = ClipData.newPlainText("Copied Text", text)
    // Setting the primary clip replaces whatever the clipboard held before.
    clipboard.setPrimaryClip(clip)
}
