/*
 * Draws one offer as a bordered card from an AllOfferUiState: a title in the offer's own colour,
 * an availability line built from the duration, a grey description, then a row with the price and
 * a button. The card keeps no state of its own and reads every value from uiState on each
 * recomposition. Its only interaction is the button, which passes clicks to the caller's onClick.
 */
package com.melrivo.wallet.ui.home.offers.components.all_offers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.ColorRes
import com.melrivo.wallet.DrawableResources
import com.melrivo.wallet.StringResources
import com.melrivo.wallet.ui.commoncompose.RoundTextButton
import com.melrivo.wallet.ui.home.offers.AllOfferUiState

@Composable
fun AllOffersCard(
    uiState: AllOfferUiState,
    onClick: () -> Unit
) {
    // The border gets its own 6dp rounded shape, separate from the Card's shape, so the outline
    // follows the rounded outline rather than the Card's default clip.
    Card(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .border(BorderStroke(0.5.dp, colorResource(id = ColorRes.greyscale_100)), RoundedCornerShape(6.dp))
            .wrapContentHeight()
    ) {
        Box(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f makes this Column take all the width left in the Row after the 16dp
                // side padding, so long titles and descriptions wrap instead of pushing past the
                // card edge.
                Column(modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start) {
                    // primaryColor must be a string that android.graphics.Color.parseColor
                    // accepts, such as "#RRGGBB" or "#AARRGGBB", or parseColor throws
                    // IllegalArgumentException during composition.
                    Text(
                        text =uiState.title,
                        color = Color(android.graphics.Color.parseColor(uiState.primaryColor)),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )


                    Row(modifier = Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                        Icon(
                            painter = painterResource(DrawableResources.ic_time),
                            contentDescription = "Icon",
                        )
                        // The label is joined from two resource strings around the duration with
                        // single spaces, so a duration of 30 shows the available text, then 30,
                        // then the days text.
                        Text(
                            text =stringResource(StringResources.available)+" "+ uiState.duration+" "+ stringResource(StringResources.days),
                            modifier = Modifier.padding(start = 2.dp),
                            fontSize = 14.sp
                        )
                    }


                    Text(
                        text =uiState.description   ,
                    modifier = Modifier.padding(top = 16.dp),

                    color = colorResource(id = ColorRes.greyscale_500),
                    fontSize = 14.sp
                )

                // This Row sits inside the Column, below the description. It has no fillMaxWidth,
                // but its weighted children share the width the Column allows.
                Row(modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                    ) {
                    // Only the leading label gets the greyscale_700, 14sp span. The price and
                    // currency after it use the Text defaults, so a price of 9.99 in USD shows as
                    // the label followed by " 9.99 USD".
                    val newAnnotatedString = buildAnnotatedString {
                        withStyle(style = SpanStyle(
                            color = colorResource(id = ColorRes.greyscale_700),
                            fontSize = 14.sp )

                        ) {
                            append(stringResource(StringResources.seulement)) // Text before the numbers
                        }

                        append(" "+uiState.price+" "+uiState.currency) // Numbers

                    }
                    // Weights 2.1 and 1.7 split the row in that ratio: in a 380dp row the text
                    // gets 210dp and the button 170dp.
                    Text(
                        text = newAnnotatedString,
                        modifier = Modifier.weight(2.1f)
                    )

                    // Copying the medium shape with all four corners set to 10dp gives a uniform
                    // 10dp rounded rectangle, whatever the theme's medium shape is.
                    RoundTextButton(
                        modifier = Modifier.weight(1.7f),
                        btnValue = uiState.btnValue,
                        modifierValue = Modifier.padding(vertical= 8.dp),
                        shape = MaterialTheme.shapes.medium.copy(
                            topStart = CornerSize(10.dp),
                            topEnd = CornerSize(10.dp),
                            bottomEnd = CornerSize(10.dp),
                            bottomStart = CornerSize(10.dp)
                        ),
                        onClick = { onClick() }
                    )
                }
                }
            }
        }
    }
}
