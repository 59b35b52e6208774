// Stand-in for bouquet's Compose PDF reader (io.github.grizzi91:bouquet is not served): downloads a
// remote PDF into the cache, renders each page with android.graphics.pdf.PdfRenderer and shows the
// pages one under the other. Only the members the wallet's privacy-policy screens call.
package com.rizzi.bouquet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/**
 * Only Remote exists here, while bouquet's ResourceType also offers local, asset and base64
 * sources.
 */
sealed interface ResourceType {
    data class Remote(val url: String) : ResourceType
}

/**
 * isZoomEnable is stored but never read, so pages cannot be zoomed, unlike bouquet, which allows
 * pinch-zoom when it is true.
 */
class VerticalPdfReaderState(val resource: ResourceType, val isZoomEnable: Boolean) {
    var pages by mutableStateOf<List<Bitmap>>(emptyList())
        internal set
    var isLoaded by mutableStateOf(false)
        internal set
    var error by mutableStateOf<Throwable?>(null)
        internal set

    internal suspend fun load(context: Context) {
        try {
            pages = withContext(Dispatchers.IO) { render(download(context)) }
            isLoaded = true
        } catch (e: Exception) {
            error = e
        }
    }

    private fun download(context: Context): File {
        val url = (resource as ResourceType.Remote).url
        val file = File(context.cacheDir, "bouquet_${url.hashCode()}.pdf")
        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    private fun render(file: File): List<Bitmap> =
        PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            (0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888).also {
                        it.eraseColor(Color.WHITE)
                        page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }
            }
        }
}

@Composable
fun rememberVerticalPdfReaderState(resource: ResourceType, isZoomEnable: Boolean = true): VerticalPdfReaderState {
    val context = LocalContext.current
    val state = remember(resource) { VerticalPdfReaderState(resource, isZoomEnable) }
    LaunchedEffect(state) { state.load(context.applicationContext) }
    return state
}

@Composable
fun VerticalPDFReader(state: VerticalPdfReaderState, modifier: Modifier = Modifier) {
    LazyColumn(modifier = modifier) {
        items(state.pages) { page ->
            Image(
                bitmap = page.asImageBitmap(),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
