/*
 * A vertically centred row with a 24 dp back icon and the send-amount title. The caller decides
 * what going back means through onBackClick.
 */
package com.melrivo.wallet.ui.sendcredit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.wallet.DrawableResources
import com.melrivo.wallet.StringResources

/** The send-credit screens' top bar: a back arrow that calls onBackClick, and the title. */
@Composable
fun SendCreditTopBar(onBackClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // clickable comes after size, so the touch area is the same 24 dp square as the icon;
        // reversing the order would not shrink it. The icon has a content description, so
        // accessibility services announce it as a back control.
        Icon(
            painter = painterResource(DrawableResources.navigation_icn_back),
            contentDescription = stringResource(StringResources.content_description_back),
            modifier = Modifier.size(24.dp).clickable { onBackClick() },
            tint = Color.Black,
        )
        // A fixed 16 dp gap separates the icon from the title.
        Spacer(modifier = Modifier.width(16.dp))
        // Black is hard-coded for both icon and text, so neither follows a dark theme.
        Text(text = stringResource(StringResources.send_amount), color = Color.Black)
    }
}
