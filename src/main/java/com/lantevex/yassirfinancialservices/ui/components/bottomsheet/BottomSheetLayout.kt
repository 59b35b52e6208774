/*
 * Wraps Material's ModalBottomSheetLayout in the app theme. The layout fills its parent and shows
 * caller screen content under a sheet. The sheet has 24.dp rounded top corners, a themed
 * background, top padding and a centered drag handle. Callers own the ModalBottomSheetState and
 * show or hide the sheet through it. scrimAlpha sets the alpha of the theme's overlay color drawn
 * behind the open sheet.
 */
package com.lantevex.yassirfinancialservices.ui.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetLayout(
	bottomSheetState: ModalBottomSheetState,
	scrimAlpha: Float = 1f,
	sheetContent: @Composable () -> Unit,
	screenContent: @Composable () -> Unit,
) {
	val shape = RoundedCornerShape(
		topStart = 24.dp, topEnd = 24.dp
	)

	val bottomSheetModifier = Modifier
		.fillMaxSize()

	// copy(alpha) replaces the overlay color's own alpha rather than scaling it. The default of 1f
	// therefore gives a fully opaque scrim, whatever alpha the theme color carries.
	val scrimColor =
		MelrivoTheme2.getColors().surfaceNeutralOverlay.copy(alpha = scrimAlpha)

	val sheetBackgroundColor = MelrivoTheme2.getColors().surfaceNeutralDefault

	ModalBottomSheetLayout(
		sheetContent = {
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.padding(top = MelrivoTheme2.getSpacing().l),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				// Drag handle
				Box(
					modifier = Modifier
						.size(width = 72.dp, height = 4.dp)
						.background(
							color = MelrivoTheme2.getColors().outlineLow, shape = RoundedCornerShape(4.dp)
						)
						.align(Alignment.CenterHorizontally)
				)
				// Caller sheet content follows the handle in the Column, aligned to the start
				// edge. Only the handle is centered.
				sheetContent()
			}
		},
		modifier = bottomSheetModifier,
		sheetState = bottomSheetState,
		sheetShape = shape,
		sheetBackgroundColor = sheetBackgroundColor,
		scrimColor = scrimColor,
		content = {
			screenContent()
		},

		)
}
