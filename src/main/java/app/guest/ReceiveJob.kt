package app.guest

import app.contacts2.IdentityManager

/** Loads the local identity. */
class ReceiveJob(private val identityManager: IdentityManager) {
    /**
     * Delegates entirely to the identity manager and returns its result unchanged.
     */
    suspend fun run() = identityManager.loadPrivateIdentity()
}
