package zendesk.storage.android.internal

import java.io.File
import java.io.FileReader
import java.io.FileWriter

/**
 * A class to read/write file with try-with-resources.
 */
internal class FileAccessor() {

    /**
     * Read data in a file, it will close the reader at the end of the lambda.
     */
    fun readText(file: File, block: (FileReader.() -> String)): String {
        val reader = FileReader(file)

        // use() closes the reader even when block throws, and returns the block's String.
        return reader.use(block)
    }

    /**
     * Write data in a file, it will close the writer at the end of the lambda.
     */
    fun writeText(file: File, block: (FileWriter.() -> Unit)) {
        // FileWriter truncates an existing file or creates it, before block runs.
        val writer = FileWriter(file)
        writer.use(block)
    }
}
