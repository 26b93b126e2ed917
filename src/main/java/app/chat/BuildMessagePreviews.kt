package app.chat

import android.util.Log
import app.media.MediaParser
import app.model.Message
import app.model.MessageMedia
import com.telvinex.app.data.local.entity.MessageEntity
import com.telvinex.app.network.swarm.SwarmMetadata
import java.io.File
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * Builds UI messages from database entities.
 *
 * Rows with neither stored plaintext nor a media file are decrypted; all other rows
 * are built from their encrypted media file or their stored plaintext.
 */
internal suspend fun ChatViewModel.buildMessagePreviews(
    entities: List<MessageEntity>,
): List<Message> {
    // One preview per entity, in input order.
    val previews = ArrayList<Message>(entities.size)

    for (entity in entities) {
        // Branch order matters, because rows without stored plaintext never reach the type-0 text
        // shortcut.
        val preview = when {
            // No stored plaintext: decrypt unless there is a media file to preview.
            entity.storedPlaintext == null ->
                if (entity.mediaFilePath == null) decryptMessage(entity) else previewOf(entity)
            // Type 0: plain-text with no media file — show text directly.
            entity.mediaFilePath == null && entity.messageType == 0 ->
                toUiMessage(entity, entity.storedPlaintext.decodeToString())
            // Otherwise build the preview from the media file or the stored plaintext.
            else -> previewOf(entity)
        }
        previews.add(preview)
    }

    return previews
}

private suspend fun ChatViewModel.previewOf(entity: MessageEntity): Message {
    // If we have an encrypted media file, decrypt it once (in-memory).
    val mediaFilePath = entity.mediaFilePath
    // A type-0 row with a media path ignores the file and uses the stored plaintext. Media is read
    // by message ID, not by the path.
    if (mediaFilePath != null && entity.messageType != 0) {
        val mediaBytes = secureMediaStore.readMedia(entity.messageId)

        if (mediaBytes != null) {
            // Parse media bytes to extract metadata for preview
            val swarmMeta = runCatching { ProtoBuf.decodeFromByteArray(SwarmMetadata.`$serializer`.INSTANCE, mediaBytes) as SwarmMetadata }.getOrNull()
            val mediaType = "mediaBytes=${mediaBytes.size}B, swarm=${swarmMeta != null}"
            Log.i("LatticeSwarm", "$mediaType, msgId=${entity.messageId}")

            // The media bytes hold swarm metadata; the blob itself may have been downloaded separately.
            if (swarmMeta != null) {
                // Check if this is a downloaded file
                val downloadedStorageId = "downloaded_${entity.messageId}"
                // Existence is checked on the ".dat" file, while the read below uses the bare
                // storage ID.
                val downloadedFile = File(secureMediaStore.directory, "$downloadedStorageId.dat")
                Log.i("LatticeSwarm", "downloadedFile=${downloadedFile.absolutePath} exists=${downloadedFile.exists()}")
                if (downloadedFile.exists()) {
                    val result = secureMediaStore.readMedia("downloaded_${entity.messageId}")
                    Log.i("LatticeSwarm", "readByPath result: ${result?.size ?: "null"}B")
                    // A null read falls through to the name-and-size preview.
                    if (result != null) {
                        // Use downloaded file — display normally with image
                        val decryptedText = swarmMeta.name
                        return Message.copy(toUiMessage(entity, decryptedText),
                            MessageMedia(swarmMeta.mime, swarmMeta.name, result, entity.messageId), null, 0)
                    }
                }
                // Not yet downloaded — show name and size only
                val sizeMb = swarmMeta.originalSize / (1024 * 1024)
                // Integer division gives "5 MB" for 5,500,000 bytes, "488 KiB" for 500,000 and "0
                // KiB" for anything under 1,024 bytes.
                val sizeStr = if (sizeMb >= 1) "$sizeMb MB" else "${swarmMeta.originalSize / 1024} KiB"
                val decryptedText = "${swarmMeta.name} \u00B7 $sizeStr"
                return Message.copy(toUiMessage(entity, decryptedText), null, swarmMeta, 0)
            }

            val parsedMedia = MediaParser.parse(mediaBytes)
            if (parsedMedia != null) {
                return Message.copy(toUiMessage(entity, parsedMedia.fileName),
                    MessageMedia(parsedMedia.mime, parsedMedia.fileName, parsedMedia.data, entity.messageId), null, 0)
            }
        }
        // Missing or unparseable media bytes give a placeholder, and the stored plaintext is not
        // tried.
        return toUiMessage(entity, ChatViewModel.placeholderFor(entity.messageType))
    }

    val plaintext = entity.storedPlaintext
    // Fall back to the stored plaintext.
    if (plaintext == null) return toUiMessage(entity, ChatViewModel.placeholderFor(entity.messageType))

    // Type 0 with plaintext preview — render text directly.
    if (entity.messageType == 0) return toUiMessage(entity, plaintext.decodeToString())

    // Stored plaintext holding swarm metadata or inline media bytes.
    val storedMediaBytes = plaintext
    // Swarm metadata is tried before inline media, so bytes that decode as both are shown as swarm
    // metadata.
    val storedSwarmMeta = runCatching { ProtoBuf.decodeFromByteArray(SwarmMetadata.`$serializer`.INSTANCE, plaintext) as SwarmMetadata }.getOrNull()
    if (storedSwarmMeta != null) {
        val sizeMb = storedSwarmMeta.originalSize / (1024 * 1024)
        val sizeStr = if (sizeMb >= 1) "$sizeMb MB" else "${storedSwarmMeta.originalSize / 1024} KiB"
        // There is no downloaded-file check here, so only the name and size are shown.
        return Message.copy(toUiMessage(entity, "${storedSwarmMeta.name} · $sizeStr"), null, storedSwarmMeta, 0)
    }
    val storedParsedMedia = MediaParser.parse(storedMediaBytes)
    if (storedParsedMedia != null) {
        return Message.copy(toUiMessage(entity, storedParsedMedia.fileName),
            MessageMedia(storedParsedMedia.mime, storedParsedMedia.fileName, storedParsedMedia.data, entity.messageId), null, 0)
    }
    return toUiMessage(entity, ChatViewModel.placeholderFor(entity.messageType))
}
