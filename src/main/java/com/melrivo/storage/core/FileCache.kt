/*
 * Stores and looks up byte blobs as files named by id inside a subdirectory of the app cache
 * directory, which getDirectory creates on demand.
 */
package com.melrivo.storage.core

import android.content.Context
import java.io.File

class FileCache(
    private val context: Context,
    private val directoryName: String,
) {

    fun saveFile(id: String, data: ByteArray): File {
        val file = File(getDirectory(), id)
        // Overwrites any earlier file with the same id.
        file.writeBytes(data)
        return file
    }

    fun getFile(id: String): File? {
        val file = File(getDirectory(), id)
        return if (file.exists() && file.isFile) {
            file
        } else {
            null
        }
    }

    fun getDirectory(): File {
        return File(context.cacheDir, directoryName)
            .apply {
                mkdirs()
            }
    }
}
