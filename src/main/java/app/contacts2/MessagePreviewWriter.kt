/*
 * Writes one received message: it inserts the entity, stores the chain value and counter held in
 * the two refs under the kilometers key, then sets that key's last-message preview from the
 * message type.
 */
package app.contacts2

import com.telvinex.app.data.local.entity.MessageEntity
import kotlin.jvm.internal.Ref

/**
 * Stores a received message, advances the receive chain and updates the conversation preview.
 */
class MessagePreviewWriter(
    private val kotlin: MessageSessionManager,
    private val currentLocation: MessageEntity,
    private val kilometers: String,
    private val previewHolder: Ref.ObjectRef<ByteArray>,
    private val metres: Ref.IntRef,
    private val string: Int,
    private val currentLocationString: ByteArray,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val database = kotlin.database
        database.messageDao().insertMessage(currentLocation)
        // The refs are read only when invoke runs, so values set on them after construction are
        // the ones stored.
        database.conversationDao().updateReceiveChain(previewHolder.element, metres.element, kilometers)
        // Types 1 to 4 get fixed labels; any other type shows the decoded payload cut to 100
        // characters, so a 250-character text keeps its first 100.
        val kilometers2: String = when (string) {
            1 -> "Image"
            2 -> "File"
            3 -> "Voice note"
            4 -> "Video"
            else -> try {
                currentLocationString.decodeToString().take(100)
            } catch (e: Throwable) {
                "Message"
            }
        }
        database.conversationDao().updateLastMessage(kilometers, kilometers2, currentLocation.timestamp)
    }
}
