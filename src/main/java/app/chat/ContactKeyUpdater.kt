package app.chat

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collectors that write into a chat's state; caseIndex picks which. Case 2 takes the grouped
 * items (ChatCombiner) as the screen's list.
 */
class ContactKeyUpdater(
    private val owner: ChatViewModel,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            2 -> owner._uiState.update { state ->
                ConversationUiState(state.conversationId, state.contactName, state.contactDisplayId, state.contactVerified, state.safetyAcknowledged, state.safetyNumber, value as List<*>, state.isLoading, state.error)
            }
            else -> throw IllegalStateException("ContactKeyUpdater case $caseIndex")
        }
    }
}
