/*
 * Uploads a picked attachment for the current conversation as a suspending extension on
 * ChatViewModel. It stores placeholder swarm metadata under a fresh message id, inserts a local
 * status row and refreshes the conversation preview, then uploads on the IO dispatcher, seals the
 * returned metadata through the ratchet and schedules delivery. On any exception it updates the
 * status row and puts an error into UI state, and the finally block then removes a file copy found
 * in the app cache.
 */
package app.chat

import android.content.Context
import android.net.Uri
import com.telvinex.app.data.local.entity.MessageEntity
import com.telvinex.app.network.swarm.SwarmMetadata
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * Handles the upload status message, local storage, and final swarm send IO.
 */
internal suspend fun ChatViewModel.uploadAttachment(
    fileName: String,
    mimeType: String,
    uri: Uri,
    context: Context
) {
    var msgId = ""

    // Acts only on file URIs whose canonical path starts with the canonical cache directory;
    // canonical forms resolve relative segments before the prefix test, and any error is ignored.
    fun deleteCachedCopy() {
        try {
            val path = if (uri.scheme == "file") uri.path else null
            if (path != null) {
                val file = File(path)
                val cacheDir = context.cacheDir.canonicalPath
                if (file.canonicalPath.startsWith(cacheDir, ignoreCase = false)) {
                    file.delete()
                }
            }
        } catch (_: Throwable) {}
    }

    try {
        _uiState.update { ConversationUiState.copy(it, null, null, false, false, null, null, null, 255) }
        conversationRepository.loadConversation(conversationId)
            ?: throw IllegalStateException("Conversation not found")
        val identity = identityRepository.loadPrivateIdentity()
            ?: throw IllegalStateException("No identity")

        // Read file size for the status label
        val fileSize = withContext(Dispatchers.IO) {
            // Prefers the descriptor length, falls back to the raw path's file length when that is
            // missing or not positive, then to 0.
            context.contentResolver.openAssetFileDescriptor(uri, "r")
                ?.use { it.length }
                ?.takeIf { it > 0 }
                ?: uri.path?.let { java.io.File(it).length() }
                ?: 0L
        }
        // Integer division truncates, so 1,500,000 bytes shows as "1 MB" and 500,000 bytes as "488
        // KiB".
        val sizeLabel = if (fileSize < 1048576L) "${fileSize / 1024} KiB"
                        else "${fileSize / 1048576} MB"

        msgId = UUID.randomUUID().toString()

        // Keep placeholder metadata until the real upload finishes
        val placeholder = SwarmMetadata("", "", ByteArray(0), ByteArray(0), fileSize, mimeType, fileName)
        secureMediaStore.store(ProtoBuf.encodeToByteArray(SwarmMetadata.`$serializer`.INSTANCE, placeholder), msgId)

        val statusEntity = MessageEntity(
            UUID.randomUUID().toString(),
            msgId,
            conversationId,
            ByteArray(0),
            ByteArray(0),
            ByteArray(0),
            true,
            System.currentTimeMillis(),
            0,
            2,
            -1,
            mediaFilePath = "lattice_media/$msgId.dat"
        )
        messageRepository.database.insertMessage(statusEntity)
        conversationRepository.conversationDao.updateLastMessage(conversationId, "Uploading · $mimeType · $sizeLabel", statusEntity.timestamp)

        // Upload the file and get its swarm metadata
        val metadata = withContext(Dispatchers.IO) {
            app.upload.swarmUpload(
                uri, context, swarmUploadClient, identity, fileName, mimeType
            )
        }
        val metaBytes = ProtoBuf.encodeToByteArray(SwarmMetadata.`$serializer`.INSTANCE, metadata)

        val finalEntity = withContext(Dispatchers.Default) {
            atomicRatchet.sendMessage(conversationId, metaBytes, 2, "$mimeType · $sizeLabel", msgId)
        }

        secureMediaStore.delete(msgId)

        deliveryService.scheduleDispatch(finalEntity)
        // Clears the encoded metadata once dispatch has been scheduled.
        metaBytes.fill(0)
    } catch (e: Exception) {
        try {
            // Sets the status row's chain index to -1 for msgId.
            messageRepository.database.updateChainIndex(msgId, -1)
        } catch (_: Throwable) {
            try {
                messageRepository.database.deleteConversation(msgId)
            } catch (_: Throwable) {}
        }
        _uiState.update { ConversationUiState.copy(it, null, null, false, false, null, null, "Upload failed: ${e.message}", 255) }
    } finally {
        deleteCachedCopy()
    }
}
