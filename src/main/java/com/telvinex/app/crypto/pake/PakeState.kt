package com.telvinex.app.crypto.pake

import com.telvinex.app.crypto.PublicIdentity

/**
 * Represents the current state of the PAKE pairing flow.
 */
sealed interface PakeState {
    /** Pairing has not started. */
    data object Idle : PakeState

    /** Waiting for the peer in the given session. */
    data class WaitingForPeer(val sessionId: String) : PakeState

    /** Keys are being exchanged with the peer. */
    data object Exchanging : PakeState

    /** Pairing completed successfully. */
    data class Completed(val peerPublicIdentity: PublicIdentity) : PakeState

    /** Pairing failed. */
    data class Failed(val reason: String) : PakeState
}
