package com.melrivo.express_common.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * Hands the file at url to the system's download manager, which saves it under Downloads with the
 * url's last path segment as its name and shows a notification once it is done.
 */
fun Context.downloadFile(url: String) {
    val uri = Uri.parse(url)
    val request = DownloadManager.Request(uri)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment ?: "receipt")
    (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
}
