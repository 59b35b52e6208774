/*
 * Shows a bottom dialog saying some content is unavailable, driven by a top-level snapshot state
 * that any caller can flip through sheetVisible. Each time the composable recomposes it reads that
 * flag, and while it is true it renders CommonBottomDialog with an image, a title, a message and a
 * bordered button. Back press and outside click route through one callback that runs the caller's
 * onDismiss and then clears the flag, so the dialog leaves the tree on the next recomposition.
 */
package com.melrivo.express_common.ui.common.unavailable_content

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ExpressDrawables
import com.melrivo.express_common.ExpressStrings
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.ExpressText
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Whether the unavailable-content sheet is currently shown.
val sheetVisibleState: MutableState<Boolean> = mutableStateOf(false)

/**
 * Wraps sheetVisibleState, so any write, from any code, recomposes the composables that read this
 * property.
 */
var sheetVisible: Boolean
    get() = sheetVisibleState.value
    set(value) {
        sheetVisibleState.value = value
    }

@Composable
fun UnavailableContentBottomSheet(
    onDismiss: () -> Unit = {}
) {
    // Reading the state here subscribes this composable to it, and while it is false nothing below
    // is composed.
    if (sheetVisible) {
        // The button's click handler launches dismissDialog in this scope instead of calling it
        // inline.
        val scope: CoroutineScope = LocalGlobalScope.current

        // Keyed on onDismiss, so the same lambda instance is passed to CommonBottomDialog across
        // recompositions until the caller supplies a different onDismiss.
        val onDismissCallback = remember(onDismiss) {
            {
                onDismiss()
                // The flag is cleared only after the caller's onDismiss returns, so if onDismiss
                // throws, the flag stays true.
                sheetVisible = false
            }
        }

        // Shown whenever composed: visibility is already gated by sheetVisible above.
        CommonBottomDialog(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            onDismissed = onDismissCallback
        ) { dismissDialog ->
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // A null contentDescription marks the image as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(ExpressDrawables.ic_express_unavailable_content_error),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp)
                )

                ExpressText(
                    stringResource(ExpressStrings.unavailable_content_title),
                    color = ExpressTheme.colors.textPrimary,
                    style = ExpressTheme.typography.headlineSmall,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(bottom = 8.dp)
                )

                ExpressText(
                    stringResource(ExpressStrings.unavailable_content_message),
                    color = ExpressTheme.colors.textSecondary,
                    style = ExpressTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                )

                // The Spacer has no size of its own, so the vertical padding alone gives a 24dp
                // gap (12dp above plus 12dp below).
                Spacer(modifier = Modifier.padding(vertical = 12.dp))

                Box(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth()
                        .border(2.dp, ExpressTheme.colors.border, RoundedCornerShape(8.dp))
                        .clickable {
                            // The button closes the sheet through the dialog's own dismissDialog
                            // handle. It does not write sheetVisible directly.
                            scope.launch {
                                dismissDialog()
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    ExpressText(
                        stringResource(ExpressStrings.unavailable_content_button),
                        color = ExpressTheme.colors.textPrimary,
                        style = ExpressTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
