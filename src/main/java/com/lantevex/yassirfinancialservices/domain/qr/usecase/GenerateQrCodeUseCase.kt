/*
 * Encodes text as a QR code and renders it into a black-and-white ARGB bitmap on the injected
 * dispatcher.
 */
package com.lantevex.yassirfinancialservices.domain.qr.usecase

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GenerateQrCodeUseCase(
    private val coroutineDispatcher: CoroutineDispatcher,
) {
    /**
     * Margin sets the quiet zone in modules and defaults to none; the bitmap can come out larger
     * than size if the code needs more pixels.
     */
    suspend fun generateQrCode(content: String, size: Int = 1200, margin: Int = 0): Bitmap = withContext(coroutineDispatcher) {
        val writer = QRCodeWriter()
        val matrix = writer.encode(
            content,
            BarcodeFormat.QR_CODE,
            size,
            size,
            mapOf<EncodeHintType, Int>(EncodeHintType.MARGIN to margin),
        )

        matrix.toBitmap()
    }

    private fun BitMatrix.toBitmap(): Bitmap {
        val colorBlack = Color.BLACK
        val colorWhite = Color.WHITE
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Pixels are stored row by row, so with width 1200 the pixel at x 5, y 2 sits at index
            // 2405.
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (get(x, y)) colorBlack else colorWhite
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // The stride equals the bitmap width, which matches the row layout of the pixel array.
        bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

        return bitmap
    }
}
