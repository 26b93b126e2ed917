/*
 * Runs ReadEncryptedCache with the context, path and MessageMedia on the IO dispatcher and stores
 * its result, which may be null, in resultRef.
 */
package app.chat

import androidx.compose.runtime.MutableState
import app.model.MessageMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageBytesLoader(private val context: android.content.Context, private val path: String, private val loader: MessageMedia, private val resultRef: MutableState<ByteArray?>) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; resultRef is written only after withContext returns, and is
     * not written if the coroutine is cancelled first.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Load the media bytes off the main thread and publish the result.
        @Suppress("UNCHECKED_CAST")
        resultRef.value = withContext(Dispatchers.IO,
            ReadEncryptedCache(context, path, loader, null) as suspend CoroutineScope.() -> ByteArray?)
    }
}
