/*
 * Suspending contract: handle a link opened from an Activity, or a string map of data; each
 * returns a Boolean result.
 */
package com.melrivo.link_handler

import android.app.Activity
import android.net.Uri

interface LinkHandler {
    val supportedHosts: List<String>
    suspend fun handleLink(parent: Activity, link: Uri): Boolean
    suspend fun handleData(data: Map<String, String>): Boolean
}
