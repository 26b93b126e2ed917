/*
 * Encrypts one text through the ratchet off the main thread, then hands the resulting entity to
 * the delivery manager. Any failure is logged and shown as the state's error.
 */
package app.chat

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun sendMessageContinuation(vm: ChatViewModel, messageText: String) {
    try {
        Log.i("LatticeChat", "sendMessage: encrypting for conv=${vm.conversationId}")
        val entity = withContext(Dispatchers.Default) {
            vm.atomicRatchet.sendText(vm.conversationId, messageText)
        }
        Log.i("LatticeChat", "sendMessage: ratchet ok, dispatching messageId=${entity.messageId}")
        vm.deliveryService.scheduleDispatch(entity)
    } catch (e: Exception) {
        Log.e("LatticeChat", "sendMessage failed: ${e.message}", e)
        // Only the error changes, and it overwrites any earlier error; nothing here clears it
        // after a successful send.
        vm._uiState.update { state -> ConversationUiState(state.conversationId, state.contactName, state.contactDisplayId, state.contactVerified, state.safetyAcknowledged, state.safetyNumber, state.items, state.isLoading, "Failed to send: ${e.message}") }
    }
}
