package app.receipt5

import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The body of a document's extra data as SendDocExtraService uploads it: the document's JSON as
 * one file, named after the document, in a ZIP archive.
 */
class PayloadEncoder {
    fun encode(name: String, json: String): ByteArray {
        val output = ByteArrayOutputStream()
        ZipOutputStream(output).use { zip ->
            zip.putNextEntry(ZipEntry(name))
            zip.write(json.toByteArray(Charsets.UTF_8))
            zip.closeEntry()
        }
        return output.toByteArray()
    }
}
