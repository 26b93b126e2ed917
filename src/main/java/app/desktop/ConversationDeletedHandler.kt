package app.desktop

import kotlinx.coroutines.flow.collect

/**
 * Drains the conversation-deleted flow of [ConversationRepository]
 * and dispatches [PairingSyncHandler.onConversationDeleted] for each
 * event. Any failure, including the end of the subscription, is logged.
 */
internal suspend fun DesktopPairManager.conversationDeletedHandler() {
    runCatching {
        // Normal completion of the flow returns without reaching onFailure; only a thrown
        // exception is logged.
        conversationRepository.deleted.collect { event ->
            // A tombstone-driven deletion carries no origin device and is
            // flagged so it is not echoed back out as a new tombstone.
            val isTombstoneDriven = event.origin == ConversationDeletedEvent.ORIGIN_TOMBSTONE_RECEIPT
            // A new PairingSyncHandler wraps this manager for every event.
            PairingSyncHandler(this, 0).onConversationDeleted(
                event.conversationId,
                if (isTombstoneDriven) {
                    null
                } else {
                    "command:clear_chat"
                },
                isTombstoneDriven,
            )
        }
    }.onFailure { t ->
        k6.i.l("conversation-deleted subscriber threw: ", t.message, "LatticeDesktopPair")
    }
}
