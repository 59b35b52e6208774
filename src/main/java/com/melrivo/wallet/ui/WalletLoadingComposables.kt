/*
 * Holds the Compose content for the wallet loading screen: a centred column with a spinner, a
 * title and a subtitle, each with fixed colours, sizes and fonts. The content is kept as a private
 * lambda of type (PaddingValues) -> Unit and exposed through getLoadingContent. That is the shape
 * a Scaffold content slot expects, although the padding argument is ignored.
 */
package com.melrivo.wallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.R

object WalletLoadingComposables {
    /**
     * Only the width is filled and the column's height wraps its children, so vertical centring
     * works only within that wrapped height.
     */
    private val loadingContent: @Composable (PaddingValues) -> Unit = { _ ->
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // No progress value is passed, so the spinner is indeterminate and runs without end,
            // drawn in a 48 dp square.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(48.dp),
                color = Color(0xFF6316DB)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Both texts have a fixed 20 dp height, so their boxes do not grow with the font size
            // or the user's text scaling.
            Text(
                text = stringResource(R.string.wallet_loading_title),
                modifier = Modifier
                    .height(20.dp),
                style = TextStyle(
                    color = Color(0xFF1A0244),
                    fontSize = 17.sp,
                    fontFamily = FontFamily(Font(R.font.gellix_extra_bold))
                )
            )
            // The spacing is 16 dp between the spinner and the title, and 8 dp between the title
            // and the subtitle.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.wallet_loading_subtitle),
                modifier = Modifier
                    .height(20.dp),
                style = TextStyle(
                    color = Color(0xFF6B648C),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.gellix_black))
                )
            )
        }
    }

    fun getLoadingContent() = loadingContent
}
