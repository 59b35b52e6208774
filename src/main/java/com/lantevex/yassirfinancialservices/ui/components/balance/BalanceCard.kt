/*
 * Draws a rounded card with a light tinted background and a decorative circle image. The image
 * fills the card's height, is cropped and sits at the end edge. Caller content is laid over it
 * from the top-start corner. The card's height depends on whether the current locale language is
 * Arabic.
 */
package com.lantevex.yassirfinancialservices.ui.components.balance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources

@Composable
fun BalanceCard(
	modifier: Modifier = Modifier,
	content: @Composable () -> Unit,
) {
	val language = Locale.current.language
	// An "ar" language gets 180.dp, which is 20.dp more than the 160.dp used for every other
	// language. Locale.current is read at composition.
	val height = if (language == "ar") 180.dp else 160.dp

	Card(
		modifier = modifier
			.fillMaxWidth()
			.height(height),
		shape = RoundedCornerShape(8.dp)
	) {
		Box(
			modifier = Modifier
				.background(Color("#F1F1FE".toColorInt())),
			contentAlignment = Alignment.TopStart
		) {
			Image(
				painter = painterResource(id = IconResources.circle),
				contentDescription = null,
				modifier = Modifier
					.fillMaxHeight()
					.align(Alignment.CenterEnd),
				contentScale = ContentScale.Crop,
			)
			// The content comes after the image in the Box, so it is drawn on top of the circle.
			content()
		}
	}
}
