/*
 * Draws an error panel: an image, a fixed title from resources, a scrollable body text and a row
 * of optional buttons. The body is the caller's message, or a default resource string when none is
 * given. Whether a message was passed also sets the body's alignment and decides whether a
 * copy-to-clipboard button is shown. The ignore and retry buttons appear only when their callbacks
 * are non-null, and the row is ordered copy, ignore, retry. The second overload turns a throwable
 * into its stack-trace text and forwards it, so a throwable gets the copyable, start-aligned
 * layout.
 */
package com.melrivo.express_common.ui.common

import android.content.ClipData
import android.content.ClipboardManager
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.melrivo.express_common.R
import com.melrivo.express_common.ui.common.theme.ExpressTheme

@Composable
fun NetworkIssueView(
    message: String? = null,
    ignoreAction: (() -> Unit)? = null,
    retryAction: (() -> Unit)? = null
) {
    Column(
        Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = R.drawable.ic_express_background_error), contentDescription = null)
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.checkout_orderFailed_title),
            color = ExpressTheme.colors.primaryText,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.title
        )
        Spacer(modifier = Modifier.height(8.dp))
        // With a null message the default text is shown centred and no copy button appears; with
        // any message, that exact text is shown start-aligned.
        val body = message ?: stringResource(id = R.string.issue_message)

        // The 120dp height cap plus vertical scrolling keep long text, such as a full stack trace,
        // inside a fixed box so the buttons below stay visible.
        Text(
            text = body,
            modifier = Modifier
                .heightIn(max = 120.dp)
                .verticalScroll(rememberScrollState()),
            color = ExpressTheme.colors.secondaryText,
            textAlign = if (message == null) TextAlign.Center else TextAlign.Start,
            style = ExpressTheme.typography.body
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row {
            if (message != null) {
                // The context is read here in composable scope because the onClick lambda below is
                // not composable and cannot read it itself.
                val ctx = LocalContext.current
                // When clicked, the body is copied as plain text with an empty label; if the
                // clipboard service is null the copy is skipped, but the toast still shows.
                Button(
                    onClick = {
                        val clipboard = ContextCompat.getSystemService(ctx, ClipboardManager::class.java)
                        val clip = ClipData.newPlainText("", body)
                        clipboard?.setPrimaryClip(clip)
                        Toast.makeText(ctx, ctx.getString(R.string.issue_toast_copied), Toast.LENGTH_LONG).show()
                    },
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ExpressTheme.colors.accent
                    ),
                    content = NetworkIssueViewComposables.copyButtonContent
                )
                // Each spacer is added only with its button, so buttons that are hidden leave no
                // gap behind.
                Spacer(modifier = Modifier.width(16.dp))
            }
            if (ignoreAction != null) {
                Button(
                    onClick = ignoreAction,
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ExpressTheme.colors.accent
                    ),
                    content = NetworkIssueViewComposables.ignoreButtonContent
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
            if (retryAction != null) {
                Button(
                    onClick = retryAction,
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ExpressTheme.colors.accent
                    ),
                    content = NetworkIssueViewComposables.networkErrorButtonContent
                )
            }
        }
    }
}

/**
 * A non-null throwable becomes its stack-trace string, and null stays null, so the view falls back
 * to the default centred text. Both callbacks are required here, so the ignore and retry buttons
 * are always shown.
 */
@Composable
fun NetworkIssueView(throwable: Throwable?, ignoreAction: () -> Unit, retryAction: () -> Unit) =
    NetworkIssueView(
        throwable?.let { Log.getStackTraceString(it) },
        ignoreAction = ignoreAction,
        retryAction = retryAction
    )
