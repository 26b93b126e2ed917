/*
 * Hands the attachment bytes, type and file name to the owner's ratchet sendMessage for the
 * owner's conversation.
 */
package app.chat

class AttachmentSender(
    private val owner: ChatViewModel,
    private val bytes: ByteArray,
    private val type: Int,
    private val fileName: String,
) {
    suspend fun send() = owner.atomicRatchet.sendMessage(
        owner.conversationId,
        bytes,
        type,
        fileName,
        null,
    )
}
