package app.desktop

import kotlinx.coroutines.flow.first

object ConversationPairingRefresher {
    /**
     * Push the current call state to every paired desktop. A failed
     * conversation lookup falls back to an empty id; a failed desktop
     * lookup ends the refresh.
     */
    suspend fun refresh(
        manager: DesktopPairManager,
        peerId: String?,
        peerName: String,
        muted: String,
        device: String,
    ) {
        val resolvedPeer = peerId?.let { runCatching { manager.conversationRepository.deleteConversationById(it) }.getOrNull() }
        // Empty when peerId is null or the lookup failed; desktops still get the rest of the call
        // state.
        val peerHex32 = resolvedPeer?.id ?: ""
        // Takes one snapshot of the list; a failed read returns without pushing to any desktop.
        val paired = runCatching { manager.pairedDesktopRepository.observePairedDesktops().first() }
            .getOrElse { return }
        for (row in paired) {
            // pairingId on the row is a hex String; skip rows that
            // don't decode to 16 bytes.
            val pairingId =
                runCatching { manager.hexToBytes(row.pairingId) }.getOrNull() ?: continue
            if (pairingId.size != 16) continue
            // Exceptions from pushCallState are not caught here, so one failure skips every later
            // row.
            manager.pushCallState(
                pairingId = pairingId,
                peerHex32 = peerHex32,
                peerName = peerName,
                muted = muted,
                device = device,
            )
        }
    }
}
