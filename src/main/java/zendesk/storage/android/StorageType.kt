package zendesk.storage.android

/**
 * Type of the storage that will be used by storage factory.
 *
 * @see StorageFactory
 */
sealed class StorageType {
    /**
     * Serialized storage requires [Serializer] provider.
     *
     * @see Serializer
     */
    class Serialized(val serializer: Serializer) : StorageType()

    /**
     * Memory storage.
     */
    object Memory : StorageType()
}
