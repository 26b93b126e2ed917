/*
 * Sends file bytes, labelled with file name and MIME type, to the client's conversation.
 */
package app.chat

suspend fun FileUploadJob(client: ChatViewModel, data: ByteArray, fileName: String, mimeType: String, callId: String?): String? {
    val s = "File · $fileName · $mimeType"
    val s1 = callId
    // Passes back whatever send returns, which may be null.
    return client.atomicRatchet.send(client.conversationId, data, 2, s, s1)
}
