/*
 * FileProvider subclass whose authority, derived from the application package name, the launcher
 * uses for cached thumbnail URIs.
 */
package com.lantevex.yassirfinancialservices.ui.components.sharesheet

import android.content.Context
import androidx.core.content.FileProvider

class ShareSheetFileProvider : FileProvider() {
    companion object {
        fun authorityFor(context: Context): String {
            return context.applicationContext.packageName + ".wallet2.sharesheet.fileprovider"
        }
    }
}
