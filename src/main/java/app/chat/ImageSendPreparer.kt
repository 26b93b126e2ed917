package app.chat

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decide how an outbound file goes out: up to 512 KiB as bytes (images are
 * stripped first), a larger non-image by its URI, a larger image by the URI
 * of a stripped copy. Images that can't be stripped fall back to a WebP
 * re-encode.
 */
internal class ImageSendPreparer(private val context: android.content.Context, private val onUriReady: (android.net.Uri, String, String) -> Unit, private val uri: android.net.Uri, private val onBytesReady: (Int, String, String, ByteArray) -> Unit) : suspend (CoroutineScope) -> Unit {
    // The launching lambda (CallActionHandler) passes its unused completion as a fifth argument.
    constructor(context: android.content.Context, onUriReady: (android.net.Uri, String, String) -> Unit, uri: android.net.Uri, onBytesReady: (Int, String, String, ByteArray) -> Unit, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(context, onUriReady, uri, onBytesReady)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
            val resolver = context.contentResolver
            // A file that can't be read ends the send quietly, without a toast.
            val file = withContext(Dispatchers.IO, ReadUriFile(resolver, uri, null) as suspend CoroutineScope.() -> CachedFile?) ?: return
            val mime = file.mime
            val fileName = file.name
            val bytes = file.bytes
            val isImage = mime.startsWith("image/")
            when {
                // 524288 bytes is 512 KiB; a file of exactly that size still goes as bytes.
                bytes.size <= 524288 -> {
                    // Small enough to send as bytes; images are stripped first.
                    if (!isImage) {
                        // The first argument is 2 for non-image bytes and 1 for every image
                        // payload in this class.
                        onBytesReady(2, mime, fileName, bytes)
                    } else {
                        val stripped = withContext(Dispatchers.IO, StripExifCoroutine(context, bytes, null) as suspend CoroutineScope.() -> ByteArray?)
                        // Stripping can change the size, so the 512 KiB limit is checked again on
                        // the stripped result.
                        if (stripped != null && stripped.size <= 524288) {
                            onBytesReady(1, mime, fileName, stripped)
                        } else {
                            // Strip failed or the result is too large: fall back
                            // to the WebP re-encode, so unstripped bytes are
                            // never sent.
                            // The re-encode reads from the URI again, not from the bytes
                            // already loaded.
                            val compressed = withContext(Dispatchers.Default, imagecompress.CompressImageSuspend(null, context, uri) as suspend CoroutineScope.() -> imagecompress.CompressedImage?)
                            if (compressed != null) {
                                // The picked file's MIME type and name are replaced by image/webp
                                // and the re-encode's own file name.
                                onBytesReady(1, "image/webp", compressed.fileName, compressed.data)
                            } else {
                                Toast.makeText(context, "Couldn't prepare this image for sending", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
                // Only files over 512 KiB reach this branch, because the first branch takes
                // everything smaller.
                !isImage -> {
                    // Non-image too big to send as bytes: hand over its URI.
                    onUriReady(uri, mime, fileName)
                }
                else -> {
                    // Large image: strip a copy of the original and hand
                    // over the URI of that copy.
                    val strippedUri = withContext(Dispatchers.IO, StripExifTask(null, context, uri) as suspend CoroutineScope.() -> android.net.Uri?)
                    if (strippedUri != null) {
                        // The stripped copy keeps the picked file's MIME type and name; only the
                        // URI changes.
                        onUriReady(strippedUri, mime, fileName)
                    } else {
                        // Strip failed: fall back to the WebP re-encode.
                        // Only if that also fails is the user told and
                        // the send dropped.
                        val compressed = withContext(Dispatchers.Default, imagecompress.CompressImageSuspend(null, context, uri) as suspend CoroutineScope.() -> imagecompress.CompressedImage?)
                        if (compressed != null) {
                            onBytesReady(1, "image/webp", compressed.fileName, compressed.data)
                        } else {
                            Toast.makeText(
                                context,
                                "Couldn't prepare this image for sending",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
    }
}
