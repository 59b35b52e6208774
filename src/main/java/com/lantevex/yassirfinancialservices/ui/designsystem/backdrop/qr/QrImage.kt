package com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr

import android.graphics.Bitmap
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * Draws the QR bitmap in a square box with an animated color layer on top of it.
 *
 * @param qrCode Bitmap of the QR code.
 * @param modifier Modifier applied to the box.
 * @param showResult Uses the strong layer (alpha 0.9) instead of the light one (alpha 0.2).
 */
@Composable
fun QrImage(
    qrCode: Bitmap,
    modifier: Modifier = Modifier,
    showResult: Boolean = false,
) {
    // The conversion runs once per Bitmap instance. Passing the same instance reuses the result,
    // and a new instance redoes it.
    val imageBitmap = remember(qrCode) { qrCode.asImageBitmap() }

    // Fades between the two tints when showResult flips, instead of switching at once.
    val tintColor by animateColorAsState(
        targetValue = if (showResult) {
            // At alpha 0.9 the layer almost hides the code behind it.
            MelrivoTheme2.getColors().surfaceNeutralAlternative.copy(alpha = 0.9f)
        } else {
            MelrivoTheme2.getColors().surfaceNeutralOverlay.copy(alpha = 0.2f)
        },
    )

    // aspectRatio after fillMaxSize keeps the box square inside the available space. The
    // matchParentSize children take that square.
    Box(
        modifier = modifier
            .padding(horizontal = MelrivoTheme2.getSpacing().m)
            .fillMaxSize()
            .aspectRatio(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null description keeps the bitmap hidden from accessibility services.
        Image(
            bitmap = imageBitmap,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
        )
        // Tinted layer drawn over the QR code
        Spacer(
            modifier = Modifier
                .matchParentSize()
                .background(tintColor),
        )
    }
}
