/*
 * Renders either a sheet header's title or its optional subtitle as centered, full-width text in
 * the theme's primary text color. The caller picks which one with isTitle, so a header that shows
 * both needs two calls. The large flag affects only the title.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

private class HeaderTextContent constructor(
    private val large: Boolean,
    private val title: String,
    private val subtitle: String?,
){

    @Composable
    operator fun invoke(isTitle: Boolean){
        if(isTitle) {
            // When large, the title gets 26.dp of top padding, 20.sp and titleLarge; otherwise it
            // gets no padding, 16.sp and titleMedium. The explicit fontSize takes precedence over
            // the style's font size.
            Text(
                text = title,
                modifier = if (!large) Modifier.fillMaxWidth() else Modifier
                    .fillMaxWidth()
                    .padding(top = 26.dp),
                color = ExpressTheme.colors.textPrimary,
                fontSize = if (!large) 16.sp else 20.sp,
                textAlign = TextAlign.Center,
                style = if (!large) {
                    ExpressTheme.typography.titleMedium
                } else {
                    ExpressTheme.typography.titleLarge
                }
            )
            return
        }

        // If isTitle is false and subtitle is null, nothing is drawn.
        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = ExpressTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = ExpressTheme.typography.titleMedium
            )

        }

    }
}
