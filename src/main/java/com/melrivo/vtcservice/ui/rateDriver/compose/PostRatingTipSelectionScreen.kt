/*
 * Lays out a white panel with rounded top corners in which the user picks a tip amount, can open
 * custom tip entry, and proceeds. Everything shown comes from a PostRatingTipScreenState, and
 * every interaction is reported as a TipSheetAction through one callback. The content has two
 * horizontally padded sections separated by a full-width divider. The upper section holds the
 * close button, header image, title, option row and custom tip entry. The lower section holds the
 * tip information and the proceed button. The screen keeps no state of its own, so the button's
 * enabled state, its label and the options change only when the caller passes a new state.
 */
package com.melrivo.vtcservice.ui.rateDriver.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.compose.rememberDebouncedOnClickListener
import com.melrivo.vtcservice.ui.common.compose.tipping.DisplayDriverTipInformation
import com.melrivo.vtcservice.ui.common.compose.tipping.EnterTipClickable
import com.melrivo.vtcservice.ui.common.compose.tipping.HorizontalDivider
import com.melrivo.vtcservice.ui.common.compose.tipping.ProceedButton
import com.melrivo.vtcservice.ui.common.compose.tipping.TipAmountOptionItem
import com.melrivo.vtcservice.ui.common.compose.tipping.TitleAndSubTitle
import com.melrivo.vtcservice.ui.common.model.TipOption
import com.melrivo.vtcservice.ui.rateDriver.compose.action.TipSheetAction
import com.melrivo.vtcservice.ui.rateDriver.compose.action.TipSheetAction.AddTipClick
import com.melrivo.vtcservice.ui.rateDriver.compose.action.TipSheetAction.CloseClick
import com.melrivo.vtcservice.ui.rateDriver.compose.action.TipSheetAction.ProceedClick
import com.melrivo.vtcservice.ui.rateDriver.compose.action.TipSheetAction.TipSelect
import com.melrivo.vtcservice.utils.ColumnSpacer

@Composable
fun PostRatingTipSelectionScreen(
  modifier: Modifier = Modifier,
  state: PostRatingTipScreenState,
  onSelectionButtonAction: (TipSheetAction) -> Unit,
) {
  // Only the proceed and add-tip clicks are wrapped in rememberDebouncedOnClickListener; the close
  // click and tip selections call onSelectionButtonAction directly.
  val proceedClick = rememberDebouncedOnClickListener { onSelectionButtonAction(ProceedClick) }
  val addTipClick = rememberDebouncedOnClickListener { onSelectionButtonAction(AddTipClick) }
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(
        colorResource(ColorRes.just_white),
        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
      )
      .padding(vertical = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    HorizontalPaddedColumnContent {
      // Alignment.End overrides the section's CenterHorizontally alignment, so only the close
      // button sits at the trailing edge.
      CloseButton(
        modifier = Modifier.align(Alignment.End),
        onClick = { onSelectionButtonAction(CloseClick) }
      )
      ColumnSpacer(height = 10.dp)
      HeaderImage()
      ColumnSpacer(height = 32.dp)
      TitleAndSubTitle(
        titleRes = StringResources.post_rating_tipping_title,
        subTitleRes = StringResources.thank_you_driver,
      )
      ColumnSpacer(height = 16.dp)
      TipAmountOptionItems(
        list = state.tipAmountValues,
        onSelect = { selection ->
          onSelectionButtonAction(TipSelect(selection))
        }
      )
      // The spacer and the custom entry are both inside the condition, so when the flag is false
      // no empty 16dp gap is left under the option row.
      if (state.shouldShowCustomTipOption) {
        ColumnSpacer(height = 16.dp)
        EnterTipClickable(onClick = addTipClick)
      }
    }

    // These sit in the outer column, which has only vertical padding, so the divider spans the
    // panel's full width while both sections keep their 16dp side inset.
    ColumnSpacer(height = 16.dp)
    HorizontalDivider()
    ColumnSpacer(height = 16.dp)

    HorizontalPaddedColumnContent {
      DisplayDriverTipInformation()

      ColumnSpacer(height = 16.dp)

      // The button does not check any selection itself; whether it is enabled and which label it
      // shows are read straight from state.
      ProceedButton(
        enabled = state.isProceedButtonEnabled,
        textRes = state.proceedButtonLabelRes,
        onClick = proceedClick
      )
    }
  }
}

@Composable
private fun CloseButton(
  modifier: Modifier,
  onClick: () -> Unit
) {
  // The caller's modifier comes first and the 32dp size is added after it; the icon content is
  // taken from PostRatingTipSelectionComposables.closeIconLambda.
  IconButton(
    onClick = onClick,
    modifier = modifier.size(32.dp),
    content = PostRatingTipSelectionComposables.closeIconLambda
  )
}

/**
 * Both sections use this wrapper, so they share the same 16dp side inset and centred children.
 */
@Composable
fun HorizontalPaddedColumnContent(content: @Composable ColumnScope.() -> Unit) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    content()
  }
}

@Composable
private fun HeaderImage() {
  val headerImageModifier = Modifier
    .width(150.dp)
    .height(150.dp)

  Image(
    painter = painterResource(id = DrawableIds.post_rating_tip_header),
    contentDescription = "",
    modifier = headerImageModifier,
    contentScale = ContentScale.Inside
  )
}

@Composable
private fun TipAmountOptionItems(list: List<TipOption>, onSelect: (TipOption) -> Unit) {
  LazyRow {
    // No item key is given, so items are identified by position. Each item gets the same onSelect,
    // and the 2dp padding on each side leaves 4dp between neighbours.
    items(list.size) { index ->
      val tipOption = list[index]
      TipAmountOptionItem(
        modifier = Modifier
          .padding(horizontal = 2.dp),
        properties = tipOption,
        onClick = onSelect
      )
    }
  }
}
