/*
 * Lays out a PIN entry screen as a full-width column: optional back and close buttons, a title
 * with description, then a code input. A button is shown only when its callback is non-null. The
 * input reports a complete code through onCodeFilled and sends its dismiss event to
 * onResetErrorRequest, so the caller holds the enabled and error state and must clear isError
 * itself.
 */
package com.lantevex.yassirfinancialservices.ui.components.pin

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.components.onboarding.CloseButton
import com.lantevex.yassirfinancialservices.ui.components.common.TitleAndContent
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
fun PinCodeEntryContent(
    title: String,
    description: String,
    isEnabled: Boolean,
    isError: Boolean,
    onResetErrorRequest: () -> Unit,
    hint: AnnotatedString,
    onCodeFilled: (String) -> Unit,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
  // statusBarsPadding keeps the top buttons below the status bar.
  Column(
      modifier = modifier.fillMaxWidth().statusBarsPadding(),
      horizontalAlignment = Alignment.Start,
  ) {
    onBackClick?.let {
      BackButton(
          onClick = it,
          modifier =
              Modifier.padding(horizontal = MelrivoTheme2.getSpacing().m)
                  .padding(all = MelrivoTheme2.getSpacing().s)
                  .align(alignment = Alignment.Start),
      )
    }
    onCloseClick?.let {
      // Aligned to End, opposite the back button; if both callbacks are given, the Column stacks
      // the two buttons on separate rows.
      CloseButton(
          onClick = it,
          modifier =
              Modifier.padding(horizontal = MelrivoTheme2.getSpacing().m)
                  .padding(all = MelrivoTheme2.getSpacing().s)
                  .align(alignment = Alignment.End),
      )
    }

    TitleAndContent(
        title = title,
        content = description,
        modifier = Modifier.padding(horizontal = MelrivoTheme2.getSpacing().m),
    )

    // Navigation bar and IME padding come before the spacing paddings, so the input is lifted
    // above the on-screen keyboard and navigation bar.
    CodeInput(
        isEnabled = isEnabled,
        isError = isError,
        onDismissMenu = onResetErrorRequest,
        value = hint,
        onCodeFilled = onCodeFilled,
        modifier =
            Modifier.navigationBarsPadding().imePadding()
                .padding(top = MelrivoTheme2.getSpacing().l)
                .padding(horizontal = MelrivoTheme2.getSpacing().m)
                .align(alignment = Alignment.CenterHorizontally),
    )
  }
}
