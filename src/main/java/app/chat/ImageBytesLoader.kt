package app.chat

import androidx.compose.runtime.MutableState
import app.model.MessageMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ImageBytesLoader(private val context: android.content.Context, private val path: String, private val loader: MessageMedia, private val resultRef: MutableState<ByteArray?>) {
    suspend operator fun invoke() {
        // Load the media bytes off the main thread and publish the result.
        resultRef.value = withContext(Dispatchers.IO) {
            // A null return also overwrites resultRef; a thrown exception leaves the earlier value
            // in place.
            loader.readEncryptedCache(context, path)
        }
    }
}
