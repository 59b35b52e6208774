/*
 * Builds an ACTION_SEND intent from a ShareItem and starts the system chooser for it inside the
 * given coroutine scope, exposing isLaunching as Compose state while that work runs. When a
 * thumbnail drawable is given, it is rendered to a bitmap and written as a PNG into the app cache
 * on the IO dispatcher. That file is then exposed through ShareSheetFileProvider as a content URI
 * and attached as ClipData.
 */
package com.lantevex.yassirfinancialservices.ui.components.sharesheet

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

@Stable
class ShareSheetLauncher(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
) {

    // True from the start of a launch until the chooser has been started
    var isLaunching by mutableStateOf(false)
        private set

    /**
     * @param title an optional title to display
     * @param thumbnailResId show a thumbnail image in the share sheet
     */
    fun launch(
        item: ShareItem,
        title: String?,
        @DrawableRes thumbnailResId: Int?,
    ) {
        launchingAction {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                item.share(this)

                if (title != null) {
                    putExtra(Intent.EXTRA_TITLE, title)
                }
            }
            // A missing drawable or failed write skips the thumbnail, and the item is still
            // shared.
            getClipData(thumbnailResId)?.let { clipData ->
                intent.clipData = clipData
                // Assignment replaces any flags set earlier; read permission lets the receiving
                // app open the thumbnail URI.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            context.startActivity(Intent.createChooser(intent, null))
        }
    }

    private fun launchingAction(action: suspend () -> Unit) {
        // Set synchronously before the coroutine is launched, so the state flips to true
        // immediately on the caller's thread.
        isLaunching = true
        coroutineScope.launch {
            action()
            isLaunching = false
        }
    }

    private suspend fun getClipData(@DrawableRes drawableResId: Int?): ClipData? {
        if (drawableResId == null) return null
        val drawable = AppCompatResources.getDrawable(context, drawableResId) ?: return null
        val bitmap = drawable.toBitmap()
        // A failed write comes back as a failed Result and becomes null here.
        val uri = saveThumbnailToCache(bitmap).getOrNull() ?: return null
        return ClipData.newUri(context.contentResolver, null, uri)
    }

    private suspend fun saveThumbnailToCache(bitmap: Bitmap): Result<Uri> = withContext(Dispatchers.IO) {
        runCatching {
            val directory = File(context.applicationContext.cacheDir, "share_sheet").also { it.mkdirs() }
            // Fixed name, so each launch overwrites the same cached file.
            val file = File(directory, "thumbnail.png")
            file.outputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
            FileProvider.getUriForFile(context, ShareSheetFileProvider.authorityFor(context), file)
        }
    }

    companion object
}
