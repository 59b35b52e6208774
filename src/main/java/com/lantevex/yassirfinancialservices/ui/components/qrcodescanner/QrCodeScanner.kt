/*
 * Shows a full-screen back-camera preview that feeds frames to a QR analyzer, with a centered
 * square scan frame and an optional error message drawn on top. QrCodeScanner lays out these
 * layers, while CameraPreview creates the PreviewView once. startCamera then gets the camera
 * provider asynchronously and binds a preview use case and an image-analysis use case to the
 * composition's lifecycle owner. Frames are analyzed on one shared background thread, and the
 * analyzer reports through onCodeScanned and onNoCodeInFrame. ScanState changes only the overlay,
 * not the camera binding.
 */
package com.lantevex.yassirfinancialservices.ui.components.qrcodescanner

import android.content.Context
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.internal.QrCodeAnalyzer
import com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.internal.ScanFrame
import com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.internal.ScanMessage
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import java.util.concurrent.Executors

@Composable
fun QrCodeScanner(
    onCodeScanned: (String) -> Unit,
    onNoCodeInFrame: () -> Unit,
    state: ScanState
) {
    // Box children stack in declaration order, so the camera preview is drawn first and the frame
    // and message sit above it.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        CameraPreview(onCodeScanned, onNoCodeInFrame)
        // Horizontal padding comes before aspectRatio, so the frame is a square fitted inside the
        // padded area; it is passed enabled = false whenever the state is Error.
        ScanFrame(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = MelrivoTheme2.getSpacing().xl)
                .aspectRatio(1f),
            enabled = state !is ScanState.Error
        )
        if (state is ScanState.Error) {
            ScanMessage(
                message = state.message,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = MelrivoTheme2.getSpacing().m)
            )
        }
    }
}

@Composable
private fun CameraPreview(
    onCodeScanned: (String) -> Unit,
    onNoCodeInFrame: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // The factory runs only when the view is first created, so the callbacks captured here stay
    // with the analyzer for that view's life, and different lambdas passed on later recompositions
    // do not reach it.
    AndroidView(
        factory = { context ->
            startCamera(lifecycleOwner, onCodeScanned, onNoCodeInFrame, context)
        },
        modifier = Modifier.fillMaxSize()
    )
}

private fun startCamera(
    lifecycleOwner: LifecycleOwner,
    onCodeScanned: (String) -> Unit,
    onNoCodeInFrame: () -> Unit,
    context: Context
): PreviewView {
    val previewView = createPreviewView(context)
    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

    // The listener runs on the main thread after the provider future completes, so binding happens
    // after this function has already returned the still-empty PreviewView.
    cameraProviderFuture.addListener(
        {
            bindCameraProvider(
                cameraProviderFuture,
                previewView,
                lifecycleOwner,
                onCodeScanned,
                onNoCodeInFrame
            )
        },
        ContextCompat.getMainExecutor(context)
    )
    return previewView
}

private fun bindCameraProvider(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    previewView: PreviewView,
    lifecycleOwner: LifecycleOwner,
    onCodeScanned: (String) -> Unit,
    onNoCodeInFrame: () -> Unit
) {
    // The future has already completed when this listener runs, so get() returns without waiting.
    val cameraProvider = cameraProviderFuture.get()
    val preview = createPreview(previewView)

    bindUseCases(
        cameraProvider,
        lifecycleOwner,
        preview,
        onCodeScanned,
        onNoCodeInFrame
    )
}

private fun bindUseCases(
    cameraProvider: ProcessCameraProvider,
    lifecycleOwner: LifecycleOwner,
    preview: Preview,
    onCodeScanned: (String) -> Unit,
    onNoCodeInFrame: () -> Unit
) {
    try {
        // Releases any use cases bound earlier on this provider before the new pair is bound.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            lifecycleOwner,
            CameraSelector.DEFAULT_BACK_CAMERA,
            preview,
            createImageAnalysis(onCodeScanned, onNoCodeInFrame)
        )
    } catch (illegalStateException: IllegalStateException) {
        // Binding failures are only logged, so the preview stays blank and no frames reach the
        // analyzer.
        Log.e(
            "QrCodeScanner",
            illegalStateException.message,
            illegalStateException.cause
        )
    } catch (illegalArgumentException: IllegalArgumentException) {
        Log.e(
            "QrCodeScanner",
            illegalArgumentException.message,
            illegalArgumentException.cause
        )
    }
}

// One analysis thread is shared by every scanner instance; only one analyzer is bound at a time.
private val analysisExecutor = Executors.newSingleThreadExecutor()

private fun createImageAnalysis(
    onCodeScanned: (String) -> Unit,
    onNoCodeInFrame: () -> Unit
): ImageAnalysis = ImageAnalysis.Builder().build().also { imageAnalysis ->
    imageAnalysis.setAnalyzer(
        analysisExecutor,
        QrCodeAnalyzer(onCodeScanned, onNoCodeInFrame)
    )
}

private fun createPreview(
    previewView: PreviewView
) = Preview.Builder().build().also {
    it.setSurfaceProvider(previewView.surfaceProvider)
}

private fun createPreviewView(context: Context) = PreviewView(context).apply {
    // FILL_CENTER scales the camera image to fill the view, cropping the edges and keeping the
    // image centered.
    scaleType = PreviewView.ScaleType.FILL_CENTER
}
