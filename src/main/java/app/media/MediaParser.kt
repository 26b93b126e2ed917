package app.media

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads an inline attachment as AttachmentEncoder writes it: version byte 1, mime length (one
 * unsigned byte), mime, name length (unsigned little-endian short), name, data length
 * (little-endian int), data. Anything else is not an attachment and gives null.
 */
object MediaParser {
    class Descriptor(val mime: String, val fileName: String, val data: ByteArray)

    fun parse(bytes: ByteArray): Descriptor? {
        val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        if (buffer.remaining() < 8 || buffer.get() != 1.toByte()) return null
        val mimeLength = buffer.get().toInt() and 0xff
        if (buffer.remaining() < mimeLength + 6) return null
        val mime = ByteArray(mimeLength).also { buffer.get(it) }
        val nameLength = buffer.short.toInt() and 0xffff
        if (buffer.remaining() < nameLength + 4) return null
        val name = ByteArray(nameLength).also { buffer.get(it) }
        val size = buffer.int
        if (size < 0 || size > buffer.remaining()) return null
        return Descriptor(mime.decodeToString(), name.decodeToString(), ByteArray(size).also { buffer.get(it) })
    }
}
