/*
 * Encodes an attachment and sends it as a chat message when invoked with a coroutine scope. The
 * payload is encoded on Dispatchers.Default, a label is built from the attachment type and file
 * name, and the resulting message is handed to the view model's delivery service. Any exception
 * along the way becomes an error message in the view model's UI state.
 */
package app.chat

import com.telvinex.app.data.local.entity.MessageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class AttachmentSender2(
  private val attachmentType: Int,
  private val fileName: String,
  private val viewModel: ChatViewModel,
  private val mime: String,
  private val payload: ByteArray,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      @Suppress("UNCHECKED_CAST")
      val envelope = withContext(Dispatchers.Default,
        AttachmentEncoder(mime, fileName, payload, null) as suspend CoroutineScope.() -> ByteArray)
      // The label prefix depends only on the type code; for example, type 3 with "a.ogg" gives
      // "Voice note · a.ogg", and any code other than 1, 3 or 4 gives "File".
      val prefix = when (attachmentType) {
        1 -> "Image"
        3 -> "Voice note"
        4 -> "Video"
        else -> "File"
      }
      val message: MessageEntity = withContext(Dispatchers.Default) {
        AttachmentSender(viewModel, envelope, attachmentType, "$prefix \u00b7 $fileName").send()
      }
      viewModel.deliveryService.scheduleDispatch(message)
      // Wipe the encoded payload once it has been handed over.
      envelope.fill(0)
    } catch (t: Exception) {
      // This catches an Exception thrown by encoding, building or scheduling and puts its message
      // into the UI state's error text.
      viewModel._uiState.update {
        ConversationUiState.copy(it, null, null, false, false, null, null, "Failed to send attachment: ${t.message}", 255)
      }
    }
  }
}
