/*
 * Builds a Storage for a namespace, either memory-backed or serializing with the given serializer
 * to a file named after the namespace in the app's cache directory.
 */
package zendesk.storage.android

import android.content.Context
import java.io.File
import zendesk.storage.android.internal.FileAccessor
import zendesk.storage.android.internal.MemoryStorage
import zendesk.storage.android.internal.SerializingStorage

/**
 * Storage factory provides method for creating [Storage] with required [namespace].
 */
object StorageFactory {

    fun create(namespace: String, context: Context, type: StorageType): Storage = when (type) {
        is StorageType.Memory -> MemoryStorage(namespace, context)
        is StorageType.Serialized -> SerializingStorage(
            namespace,
            getStorageFile(namespace, context),
            type.serializer,
            FileAccessor()
        )
    }

    /**
     * The namespace becomes the file name as is, so two storages with the same namespace share one
     * file.
     */
    fun getStorageFile(namespace: String, context: Context) = File(
        context.cacheDir.path + "/" + namespace
    )
}
