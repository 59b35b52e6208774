/*
 * Renders the stateless add-contact form as one column: a back button, a title with body text, a
 * phone input and a forward button pinned to the bottom. Every user action is forwarded through
 * the callback parameters, and the function keeps no state of its own apart from the focus
 * requester. That requester gives the phone field focus once the first frame has been drawn.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.ui

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.components.common.TitleAndContent
import com.lantevex.yassirfinancialservices.ui.config.market.marketConfig
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.IconButton
import com.lantevex.yassirfinancialservices.ui.designsystem.input.PhoneInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.designsystem.util.clearFocusOnTap
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds
import kotlinx.coroutines.android.awaitFrame

/** Stateless phone-entry layout hosted by [AddContactScreen]. */
@Composable
internal fun AddContactContent(
  nextEnabled: Boolean,
  showProgressIndicator: Boolean,
  isInputLocked: Boolean,
  hint: AnnotatedString,
  onPhoneChange: (String) -> Unit,
  onHintClick: () -> Unit,
  onBackClick: () -> Unit,
  onNextClick: () -> Unit,
) {
  // remember keeps one FocusRequester across recompositions, so the LaunchedEffect keyed on it
  // runs once while the composable stays in the composition.
  val focusRequester = remember { FocusRequester() }
  LaunchedEffect(focusRequester) {
    // Waiting one frame lets PhoneInput attach its focusRequester modifier first, because
    // requesting focus on an unattached requester fails.
    awaitFrame()
    focusRequester.requestFocus()
  }
  val melrivoSpacing = MelrivoTheme2.getSpacing()

  Column(
    modifier =
      Modifier.padding(horizontal = melrivoSpacing.m)
        .clearFocusOnTap(),
    horizontalAlignment = Alignment.Start,
  ) {
    // statusBarsPadding keeps the back button clear of the system status bar.
    BackButton(
      onBackClick,
      modifier =
        Modifier.statusBarsPadding()
          .padding(vertical = melrivoSpacing.m)
          .align(Alignment.Start),
    )
    TitleAndContent(
      title = stringResource(StringResourceIds.p2p_new_contact_title),
      content = stringResource(StringResourceIds.p2p_new_contact_content),
    )
    Spacer(Modifier.height(melrivoSpacing.l))
    // The field turns read-only while input is locked, and tapping its trailing element calls
    // onHintClick.
    PhoneInput(
      regionCode = marketConfig().regionCode,
      modifier =
        Modifier.focusRequester(focusRequester)
          .fillMaxWidth(),
      readOnly = isInputLocked,
      placeholder = hint,
      onValueChange = onPhoneChange,
      onTrailingClick = onHintClick,
    )
    // The weighted spacer takes all leftover height, which pushes the forward button to the bottom
    // of the column.
    Spacer(Modifier.weight(1f))
    // imePadding lifts the button above the keyboard. It is enabled only when all three conditions
    // pass, so nextEnabled=true with showProgressIndicator=true still disables it.
    IconButton(
      modifier = Modifier.align(Alignment.End).navigationBarsPadding().imePadding().padding(vertical = melrivoSpacing.m),
      onClick = onNextClick,
      icon = IconResources.system_arrow_right,
      enabled = nextEnabled && !isInputLocked && !showProgressIndicator,
      size = ButtonSize.ExtraLarge,
      contentDescription = stringResource(StringResourceIds.content_description_system_arrow_right),
    )
  }
}
