/*
 * Sends text links and snapshots of views or bitmaps to other apps through Android share intents.
 * Text goes either to a plain chooser or, through shareTextToSocial, straight to one social app's
 * package, falling back to the chooser when that package has no launch intent. Images take a fixed
 * path: a bitmap is saved as a JPEG under the cache directory's image/ folder, then
 * shareImageFromCache turns that file into a FileProvider content URI and opens a chooser. Each
 * entry point catches its own exceptions and reports them to Analytics.crash with a method label
 * instead of throwing.
 */
package com.melrivo.loyalty.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap

import com.melrivo.loyalty.Config
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.loadBitmapFromInvisibleView
import com.melrivo.loyalty.utils.ext.saveImageToCache

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object ShareUtils {

    fun shareText(context: Context, link: String) {
        try {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, link)
                type = "text/plain"
            }
            // A null title leaves the chooser with the system's default heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            context.startActivity(shareIntent)
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "shareText")
        }
    }

    fun shareTextToSocial(context: Context, network: ShareSocialNetwork, title: String, link: String) {
        try {
            val packageName = getSocialMediaNetworkPackageName(network)
            // A null launch intent means the target package is not installed or has no launcher
            // entry, so the plain chooser is used instead.
            if (context.packageManager.getLaunchIntentForPackage(packageName) != null) {
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    setPackage(packageName)
                    putExtra(Intent.EXTRA_TITLE, title)
                    putExtra(Intent.EXTRA_TEXT, link)
                    type = "text/plain"
                }
                // The intent has no chooser, so it goes straight to the named app; if that app has
                // no send handler, the exception is only logged and no fallback runs.
                context.startActivity(intent)
            } else {
                shareText(context, link)
            }
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "shareToSocial")
        }
    }

    private fun getSocialMediaNetworkPackageName(network: ShareSocialNetwork): String {
        // More and None map to a placeholder package, so unless an app with that name is installed
        // they always end in the plain chooser.
        return when(network) {
            ShareSocialNetwork.Twitter -> "com.twitter.android"
            ShareSocialNetwork.Instagram -> "com.instagram.android"
            ShareSocialNetwork.Messenger -> "com.facebook.orca"
            ShareSocialNetwork.Facebook -> "com.facebook.katana"
            else -> "none.existing.app.99"
        }
    }

    /**
     * Saves the file as fileName.jpg under image/ in the cache, so repeating a name overwrites the
     * earlier file.
     */
    suspend fun shareViewAsImage(context: Context, view: View, fileName: String, isViewVisible: Boolean, shareSubject:String, title:String) {
        withContext(Dispatchers.IO) {
            try {
                // A view that can't be drawn (zero size) gives no picture, and nothing is shared.
                // The view is drawn on the main thread; only saving and sharing run on IO.
                val bmp = withContext(Dispatchers.Main) { if(isViewVisible) { view.drawToBitmap() } else { view.loadBitmapFromInvisibleView() } } ?: return@withContext
                val imageName="${fileName}.jpg"
                val path="image/"
                delay(1000)
                context.saveImageToCache(bmp, path, imageName)
                shareImageFromCache(context, imageName, path, shareSubject, title)
            } catch (e: Exception) {
                Analytics.crash(e, TAG, "shareViewAsImage")
            }
        }
    }

    suspend fun shareViewAsImage(activity: Activity, bitmap: Bitmap, name: String) {
        withContext(Dispatchers.IO) {
            try {
                val fileName="${name}.jpg"
                val path="image/"
                activity.saveImageToCache(bitmap, path, fileName)
                // This overload always uses a fixed subject and chooser title.
                shareImageFromCache(activity, fileName, path, "Subject", "Plan Upgrade")
            } catch (e: Exception) {
                Analytics.crash(e, TAG, "shareViewAsImage")
            }
        }
    }

    internal fun shareImageFromCache(activity: Context, image: String, path: String, shareSubject:String, title:String) {
        try {
            // This must name the same file that saveImageToCache wrote; both callers pass the same
            // path and name to each call.
            val imagePath = File(activity.cacheDir, path + image)
            // getUriForFile throws if the file lies outside the provider's configured paths; the
            // catch below then logs it and nothing is shared.
            val shareUri = FileProvider.getUriForFile(
                activity,
                Config.FILE_PROVIDER_AUTHORITIES(activity),
                imagePath
            )
            val shareIntent = ShareCompat.IntentBuilder(activity)
                .setType("image/jpg")
                .setSubject(shareSubject)
                .setStream(shareUri)
                .setChooserTitle(title)
                .createChooserIntent()
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(shareIntent)
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "shareImageFromCache")
        }
    }
}
