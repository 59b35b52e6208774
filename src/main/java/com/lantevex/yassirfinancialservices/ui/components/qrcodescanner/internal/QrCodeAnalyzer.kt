/*
 * Passes each CameraX analysis frame to an ML Kit scanner limited to QR codes and turns the first
 * non-blank decoded value into a ScanResult. It reports that result through the two callbacks only
 * when it differs from the previous frame's result. analyze blocks its calling thread until the
 * scan task completes, then closes the frame.
 */
package com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.internal

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

internal class QrCodeAnalyzer(
    val onScanned: (String) -> Unit,
    val onNoCodeInFrame: () -> Unit
) : ImageAnalysis.Analyzer {

    private val scanner by lazy {
        createScanner()
    }

    /**
     * Starts as NoCodeInFrame, so frames without a code fire no callback until a code has been
     * seen.
     */
    private var lastResult: ScanResult = ScanResult.NoCodeInFrame

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) = runBlocking {
        // A proxy with no backing image is closed and skipped, since an unclosed proxy keeps
        // CameraX from delivering further frames.
        val image = imageProxy.image ?: run {
            imageProxy.close()
            return@runBlocking
        }

        val inputImage = InputImage.fromMediaImage(
            image,
            imageProxy.imageInfo.rotationDegrees
        )

        val barcodes = scanner.process(inputImage).await()

        // Only the first detected barcode counts, and a null or blank raw value is treated the
        // same as no code.
        barcodes
            .firstOrNull()
            ?.rawValue
            ?.takeIf { it.isNotBlank() }
            .let { qrValue ->
                if (qrValue != null) {
                    ScanResult.QrCodeFound(qrValue)
                } else {
                    ScanResult.NoCodeInFrame
                }
            }
            .updateResult()

        imageProxy.close()
    }

    // Only notifies listeners when the scan result changes from the previous frame.
    private fun ScanResult.updateResult() {
        // Data class equality means the same QR value on consecutive frames calls onScanned once,
        // and again only after a frame without it.
        if (this == lastResult) return

        lastResult = this

        when (this) {
            is ScanResult.QrCodeFound -> onScanned(this.value)

            ScanResult.NoCodeInFrame -> onNoCodeInFrame()
        }
    }

    private fun createScanner(): BarcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
    )
}
