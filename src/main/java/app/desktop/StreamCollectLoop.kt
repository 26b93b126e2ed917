package app.desktop

import kotlinx.coroutines.flow.collect

/**
 * Subscribes to [ConversationRepository.observe] and mirrors each
 * emission to the desktop through the streaming collector. Any failure
 * ends the subscription silently.
 */
internal suspend fun DesktopPairManager.streamCollectLoop(
    handshakeId: ByteArray,
) {
    runCatching {
        // The emitted value is ignored; each emission only triggers one streamCollector call.
        y6.q_2.j(conversationRepository.observeConversations()).collect {
            streamCollector(handshakeId, snapshotBuilder = ::buildMessageSnapshot)
        }
    }
}
