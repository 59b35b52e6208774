/*
 * Renders a centered placeholder column for an empty offers list: an image, a bold title and a
 * grey centered subtitle, each falling back to a bundled resource when its argument is null. The
 * title argument also decides whether an action button appears. A caller that passes a title gets
 * a button wired to onClick. A call with no title, such as the preview, shows only the image and
 * texts.
 */
package com.melrivo.wallet.ui.home.offers.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.ColorRes
import com.melrivo.wallet.DrawableResources
import com.melrivo.wallet.StringResources

@Composable
@Preview
fun EmptyOffersContent(title: String? = null, subtitle: String? = null, icon: Int? = null, onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // A null icon falls back to the default empty-offer drawable, and the null
        // contentDescription gives accessibility services no label for the image.
        Image(
            painter = painterResource(icon ?: DrawableResources.ic_empty_offer),
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .padding(top = 16.dp),
        )

        // The title takes its color from the theme's onSurface, while the subtitle below uses a
        // fixed grey color resource.
        Text(
            text = title ?: stringResource(StringResources.aucune_forfait_disponible),
            modifier = Modifier.padding(4.dp),
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.Bold,
            fontSize = 22.sp,
        )

        Text(
            text = subtitle ?: stringResource(StringResources.vous_verrez_les_offres_disponibles_d_s_qu_elles_seront_mises_jour),
            modifier = Modifier
                .padding(4.dp)
                .padding(bottom = 16.dp),
            color = colorResource(ColorRes.greyscale_500),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )

        // The button's visibility depends on title alone, so passing only subtitle, icon or
        // onClick still shows no button.
        if (title != null) {
            Button(
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Black,
                    contentColor = Color.White
                ),

                ) {
                // The button label is a fixed string resource that callers cannot change.
                Text(
                    stringResource(StringResources.activer),
                    color = Color.White,
                )
            }
        }
    }
}
