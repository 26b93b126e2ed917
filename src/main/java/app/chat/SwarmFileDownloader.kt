/*
 * Downloads the attachment bytes by running SwarmMetadataUploadTask on the IO dispatcher, making
 * up to four attempts. The swarm id stays in activeDownloads for the whole run, including backoff
 * waits, and finally removes it on every exit. A null result on all attempts, or an exception on
 * the last one, sets the same retry message in the UI state. Coroutine cancellation is rethrown
 * instead of being reported.
 */
package app.chat

import app.upload.SwarmMetadataUploadTask
import com.telvinex.app.network.swarm.SwarmMetadata
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

/**
 * Downloads a swarm file attachment with retries and backoff, saves it to
 * secureMediaStore and hands the swarm id to the message repository.
 * On failure sets the chat's error message.
 */
class SwarmFileDownloader(
    private val viewModel: ChatViewModel,
    private val swarmId: String,
    private val metadata: SwarmMetadata
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.activeDownloads.update { it + swarmId }
        try {
            // Each delay is waited before its attempt, so the first attempt is immediate. The
            // fourth attempt starts after 2+4+8 = 14 seconds of waiting plus the time taken by
            // earlier attempts.
            val backoffDelaysMs = longArrayOf(0L, 2000L, 4000L, 8000L)
            var processed: ByteArray? = null
            for (i in backoffDelaysMs.indices) {
                val delayMs = backoffDelaysMs[i]
                if (delayMs > 0) {
                    delay(delayMs)
                }
                // On attempts one to three, a thrown Exception becomes null, just like an empty
                // result, and the loop moves to the next attempt.
                val result = try {
                    withContext(Dispatchers.IO) {
                        SwarmMetadataUploadTask(metadata, viewModel.swarmDownloadClient).run()
                    }
                } catch (e: Exception) {
                    // Retry with backoff; on the last attempt rethrow to
                    // reach the outer catch.
                    if (i == backoffDelaysMs.size - 1) throw e
                    null
                }
                if (result != null) {
                    processed = result
                    break
                }
            }
            if (processed != null) {
                // The stored name is "downloaded_" plus the swarm id, for example "abc" becomes
                // "downloaded_abc".
                viewModel.secureMediaStore.store(
                    processed, "downloaded_" + swarmId
                )
                viewModel.messageRepository.runInTransaction(swarmId)
            } else {
                // This is reached only when every attempt returned null without throwing.
                viewModel._uiState.update { s ->
                    ConversationUiState.copy(
                        s, null, null, false, false, null, null, "Download failed. Tap the file to try again.", 255
                    )
                }
            }
        } catch (e: CancellationException) {
            // This is caught before the general handler, so cancellation, even during delay, is
            // not shown as a failed download.
            throw e
        } catch (e: Exception) {
            viewModel._uiState.update { s ->
                ConversationUiState.copy(
                    s, null, null, false, false, null, null, "Download failed. Tap the file to try again.", 255
                )
            }
        } finally {
            // Remove from the downloading set.
            viewModel.activeDownloads.update { it - swarmId }
        }
    }
}
