package com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr

import android.graphics.Bitmap
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Shows an optional title, the QR code (or a loading placeholder while it is null)
 * and a description text below it.
 */
@Composable
fun PersonalQrCode(title: String?, qrCode: Bitmap?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title is only shown when one is given
        if (title != null) {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = MelrivoTheme2.getTypography().heading4,
                color = MelrivoTheme2.getColors().surfacePrimaryDefault,
                modifier = Modifier.padding(MelrivoTheme2.getSpacing().xs),
            )
            // This gap exists only with a title, so without one the QR area sits at the top of the
            // column.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MelrivoTheme2.getSpacing().xs),
            )
        }

        // Crossfades between the loading placeholder and the QR image
        Crossfade(
            targetState = qrCode,
            label = "QrCodeCrossfade",
            content = { targetQrCode ->
                if (targetQrCode != null) {
                    // Uses the lambda's targetQrCode, not qrCode, so each fading frame keeps its
                    // own bitmap. Swapping one bitmap for another also triggers a crossfade.
                    QrImage(qrCode = targetQrCode)
                } else {
                    // Going back to null after a bitmap fades back to the spinner.
                    LoadingIndicator()
                }
            },
        )

        // Always present, so the description stays apart from the QR or the placeholder.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(MelrivoTheme2.getSpacing().xs),
        )

        // Description below the QR code
        Text(
            text = stringResource(StringResourceIds.qr_personal_description),
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.getTypography().bodySmallRegular,
            color = MelrivoTheme2.getColors().surfacePrimaryDefault,
            modifier = Modifier
                .padding(horizontal = MelrivoTheme2.getSpacing().xs)
                .padding(bottom = MelrivoTheme2.getSpacing().xs),
        )
    }
}

/**
 * Preview content: the card with a sample title and no QR code yet.
 */
private val personalQrCodePreview: @Composable () -> Unit = {
    PersonalQrCode(
        title = "Foo Boo",
        qrCode = null,
    )
}
