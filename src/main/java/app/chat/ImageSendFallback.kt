package app.chat

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a photo in one of two ways, in order:
 *
 * 1. **WebP re-encode** of the picked image.
 * 2. **Stripped original** — if the re-encode fails, the original is read,
 *    stripped and sent as bytes when it still fits in 512 KiB. Anything else
 *    is dropped with a toast.
 */
internal class ImageSendFallback(private val context: android.content.Context, private val uri: android.net.Uri, private val onBytesReady: (Int, String, String, ByteArray) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // The re-encode runs on Default as CPU work, and its output is always sent as image/webp.
        val compressed = withContext(Dispatchers.Default, imagecompress.CompressImageSuspend(null, context, uri) as suspend CoroutineScope.() -> imagecompress.CompressedImage?)
        if (compressed != null) {
            onBytesReady(1, "image/webp", compressed.fileName, compressed.data)
            return
        }

        // Re-encode failed: strip the original (never send it raw) and send
        // it as bytes only if it still fits in 512 KiB.
        val file = withContext(Dispatchers.IO, ReadImageFromUri(null, context, uri) as suspend CoroutineScope.() -> CachedFile?) ?: return
        val stripped = withContext(Dispatchers.IO, StripExifCoroutine(context, file.bytes, null) as suspend CoroutineScope.() -> ByteArray?)
        if (stripped != null && stripped.size <= 524288) {
            // Unlike the re-encode path, the original MIME type and file name are kept.
            onBytesReady(1, file.mime, file.name, stripped)
        } else {
            Toast.makeText(context, "Couldn't prepare this image for sending", Toast.LENGTH_SHORT).show()
        }
    }
}
